/*
 * Robolectric tests that drive the app's targets screens as a signed-in user against an in-process
 * server. They cover the filtered list, adding a target, editing one from its card, the
 * confirm/reject poll and the receipts report. Fixtures are built through the app's own commands,
 * and each one is followed by sync(). sync() waits for the executor to drain, then refreshes until
 * the app's copy of the class carries the same modified transaction id as the server's. Each test
 * then checks both the server's class data and the screen's text, so every step must be synced
 * before the next one reads either.
 */
package com.prilalio.kassaklassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalio.kassaklassa.activities.ClassActivity;
import com.prilalio.kassaklassa.activities.DialogActivity;
import com.prilalio.kassaklassa.activities.WelcomeActivity;
import com.prilalio.kassaklassa.admin.A;
import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.TargetData;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.TransDataExpense;
import com.solrevia.data.msg.commands.AdmUserJoinClassCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestProcessCommand;
import com.solrevia.data.msg.commands.ChildAddCommand;
import com.solrevia.data.msg.commands.ChildParentLinkAddCommand;
import com.solrevia.data.msg.commands.TargetAddCommand;
import com.solrevia.data.msg.commands.TargetConfirmCommand;
import com.solrevia.data.msg.commands.TargetRejectCommand;
import com.solrevia.data.msg.commands.TargetStatusSetCommand;
import com.solrevia.data.msg.commands.TransExpenseCreateCommand;
import com.solrevia.data.msg.commands.TransPaymentCreateCommand;
import com.solrevia.data.msg.commands.WelcomeLinkCreateCommand;
import com.solrevia.data.msg.commands.ext.TransLineContractContribution;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.bson.types.ObjectId;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Targets: the list, adding one, its card, its poll and its receipts report. */
public class TargetJobsTest extends AppTest {

    /**
     * Parent id of the anna user in the app's current class. Fixtures use it as cashier,
     * responsible and payer, so a test must be signed in as that user whenever this runs.
     */
    private String me() {
        return currentClass().data.getParentByUserId("anna@example.com").parentId;
    }

    private ObjectId classId() {
        return currentClass().classId;
    }

    /**
     * The app must accept every command, and its data is brought level with the server before the
     * next step reads it.
     */
    private void send(com.solrevia.data.msg.Command cmd) {
        assertTrue(app.sendCommand(cmd));
        sync();
    }

