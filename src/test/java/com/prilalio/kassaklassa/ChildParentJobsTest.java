/*
 * Drives the app's children and parents screens end to end under Robolectric. Each test logs in
 * and creates a class through start(), sets up data by sending commands with send(), then presses
 * menu items and dialogs and checks both the screen text and the server's copy of the class.
 * sync() keeps the app's copy level with the server after every step. money() builds the shared
 * fixture of two children, two targets and two payments that the report and card tests count on.
 * The fields classId and anna are set by start(), so every other helper must run after it.
 */
package com.prilalio.kassaklassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalio.kassaklassa.activities.ClassActivity;
import com.prilalio.kassaklassa.activities.DialogActivity;
import com.prilalio.kassaklassa.activities.WelcomeActivity;
import com.solrevia.data.ChildData;
import com.solrevia.data.ChildStatus;
import com.solrevia.data.ParentData;
import com.solrevia.data.TargetData;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.TransData;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransType;
import com.solrevia.data.UserStatus;
import com.solrevia.data.msg.Command;
import com.solrevia.data.msg.commands.AdmSchoolClassCreateCommand;
import com.solrevia.data.msg.commands.AdmUserDataEditCommand;
import com.solrevia.data.msg.commands.ChildAddCommand;
import com.solrevia.data.msg.commands.ChildListAddCommand;
import com.solrevia.data.msg.commands.ChildMarkDeletedCommand;
import com.solrevia.data.msg.commands.ChildParentLinkAddCommand;
import com.solrevia.data.msg.commands.ParentAddCommand;
import com.solrevia.data.msg.commands.ParentDeleteCommand;
import com.solrevia.data.msg.commands.TargetAddCommand;
import com.solrevia.data.msg.commands.TargetStatusSetCommand;
import com.solrevia.data.msg.commands.TransDataStatusSetCommand;
import com.solrevia.data.msg.commands.TransExpenseCreateCommand;
import com.solrevia.data.msg.commands.TransPaymentCreateCommand;
import com.solrevia.data.msg.commands.ext.TransLineContract;
import com.solrevia.data.msg.commands.ext.TransLineContractContribution;
import com.solrevia.data.msg.commands.ext.TransStatusAction;

import java.util.HashMap;
import java.util.List;

import org.bson.types.ObjectId;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/** Children and parents: the lists, adding, the cards and the child's reports. */
public class ChildParentJobsTest extends AppTest {
    /**
     * Id of the class created in start(); every command builder and lookup in this class uses it.
     */
    private ObjectId classId;
    /**
     * Parent id of the logged-in user's own parent record, read in start() and used as payer,
     * receiver and target owner.
     */
    private String anna;

    /**
     * The clear needs no payments in the class: it starts with two plain children, and the
     * payments come only after the clear.
     */
    @Test
    public void d1_childrenList() {
        ClassActivity activity = start();
        send(ChildAddCommand.construct(classId, "Петя Иванов"), ChildAddCommand.construct(classId, "Маша Петрова"));
        nav(activity, R.id.nav_children);
        String text = frag(activity);
        assertTrue(text, text.contains("Петя Иванов") && text.contains("Маша Петрова") && text.contains("Всего 2 ребенка"));
        menu(activity, R.id.action_clear_list);
        // Confirms the clear; answer(null) gives no text, unlike the renames, which pass the new
        // name.
        answer(null);
        sync();
        // With no payments yet, the clear removes the children from the server's map rather than
        // marking them.
        assertTrue(serverClass().data.children.isEmpty());
        assertFalse(frag(activity).contains("Петя Иванов"));

        // With payments in the class a child is only marked deleted, and the list hides it.
        money();
        // Only Мария is marked deleted, so Иван stays as the control that the list still shows
        // active children.
        send(ChildMarkDeletedCommand.construct(classId, childId("Мария")));
        text = frag(activity);
        assertTrue(text, text.contains("Иван") && !text.contains("Мария"));
        menu(activity, R.id.action_show_deleted);
        text = frag(activity);
        assertTrue(text, text.contains("Иван") && text.contains("Мария"));
        menu(activity, R.id.action_hide_deleted);
        assertFalse(frag(activity).contains("Мария"));
    }

