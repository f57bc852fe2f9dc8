/*
 * Robolectric tests of the payment, receipt and refund wizards and of a payment's status workflow,
 * run through the app's screens. setupClass and classWithBoris build each class from commands sent
 * through send(), and every command goes through applied(). applied() notes the server's
 * modifiedTransactionId, waits until it moves on, then until the app's copy of the class reaches
 * the same counter, so the next step reads fresh ids. Parent, child and target ids are looked up
 * by name and kept in String fields. switchTo tears down every screen in opened and the session
 * before the next login. Wizards are driven through page(), which picks the front fragment, and
 * row/rowWith, which force a layout so rows bind.
 */
package com.prilalio.kassaklassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalio.kassaklassa.activities.ClassActivity;
import com.prilalio.kassaklassa.activities.DialogActivity;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.TransData;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.msg.Command;
import com.solrevia.data.msg.commands.ChildListAddCommand;
import com.solrevia.data.msg.commands.ChildParentLinkAddCommand;
import com.solrevia.data.msg.commands.ParentAddCommand;
import com.solrevia.data.msg.commands.TargetAddCommand;
import com.solrevia.data.msg.commands.TargetStatusSetCommand;
import com.solrevia.data.msg.commands.TransLedgerCreateCommand;
import com.solrevia.data.msg.commands.ext.TransLineContractInitial;
import com.solrevia.data.TransType;
import com.solrevia.data.TransLineType;
import com.solrevia.data.msg.commands.TransDataStatusSetCommand;
import com.solrevia.data.msg.commands.TransPaymentCreateCommand;
import com.solrevia.data.msg.commands.TransExpenseCreateCommand;
import com.solrevia.data.msg.commands.ext.TransLineContractContribution;
import com.solrevia.data.msg.commands.ext.TransLineContractHandover;
import com.solrevia.data.msg.commands.ext.TransStatusAction;

import static org.robolectric.Shadows.shadowOf;

import com.prilalio.kassaklassa.activities.WelcomeActivity;
import com.prilalio.kassaklassa.tools.Converter;
import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.TransStatus;
import com.solrevia.data.msg.commands.AdmSchoolClassCreateCommand;
import com.solrevia.data.msg.commands.AdmUserJoinClassCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestProcessCommand;
import com.solrevia.data.msg.commands.WelcomeLinkCreateCommand;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import org.bson.types.ObjectId;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Payments, receipts and refunds: G1-G8 and the status changes H1. */
public class PaymentJobsTest extends AppTest {
    /**
     * Ids filled in by setupClass or classWithBoris. In setupClass boris is a parent with no
     * account; in classWithBoris he is a user who joined.
     */
    private String anna, boris, masha, petya, trip, theatre;

    @Test
    public void g1_createPayment() {
        ClassActivity activity = setupClass();
        // Маша's own 200 for Цветы (cashier Анна), 100 spent, the target closed: 100 of free balance.
        ObjectId c = currentClass().classId;
        // Анна is cashier of Цветы, so Маша's 200 goes into her cash and counts toward the later
        // handover.
        send(TargetAddCommand.construct(c, "Цветы", 200, null, anna, anna));
        String flowers = target("Цветы");
        send(TargetStatusSetCommand.construct(c, flowers, TargetStatus.Active));
        send(TransPaymentCreateCommand.construct(c, anna, anna, List.of(TransLineContractContribution.construct(200, masha, flowers)), null, null));
        send(TransExpenseCreateCommand.construct(c, 100, anna, flowers));
        send(TargetStatusSetCommand.construct(c, flowers, TargetStatus.Closed));
        nav(activity, R.id.nav_balance);
        menu(activity, R.id.action_create_payment);
        DialogActivity wizard = (DialogActivity) next();
        // The wizard's first page lists recipients, and targets appear alongside parents.
        String recipients = screenText(page(wizard));
        assertTrue(recipients, recipients.contains("Борис") && recipients.contains("Экскурсия"));
        menu(wizard, R.id.action_ok);
        // OK with nothing picked keeps the page open and shows a toast.
        assertEquals("Получатель не выбран", toast());
        pick(wizard, 0);
        menu(wizard, R.id.action_ok);
        // Маша and Петя: Экскурсия 500, Театр 300 each; Маша's free 100 transferred; handover of
        // Анна's 300 (opening 200, Маша's 200 less the 100 spent).
        String lines = screenText(page(wizard));
        assertTrue(lines, lines.contains("Зачет свободного остатка") && lines.contains("Передача денег из кассы"));
        // 1 600 of contributions (two children × 500 + 300) plus the 300 handover, less Маша's 100
        // of free balance, gives 1 800.
        assertEquals("1 800", text(wizard, R.id.total_amount));
        ((EditText) row(wizard, 0).findViewById(R.id.amount)).setText("400");
        row(wizard, 1).findViewById(R.id.list_item_button).performClick();
        answer(null);
        // The edit of row 0 and the deletion of row 1, after its confirmation, together take 400
        // off 1 800.
        assertEquals("1 400", text(wizard, R.id.total_amount));
        applied(() -> menu(wizard, R.id.action_ok));
        assertTrue(wizard.isFinishing());
        // Picked out by recipient because the class also holds Маша's contribution to Анна.
        TransDataPayment payment = (TransDataPayment) serverClass().transMap.values().stream()
                .filter(t -> t instanceof TransDataPayment && boris.equals(((TransDataPayment) t).toParentId)).findFirst().get();
        assertEquals(TransStatus.Sent, payment.transStatus.status);
        // Маша's free 100 pays part of her contributions: a Transfer line beside the cash lines.
        assertEquals(100, line(payment, TransLineType.Transfer), 0.001);
        assertEquals(300, line(payment, TransLineType.Handover), 0.001);
        assertEquals(1400, payment.getAmount(), 0.001);
    }

