/*
 * Drives the app end to end: each case signs in with a class named "3 Б" through loginWithClass,
 * then checks the signed-in state, walks every drawer entry, or steps through the ledger-creation
 * wizard. The helpers nav, menu, next, toast, settle, waitFor and screenText are inherited from
 * AppTest. selected reads, and pick drives, the SimpleListFragment shown in a DialogActivity's
 * frag_frame. The wizard test runs its steps in a fixed order: each OK press moves from the page
 * set up by the pick before it. The final checks read the new transaction from the server's copy
 * of the class and from the balance screen of the first activity.
 */
package com.prilalio.kassaklassa.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalio.kassaklassa.AppTest;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.cards.BalanceFragment;
import com.prilalio.kassaklassa.fragments.cards.ClassSettingsFragment;
import com.prilalio.kassaklassa.fragments.cards.HelpFragment;
import com.prilalio.kassaklassa.fragments.cards.StartPageFragment;
import com.prilalio.kassaklassa.fragments.cards.UserInfoFragment;
import com.prilalio.kassaklassa.fragments.list.ChildrenListFragment;
import com.prilalio.kassaklassa.fragments.list.ClassesListFragment;
import com.prilalio.kassaklassa.fragments.list.JoinRequestsListFragment;
import com.prilalio.kassaklassa.fragments.list.LedgerTransListFragment;
import com.prilalio.kassaklassa.fragments.list.ParentsListFragment;
import com.prilalio.kassaklassa.fragments.list.PaymentsListFragment;
import com.prilalio.kassaklassa.fragments.list.TargetsListFragment;
import com.solrevia.data.TransData;
import com.solrevia.data.TransLineDataInitial;
import com.solrevia.data.UserRateApp;
import com.solrevia.data.msg.commands.AdmUserRateAppCommand;

import org.junit.Test;

/** The start: launcher, sign-in through the stand-in, the class screen, its drawer and a wizard. */
public class StartTest extends AppTest {

    @Test
    public void launcherSignsInAndShowsTheClass() {
        ClassActivity activity = loginWithClass("3 Б");
        assertTrue(app.getState().isLoggedOn());
        assertNotNull(currentClass());
        assertEquals("3 Б", currentClass().data.name);
        // The sign-in is expected to create a user entry on the server side as well as the local
        // logged-on state.
        assertNotNull(server.service.users.get("anna@example.com"));
    }