    @Test
    public void d2_addChild() {
        ClassActivity activity = start();
        nav(activity, R.id.nav_children);
        menu(activity, R.id.action_add_child);
        DialogActivity dialog = (DialogActivity) next();
        menu(dialog, R.id.action_ok);
        // An empty name is refused with a toast and the dialog stays open, so the second OK below
        // runs in the same dialog.
        assertEquals("Не указано имя ребенка", toast());
        assertFalse(dialog.isFinishing());

        type(dialog, R.id.addChild_name, "Коля Сидоров");
        menu(dialog, R.id.action_ok);
        sync();
        assertTrue(dialog.isFinishing());
        assertEquals(ChildStatus.Active, serverClass().child(childId("Коля Сидоров")).status);
        assertTrue(frag(activity).contains("Коля Сидоров"));
    }

    @Test
    public void d3_addChildList() {
        ClassActivity activity = start();
        send(ChildAddCommand.construct(classId, "Петя Иванов"));
        nav(activity, R.id.nav_children);
        menu(activity, R.id.action_add_child_list);
        DialogActivity dialog = (DialogActivity) next();
        // Worked example: the text holds three names over two lines, one numbered and one split by
        // a comma; Петя Иванов already exists, so the preview counts 3, two are added, one is
        // skipped, and the class ends with 3.
        type(dialog, R.id.addChildList_list, "1. Петя Иванов\n2. Маша Петрова, Коля Сидоров\n");
        // Lets the dialog recount from the typed text before its preview is read.
        settle();
        assertTrue(frag(dialog).contains("Будут добавлены 3 ребенка"));
        menu(dialog, R.id.action_ok);
        sync();
        assertEquals("Добавлено 2 детей; пропущено 1 детей", toast());
        assertEquals(3, serverClass().data.children.size());
        String text = frag(activity);
        assertTrue(text, text.contains("Маша Петрова") && text.contains("Коля Сидоров") && text.contains("Всего 3 ребенка"));
    }

    @Test
    public void d4_childCard() {
        ClassActivity activity = classWithMoney();
        // Петя is added after Иван and Мария, which makes it row 2 for the delete at the end.
        send(ParentAddCommand.construct(classId, "Ольга"), ParentAddCommand.construct(classId, "Борис"),
                ChildAddCommand.construct(classId, "Петя"));
        // The id is taken before the rename because childId looks children up by their current
        // name.
        String ivan = childId("Иван");
        DialogActivity card = openChild(activity, 0);
        menu(card, R.id.action_edit_name);
        answer("Иван Серов");
        sync();
        assertEquals("Иван Серов", serverClass().child(ivan).name);
        // Иван is already linked to Anna by money(); each pass takes row 0 of the parent picker,
        // and the test expects Ольга and then Борис, giving 3 parents.
        for (int i = 0; i < 2; i++) {
            menu(card, R.id.action_add_parent);
            returnResult(card, pick(0));
            sync();
        }
        assertEquals(3, serverClass().child(ivan).parents.size());
        String text = frag(card);
        assertTrue(text, text.contains("Иван Серов") && text.contains("Ольга") && text.contains("Борис"));
        menu(card, R.id.action_delete_parent);
        // Removes one of the three links, leaving 2.
        pick(0);
        sync();
        assertEquals(2, serverClass().child(ivan).parents.size());

        menu(card, R.id.action_mark_deleted);
        answer(null);
        sync();
        assertEquals(ChildStatus.Deleted, serverClass().child(ivan).status);
        menu(card, R.id.action_undelete);
        answer(null);
        sync();
        assertEquals(ChildStatus.Active, serverClass().child(ivan).status);
        assertTrue(frag(card).contains("Активный"));

        // Петя has no payments, so his delete removes him outright and childId returns null.
        card = openChild(activity, 2);
        menu(card, R.id.action_delete);
        answer(null);
        sync();
        assertNull(childId("Петя"));
        assertTrue(card.isFinishing());
    }