    @Test
    public void g4_addPaymentLine() {
        DialogActivity wizard = paymentToBoris();
        // The wizard starts at 1 800: 1 600 of contributions plus the 200 of opening cash handed
        // over. Deleting this 300 line brings it to 1 500.
        row(wizard, rowWith(wizard, "Маша", "Театр")).findViewById(R.id.list_item_button).performClick();
        answer(null);
        page(wizard).findViewById(R.id.add_line_button).performClick();
        settle();
        DialogActivity addLine = (DialogActivity) next();
        // The first page asks for the line type, the second for the child, the third for the
        // target.
        menu(addLine, R.id.action_ok);          // Contribution, preselected
        pick(addLine, rowWith(addLine, "Маша"));
        menu(addLine, R.id.action_ok);
        // Only the target of the deleted line is offered for Маша.
        RecyclerView targets = page(addLine).findViewById(R.id.list);
        assertEquals(1, targets.getAdapter().getItemCount());
        assertTrue(screenText(targets).contains("Театр"));
        pick(addLine, 0);
        menu(addLine, R.id.action_ok);
        returnResult(wizard, addLine);
        // Re-adding the 300 line restores 1 800.
        assertEquals("1 800", text(wizard, R.id.total_amount));
        // The re-added line has an id of its own: deleting the handover after it leaves it be.
        row(wizard, rowWith(wizard, "Передача денег из кассы")).findViewById(R.id.list_item_button).performClick();
        answer(null);
        // Without the 200 handover, 1 600 is left, with the four contribution lines.
        assertEquals("1 600", text(wizard, R.id.total_amount));
        applied(() -> menu(wizard, R.id.action_ok));
        TransDataPayment payment = onlyPayment();
        assertEquals(4, payment.lines.size());
        assertEquals(1600, payment.getAmount(), 0.001);
    }

