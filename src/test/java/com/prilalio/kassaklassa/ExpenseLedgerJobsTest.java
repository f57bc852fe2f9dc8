/*
 * Tests expenses and ledger operations through the app's wizards, lists and cards under
 * Robolectric. classWithMoney() logs in through the overridden loginWithClass, builds one paid
 * class and fills the id fields; classWithExpenses() and classWithLedgers() add transactions on
 * top of it. Tests then open screens through menu items, tick rows with pick(), and check screen
 * text together with the server's transactions and balances. send() waits on the class update
 * counter so that each command is seen by the app before the next step. Row helpers bind each
 * RecyclerView row so that assertRows and row() can search text that is scrolled off screen.
 */
package com.prilalio.kassaklassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalio.kassaklassa.activities.ClassActivity;
import com.prilalio.kassaklassa.activities.DialogActivity;
import com.prilalio.kassaklassa.activities.WelcomeActivity;
import com.prilalio.kassaklassa.fragments.args.DateRange;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.TransData;
import com.solrevia.data.TransDataExpense;
import com.solrevia.data.TransDataLedger;
import com.solrevia.data.TransLineType;
import com.solrevia.data.TransStatus;
import com.solrevia.data.TransType;
import com.solrevia.data.msg.Command;
import com.solrevia.data.msg.commands.AdmSchoolClassCreateCommand;
import com.solrevia.data.msg.commands.ChildAddCommand;
import com.solrevia.data.msg.commands.ChildParentLinkAddCommand;
import com.solrevia.data.msg.commands.ParentAddCommand;
import com.solrevia.data.msg.commands.TargetAddCommand;
import com.solrevia.data.msg.commands.TargetStatusSetCommand;
import com.solrevia.data.msg.commands.TransDataStatusSetCommand;
import com.solrevia.data.msg.commands.TransExpenseCreateCommand;
import com.solrevia.data.msg.commands.TransLedgerCreateCommand;
import com.solrevia.data.msg.commands.TransPaymentCreateCommand;
import com.solrevia.data.msg.commands.ext.TransLineContract;
import com.solrevia.data.msg.commands.ext.TransLineContractContribution;
import com.solrevia.data.msg.commands.ext.TransLineContractInitial;
import com.solrevia.data.msg.commands.ext.TransLineContractInitialSpend;
import com.solrevia.data.msg.commands.ext.TransLineContractTargetMove;
import com.solrevia.data.msg.commands.ext.TransLineContractTransfer;
import com.solrevia.data.msg.commands.ext.TransStatusAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bson.types.ObjectId;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Expenses and ledger operations: their wizards, lists and the single-line card. */
public class ExpenseLedgerJobsTest extends AppTest {
    /**
     * Ids filled in by classWithMoney(), which every test calls first.
     */
    private String anna, ivan, maria, trip, theatre;

    @Test
    public void i1_createExpense() {
        ClassActivity activity = classWithMoney();
        DialogActivity wizard = open(activity, R.id.action_create_expense);
        pick(wizard, "Экскурсия");
        String form = screen(wizard);
        // Worked example: Anna holds 500 + 500 + 300 = 1300, and the trip has collected 500 + 500
        // = 1000.
        assertTrue(form, form.contains("Анна\nНа руках у родителя:\n1 300\nЦель:\nЭкскурсия\nСобрано:\n1 000"));
        menu(wizard, R.id.action_ok);
        // An empty amount is refused with a toast, and the wizard stays open for the retry.
        assertEquals("Не указана сумма", toast());
        type(wizard, R.id.edit_expense, "200");
        type(wizard, R.id.notes, "Билеты");
        menu(wizard, R.id.action_ok);
        assertTrue(wizard.isFinishing());

        // Target row 0 is expected to be Театр, and a wizard opened from a target's card skips the
        // target pick.
        clickRow(activity, R.id.list_targets, 0);
        DialogActivity target = (DialogActivity) next();
        assertTrue(screen(target).contains("Театр"));
        wizard = open(target, R.id.action_create_expense);
        type(wizard, R.id.edit_expense, "100");
        menu(wizard, R.id.action_ok);

        // Parent row 0 is Anna; the wizard opened from her card still asks for the target.
        clickRow(activity, R.id.list_parents, 0);
        wizard = open((DialogActivity) next(), R.id.action_create_expense);
        pick(wizard, "Театр");
        type(wizard, R.id.edit_expense, "50");
        menu(wizard, R.id.action_ok);

        assertEquals(3, expenses().size());
        assertEquals(200, spent(trip), 0);
        // Worked example: 200 on the trip; 100 + 50 on the theatre.
        assertEquals(150, spent(theatre), 0);
        String balance = screen(activity);
        // Balances after the expenses: Театр 300 − 150 = 150, Экскурсия 1000 − 200 = 800, 950 in
        // all.
        assertTrue(balance, balance.contains("Театр\n150\nЭкскурсия\n800\nИтого:\n950"));
    }