    /**
     * Worked example: Иван's contributions come from two payments, trip 200 and then 300, plus
     * theatre 300, so the report shows Экскурсия twice with a total of 800; collapse merges the
     * trip lines into one row of 500.
     */
    @Test
    public void d5_childContributions() {
        DialogActivity card = childCard("Иван");
        menu(card, R.id.action_open_child_contribution);
        DialogActivity report = (DialogActivity) next();
        String text = frag(report);
        // Counts occurrences: splitting on a word yields one more piece than there are matches.
        assertEquals(text, 2, text.split("Экскурсия").length - 1);
        assertTrue(text, text.contains("Театр") && text.contains("Итого: 800"));
        menu(report, R.id.action_collapse);
        text = frag(report);
        assertEquals(text, 1, text.split("Экскурсия").length - 1);
        assertTrue(text, text.contains("500") && text.contains("Итого: 800"));
        menu(report, R.id.action_expand);
        assertEquals(2, frag(report).split("Экскурсия").length - 1);

        menu(report, R.id.action_choose_period);
        DialogActivity picker = (DialogActivity) next();
        // Clicking the period line opens its context menu; the last-month item is then chosen on
        // the picker directly.
        picker.findViewById(R.id.period_layout).performClick();
        picker.onMenuItemSelected(android.view.Window.FEATURE_CONTEXT_MENU, new RoboMenuItem(R.id.action_last_month));
        menu(picker, R.id.action_ok);
        // Hands the picker's result back to the report, as closing the picker would.
        returnResult(report, picker);
        String subTitle = ((android.widget.TextView) report.findViewById(R.id.dialog_sub_title)).getText().toString();
        // After a period is chosen, the subtitle shows a from–to range joined by an en dash.
        assertTrue(subTitle, subTitle.contains(" – "));
        assertTrue(frag(report).contains("Итого: 800"));
    }

    @Test
    public void d6_childWriteOffs() {
        // Worked example: the trip collected 500 from Иван and 500 from Мария and is closed after
        // a 600 expense, and the test expects Иван's write-off of 300; Театр stays active, so it
        // has no write-off.
        ClassActivity activity = classWithMoney();
        send(TransExpenseCreateCommand.construct(classId, 600, anna, targetId("Экскурсия")),
                TargetStatusSetCommand.construct(classId, targetId("Экскурсия"), TargetStatus.Closed));
        DialogActivity card = openChild(activity, 0);
        menu(card, R.id.action_open_child_write_off);
        String text = frag(next());
        assertTrue(text, text.contains("Экскурсия") && !text.contains("Театр") && text.contains("Итого: 300"));
    }

    @Test
    public void d7_childBalance() {
        DialogActivity card = childCard("Иван");
        menu(card, R.id.action_open_child_balance);
        String text = frag(next());
        // No expenses here, so the balance equals the contributions: 500 + 300 = 800.
        assertTrue(text, text.contains("Экскурсия") && text.contains("Театр") && text.contains("Итого: 800"));
    }

    @Test
    public void e1_parentsList() {
        ClassActivity activity = classWithMoney();
        send(ParentAddCommand.construct(classId, "Борис"));
        // Ольга has a confirmed payment, so the test expects her to be hidden by this delete, not
        // removed: two parents are shown, and three once deleted ones are listed.
        send(ParentDeleteCommand.construct(classId, olgaWithPayment(), true));
        nav(activity, R.id.nav_parents);
        String text = frag(activity);
        assertTrue(text, text.contains("Анна") && text.contains("Борис") && !text.contains("Ольга") && text.contains("Всего 2 родителя"));
        menu(activity, R.id.action_show_deleted);
        text = frag(activity);
        assertTrue(text, text.contains("Ольга") && text.contains("Всего 3 родителя"));
        menu(activity, R.id.action_hide_deleted);
        assertFalse(frag(activity).contains("Ольга"));
    }