    @Test
    public void g2_registerReceipt() {
        ClassActivity activity = setupClass();
        ObjectId c = currentClass().classId;
        send(ChildListAddCommand.construct(c, List.of("Ваня")));
        send(ChildParentLinkAddCommand.construct(c, boris, child("Ваня")));
        send(TargetAddCommand.construct(c, "Цветы", 150, null, anna, anna));
        // Цветы is the only target with Анна as cashier, so Борис's receipt to her holds just
        // Ваня's 150.
        send(TargetStatusSetCommand.construct(c, target("Цветы"), TargetStatus.Active));
        nav(activity, R.id.nav_balance);
        menu(activity, R.id.action_create_receipt);
        DialogActivity wizard = (DialogActivity) next();
        pick(wizard, rowWith(wizard, "Борис"));
        menu(wizard, R.id.action_ok);
        String screen = screenText(page(wizard));
        assertTrue(screen, screen.contains("Ваня") && screen.contains("Цветы"));
        assertEquals("150", text(wizard, R.id.total_amount));
        applied(() -> menu(wizard, R.id.action_ok));
        TransDataPayment receipt = onlyPayment();
        assertEquals(boris, receipt.fromParentId);
        assertEquals(anna, receipt.toParentId);
        assertEquals(150, receipt.getAmount(), 0.001);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void g3_contributionRefund() {
        DialogActivity wizard = refundFromBoris();
        pick(wizard, rowWith(wizard, "Вера"));
        menu(wizard, R.id.action_ok);
        // Вера holds 100 of opening cash: refused with a dialog, the page stays.
        String refusal = screenText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(refusal, refusal.contains("Вера") && refusal.contains("100"));
        pick(wizard, rowWith(wizard, "Анна"));
        menu(wizard, R.id.action_ok);
        // Анна's confirmed 800 (500 trip plus 300 theatre) is offered for refund in full.
        assertEquals("800", text(wizard, R.id.total_amount));
        assertReadable(rowAsShown(page(wizard).findViewById(R.id.list), rowWith(wizard, "Маша")));
        ((EditText) row(wizard, rowWith(wizard, "Маша")).findViewById(R.id.amount)).setText("100");
        settle();
        // Lowering Маша's 500 line to 100 takes 400 off: 800 − 400 = 400.
        assertEquals("400", text(wizard, R.id.total_amount));
        applied(() -> menu(wizard, R.id.action_ok));
        assertTrue(wizard.isFinishing());
        // Found by amount; 400 is unique among the class's payments here.
        TransDataPayment refund = payment(400);
        assertTrue(refund.isRefund());
        assertEquals(boris, refund.fromParentId);
        assertEquals(anna, refund.toParentId);
    }

    @Test
    public void g5_addRefundLine() {
        DialogActivity wizard = refundFromBoris();
        pick(wizard, rowWith(wizard, "Анна"));
        menu(wizard, R.id.action_ok);
        row(wizard, rowWith(wizard, "Петя")).findViewById(R.id.list_item_button).performClick();
        answer(null);
        // Deleting Петя's theatre line takes 300 off the 800.
        assertEquals("500", text(wizard, R.id.total_amount));
        page(wizard).findViewById(R.id.add_payment_refund_line_button).performClick();
        settle();
        DialogActivity addLine = (DialogActivity) next();
        pick(addLine, rowWith(addLine, "Петя"));
        menu(addLine, R.id.action_ok);
        pick(addLine, rowWith(addLine, "Театр"));
        menu(addLine, R.id.action_ok);
        returnResult(wizard, addLine);
        // Re-adding Петя's theatre line brings the total back to 800, and the saved refund holds 2
        // lines.
        assertEquals("800", text(wizard, R.id.total_amount));
        applied(() -> menu(wizard, R.id.action_ok));
        assertEquals(2, payment(800).lines.size());
    }

    @Test
    public void g6_paymentsList() {
        ClassActivity activity = classWithPayments();
        nav(activity, R.id.nav_payments);
        // The count includes the section headers: two headers, the sent 500 and the confirmed 300,
        // while the cancelled 200 is hidden.
        assertEquals(4, count(activity));
        String screen = listText(activity);
        // (?s) lets .* cross newlines, so the order is checked as unconfirmed header, 500,
        // confirmed header, 300.
        assertTrue(screen, screen.matches("(?s)Неподтвержденные.*500.*Подтвержденные.*300.*") && !screen.contains("200"));
        menu(activity, R.id.action_show_cancelled);
        // Showing cancelled payments adds the 200 row.
        assertEquals(5, count(activity));
        assertTrue(listText(activity).contains("Отменен"));
        menu(activity, R.id.action_hide_cancelled);
        assertEquals(4, count(activity));
        menu(activity, R.id.action_choose_period);
        DialogActivity picker = (DialogActivity) next();
        picker.findViewById(R.id.period_layout).performClick();
        // The menu choice is fed straight to the picker as a context-menu item with that id.
        picker.onMenuItemSelected(android.view.Window.FEATURE_CONTEXT_MENU, new org.robolectric.fakes.RoboMenuItem(R.id.action_last_month));
        menu(picker, R.id.action_ok);
        returnResult(activity, picker);
        String subTitle = ((TextView) activity.findViewById(R.id.sub_title)).getText().toString();
        assertTrue(subTitle, subTitle.contains(" – "));
        // The payments were just created, so the chosen period still holds all four rows.
        assertEquals(4, count(activity));
    }

    @Test
    public void g7_paymentCard() {
        ClassActivity activity = classWithPayments();
        nav(activity, R.id.nav_payments);
        // Row 0 is the unconfirmed header, so row 1 is the 500 payment.
        clickRow(activity, R.id.list, 1);
        DialogActivity card = (DialogActivity) next();
        String screen = screenText(page(card));
        assertTrue(screen, screen.contains("Анна") && screen.contains("Борис") && screen.contains("Отправлен"));
        assertTrue(screen, screen.contains("500") && screen.contains("Маша") && screen.contains("Экскурсия") && screen.contains("за поездку"));
    }

    @Test
    public void g8_paymentStatusHistory() {
        ClassActivity activity = classWithPayments();
        nav(activity, R.id.nav_payments);
        // Rows 0–1 are the unconfirmed section and row 2 the confirmed header, so row 3 is the
        // confirmed 300.
        clickRow(activity, R.id.list, 3);
        DialogActivity card = (DialogActivity) next();
        menu(card, R.id.action_open_history);
        DialogActivity history = (DialogActivity) next();
        String screen = screenText(page(history));
        assertTrue(screen, screen.matches("(?s)Создан:.*Создал:\nАнна\nПодтвержден:.*Подтвердил:\nАнна\n"));
    }

    @Test
    public void h1_setStatus() {
        ObjectId c = classWithBoris();
        // Two payments with distinct amounts, so payment(…) and the list lookups can tell them
        // apart.
        send(TransPaymentCreateCommand.construct(c, boris, anna, List.of(TransLineContractContribution.construct(400, masha, trip)), null, null));
        send(TransPaymentCreateCommand.construct(c, boris, anna, List.of(TransLineContractContribution.construct(100, masha, trip)), null, null));
        ClassActivity activity = switchTo("boris@example.com", "Борис");
        // The sender can cancel a payment that is still only sent.
        card(activity, 100, R.id.action_cancel);
        assertEquals(TransStatus.Cancelled, payment(100).transStatus.status);
        activity = switchTo("anna@example.com", "Анна");
        contextMenu(activity, 400, "Отклонить");
        assertEquals(TransStatus.Rejected, payment(400).transStatus.status);
        activity = switchTo("boris@example.com", "Борис");
        card(activity, 400, R.id.action_send_again);
        assertEquals(TransStatus.Sent, payment(400).transStatus.status);
        activity = switchTo("anna@example.com", "Анна");
        contextMenu(activity, 400, "Подтвердить");
        assertEquals(TransStatus.Confirmed, payment(400).transStatus.status);
        contextMenu(activity, 400, "Запросить отмену");
        assertEquals(TransStatus.Cancelling, payment(400).transStatus.status);
        activity = switchTo("boris@example.com", "Борис");
        // This time the card stays open and shows the new status, so the same card then confirms
        // the cancellation.
        DialogActivity card = card(activity, 400, R.id.action_reject_cancel);
        assertEquals(TransStatus.CancelRejected, payment(400).transStatus.status);
        assertTrue(screenText(page(card)).contains("Отмена отклонена"));
        menu(card, R.id.action_confirm_cancel);
        applied(() -> answer(null));
        assertEquals(TransStatus.Cancelled, payment(400).transStatus.status);
        assertTrue(screenText(page(card)).contains("Отменен"));
        // No step may have left an error recorded on the server.
        assertTrue(server.service.errors.isEmpty());
    }

    // --- setup and helpers

    private ActivityController<ClassActivity> session;
    /** Screens opened in this session, closed before the next account signs in. */
    private final List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /**
     * With no class yet, serverCounter() is −1 and applied() cannot wait on it, so the wait is for
     * the class to appear.
     */
    private ObjectId createClass() {
        send(AdmSchoolClassCreateCommand.construct("3 Б"));
        until(() -> currentClass() != null);
        return currentClass().classId;
    }

    /** Logs the app's user out (if any) and the account in through the launcher. */
    private ClassActivity switchTo(String email, String name) {
        if (session != null) {
            // Launchers and cards built here stay alive until destroyed; closing them before the
            // logout keeps them from reacting to the next account.
            opened.forEach(screen -> screen.pause().stop().destroy());
            opened.clear();
            session.pause().stop().destroy();
            app.logout();
            settle();
            // Drops the launcher intent the logout started, so the next getNextStartedActivity
            // returns the new login's class screen.
            shadowOf(app).clearNextStartedActivities();
        }
        signInAs(email, name);
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        welcome.get().findViewById(R.id.sign_in_button).performClick();
        // peek, unlike get, leaves the intent in place for the session built below.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The launcher is kept so the next switch destroys it.
        opened.add(welcome);
        session = Robolectric.buildActivity(ClassActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // An account with no class has nothing to sync, so a null current class ends the wait.
        until(() -> currentClass() == null || currentClass().getModifiedTransactionId() == serverCounter());
        return session.get();
    }

    /**
     * Анна's class that Борис joined with its link (his request granted by Анна); his Маша, and
     * Анна as cashier of the active Экскурсия (500). Анна's session stays on.
     */
    private ObjectId classWithBoris() {
        switchTo("anna@example.com", "Анна");
        ObjectId c = createClass();
        send(WelcomeLinkCreateCommand.construct(c));
        switchTo("boris@example.com", "Борис");
        // Борис has no class yet, so applied() cannot wait on a counter; the explicit wait below
        // checks that the server stored the request.
        send(AdmUserJoinClassCommand.construct(c, server.service.classes.get(c).data.welcomeLinkKey));
        waitFor(() -> server.service.classes.get(c).data.getJoinRequest("boris@example.com") != null);
        switchTo("anna@example.com", "Анна");
        send(AdmUserJoinRequestProcessCommand.construct(c, "boris@example.com", JoinRequestStatus.Granted));
        // Waits until the app's copy shows Борис as a parent, since his parentId is read next.
        until(() -> currentClass().data.getParentByUserId("boris@example.com") != null);
        anna = currentClass().data.getParentByUserId("anna@example.com").parentId;
        boris = currentClass().data.getParentByUserId("boris@example.com").parentId;
        send(ChildListAddCommand.construct(c, List.of("Маша")));
        masha = child("Маша");
        send(ChildParentLinkAddCommand.construct(c, boris, masha));
        send(TargetAddCommand.construct(c, "Экскурсия", 500, null, anna, anna));
        trip = target("Экскурсия");
        send(TargetStatusSetCommand.construct(c, trip, TargetStatus.Active));
        return c;
    }

    /** The payment of this amount opened from the user's payments list; the item chosen there, Yes. */
    private DialogActivity card(ClassActivity activity, double amount, int itemId) {
        nav(activity, R.id.nav_payments);
        clickRow(activity, R.id.list, rowWith(activity, Converter.doubleToString(amount)));
        // Built as its own controller and added to opened, so the next switchTo can destroy it.
        ActivityController<DialogActivity> screen = Robolectric.buildActivity(DialogActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        opened.add(screen);
        settle();
        DialogActivity card = screen.get();
        // Builds the card's options menu by hand to assert that this user is offered the item,
        // visible and enabled, before choosing it.
        android.view.Menu menu = new androidx.appcompat.view.menu.MenuBuilder(card);
        card.onCreateOptionsMenu(menu);
        card.onPrepareOptionsMenu(menu);
        android.view.MenuItem item = menu.findItem(itemId);
        assertTrue(item.getTitle() + " offered", item.isVisible() && item.isEnabled());
        menu(card, itemId);
        // Confirms the Yes/No question and waits until the status change reaches the server and
        // the app.
        applied(() -> answer(null));
        return card;
    }

    /** Long-press on the payment of this amount in the user's payments list, the item titled so, Yes. */
    private void contextMenu(ClassActivity activity, double amount, String title) {
        nav(activity, R.id.nav_payments);
        row(activity, rowWith(activity, Converter.doubleToString(amount))).performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.ListView items = ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++)
            if (title.equals(String.valueOf(items.getItemAtPosition(i)))) {
                items.performItemClick(items.getChildAt(i), i, items.getItemIdAtPosition(i));
                settle();
                applied(() -> answer(null));
                return;
            }
        // Reached only when no item carries the title.
        throw new AssertionError(title + " not offered");
    }

    /**
     * setupClass plus Анна's payments to Борис: 500 for Маша's trip (sent, "за поездку"), 300 for
     * Петя's theatre (confirmed by Анна for Борис), 200 handed over and cancelled.
     */
    private ClassActivity classWithPayments() {
        ClassActivity activity = setupClass();
        ObjectId c = currentClass().classId;
        send(TransPaymentCreateCommand.construct(c, anna, boris, List.of(TransLineContractContribution.construct(500, masha, trip)), null, "за поездку"));
        send(TransPaymentCreateCommand.construct(c, anna, boris, List.of(TransLineContractContribution.construct(300, petya, theatre)), null, null));
        // Found by amount: 300 appears in no other payment. The opening cash is a ledger entry,
        // not a TransDataPayment.
        send(TransDataStatusSetCommand.construct(c, payment(300).id, TransStatusAction.Confirm, boris, TransType.Payment));
        send(TransPaymentCreateCommand.construct(c, anna, boris, List.of(TransLineContractHandover.construct(200)), null, null));
        // Cancelled by Анна, who sent it.
        send(TransDataStatusSetCommand.construct(c, payment(200).id, TransStatusAction.Cancel, anna, TransType.Payment));
        return activity;
    }

    private static double line(TransDataPayment payment, TransLineType type) {
        // Sums every line of that type; 0 if the payment has none.
        return payment.lines.values().stream().filter(l -> l.getLineType() == type).mapToDouble(l -> l.amount).sum();
    }

    private TransDataPayment payment(double amount) {
        // Exact double equality is fine for these whole amounts; get() throws when no payment
        // matches, failing the test.
        return (TransDataPayment) serverClass().transMap.values().stream()
                .filter(t -> t instanceof TransDataPayment && ((TransDataPayment) t).getAmount() == amount).findFirst().get();
    }

    private static String listText(FragmentActivity activity) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count(activity); i++) {
            View row = row(activity, i);
            // Applies pending data-binding updates so the row shows its current values before its
            // text is read.
            androidx.databinding.DataBindingUtil.getBinding(row).executePendingBindings();
            sb.append(screenText(row));
        }
        return sb.toString();
    }

