/*
 * Static helpers the rest of the app shares: filtering, summing and set building over IFunction
 * lambdas, null-aware comparators, amount rounding, exception-swallowing wrappers, JSON and Bundle
 * round trips through the model's Gson, stream reading, the executors, and the Google sign-in
 * client. The collection helpers return new collections and leave their input alone, except
 * deleteFromList, which edits the list in place.
 */
package com.prilalio.kassaklassa.admin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.prilalio.kassaklassa.admin.interfaces.IActionWithException;
import com.prilalio.kassaklassa.admin.interfaces.IFunction;
import com.prilalio.kassaklassa.admin.interfaces.IFunctionDV;
import com.prilalio.kassaklassa.admin.interfaces.IFunctionWithException;
import com.prilalio.kassaklassa.admin.interfaces.ISaveable;
import com.solrevia.data.msg.Msg;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.MenuState;

import org.bson.types.ObjectId;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.function.Supplier;

/**
 * The app's helpers. Unlike com.solrevia.A, filter(list, transform, filter) tests the original
 * element, and deleteFromList tells whether anything was removed.
 */
public class A {

    /**
     * The model's Gson, so the TransData, TransLineData, TransLineContract and Msg subtypes are
     * written with their "_type_" label and read back as the same classes.
     */
    public static final Gson Gson = Msg.GSON;

    /**
     * A cached pool reuses idle threads and creates new ones when all are busy, so background
     * tasks never wait in a queue.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEmpty(String str) {
        return com.solrevia.A.isEmpty(str);
    }

    /**
     * The list must not be null. No match gives an empty new list, never null.
     */
    public static <T> List<T> filter(Collection<T> list, IFunction<T, Boolean> isInFilterFunc) {
        List<T> ret = new ArrayList<>();
        for (T element : list) {
            if (isInFilterFunc.apply(element))
                ret.add(element);
        }
        return ret;
    }

    /**
     * The filter receives the original element, not the transformed one.
     */
    public static <T, K> List<K> filter(Collection<T> list, IFunction<T, K> transformFunc, IFunction<T, Boolean> isInFilterFunc) {
        List<K> ret = new ArrayList<>();
        for (T element : list) {
            if (isInFilterFunc.apply(element))
                ret.add(transformFunc.apply(element));
        }
        return ret;
    }

    public static <T> T getFirst(Collection<T> list) {
        // Unlike the filtered overload below, this one accepts null and gives null for it.
        return list != null && !list.isEmpty() ? list.iterator().next() : null;
    }

    public static <T> T getFirst(Collection<T> list, IFunction<T, Boolean> isInFilterFunc) {
        for (T element : list) {
            if (isInFilterFunc.apply(element))
                return element;
        }
        return null;
    }

    @SafeVarargs
    public static <T> Set<T> toSet(T... items) {
        // Duplicates collapse, and order is not kept.
        return new HashSet<>(Arrays.asList(items));
    }

    public static <T, K> Set<K> toSet(Collection<T> list, IFunction<T, K> transformFunc) {
        Set<K> ret = new HashSet<>();
        for (T element : list)
            ret.add(transformFunc.apply(element));
        return ret;
    }

    public static <T, K> Set<K> toSet(Collection<T> list, IFunction<T, Boolean> isInFilterFunc, IFunction<T, K> transformFunc) {
        return toSet(filter(list, isInFilterFunc), transformFunc);
    }

    @SafeVarargs
    public static <T> T[] toArray(T... items) {
        // Returns the varargs array itself, not a copy.
        return items;
    }

    public static Set<Integer> paramsToSet(int... params) {
        Set<Integer> ret = new HashSet<>();
        for (int p : params)
            ret.add(p);
        return ret;
    }

    @SafeVarargs
    public static <T> Set<T> merge(Set<T>... sets) {
        return com.solrevia.A.merge(sets);
    }

    public static <T, K> boolean contains(Collection<T> list, K value, IFunction<T, K> field) {
        for (T element : list) {
            // Objects.equals lets a null value match elements whose field is null.
            if (equals(field.apply(element), value))
                return true;
        }
        return false;
    }

    /**
     * Returns true when at least one element was removed.
     */
    public static <T> boolean deleteFromList(List<T> list, IFunction<T, Boolean> isInFilterFunc) {
        boolean ret = false;
        // Removing through the iterator avoids ConcurrentModificationException. The list must
        // support remove, so a fixed-size list from Arrays.asList would throw.
        for (ListIterator<T> iter = list.listIterator(); iter.hasNext(); ) {
            if (isInFilterFunc.apply(iter.next())) {
                iter.remove();
                ret = true;
            }
        }
        return ret;
    }

    public static <T> double sum(Collection<T> list, IFunction<T, Double> field) {
        return sum(list, field, element -> true);
    }

    public static <T> double sum(Collection<T> list, IFunction<T, Double> field, IFunction<T, Boolean> isInFilterFunc) {
        double ret = 0;
        for (T element : list) {
            if (isInFilterFunc.apply(element))
                ret += field.apply(element);
        }
        return ret;
    }

    /**
     * Nulls sort first in Asc and last in Desc.
     */
    public static <T> Comparator<T> orderByString(IFunction<T, String> field, SortOrder sortOrder) {
        // A multiplier of -1 reverses every result, the null rules included. Example: in Desc, "a"
        // vs "b" compares as -1 * -1 = 1, so "b" sorts first.
        int i = sortOrder == SortOrder.Asc ? 1 : -1;
        return (o1, o2) -> {
            String s1 = field.apply(o1), s2 = field.apply(o2);
            if (s1 == null && s2 == null) return 0;
            if (s1 == null) return -i;
            if (s2 == null) return i;
            return i * s1.compareTo(s2);
        };
    }