    @Test
    public void e2_addParent() {
        ClassActivity activity = start();
        nav(activity, R.id.nav_parents);
        menu(activity, R.id.action_add_parent);
        DialogActivity dialog = (DialogActivity) next();
        type(dialog, R.id.addParent_name, "Борис Орлов");
        menu(dialog, R.id.action_ok);
        sync();
        assertTrue(dialog.isFinishing());
        ParentData parent = serverClass().parent(parentId("Борис Орлов"));
        assertEquals(UserStatus.Active, parent.status);
        assertNull(parent.userId);
        String text = frag(activity);
        assertTrue(text, text.contains("Борис Орлов") && text.contains("Всего 2 родителя"));
    }

    @Test
    public void e3_parentCard() {
        ClassActivity activity = classWithMoney();
        String olga = olgaWithPayment();
        // Gives Anna a phone number, which her card's call button dials at the end of the test.
        send(ParentAddCommand.construct(classId, "Борис"), AdmUserDataEditCommand.construct("Анна", "+79001234567", null, false, null, 0));
        String boris = parentId("Борис");
        // The test expects row 1 to be Борис here, and Ольга once Борис is removed.
        DialogActivity card = openParent(activity, 1);
        menu(card, R.id.action_edit_name);
        answer("Борис Орлов");
        sync();
        assertEquals("Борис Орлов", serverClass().parent(boris).name);
        // Each pass links the child in picker row 0; the test expects Иван and then Мария.
        for (int i = 0; i < 2; i++) {
            menu(card, R.id.action_add_child);
            returnResult(card, pick(0));
            sync();
        }
        String text = frag(card);
        assertTrue(text, text.contains("Борис Орлов") && text.contains("Иван") && text.contains("Мария"));
        menu(card, R.id.action_delete_child);
        pick(0);
        sync();
        // Only the link in row 0, Иван's, is dropped; Мария keeps Борис.
        assertFalse(serverClass().child(childId("Иван")).parents.contains(boris));
        assertTrue(serverClass().child(childId("Мария")).parents.contains(boris));
        menu(card, R.id.action_delete);
        answer(null);
        sync();
        assertNull(serverClass().parent(boris));
        assertTrue(card.isFinishing());

        // Ольга has a payment, so she can only be marked deleted and undeleted, not removed.
        card = openParent(activity, 1);
        menu(card, R.id.action_mark_deleted);
        answer(null);
        sync();
        assertEquals(UserStatus.Deleted, serverClass().parent(olga).status);
        menu(card, R.id.action_undelete);
        answer(null);
        sync();
        assertEquals(UserStatus.Active, serverClass().parent(olga).status);
        assertTrue(frag(card).contains("Активный"));

        // Anna's own card: the call button and her payments, ledger operations and expenses.
        card = openParent(activity, 0);
        card.findViewById(R.id.make_phone_call_button).performClick();
        // The button starts a dial intent rather than a call, carrying the number set above.
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+79001234567", dial.getDataString());
        menu(card, R.id.action_open_payments);
        text = frag(next());
        // Of money()'s two own payments, the second is 300 + 500 = 800.
        assertTrue(text, text.contains("Собственный платеж") && text.contains("800"));
        menu(card, R.id.action_open_ledger_trans);
        assertTrue(frag(next()).contains("Операций пока нет"));
        menu(card, R.id.action_open_expenses);
        // No expenses were made in this class, so the total is 0.
        assertTrue(frag(next()).contains("Итого: 0"));
    }