    private static int count(FragmentActivity activity) {
        // Counts adapter items, section headers included.
        return ((RecyclerView) page(activity).findViewById(R.id.list)).getAdapter().getItemCount();
    }

    /**
     * Анна's contributions (Маша's trip 500, Петя's theatre 300, the theatre since cancelled) and her
     * 200 of cash handed over, confirmed by Борис; Вера (no children) with 100 of opening cash; then the refund wizard from Борис's card (Анна acting as admin) on its recipient page.
     */
    private DialogActivity refundFromBoris() {
        ClassActivity activity = setupClass();
        ObjectId c = currentClass().classId;
        send(TransPaymentCreateCommand.construct(c, anna, boris, List.of(TransLineContractContribution.construct(500, masha, trip),
                TransLineContractContribution.construct(300, petya, theatre)), null, null));
        // Confirmed by Борис, the recipient, while Анна's session sends it.
        send(TransDataStatusSetCommand.construct(c, payment(800).id, TransStatusAction.Confirm, boris, TransType.Payment));
        send(TransPaymentCreateCommand.construct(c, anna, boris, List.of(TransLineContractHandover.construct(200)), null, null));
        send(TransDataStatusSetCommand.construct(c, payment(200).id, TransStatusAction.Confirm, boris, TransType.Payment));
        send(TargetStatusSetCommand.construct(c, theatre, TargetStatus.Cancelled));
        send(ParentAddCommand.construct(c, "Вера"));
        // Вера's 100 of opening cash makes her a recipient the wizard refuses in g3.
        send(TransLedgerCreateCommand.construct(c, TransLineContractInitial.construct(100, parent("Вера"))));
        nav(activity, R.id.nav_parents);
        clickRow(activity, R.id.list, rowWith(activity, "Борис"));
        DialogActivity card = (DialogActivity) next();
        menu(card, R.id.action_create_contribution_refund);
        // The card's refund action opens the wizard on its recipient page.
        return (DialogActivity) next();
    }

