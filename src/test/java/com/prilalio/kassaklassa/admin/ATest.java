/*
 * Checks what the static helpers on A are expected to return, using plain lists and maps and the
 * ClassFixture class. The cases cover filtering, set building, null-aware ordering, in-place
 * deletion, and reading JSON into State and SchoolClass. The JSON cases include a round trip and
 * the null or fallback results for bad input.
 */
package com.prilalio.kassaklassa.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.solrevia.data.ClassFixture;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.TransData;
import com.solrevia.data.TransDataExpense;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransLineDataContribution;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/** The rules of the app's helpers that the jobs rest on. */
public class ATest {

    @Test
    public void filterKeepsMatchesInOrderAndTestsTheOriginalElement() {
        List<String> names = Arrays.asList("Анна", "Борис", "Вера", "Ася");
        // Only the names starting with the Cyrillic А are kept, and they stay in input order.
        assertEquals(Arrays.asList("Анна", "Ася"), A.filter(names, n -> n.startsWith("А")));
        // The predicate sees the element, not its transform: lengths are Integers, names are tested.
        assertEquals(Arrays.asList(5, 4), A.filter(names, String::length, n -> n.contains("р")));
        // As VMClassSettings hides parents: the transform must not run on rejected elements.
        assertEquals(Collections.singletonList(4),
                A.filter(Arrays.asList("Анна", null), String::length, n -> n != null));
    }

    @Test
    public void toSetFiltersBeforeItTransforms() {
        // Three arguments with one repeat give a two-element set.
        assertEquals(Set.of("a", "b"), A.toSet("a", "b", "a"));
        // The lengths 4, 5 and 4 collapse to the set {4, 5}.
        assertEquals(Set.of(4, 5), A.toSet(Arrays.asList("Анна", "Борис", "Вера"), String::length));
        // Owner "u1" has no parent here; the transform would throw on it if applied first.
        Map<String, String> parentOfUser = Map.of("u2", "p2", "u3", "p3");
        // The middle argument is the filter: parentOfUser.get("u1") returns null, so calling
        // toUpperCase on it would throw if u1 were not dropped first.
        Set<String> admins = A.toSet(Arrays.asList("u1", "u2", "u3"), u -> !u.equals("u1"),
                u -> parentOfUser.get(u).toUpperCase());
        assertEquals(Set.of("P2", "P3"), admins);
    }

    @Test
    public void orderingAscAndDescWithNulls() {
        List<String> names = new ArrayList<>(Arrays.asList("Вера", null, "Анна", "Борис"));
        // In ascending order the null key is expected first; descending reverses the whole order
        // and puts null last.
        names.sort(A.orderByString(s -> s, SortOrder.Asc));
        assertEquals(Arrays.asList(null, "Анна", "Борис", "Вера"), names);
        names.sort(A.orderByString(s -> s, SortOrder.Desc));
        assertEquals(Arrays.asList("Вера", "Борис", "Анна", null), names);

        List<Long> dates = new ArrayList<>(Arrays.asList(20L, null, 300L, 1L));
        // The long comparator is expected to follow the same null rule: null last in Desc and
        // first in Asc.
        dates.sort(A.orderByLong(d -> d, SortOrder.Desc));
        assertEquals(Arrays.asList(300L, 20L, 1L, null), dates);
        dates.sort(A.orderByLong(d -> d, SortOrder.Asc));
        assertEquals(Arrays.asList(null, 1L, 20L, 300L), dates);
    }

    @Test
    public void deleteFromListTellsWhetherAnythingWentAway() {
        List<Integer> list = new ArrayList<>(Arrays.asList(1, 2, 3, 4));
        // Both even values are removed and the call returns true; a second pass that matches
        // nothing returns false and leaves the list unchanged.
        assertTrue(A.deleteFromList(list, x -> x % 2 == 0));
        assertEquals(Arrays.asList(1, 3), list);
        assertFalse(A.deleteFromList(list, x -> x > 10));
        assertEquals(Arrays.asList(1, 3), list);
    }

    @Test
    public void stateWithClassesAndTransactionsRoundTripsThroughGson() throws Exception {
        SchoolClass schoolClass = ClassFixture.schoolClass();
        // The JSON is put together by hand around A.Gson output for the class and its id, so the
        // test controls the top-level field names that the State reader must accept.
        String stored = "{\"isLoggedOn\":true,\"currentClassId\":" + A.Gson.toJson(schoolClass.classId)
                + ",\"lastNavFragmentName\":\"BalanceFragment\",\"classes\":[" + A.Gson.toJson(schoolClass) + "]}";
        State state = A.tryUnpackFromJson(stored, State.class);
        // Written again and read back, as saveToPreferences and load do.
        state = A.tryUnpackFromJson(A.Gson.toJson(state), State.class);

        assertTrue(state.isLoggedOn());
        assertEquals("BalanceFragment", state.lastNavFragmentName);
        SchoolClass back = state.getCurrentClass();
        assertEquals("5 А", back.data.name);
        // The fixture has three transactions, two payments and one expense, and they must come
        // back as their own subclasses rather than as the base TransData.
        assertEquals(3, back.transMap.size());
        int payments = 0, expenses = 0;
        for (TransData t : back.transMap.values()) {
            if (t instanceof TransDataPayment) {
                payments++;
                assertTrue(t.getSingleLine() instanceof TransLineDataContribution);
            } else if (t instanceof TransDataExpense)
                expenses++;
        }
        assertEquals(2, payments);
        assertEquals(1, expenses);
        // The balance check comes after initOnDeserialized, which this test relies on to rebuild
        // balanceA from the restored data; p2's balance must match the fixture's own.
        back.initOnDeserialized();
        assertEquals(schoolClass.balanceA.getParentBalance("p2"), back.balanceA.getParentBalance("p2"), 0);
    }

    @Test
    public void malformedJsonGivesNullOrTheDefault() {
        State fallback = new State();
        // A truncated document and null input both give null from the two-argument form, while the
        // three-argument form returns the very fallback object passed in, as assertSame checks.
        assertNull(A.tryUnpackFromJson("{\"classes\":[", State.class));
        assertNull(A.tryUnpackFromJson(null, State.class));
        assertSame(fallback, A.tryUnpackFromJson("not json", State.class, fallback));
        assertSame(fallback, A.tryUnpackFromJson(null, State.class, fallback));
        // A transaction of an unknown type cannot be read back.
        assertNull(A.tryUnpackFromJson("{\"transMap\":{\"x\":{\"_type_\":\"TransDataGift\"}}}", SchoolClass.class));
        // The class may also be given by name, and a name that cannot be found gives null rather
        // than an exception.
        assertNull(A.tryUnpackFromJson("{}", "com.prilalio.NoSuchClass"));
    }
}