    /** The rename of a child must not count as adding one: a class at its limit of 100 children. */
    @Test
    public void renameChildInFullClass() {
        ClassActivity activity = start();
        List<String> names = new java.util.ArrayList<>();
        // Ten capital letters times ten small letters gives exactly 100 names, the first being
        // Ученик Аа.
        for (char a = 'А'; a < 'А' + 10; a++)
            for (char b = 'а'; b < 'а' + 10; b++)
                names.add("Ученик " + a + b);
        send(ChildListAddCommand.construct(classId, names));
        assertEquals(100, serverClass().data.children.size());
        // Taken before the rename, which changes the name that childId searches by.
        String first = childId("Ученик Аа");
        // Row 0 is expected to be Ученик Аа, the first of the list.
        DialogActivity card = openChild(activity, 0);
        menu(card, R.id.action_edit_name);
        answer("Ученик Новый");
        sync();
        assertEquals("Ученик Новый", serverClass().child(first).name);
        assertTrue(frag(card).contains("Ученик Новый"));
    }

    /**
     * Logs in with a class, then lets the refresh the app runs 3 s after coming to the foreground
     * finish: while one refresh runs the app drops another, which would leave a screen stale.
     */
    private ClassActivity start() {
        // Start time of the login, used to wait past the refresh the app runs 3 s after coming to
        // the foreground.
        long started = System.currentTimeMillis();
        // login() and loginWithClass() of the harness, each step waited for.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.sign_in_button).performClick();
        // The sign-in click starts the next activity asynchronously, so the test polls until it is
        // queued.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        ClassActivity activity = (ClassActivity) next();
        assertTrue(app.sendCommand(AdmSchoolClassCreateCommand.construct("2 А")));
        // 3300 ms gives the 3 s foreground refresh a 300 ms margin to start and finish.
        waitFor(() -> currentClass() != null && System.currentTimeMillis() > started + 3300);
        settle();
        classId = currentClass().classId;
        // Anna's parent id is found through her user id in the class data.
        anna = currentClass().data.getParentByUserId("anna@example.com").parentId;
        return activity;
    }

    private ClassActivity classWithMoney() {
        ClassActivity activity = start();
        money();
        return activity;
    }

    /** Children Иван and Мария of Anna; targets Экскурсия (500) and Театр (300), active; paid to Anna in two payments. */
    private void money() {
        // Targets are created with amounts 500 and 300, and become active only in the next send.
        send(ChildAddCommand.construct(classId, "Иван"), ChildAddCommand.construct(classId, "Мария"),
                TargetAddCommand.construct(classId, "Экскурсия", 500, null, anna, anna),
                TargetAddCommand.construct(classId, "Театр", 300, null, anna, anna));
        String ivan = childId("Иван"), maria = childId("Мария"), trip = targetId("Экскурсия"), theatre = targetId("Театр");
        send(ChildParentLinkAddCommand.construct(classId, anna, ivan), ChildParentLinkAddCommand.construct(classId, anna, maria),
                TargetStatusSetCommand.construct(classId, trip, TargetStatus.Active),
                TargetStatusSetCommand.construct(classId, theatre, TargetStatus.Active));
        // Worked example: Иван trip 200 + 300 = 500 and theatre 300; Мария trip 500; the payments
        // total 500 and 800, 1300 in all.
        send(payment(200, ivan, trip, 300, ivan, theatre), payment(300, ivan, trip, 500, maria, trip));
    }

    /** A payment of 100 for Мария's theatre from this parent to Anna. */
    private TransPaymentCreateCommand paymentFrom(String parentId) {
        List<TransLineContract> lines = List.of(TransLineContractContribution.construct(100, childId("Мария"), targetId("Театр")));
        // The payer is the given parent and the receiver is always Anna.
        return TransPaymentCreateCommand.construct(classId, parentId, anna, lines, new HashMap<>());
    }