    /** The payment wizard from the balance screen, Борис picked, on its lines page. */
    private DialogActivity paymentToBoris() {
        ClassActivity activity = setupClass();
        nav(activity, R.id.nav_balance);
        menu(activity, R.id.action_create_payment);
        DialogActivity wizard = (DialogActivity) next();
        pick(wizard, 0);
        menu(wizard, R.id.action_ok);
        return wizard;
    }

    /**
     * Анна (admin) with children Маша and Петя, parent Борис (no account) as cashier of the active
     * targets Экскурсия (500) and Театр (300), and 200 of opening cash with Анна.
     */
    private ClassActivity setupClass() {
        ClassActivity activity = switchTo("anna@example.com", "Анна");
        ObjectId c = createClass();
        // Right after creation the creator is the class's only parent, so the first one is Анна.
        anna = currentClass().data.parents.values().iterator().next().parentId;
        send(ParentAddCommand.construct(c, "Борис"));
        boris = parent("Борис");
        send(ChildListAddCommand.construct(c, List.of("Маша", "Петя")));
        masha = child("Маша");
        petya = child("Петя");
        send(ChildParentLinkAddCommand.construct(c, anna, masha));
        send(ChildParentLinkAddCommand.construct(c, anna, petya));
        // Борис is cashier of both targets, so Анна's contributions for them are paid to him.
        send(TargetAddCommand.construct(c, "Экскурсия", 500, null, boris, boris));
        send(TargetAddCommand.construct(c, "Театр", 300, null, boris, boris));
        trip = target("Экскурсия");
        theatre = target("Театр");
        send(TargetStatusSetCommand.construct(c, trip, TargetStatus.Active));
        send(TargetStatusSetCommand.construct(c, theatre, TargetStatus.Active));
        // A ledger entry of 200 opening cash held by Анна, not a payment.
        send(TransLedgerCreateCommand.construct(c, TransLineContractInitial.construct(200, anna)));
        return activity;
    }