    @Test
    public void drawerOpensEachNavFragmentWithItsTitle() {
        ClassActivity activity = loginWithClass("3 Б");
        // Each row pairs a drawer item id with the fragment class expected in frag_frame and the
        // string resource expected as the activity title.
        Object[][] navs = {
                {R.id.nav_start_page, StartPageFragment.class, R.string.start_page},
                {R.id.nav_balance, BalanceFragment.class, R.string.cash},
                {R.id.nav_targets, TargetsListFragment.class, R.string.targets},
                {R.id.nav_payments, PaymentsListFragment.class, R.string.my_payments},
                {R.id.nav_ledger_trans, LedgerTransListFragment.class, R.string.my_ledger_trans},
                {R.id.nav_children, ChildrenListFragment.class, R.string.children},
                {R.id.nav_parents, ParentsListFragment.class, R.string.parents},
                {R.id.nav_join_requests, JoinRequestsListFragment.class, R.string.join_requests},
                {R.id.nav_classes, ClassesListFragment.class, R.string.my_classes},
                {R.id.nav_settings, ClassSettingsFragment.class, R.string.class_settings},
                {R.id.nav_profile, UserInfoFragment.class, R.string.my_profile},
                {R.id.nav_help, HelpFragment.class, R.string.help},
        };
        for (Object[] nav : navs) {
            nav(activity, (Integer) nav[0]);
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frag_frame);
            // The resource entry name of the drawer item, for example nav_balance, becomes the
            // assertion message, so a failure says which entry went wrong.
            String name = activity.getResources().getResourceEntryName((Integer) nav[0]);
            assertEquals(name, nav[1], shown.getClass());
            assertEquals(name, activity.getString((Integer) nav[2]), activity.getTitle().toString());
        }
    }

    @Test
    public void wizardRunsToItsEndInDialogActivity() {
        ClassActivity activity = loginWithClass("3 Б");
        nav(activity, R.id.nav_balance);
        menu(activity, R.id.action_create_ledger);
        // The menu action is expected to start a new activity, and next() is relied on to return
        // it; the cast fails if that activity is not a DialogActivity.
        DialogActivity wizard = (DialogActivity) next();
        // Transfer, preselected, has no child to move money for: the page stays with its message.
        menu(wizard, R.id.action_ok);
        // The toast text is compared exactly, so changing the message string breaks this
        // assertion.
        assertEquals("Не выбран тип операции", toast());
        assertEquals("Transfer", selected(wizard));

        pick(wizard, "Ввод начального остатка");
        // New data meanwhile reloads the list and keeps the pick.
        app.sendCommand(AdmUserRateAppCommand.construct(UserRateApp.No));
        waitFor(() -> app.getState().userData().rateApp == UserRateApp.No);
        settle();
        assertEquals("Initial", selected(wizard));
        menu(wizard, R.id.action_ok);
        // After OK on the Initial page, the next page lists parents, and the signed-in user's name
        // is expected among them.
        assertTrue(screenText(wizard.findViewById(R.id.frag_frame)).contains("Анна"));
        // Back returns to the page before as it was left.
        wizard.onBackPressed();
        settle();
        assertEquals("Initial", selected(wizard));
        // OK on the restored page moves forward again, so the pick below runs on the parents page.
        menu(wizard, R.id.action_ok);

        pick(wizard, "Анна");
        menu(wizard, R.id.action_ok);
        ((EditText) wizard.findViewById(R.id.amount)).setText("700");
        menu(wizard, R.id.action_ok);
        assertTrue(wizard.isFinishing());

        // The server's class is taken to hold exactly one transaction, so the first value in
        // transMap is the one just created.
        TransData ledger = serverClass().transMap.values().iterator().next();
        TransLineDataInitial line = (TransLineDataInitial) ledger.getSingleLine();
        assertEquals(700, line.amount, 0);
        // The line must name the parent record of the signed-in user, found through the current
        // class's data.
        assertEquals(currentClass().data.getParentByUserId(app.getState().userData().userId).parentId, line.parentId);
        String balance = screenText(activity.findViewById(R.id.frag_frame));
        // screenText's output is expected to put the name, the amount, the total label and the
        // total on separate lines in that order, and the whole text is the failure message.
        assertTrue(balance, balance.contains("Анна\n700\nИтого:\n700"));
    }

    /**
     * Casts the fragment in frag_frame to SimpleListFragment and returns its selected item id; the
     * cast throws if the dialog shows any other kind of fragment.
     */
    private static String selected(DialogActivity dialog) {
        return ((SimpleListFragment<?>) dialog.getSupportFragmentManager().findFragmentById(R.id.frag_frame)).getSelectedItemId();
    }

    /** Picks the row of the dialog's list that shows the text. */
    private void pick(DialogActivity dialog, String text) {
        RecyclerView list = dialog.findViewById(R.id.list);
        // The list is measured and laid out by hand at 1000 by 4000 so that view holders exist;
        // rows that fall beyond that height would get no holder, and the lookup below would give
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (screenText(row).contains(text)) {
                // An enum page is picked with its radio button; other lists by the row.
                View radio = row.findViewById(R.id.list_item_radio);
                (radio != null ? radio : row).performClick();
                settle();
                return;
            }
        }
        // Reaching here means no row matched, and the message carries the list's whole text to
        // show what was there.
        throw new AssertionError("no row " + text + " in " + screenText(list));
    }
}