    @Test
    public void i2_expensesList() {
        ClassActivity activity = classWithExpenses();
        DialogActivity list = open(activity, R.id.action_open_expenses);
        // Worked example: the cancelled 30 is hidden, leaving 200 + 100 + 50 = 350 over three
        // rows.
        assertRows(list, 3, "Итого: 350", "Вода\nРодитель:\nБабушка", "Театр\n100\nЦветы", "Экскурсия\n200\nБилеты");
        menu(list, R.id.action_show_cancelled);
        // Showing cancelled adds the 30 row: 4 rows and 380.
        assertRows(list, 4, "Итого: 380", "Отменен\n", "Ошибка");
        menu(list, R.id.action_hide_cancelled);
        menu(list, R.id.action_group_by_parent);
        // By parent: Anna 200 + 100 = 300, Бабушка 50.
        assertRows(list, 2, "Итого: 350", "Анна\n300", "Бабушка\n50");
        menu(list, R.id.action_group_by_target);
        // By target: Экскурсия 200 + 50 = 250, Театр 100.
        assertRows(list, 2, "Итого: 350", "Театр\n100", "Экскурсия\n250");
        menu(list, R.id.action_details);
        chooseLastMonth(list);
        // The expenses are expected to fall inside last month's range, so the rows stay and the
        // range text shows.
        assertRows(list, 3, "Итого: 350", DateRange.construct(DateRange.RangeType.LastMonth).toString(list));

        // Parent row 1 is Бабушка, whose only expense is the 50 for water.
        clickRow(activity, R.id.list_parents, 1);
        DialogActivity parentList = open((DialogActivity) next(), R.id.action_open_expenses);
        assertRows(parentList, 1, "Расходы родителя Бабушка", "Итого: 50", "Экскурсия\n50\nВода");
        clickRow(activity, R.id.list_targets, 0);
        DialogActivity targetList = open((DialogActivity) next(), R.id.action_open_target_expenses);
        assertRows(targetList, 1, "Итого: 100", "Анна\n100\nЦветы");
        // Browsing the lists created nothing: still the four expenses of the setup.
        assertEquals(4, expenses().size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void i3_singleLineCard() {
        ClassActivity activity = classWithExpenses();
        DialogActivity list = open(activity, R.id.action_open_expenses);
        // The Билеты row is found by its text rather than at a fixed position.
        clickRow(list, R.id.list, row(list, "Билеты"));
        DialogActivity card = (DialogActivity) next();
        assertTrue(screen(card).contains("Расход\nСтатус:\nПодтвержден\nРодитель:\nАнна\nЦель:\nЭкскурсия\nСумма:\n200\nПримечание:\nБилеты"));
        assertReadable(card.findViewById(R.id.frag_frame));
        assertTrue(item(card, R.id.action_cancel).isEnabled());
        assertFalse(item(card, R.id.action_open_history).isVisible());
        menu(card, R.id.action_cancel);
        assertTrue(screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Отменить расход по цели «Экскурсия» на сумму 200?"));
        answer(null);
        // The card reloads in place after the cancel, now showing the new status and who cancelled
        // it.
        assertTrue(screen(card).contains("Статус:\nОтменен"));
        assertTrue(screen(card).contains("Отменил:\nАнна"));
        assertEquals(TransStatus.Cancelled, expenses().stream().filter(t -> "Билеты".equals(t.notes)).findFirst().get().transStatus.status);
        assertFalse(item(card, R.id.action_cancel).isEnabled());
        // The list behind the card updates too: 100 + 50 = 150 over two rows.
        assertRows(list, 2, "Итого: 150");
    }

    /** The options menu item as the screen builds it now. */
    private static MenuItem item(Activity activity, int itemId) {
        // A fresh menu filled by onCreateOptionsMenu reflects the card's current state, for
        // example the cancel item turning disabled.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu.findItem(itemId);
    }

    /** The position of the first row showing text. */
    private int row(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.list);
        // Binds each row in turn, so rows outside the visible area are also searched; no match
        // fails the test.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (screenText(boundRow(list, i)).contains(text))
                return i;
        throw new AssertionError("no row " + text);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void j1_createLedger() {
        ClassActivity activity = classWithMoney();
        // Picks go in wizard order: type of operation, child, source target, destination target.
        DialogActivity w = ledger(activity, "Перенос на другую цель", "Иван", "Экскурсия", "Театр");
        assertTrue(screen(w).contains("Ребенок:\nИван\nС цели:\nЭкскурсия\nСобрано:\n500\nМожно перевести:\n500\nНа цель:\nТеатр"));
        // Worked example: Иван paid 500 into the trip, so 600 is refused and 200 is moved.
        refused(w, "600", "Сумма, внесенная за ребенка Иван на цель «Экскурсия» составляет 500.");
        amount(w, "200");
        w = ledger(activity, "Перенос между детьми", "Экскурсия", "Мария", "Иван");
        assertTrue(screen(w).contains("От ребенка:\nМария\nСобрано:\n500\nМожно перевести:\n500\nРебенку:\nИван"));
        refused(w, "600", "Сумма, внесенная за ребенка Мария на цель «Экскурсия» составляет 500.");
        // Мария's trip 500 allows 100 to move to Иван.
        amount(w, "100");
        clickRow(activity, R.id.list_parents, 0);
        w = ledger(next(), "Ввод начального остатка", "Анна");
        // An opening balance is entered fresh, so no transferable amount is shown.
        assertFalse(screen(w).contains("Можно перевести:"));
        amount(w, "1000");
        w = ledger(activity, "Распределение начального остатка", "Театр");
        // The 1000 opening balance is what can be spent onto a target.
        assertTrue(screen(w).contains("Цель:\nТеатр\nМожно перевести:\n1 000"));
        assertReadable(w.findViewById(R.id.frag_frame));
        amount(w, "400");
        w = ledger(activity, "Перенос остатка между целями", "Театр", "Экскурсия");
        // Worked example: Театр holds 300 + 200 moved in + 400 spent in = 900.
        assertTrue(screen(w).contains("С цели:\nТеатр\nМожно перевести:\n900\nНа цель:\nЭкскурсия"));
        // 901 would take Театр below zero, so it is refused.
        refused(w, "901", "баланс по цели «Театр» станет отрицательным");
        amount(w, "100");

        // Two transfers, the opening balance, its spend and the move between targets make 5 ledger
        // transactions.
        assertEquals(5, serverClass().transMap.values().stream().filter(t -> t instanceof TransDataLedger).count());
        // Театр ends at 900 − 100 = 800.
        assertEquals(800, serverClass().balanceA.getTargetBalanceAmt(theatre).amount(), 0);
        assertEquals(500 - 200 + 100, serverClass().balanceA.getTargetChildBalance(trip, ivan), 0);
        // Worked example: Anna holds 1300 + 1000 = 2300; Экскурсия 1000 − 200 + 100 = 900; active
        // targets 800 + 900 = 1700; free money 1000 − 400 = 600.
        assertTrue(screen(activity).contains("Анна\n2 300\nИтого:\n2 300\nДеньги активных целей\nТеатр\n800\nЭкскурсия\n900\nИтого:\n1 700\nСвободные средства:\n600"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void j2_ledgerList() throws Exception {
        ClassActivity activity = classWithLedgers();
        DialogActivity list = open(activity, R.id.action_open_ledger_trans);
        assertRows(list, 3, "Перенос между целями\n100\nС цели:\nТеатр", "Распределение начального остатка\n400", "Начальный остаток\n1 000\nРодитель:\nАнна");
        // The Перенос между целями row drawn as the list shows it must be readable.
        assertReadable(rowAsShown(list.findViewById(R.id.list), row(list, "Перенос между целями")));
        MenuItem cancel = contextItem(list, row(list, "Перенос между целями"), R.id.action_cancel);
        assertTrue(cancel.isVisible() && cancel.isEnabled());
        // Selecting the item through the context-menu feature runs the same handler a long-press
        // choice would.
        list.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, cancel);
        assertTrue(screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Отменить операцию?"));
        answer(null);
        // The cancelled move leaves the list, and the server marks it cancelled.
        assertRows(list, 2, "Распределение начального остатка", "Начальный остаток");
        assertEquals(TransStatus.Cancelled, ledger(TransLineType.TargetMove).transStatus.status);
        menu(list, R.id.action_show_cancelled);
        assertRows(list, 3, "Отменен\n");
        menu(list, R.id.action_hide_cancelled);
        chooseLastMonth(list);
        assertRows(list, 2, DateRange.construct(DateRange.RangeType.LastMonth).toString(list));
        clickRow(list, R.id.list, row(list, "Начальный остаток"));
        // The card of the opening balance shows the note given in classWithLedgers.
        assertTrue(screen(next()).contains("Начальный остаток\nСтатус:\nПодтвержден\nРодитель:\nАнна\nСумма:\n1 000\nПримечание:\nКасса прошлого года"));

        clickRow(activity, R.id.list_parents, 0);
        // Anna's own list holds the two operations tied to her: Иван's transfer and her opening
        // balance.
        assertRows(open(next(), R.id.action_open_ledger_trans), 2, "Операции родителя Анна", "Ребенок:\nИван\nС цели:\nЭкскурсия", "Начальный остаток");
        nav(activity, R.id.nav_ledger_trans);
        // The navigation entry shows the logged-in user's operations.
        assertRows(activity, 2, "Мои операции", "Ребенок:\nИван", "Начальный остаток");
    }

    private TransData ledger(TransLineType type) {
        // Returns the first transaction whose single line has this type.
        return serverClass().transMap.values().stream().filter(t -> t.getSingleLine().getLineType() == type).findFirst().get();
    }

    /** The period picker: the period line's menu, "last month", OK. */
    private void chooseLastMonth(DialogActivity list) {
        DialogActivity picker = open(list, R.id.action_choose_period);
        picker.findViewById(R.id.period_layout).performClick();
        picker.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, new RoboMenuItem(R.id.action_last_month));
        menu(picker, R.id.action_ok);
        // Hands the picker's result back to the list, as closing it would.
        returnResult(list, picker);
    }

    /** The context menu item of row i, as the list builds it on a long press. */
    private MenuItem contextItem(Activity activity, int i, int itemId) throws Exception {
        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The context menu builder is an internal platform class, so it is created by reflection.
        ContextMenu menu = (ContextMenu) Class.forName("com.android.internal.view.menu.ContextMenuBuilder")
                .getConstructor(Context.class).newInstance(activity);
        // Asks the row's view to fill the menu as a long press would.
        list.findViewHolderForAdapterPosition(i).itemView.createContextMenu(menu);
        return menu.findItem(itemId);
    }

    /** classWithMoney plus ledgers: Transfer (Иван, Экскурсия to Театр 200), Initial (Анна 1000), InitialSpend (Театр 400), TargetMove (Театр to Экскурсия 100). */
    private ClassActivity classWithLedgers() {
        ClassActivity activity = classWithMoney();
        // Local classId read from the app's copy; this test class keeps no classId field.
        ObjectId classId = currentClass().classId;
        // Sent in this order, so each operation runs on the balances the previous one leaves.
        send(TransLedgerCreateCommand.construct(classId, TransLineContractTransfer.construct(200, ivan, trip, theatre)),
                TransLedgerCreateCommand.construct(classId, TransLineContractInitial.construct(1000, anna), "Касса прошлого года"),
                TransLedgerCreateCommand.construct(classId, TransLineContractInitialSpend.construct(400, theatre)),
                TransLedgerCreateCommand.construct(classId, TransLineContractTargetMove.construct(100, theatre, trip)));
        return activity;
    }

    /** Types the amount and presses OK: the wizard sends its command and closes. */
    private void amount(DialogActivity wizard, String amount) {
        type(wizard, R.id.amount, amount);
        menu(wizard, R.id.action_ok);
        // Finishing proves the amount was accepted and the command sent.
        assertTrue(wizard.isFinishing());
    }

    /** Types the amount and presses OK: the app refuses it with its message and the form stays. */
    private void refused(DialogActivity wizard, String amount, String message) {
        type(wizard, R.id.amount, amount);
        menu(wizard, R.id.action_ok);
        // The refusal is shown in a dialog, so its text is read from the latest one.
        String shown = screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains(message));
        assertFalse(wizard.isFinishing());
    }

    private DialogActivity ledger(Activity from, String... picks) {
        // Opens the ledger wizard and ticks each name in the order given, one step per pick.
        DialogActivity wizard = open(from, R.id.action_create_ledger);
        for (String name : picks)
            pick(wizard, name);
        return wizard;
    }

    /** The list has count rows, and the screen with every row (each bound as the list binds it) shows these texts. */
    private void assertRows(Activity activity, int count, String... texts) {
        RecyclerView list = activity.findViewById(R.id.list);
        // The adapter count is checked exactly; the texts need only appear somewhere.
        assertEquals(count, list.getAdapter().getItemCount());
        // Starts from the whole window text, so titles and totals outside the list also count.
        StringBuilder screen = new StringBuilder(screen(activity));
        for (int i = 0; i < count; i++)
            screen.append(screenText(boundRow(list, i)));
        for (String text : texts)
            assertTrue(text + " not in " + screen, screen.toString().contains(text));
    }

    private static String screen(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    /** classWithMoney plus Бабушка and expenses: Anna 200 and 100 (trip, theatre), Бабушка 50 (trip), Anna 30 cancelled. */
    private ClassActivity classWithExpenses() {
        ClassActivity activity = classWithMoney();
        ObjectId classId = currentClass().classId;
        send(ParentAddCommand.construct(classId, "Бабушка"));
        // Бабушка's id is looked up by name in the app's copy.
        String granny = currentClass().data.parents.values().stream().filter(p -> p.name.equals("Бабушка")).findFirst().get().parentId;
        send(TransExpenseCreateCommand.construct(classId, 30, anna, trip, "Ошибка"));
        // At this point the 30 expense is the only one, so index 0 is always it.
        TransData wrong = expenses().get(0);
        // It is cancelled before the three kept expenses are created.
        send(TransDataStatusSetCommand.construct(classId, wrong.id, TransStatusAction.Cancel, anna, TransType.Expense),
                TransExpenseCreateCommand.construct(classId, 200, anna, trip, "Билеты"),
                TransExpenseCreateCommand.construct(classId, 100, anna, theatre, "Цветы"),
                TransExpenseCreateCommand.construct(classId, 50, granny, trip, "Вода"));
        return activity;
    }

    /**
     * Sums every expense of the target, whatever its status.
     */
    private double spent(String targetId) {
        double sum = 0;
        for (TransData t : expenses())
            if (((TransDataExpense) t).targetId.equals(targetId))
                sum += ((TransDataExpense) t).getAmount();
        return sum;
    }

    private DialogActivity open(Activity from, int menuId) {
        // Opens a screen through a menu item and returns the dialog it starts.
        menu(from, menuId);
        return (DialogActivity) next();
    }

    private void type(Activity activity, int editId, String text) {
        ((EditText) activity.findViewById(editId)).setText(text);
    }

    /** Ticks the radio button of the row showing name, then OK. */
    private void pick(Activity activity, String name) {
        int i = row(activity, name);
        RecyclerView list = activity.findViewById(R.id.list);
        // Scrolls the row into range before layout so its view holder exists.
        list.scrollToPosition(i);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        // Runs the row's pending data binding, so its radio button is bound to its item before the
        // click.
        DataBindingUtil.getBinding(holder.itemView).executePendingBindings();
        find(holder.itemView, RadioButton.class).performClick();
        menu(activity, R.id.action_ok);
    }

    private List<TransData> expenses() {
        // Every expense in the server's copy, cancelled ones included.
        List<TransData> ret = new ArrayList<>();
        for (TransData t : serverClass().transMap.values())
            if (t instanceof TransDataExpense)
                ret.add(t);
        return ret;
    }

    /** The harness's login and class creation, waiting until the app has the reply's data. */
    @Override
    protected ClassActivity loginWithClass(String className) {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.sign_in_button).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        ClassActivity activity = (ClassActivity) next();
        assertTrue(app.sendCommand(AdmSchoolClassCreateCommand.construct(className)));
        settle();
        // Until the app has the new class, each poll asks for a user refresh and lets it settle.
        waitFor(() -> {
            if (currentClass() != null)
                return true;
            app.refreshUser();
            settle();
            return false;
        });
        return activity;
    }

    /** Anna's class: children Иван and Мария, active targets Экскурсия (500) and Театр (300), all paid by Anna herself. */
    private ClassActivity classWithMoney() {
        // Start time for the 4 s wait below.
        long start = System.currentTimeMillis();
        ClassActivity activity = loginWithClass("3 Б");
        ObjectId classId = currentClass().classId;
        anna = currentClass().data.getParentByUserId("anna@example.com").parentId;
        send(ChildAddCommand.construct(classId, "Иван"), ChildAddCommand.construct(classId, "Мария"),
                TargetAddCommand.construct(classId, "Экскурсия", 500, null, anna, anna),
                TargetAddCommand.construct(classId, "Театр", 300, null, anna, anna));
        ivan = childId("Иван");
        maria = childId("Мария");
        trip = targetId("Экскурсия");
        theatre = targetId("Театр");
        send(ChildParentLinkAddCommand.construct(classId, anna, ivan), ChildParentLinkAddCommand.construct(classId, anna, maria),
                TargetStatusSetCommand.construct(classId, trip, TargetStatus.Active),
                TargetStatusSetCommand.construct(classId, theatre, TargetStatus.Active));
        // Worked example: Anna's one payment is 500 + 500 + 300 = 1300, to herself.
        List<TransLineContract> lines = List.of(TransLineContractContribution.construct(500, ivan, trip),
                TransLineContractContribution.construct(500, maria, trip), TransLineContractContribution.construct(300, ivan, theatre));
        send(TransPaymentCreateCommand.construct(classId, anna, anna, lines, new HashMap<>()));
        // The balance screen is left open, and the tests read it.
        nav(activity, R.id.nav_balance);
        // The app refreshes the user 3 s after it came to the foreground, and a class refresh asked
        // for meanwhile is dropped: the jobs start once that one is done.
        waitFor(() -> System.currentTimeMillis() - start > 4000);
        settle();
        return activity;
    }

    /**
     * Sends setup commands through the app. A refresh asked for while another runs (the one 3 s
     * after start) is dropped, so the class is refreshed again until the app has the server's data.
     */
    private void send(Command... commands) {
        for (Command c : commands) {
            // On a refused command the message names the command and the toast shown.
            assertTrue(c.getClass().getSimpleName() + ": " + toast(), app.sendCommand(c));
            settle();
            waitFor(() -> {
                // Equal update counters mean the app has seen the last command; until then each
                // poll refreshes the class.
                if (currentClass().data.updateCounter.counter == serverClass().data.updateCounter.counter)
                    return true;
                app.refreshClass();
                settle();
                return false;
            });
        }
    }

    private String childId(String name) {
        // Searches the app's copy, and get() throws when no child has the name.
        return currentClass().data.children.values().stream().filter(c -> c.name.equals(name)).findFirst().get().childId;
    }

    private String targetId(String name) {
        return currentClass().data.targets.values().stream().filter(t -> t.name.equals(name)).findFirst().get().targetId;
    }
}