    /** Parent Ольга, who paid 100 to Anna for Мария's theatre; Anna confirmed it. */
    private String olgaWithPayment() {
        send(ParentAddCommand.construct(classId, "Ольга"));
        String olga = parentId("Ольга");
        send(paymentFrom(olga));
        // Scans every transaction for Ольга's payment and confirms it in Anna's name.
        for (TransData t : serverClass().transMap.values())
            if (t instanceof TransDataPayment && olga.equals(((TransDataPayment) t).fromParentId))
                send(TransDataStatusSetCommand.construct(classId, t.id, TransStatusAction.Confirm, anna, TransType.Payment));
        return olga;
    }

    private DialogActivity openParent(ClassActivity activity, int row) {
        nav(activity, R.id.nav_parents);
        clickRow(activity, R.id.list, row);
        return (DialogActivity) next();
    }

    private DialogActivity childCard(String name) {
        ClassActivity activity = classWithMoney();
        // Иван is row 0; any other name opens row 1.
        return openChild(activity, name.equals("Иван") ? 0 : 1);
    }

    private DialogActivity openChild(ClassActivity activity, int row) {
        nav(activity, R.id.nav_children);
        clickRow(activity, R.id.list, row);
        return (DialogActivity) next();
    }

    private TransPaymentCreateCommand payment(double a1, String c1, String t1, double a2, String c2, String t2) {
        List<TransLineContract> lines = List.of(TransLineContractContribution.construct(a1, c1, t1),
                TransLineContractContribution.construct(a2, c2, t2));
        // Both lines go into one payment from Anna to Anna.
        return TransPaymentCreateCommand.construct(classId, anna, anna, lines, new HashMap<>());
    }

    /**
     * Each command must be accepted by the app and is synced before the next one, so later
     * commands can look up ids made by earlier ones.
     */
    private void send(Command... commands) {
        for (Command c : commands) {
            assertTrue(app.sendCommand(c));
            sync();
        }
    }

    /**
     * Waits until the app holds the server's copy of the class. The app drops a refresh asked for
     * while another runs; then the test refreshes again, as a user's swipe would.
     */
    private void sync() {
        settle();
        // Compares the modified transaction ids of the app's and the server's copy, refreshing at
        // most three times before the final assert.
        for (int i = 0; i < 3 && currentClass().getModifiedTransactionId() != serverClass().getModifiedTransactionId(); i++) {
            app.refreshClass();
            settle();
        }
        assertEquals(serverClass().getModifiedTransactionId(), currentClass().getModifiedTransactionId());
    }

    /**
     * Returns the first exact name match from the server's copy, or null when there is none; d4
     * relies on the null after a delete.
     */
    private String childId(String name) {
        for (ChildData c : serverClass().data.children.values())
            if (c.name.equals(name))
                return c.childId;
        return null;
    }

    private String parentId(String name) {
        for (ParentData p : serverClass().data.parents.values())
            if (p.name.equals(name))
                return p.parentId;
        return null;
    }

    /**
     * Same search over targets, null when no target has the name.
     */
    private String targetId(String name) {
        for (TargetData t : serverClass().data.targets.values())
            if (t.name.equals(name))
                return t.targetId;
        return null;
    }

    /** Taps the radio button of row i in the picker opened last and presses OK. */
    private DialogActivity pick(int i) {
        DialogActivity picker = (DialogActivity) next();
        RecyclerView list = picker.findViewById(R.id.list);
        // Measure and layout make the RecyclerView create view holders; without them
        // findViewHolderForAdapterPosition finds no row, and rows beyond 4000 px stay unbound.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        find(list.findViewHolderForAdapterPosition(i).itemView, RadioButton.class).performClick();
        menu(picker, R.id.action_ok);
        // Returned so callers can hand the picker's result back with returnResult.
        return picker;
    }

    /**
     * Text of the fragment frame only, leaving out the toolbar and title.
     */
    private static String frag(Activity activity) {
        return screenText(activity.findViewById(R.id.frag_frame));
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity activity, int editId, String text) {
        ((EditText) activity.findViewById(editId)).setText(text);
    }
}