    /**
     * settle() that also waits for commands handed to the executor whose thread has not started
     * yet (settle() sees no active thread then, and may return before they are sent).
     */
    private static void settleAll() {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) A.getExecutor();
        // Caps the wait at 15 s so that a task that never completes cannot hang the test. The loop
        // then simply ends, and sync() reports any lag.
        long end = System.currentTimeMillis() + 15000;
        // The do-while runs settle() at least once, even when the counts already match. It stops
        // once every task handed to the executor has completed, that is, when the task count
        // equals the completed count.
        do
            settle();
        while (executor.getTaskCount() != executor.getCompletedTaskCount() && System.currentTimeMillis() < end);
    }

    /** The harness's login, waiting with settleAll() for the sign-in's reply. */
    @Override
    protected ClassActivity login() {
        // Builds and fully starts a fresh WelcomeActivity and taps sign in. The reply arrives off
        // the main thread, so settleAll() runs before the started activity is taken.
        Robolectric.buildActivity(WelcomeActivity.class).setup().get().findViewById(R.id.sign_in_button).performClick();
        settleAll();
        return (ClassActivity) next();
    }

    private boolean synced() {
        SchoolClass c = currentClass();
        // A null current class counts as not synced. Otherwise the local and server copies of the
        // same class must report equal modified transaction ids.
        return c != null && c.getModifiedTransactionId() == server.service.classes.get(c.classId).getModifiedTransactionId();
    }

    /**
     * Settles, then refreshes as a user's swipe does while the screen lags behind the server: the
     * app drops a refresh asked for while another one runs (the 3 s refresh after start among them).
     */
    private void sync() {
        settleAll();
        // Allows at most ten refresh rounds. A refresh that is dropped because another is still
        // running only costs one round, and the assertion after the loop fails the test if ten
        // rounds are not enough.
        for (int i = 0; i < 10 && !synced(); i++) {
            app.refreshUser();
            settleAll();
        }
        assertTrue("the app's data lags behind the server", synced());
    }

    /** A target of mine (cashier and responsible), through the app's own commands; its id. */
    private String addTarget(String name, double fee, TargetStatus... statuses) {
        // A freshly added target is a draft (f2 asserts Draft). The given statuses are therefore
        // applied afterwards in order, for example Active then Cancelled for a cancelled target,
        // with each step synced.
        send(TargetAddCommand.construct(classId(), name, fee, null, me(), me()));
        // The target is looked up on the server by name, so names must be unique within a test.
        // The toast text goes into the failure message to show why the add was refused.
        assertTrue("no " + name + ", " + toast(), serverTarget(name) != null);
        String id = serverTarget(name).targetId;
        for (TargetStatus status : statuses)
            send(TargetStatusSetCommand.construct(classId(), id, status));
        return id;
    }

    private String addMyChild(String name) {
        // The child is found by name in the app's synced class, so child names must also be unique
        // within a test. The child is then linked to me().
        send(ChildAddCommand.construct(classId(), name));
        assertTrue("no " + name + ", " + toast(), A.getFirst(currentClass().children(), c -> c.name.equals(name)) != null);
        String id = A.getFirst(currentClass().children(), c -> c.name.equals(name)).childId;
        send(ChildParentLinkAddCommand.construct(classId(), me(), id));
        return id;
    }

    private void contribute(String childId, String targetId, double amount) {
        // Sends one payment from me with a single contract-contribution line, crediting amount to
        // childId towards targetId. Each call is a separate transaction, so f5's three calls leave
        // three transactions on the server.
        send(TransPaymentCreateCommand.construct(classId(), me(), me(),
                List.of(TransLineContractContribution.construct(amount, childId, targetId)), null));
    }

    private TargetData serverTarget(String name) {
        return A.getFirst(serverClass().data.targets.values(), t -> t.name.equals(name));
    }

    /** The targets list from the drawer, the row with this name, and the card it opens. */
    private DialogActivity openCard(ClassActivity activity, String name) {
        nav(activity, R.id.nav_targets);
        clickRow(activity, R.id.list, row(activity, name));
        // The row click is expected to start the card as a DialogActivity. A failing cast means
        // the click opened something else.
        return (DialogActivity) next();
    }

    private static int row(Activity activity, String text) {
        // Lays the list out first so that findViewHolderForAdapterPosition has a holder for each
        // position it scans. The first row whose text contains the given text wins, so a substring
        // shared by two rows picks the earlier one.
        RecyclerView list = laidOut(activity);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (screenText(list.findViewHolderForAdapterPosition(i).itemView).contains(text))
                return i;
        throw new AssertionError("no row " + text);
    }

    /** Taps the radio button of the row with this text in an opened picker, OK, and hands the pick back. */
    private void pick(Activity from, DialogActivity picker, String text) {
        RecyclerView list = picker.findViewById(R.id.list);
        // row() has already laid the picker's list out, so the holder for the found position
        // exists before its radio button is clicked.
        find(list.findViewHolderForAdapterPosition(row(picker, text)).itemView, RadioButton.class).performClick();
        menu(picker, R.id.action_ok);
        returnResult(from, picker);
    }

    /** The screen's list laid out in full, so that every row is built. */
    private static RecyclerView laidOut(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.list);
        // measure(0, 0) passes unspecified, zero-size specs. The fixed 1000 x 4000 layout then
        // decides which rows get built, so rows lying beyond 4000 px would have no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // New rows would bind their data only on the next frame.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.findBinding(list.getChildAt(i));
            if (binding != null)
                binding.executePendingBindings();
        }
        return list;
    }

    /** All the text the screen shows, its whole list included. */
    private static String text(Activity activity) {
        // Only a screen that has a list is laid out first; any other screen is read as it stands.
        if (activity.findViewById(R.id.list) != null)
            laidOut(activity);
        return screenText(activity.getWindow().getDecorView());
    }

    private void logoutAs(String email, String name) {
        app.logout();
        settleAll();
        // Drops the activities started during logout, so they are not taken for the activity that
        // the new sign-in starts.
        shadowOf(app).clearNextStartedActivities();
        signInAs(email, name);
    }

    /** A second registered user joins by the class's link and the owner grants the request; back as the owner. */
    private ClassActivity joinUser(String email, String name) {
        // Read while still signed in as the owner, because classId() goes through the current
        // class, which changes with the signed-in user.
        ObjectId classId = classId();
        send(WelcomeLinkCreateCommand.construct(classId));
        String key = currentClass().data.welcomeLinkKey;
        logoutAs(email, name);
        login();
        // Sent without send(): its sync() fails unless the current class is present and matches
        // the server. A user whose join has only been requested need not satisfy that.
        assertTrue(app.sendCommand(AdmUserJoinClassCommand.construct(classId, key)));
        settleAll();
        logoutAs("anna@example.com", "Анна");
        ClassActivity activity = login();
        // Brings the owner's app up to the server, which now holds the join request, before the
        // grant is sent.
        sync();
        send(AdmUserJoinRequestProcessCommand.construct(classId, email, JoinRequestStatus.Granted));
        return activity;
    }

    @Test
    public void f1_targetsList() {
        ClassActivity activity = loginWithClass("3 Б");
        sync();
        String child = addMyChild("Маша");
        addTarget("Подарок учителю", 300);
        addTarget("Театр", 400, TargetStatus.Active, TargetStatus.Cancelled);
        String trip = addTarget("Экскурсия", 500, TargetStatus.Active);
        // The trip is funded 500 of its 500 and then spends 200 before it is closed. The list
        // therefore holds a draft (Подарок учителю), a cancelled target (Театр) and a closed one
        // (Экскурсия).
        contribute(child, trip, 500);
        send(TransExpenseCreateCommand.construct(classId(), 200, me(), trip));
        send(TargetStatusSetCommand.construct(classId(), trip, TargetStatus.Closed));
        assertEquals(TargetStatus.Closed, serverTarget("Экскурсия").status);

        // The default list hides the cancelled Театр but shows the draft and the closed target.
        // show-cancelled adds Театр, and hide-completed then drops the closed Экскурсия.
        nav(activity, R.id.nav_targets);
        String text = text(activity);
        assertTrue(text, text.contains("Подарок учителю") && text.contains("Экскурсия") && !text.contains("Театр"));
        menu(activity, R.id.action_show_cancelled);
        assertTrue(text(activity).contains("Театр"));
        menu(activity, R.id.action_hide_completed);
        text = text(activity);
        assertTrue(text, text.contains("Театр") && !text.contains("Экскурсия"));
        // With Подарок учителю and Театр left, the first row is expected to open the Подарок
        // учителю card.
        clickRow(activity, R.id.list, 0);
        assertTrue(text(next()).contains("Подарок учителю"));
    }

    @Test
    public void f2_addTarget() {
        ClassActivity activity = loginWithClass("3 Б");
        sync();
        nav(activity, R.id.nav_targets);
        menu(activity, R.id.action_add_target);
        DialogActivity add = (DialogActivity) next();
        // OK with an empty name must be refused with a toast and must send nothing, which leaves
        // the server's target map empty.
        menu(add, R.id.action_ok);
        assertEquals("Не указано название цели", toast());
        assertTrue(serverClass().data.targets.isEmpty());

        ((EditText) add.findViewById(R.id.target_targetName)).setText("Экскурсия");
        ((EditText) add.findViewById(R.id.editFeeAmount)).setText("500");
        ((EditText) add.findViewById(R.id.target_targetNotes)).setText("В музей");
        add.findViewById(R.id.target_editCashierButton).performClick();
        // Both pickers choose Анна, whose parent id is me(); this is checked below as cashier and
        // responsible.
        pick(add, (DialogActivity) next(), "Анна");
        add.findViewById(R.id.target_editResponsibleButton).performClick();
        pick(add, (DialogActivity) next(), "Анна");
        menu(add, R.id.action_ok);
        sync();
        assertTrue(add.isFinishing());

        TargetData t = serverTarget("Экскурсия");
        // The new target stays a draft, and the list row shows its status word and fee.
        assertEquals(TargetStatus.Draft, t.status);
        assertEquals(500, t.feeAmount, 0);
        assertEquals("В музей", t.notes);
        assertEquals(me(), t.parentIdCashier);
        assertEquals(me(), t.parentIdResponsible);
        String text = text(activity);
        assertTrue(text, text.contains("Экскурсия") && text.contains("Черновик") && text.contains("500"));
    }

    @Test
    public void f3_editNameFeeNotes() {
        ClassActivity activity = loginWithClass("3 Б");
        sync();
        addTarget("Экскурсия", 500);
        DialogActivity card = openCard(activity, "Экскурсия");
        // Each edit is answered and synced before the next menu action, so the card is read only
        // after the server holds all three changes.
        menu(card, R.id.action_edit_name);
        answer("Экскурсия в музей");
        sync();
        menu(card, R.id.action_edit_fee_amount);
        answer("700");
        sync();
        menu(card, R.id.action_edit_notes);
        answer("Автобус от школы");
        sync();

        // Looking the target up by its new name is what proves the rename reached the server.
        TargetData t = serverTarget("Экскурсия в музей");
        assertEquals(700, t.feeAmount, 0);
        assertEquals("Автобус от школы", t.notes);
        String text = text(card);
        assertTrue(text, text.contains("Экскурсия в музей") && text.contains("700") && text.contains("Автобус от школы"));
    }

    @Test
    public void f3_changeCashierAndResponsible() {
        loginWithClass("3 Б");
        sync();
        // After the re-logins, the card must be opened from the ClassActivity that joinUser
        // returns, not from the one loginWithClass gave.
        ClassActivity activity = joinUser("boris@example.com", "Борис");
        addTarget("Экскурсия", 500, TargetStatus.Active);
        DialogActivity card = openCard(activity, "Экскурсия");
        menu(card, R.id.action_edit_cashier);
        pick(card, (DialogActivity) next(), "Борис");
        sync();
        menu(card, R.id.action_edit_responsible);
        pick(card, (DialogActivity) next(), "Борис");
        sync();

        String boris = serverClass().data.getParentByUserId("boris@example.com").parentId;
        assertEquals(boris, serverTarget("Экскурсия").parentIdCashier);
        assertEquals(boris, serverTarget("Экскурсия").parentIdResponsible);
        assertEquals("Борис", ((TextView) card.findViewById(R.id.cashier_name)).getText().toString());
        assertEquals("Борис", ((TextView) card.findViewById(R.id.responsible_name)).getText().toString());
    }

    @Test
    public void f3_changeStatus() {
        ClassActivity activity = loginWithClass("3 Б");
        sync();
        addTarget("Экскурсия", 500);
        DialogActivity card = openCard(activity, "Экскурсия");
        menu(card, R.id.action_change_status);
        DialogActivity picker = (DialogActivity) next();
        // For a draft, the status picker shows Закрыта disabled. The target then moves to Открыта
        // (Active) and from there to Отменена (Cancelled).
        assertFalse(find(laidOut(picker).findViewHolderForAdapterPosition(row(picker, "Закрыта")).itemView, RadioButton.class).isEnabled());
        pick(card, picker, "Открыта");
        sync();
        assertEquals(TargetStatus.Active, serverTarget("Экскурсия").status);
        assertTrue(text(card).contains("Открыта"));

        menu(card, R.id.action_change_status);
        pick(card, (DialogActivity) next(), "Отменена");
        sync();
        assertEquals(TargetStatus.Cancelled, serverTarget("Экскурсия").status);
        assertTrue(text(card).contains("Отменена"));
    }

    @Test
    public void f3_deleteDraft() {
        ClassActivity activity = loginWithClass("3 Б");
        sync();
        addTarget("Экскурсия", 500);
        // The second target checks that deleting one target leaves the others in the list.
        addTarget("Театр", 400);
        DialogActivity card = openCard(activity, "Экскурсия");
        menu(card, R.id.action_delete);
        answer(null);
        sync();
        assertTrue(card.isFinishing());
        assertEquals(null, serverTarget("Экскурсия"));
        String text = text(activity);
        assertTrue(text, text.contains("Театр") && !text.contains("Экскурсия"));
    }

    @Test
    public void f3_confirmAndRejectForMyChild() {
        ClassActivity activity = loginWithClass("3 Б");
        sync();
        String masha = addMyChild("Маша");
        addTarget("Экскурсия", 500, TargetStatus.Active);
        DialogActivity card = openCard(activity, "Экскурсия");
        // With a single linked child, no child picker opens before the confirmation. Rejecting
        // after confirming puts the target in Маша's rejected set.
        menu(card, R.id.action_confirm_target);
        answer(null);
        sync();
        assertTrue(serverClass().child(masha).targetsConfirmed.contains(serverTarget("Экскурсия").targetId));
        assertTrue(text(card).contains("Вы подтвердили эту цель"));

        menu(card, R.id.action_reject_target);
        answer(null);
        sync();
        assertTrue(serverClass().child(masha).targetsRejected.contains(serverTarget("Экскурсия").targetId));
        assertTrue(text(card).contains("Вы отклонили эту цель"));
    }

    @Test
    public void f3_confirmAndRejectForSeveralChildren() {
        ClassActivity activity = loginWithClass("3 Б");
        sync();
        String masha = addMyChild("Маша");
        String petya = addMyChild("Петя");
        addTarget("Экскурсия", 500, TargetStatus.Active);
        String target = serverTarget("Экскурсия").targetId;
        DialogActivity card = openCard(activity, "Экскурсия");
        // With two children, each action opens a child picker. Rejecting for Петя and then
        // confirming for Маша must leave Петя rejected and not confirmed.
        menu(card, R.id.action_reject_target);
        pick(card, (DialogActivity) next(), "Петя");
        sync();
        assertTrue(text(card).contains("Отклонена для детей: Петя"));
        menu(card, R.id.action_confirm_target);
        pick(card, (DialogActivity) next(), "Маша");
        sync();

        assertTrue(serverClass().child(masha).targetsConfirmed.contains(target));
        assertTrue(serverClass().child(petya).targetsRejected.contains(target));
        assertFalse(serverClass().child(petya).targetsConfirmed.contains(target));
        assertTrue(text(card).contains("Подтверждена для детей: Маша"));
    }

    @Test
    public void f3_createExpenseAndOpenExpenses() {
        ClassActivity activity = loginWithClass("3 Б");
        sync();
        String masha = addMyChild("Маша");
        String trip = addTarget("Экскурсия", 500, TargetStatus.Active);
        // The target is funded with 500, then the card records a 200 expense. The card should show
        // spent 200 and available 500 - 200 = 300.
        contribute(masha, trip, 500);
        DialogActivity card = openCard(activity, "Экскурсия");
        menu(card, R.id.action_create_expense);
        DialogActivity wizard = (DialogActivity) next();
        ((EditText) wizard.findViewById(R.id.edit_expense)).setText("200");
        ((EditText) wizard.findViewById(R.id.notes)).setText("Билеты");
        menu(wizard, R.id.action_ok);
        sync();
        assertTrue(wizard.isFinishing());
        TransDataExpense expense = (TransDataExpense) A.getFirst(serverClass().transMap.values(), t -> t instanceof TransDataExpense);
        assertEquals(200, expense.getAmount(), 0);
        assertEquals("Билеты", expense.notes);
        assertEquals(trip, expense.targetId);
        assertEquals("200", ((TextView) card.findViewById(R.id.spent_amount)).getText().toString());
        assertEquals("300", ((TextView) card.findViewById(R.id.available_amount)).getText().toString());

        // The target's expense list must show the new expense with its notes and amount.
        menu(card, R.id.action_open_target_expenses);
        String text = text(next());
        assertTrue(text, text.contains("Билеты") && text.contains("200"));
    }

    @Test
    public void f4_targetPoll() {
        ClassActivity activity = loginWithClass("3 Б");
        sync();
        String masha = addMyChild("Маша");
        String petya = addMyChild("Петя");
        String vova = addMyChild("Вова");
        String trip = addTarget("Экскурсия", 500, TargetStatus.Active);
        // Two confirmations and one rejection are sent directly as commands. The poll should read
        // "Подтвердили: 2, отклонили: 1" and name all three children.
        send(TargetConfirmCommand.construct(classId(), trip, masha));
        send(TargetConfirmCommand.construct(classId(), trip, vova));
        send(TargetRejectCommand.construct(classId(), trip, petya));
        DialogActivity card = openCard(activity, "Экскурсия");
        menu(card, R.id.action_target_poll);
        String text = text(next());
        assertTrue(text, text.contains("Подтвердили: 2, отклонили: 1"));
        assertTrue(text, text.contains("Маша") && text.contains("Петя") && text.contains("Вова"));
        assertEquals(2, A.filter(serverClass().children(), c -> c.targetsConfirmed.contains(trip)).size());
    }

    @Test
    public void f5_targetReceipts() {
        ClassActivity activity = loginWithClass("3 Б");
        sync();
        String masha = addMyChild("Маша");
        String petya = addMyChild("Петя");
        String trip = addTarget("Экскурсия", 500, TargetStatus.Active);
        // Маша pays 300 and then 200, and Петя pays 400. That gives three receipt rows totalling
        // 900.
        contribute(masha, trip, 300);
        contribute(masha, trip, 200);
        contribute(petya, trip, 400);
        DialogActivity card = openCard(activity, "Экскурсия");
        menu(card, R.id.action_open_target_receipts);
        DialogActivity report = (DialogActivity) next();
        String text = text(report);
        assertTrue(text, text.contains("300") && text.contains("200") && text.contains("400") && text.contains("Итого: 900"));
        assertEquals(3, laidOut(report).getAdapter().getItemCount());

        // Collapsing groups the receipts per child into two rows, with Маша's 300 + 200 shown as
        // 500 and the total still 900. The server must still hold three transactions, because
        // collapsing only changes the view.
        menu(report, R.id.action_collapse);
        text = text(report);
        assertEquals(2, laidOut(report).getAdapter().getItemCount());
        assertTrue(text, text.contains("Маша") && text.contains("500") && text.contains("Итого: 900"));
        assertEquals(3, serverClass().transMap.size());

        menu(report, R.id.action_expand);
        assertEquals(3, laidOut(report).getAdapter().getItemCount());
        // After expanding, row 0 must open a single receipt that names both the child and the
        // target.
        clickRow(report, R.id.list, 0);
        text = text(next());
        assertTrue(text, text.contains("Маша") && text.contains("Экскурсия"));
    }
}