    private void send(Command command) {
        // The assert fails if the app refuses to send the command.
        applied(() -> assertTrue(app.sendCommand(command)));
    }

    /** Runs a step that sends a class command; waits until the server has it and the app its reply. */
    private void applied(Runnable step) {
        long before = serverCounter();
        step.run();
        settle();
        // −1 means no current class, so there is no counter that could advance.
        if (before >= 0)
            waitFor(() -> serverCounter() > before);
        // The app may lag behind the server; until() refreshes until its copy has the same
        // counter.
        until(() -> currentClass() == null || currentClass().getModifiedTransactionId() == serverCounter());
    }

    private long serverCounter() {
        // −1 when the app has no current class.
        return currentClass() == null ? -1 : serverClass().getModifiedTransactionId();
    }

    /** Waits for what the app shows, refreshing as a user would (swipe) while it lags. */
    private void until(java.util.function.BooleanSupplier condition) {
        settle();
        waitFor(() -> {
            if (condition.getAsBoolean())
                return true;
            // Triggers the reload a swipe would, so a lagging copy catches up.
            app.refreshClass();
            settle();
            return condition.getAsBoolean();
        });
    }

    private String parent(String name) {
        // First parent with that name; get() throws if there is none. The same holds for child and
        // target.
        return currentClass().data.parents.values().stream().filter(p -> p.name.equals(name)).findFirst().get().parentId;
    }