    public static <T> Comparator<T> orderByLong(IFunction<T, Long> field, SortOrder sortOrder) {
        // Same scheme as orderByString, comparing Long values numerically.
        int i = sortOrder == SortOrder.Asc ? 1 : -1;
        return (o1, o2) -> {
            Long s1 = field.apply(o1), s2 = field.apply(o2);
            if (s1 == null && s2 == null) return 0;
            if (s1 == null) return -i;
            if (s2 == null) return i;
            return i * s1.compareTo(s2);
        };
    }

    /**
     * Joins the non-null parts with line breaks, so a search cannot match across two parts.
     */
    public static String concatFilterStrings(String... strings) {
        StringBuilder ret = new StringBuilder();
        for (String s : strings) {
            // Every kept part gets a trailing break: ("Ann", null, "Bo") gives "Ann\nBo\n", and
            // all nulls give "".
            if (s != null)
                ret.append(s).append('\n');
        }
        return ret.toString();
    }

    /**
     * Null or unknown names give null.
     */
    public static <E extends Enum<E>> E parseEnum(String name, Class<E> enumClass) {
        try {
            // Enum.valueOf matches the constant name exactly, so a different letter case counts as
            // unknown.
            return name != null ? Enum.valueOf(enumClass, name) : null;
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public static ObjectId getObjectId(String id) {
        // The isValid check means the constructor is never handed a malformed id, so bad input
        // gives null instead of an exception.
        return id != null && ObjectId.isValid(id) ? new ObjectId(id) : null;
    }

    public static double roundDown(double value, double multiplicity) {
        // Rounds toward negative infinity: roundDown(1234, 100) is floor(12.34) * 100 = 1200, and
        // roundDown(-1234, 100) is -1300.
        return Math.floor(value / multiplicity) * multiplicity;
    }

    /**
     * The largest power of ten that divides the whole amount: 1500 gives 100, 2000 gives 1000, 0
     * and 75.5 give 1.
     */
    public static double getMultiplicity(double amount) {
        long value = Math.round(amount);
        // The zero check stops the loop below from running forever, since 0 is divisible by every
        // power of ten.
        if (value != amount || value == 0) return 1;
        long ret = 1;
        // Example: 300 passes 300 % 10 and 300 % 100, fails 300 % 1000, and so gives 100. Negative
        // whole amounts work the same way.
        while (value % (ret * 10) == 0)
            ret *= 10;
        return ret;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static void swallow(IActionWithException action) {
        try {
            action.run();
        } catch (Exception ignored) {
        }
    }

    public static <T> T swallow(IFunctionWithException<T> func, T defaultValue) {
        try {
            return func.apply();
        } catch (Exception ex) {
            return defaultValue;
        }
    }

    /**
     * A failed check gives a hidden, disabled item.
     */
    public static MenuState swallowDV(IFunctionDV func) {
        try {
            return func.apply();
        } catch (DataValidationException ex) {
            MenuState ret = new MenuState();
            ret.enabled = false;
            ret.visible = false;
            return ret;
        }
    }

    public static <T> T readLock(ReadWriteLock lock, Supplier<T> action) {
        return com.solrevia.A.readLock(lock, action);
    }

    public static void writeLock(ReadWriteLock lock, Runnable action) {
        com.solrevia.A.writeLock(lock, action);
    }

    /**
     * Null for null or malformed JSON.
     */
    public static <T> T tryUnpackFromJson(String json, Class<T> type) {
        try {
            return Gson.fromJson(json, type);
        } catch (Exception ex) {
            return null;
        }
    }

    public static <T> T tryUnpackFromJson(String json, Class<T> type, T defaultValue) {
        T ret = tryUnpackFromJson(json, type);
        // JSON that parses to null, such as "null", also gives the default.
        return ret != null ? ret : defaultValue;
    }

    public static Object tryUnpackFromJson(String json, String className) {
        try {
            // An unknown class name makes Class.forName throw, which also gives null.
            return Gson.fromJson(json, Class.forName(className));
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Stores the saveable's fields as JSON; null fields store nothing.
     */
    public static void save(ISaveable saveable, Bundle outState, String key) {
        Object fields = saveable.getFields();
        if (fields != null)
            outState.putString(key, Gson.toJson(fields));
    }

    public static <T> T restore(Bundle savedInstanceState, Class<T> type, T defaultValue, String key) {
        if (savedInstanceState == null)
            return defaultValue;
        // A bundle without the key yields a null string and so gives the default.
        return tryUnpackFromJson(savedInstanceState.getString(key), type, defaultValue);
    }

    public static Charset UTF8() {
        return StandardCharsets.UTF_8;
    }

    public static String readStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // All chunks are collected before decoding, so a multi-byte UTF-8 character split across
        // two 8 KB reads is still decoded whole.
        for (int n; (n = in.read(buffer)) != -1; )
            out.write(buffer, 0, n);
        in.close();
        return out.toString(UTF8().name());
    }

    /**
     * Background work; the threads are shared between commands.
     */
    public static Executor getExecutor() {
        return executor;
    }

    /**
     * Runs on the main looper.
     */
    public static Executor getUIExecutor() {
        // A new Handler is made on each call, and every task it runs is posted to the main
        // thread's queue.
        return new Handler(Looper.getMainLooper())::post;
    }

    public static GoogleSignInClient getGoogleSignInClient(Context context) {
        // Options are built anew on each call. requestIdToken makes a signed-in account carry an
        // ID token for the web client id, and requestEmail adds the address.
        return GoogleSignIn.getClient(context, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(C.GOOGLE_CLIENT_ID)
                .requestEmail()
                .build());
    }
}