    private String child(String name) {
        return currentClass().data.children.values().stream().filter(p -> p.name.equals(name)).findFirst().get().childId;
    }

    private String target(String name) {
        return currentClass().data.targets.values().stream().filter(p -> p.name.equals(name)).findFirst().get().targetId;
    }

    private TransDataPayment onlyPayment() {
        // Fails unless the class holds exactly one payment, which also excludes ledger entries.
        List<TransData> payments = serverClass().transMap.values().stream().filter(t -> t instanceof TransDataPayment).toList();
        assertEquals(1, payments.size());
        return (TransDataPayment) payments.get(0);
    }

    /** The view of the page in front, not a banner (a replaced page's view may still hang on in the frame). */
    private static View page(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> !(f instanceof com.prilalio.kassaklassa.fragments.BannerFragment)).toList();
        // The last non-banner fragment is the page added most recently.
        return fragments.get(fragments.size() - 1).getView();
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) page(activity).findViewById(id)).getText().toString();
    }

    private static View row(FragmentActivity activity, int i) {
        RecyclerView list = page(activity).findViewById(R.id.list);
        // Forces layout into 1000×4000 so rows bind without a real window.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The first row of the page's list showing all the texts. */
    private static int rowWith(FragmentActivity activity, String... texts) {
        RecyclerView list = page(activity).findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            String text = screenText(row(activity, i));
            // A row matches only when its text contains every one of the given strings.
            if (java.util.Arrays.stream(texts).allMatch(text::contains))
                return i;
        }
        throw new AssertionError("no row with " + String.join(", ", texts));
    }

    private static void pick(FragmentActivity activity, int i) {
        View radio = row(activity, i).findViewById(R.id.list_item_radio);
        (radio != null ? radio : row(activity, i)).performClick();
        settle();
    }
}
