/*
 * Robolectric tests that drive the app's class screen against a test server. They cover the
 * balance and its detail dialogs, the refunds list and its period filter, payment suggestions, the
 * help WebView, the class and user setup helpers, the menu balloons, refresh on swipe and on
 * return to the app, the welcome updater and the busy indicator. Most tests start from setupClass,
 * which builds one fixed class through real commands, and then check both the rendered screen text
 * and the server's state. Commands from this phone go through send, which settles the main looper
 * afterwards. Commands from other devices go straight into the server's service by reflection,
 * through elsewhere and account. The app sees those only after a refresh or after a later command
 * of its own.
 */
package com.prilalio.kassaklassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilalio.kassaklassa.activities.ClassActivity;
import com.prilalio.kassaklassa.activities.DialogActivity;
import com.prilalio.kassaklassa.fragments.args.DateRange;
import com.prilalio.kassaklassa.helpers.ClassSetupHelperPage;
import com.prilalio.kassaklassa.helpers.UserSetupHelperPage;
import com.prilalio.kassaklassa.tools.Converter;
import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.TransDataLedger;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransStatus;
import com.solrevia.data.TransType;
import com.solrevia.data.UserClassData;
import com.solrevia.data.WelcomeMsgStatus;
import com.solrevia.data.msg.Command;
import com.solrevia.data.msg.commands.AdmSchoolClassCreateCommand;
import com.solrevia.data.msg.commands.AdmUserJoinClassCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestProcessCommand;
import com.solrevia.data.msg.commands.ChildListAddCommand;
import com.solrevia.data.msg.commands.ChildParentLinkAddCommand;
import com.solrevia.data.msg.commands.ParentAddCommand;
import com.solrevia.data.msg.commands.TargetAddCommand;
import com.solrevia.data.msg.commands.TargetRejectCommand;
import com.solrevia.data.msg.commands.TargetStatusSetCommand;
import com.solrevia.data.msg.commands.TransDataStatusSetCommand;
import com.solrevia.data.msg.commands.TransExpenseCreateCommand;
import com.solrevia.data.msg.commands.TransLedgerCreateCommand;
import com.solrevia.data.msg.commands.TransPaymentCreateCommand;
import com.solrevia.data.msg.commands.WelcomeLinkCreateCommand;
import com.solrevia.data.msg.commands.ext.TransLineContract;
import com.solrevia.data.msg.commands.ext.TransLineContractContribution;
import com.solrevia.data.msg.commands.ext.TransLineContractContributionRefund;
import com.solrevia.data.msg.commands.ext.TransLineContractInitial;
import com.solrevia.data.msg.commands.ext.TransStatusAction;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;

import org.bson.types.ObjectId;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/** Balance, reports, help, helpers and background jobs: K1-K5, L1-L3, P1-P3. */
public class BalanceHelpJobsTest extends AppTest {
    /**
     * Ids of the fixture's parents, children and targets, filled in by setupClass. JUnit creates a
     * new instance for each test, so these are null in any test that does not call setupClass
     * first.
     */
    private String anna, boris, masha, petya, trip, theatre;

    @Test
    public void k1_balance() {
        ClassActivity activity = setupClass();
        nav(activity, R.id.nav_balance);
        String screen = screenText(activity.findViewById(R.id.frag_frame));
        // Parent balances follow the fixture: anna keeps the 200 opening cash and boris holds the
        // confirmed 500, so the total is 200 + 500 = 700. The unconfirmed 300 theatre payment is
        // listed apart.
        assertTrue(screen, screen.contains("Анна\n200\nБорис\n500\nИтого:\n700"));
        assertTrue(screen, screen.contains("Ожидают подтверждения:\n300"));
        // Only the trip has confirmed money, 500, so the free funds are 700 - 500 = 200.
        assertTrue(screen, screen.contains("Экскурсия\n500\nИтого:\n500\nСвободные средства:\n200"));
        assertTrue(screen, screen.contains("Вам нужно сдать\n800\nВаш свободный остаток\n0"));
        // The server's own balance agrees with the screen, and boris's 500 comes only from the
        // confirmed payment.
        assertEquals(500, serverClass().balanceA.getParentBalance(boris), 0.001);
        // Rows follow the order shown in the text above, so row 1 is boris. Each tap opens a
        // detail screen, which opened() builds and returns.
        clickRow(activity, R.id.list_parents, 1);
        assertTrue(screenText(opened()).contains("Борис"));
        clickRow(activity, R.id.list_targets, 0);
        assertTrue(screenText(opened()).contains("Экскурсия"));
        // The unconfirmed and free totals are clickable views rather than list rows, and each
        // opens its own detail screen.
        activity.findViewById(R.id.unconfirmed_balance).performClick();
        assertTrue(screenText(opened()).contains("Борис\n300"));
        activity.findViewById(R.id.free_balance).performClick();
        assertTrue(screenText(opened()).contains("200"));
        clickRow(activity, R.id.list_other_data, 0);
        assertTrue(screenText(opened()).contains("Экскурсия\n500"));
    }

    @Test
    public void k2_balanceDetails() {
        ClassActivity activity = setupClass();
        ObjectId c = currentClass().classId;
        // Борис spent 400 of the trip's 500 and closed it: 100 of Маша's share is free again.
        send(TransExpenseCreateCommand.construct(c, 400, boris, trip));
        // The target is closed after the expense, so the unspent 500 - 400 = 100 of masha's
        // confirmed contribution counts as free.
        send(TargetStatusSetCommand.construct(c, trip, TargetStatus.Closed));
        nav(activity, R.id.nav_balance);
        clickRow(activity, R.id.list_other_data, 0);
        // Row 0 of the other-data list shows 300 for masha and the theatre, and row 1 shows the
        // 100 left of the trip.
        assertTrue(screenText(opened()).contains("Итого: 300\nМаша\nТеатр\n300"));
        clickRow(activity, R.id.list_other_data, 1);
        assertTrue(screenText(opened()).contains("Итого: 100\nМаша\nЭкскурсия\n100"));
        activity.findViewById(R.id.unconfirmed_balance).performClick();
        // The detail lists open in a DialogActivity, and their own rows are tapped through it.
        DialogActivity unconfirmed = (DialogActivity) next();
        assertTrue(screenText(unconfirmed.findViewById(R.id.frag_frame)).contains("Итого: 300\nБорис\n300"));
        // Row 0 is boris's only unconfirmed payment, and its card shows it as sent.
        clickRow(unconfirmed, R.id.list, 0);
        assertTrue(screenText(opened()).contains("Отправлен"));
        activity.findViewById(R.id.free_balance).performClick();
        DialogActivity freeTotal = (DialogActivity) next();
        // The free total is the 200 opening cash plus the 100 left of the closed trip, 200 + 100 =
        // 300.
        assertTrue(screenText(freeTotal.findViewById(R.id.frag_frame)).contains("Итого: 300\nНачальный остаток\n200\nЭкскурсия\n100"));
        // Row 1 is the trip entry, whose card shows the target as closed.
        clickRow(freeTotal, R.id.list, 1);
        assertTrue(screenText(opened()).contains("Закрыта"));
        // getChildTargetFreeBalanceAvailable gives the same 100 on the server for masha's share of
        // the trip.
        assertEquals(100, serverClass().balanceA.getChildTargetFreeBalanceAvailable(masha, trip), 0.001);
    }

    @Test
    public void k3_refunds() {
        ClassActivity activity = setupClass();
        ObjectId c = currentClass().classId;
        send(TransExpenseCreateCommand.construct(c, 400, boris, trip));
        send(TargetStatusSetCommand.construct(c, trip, TargetStatus.Closed));
        // boris returns 100 of masha's freed trip share to anna as a refund payment.
        send(TransPaymentCreateCommand.constructRefund(c, boris, anna, List.<TransLineContract>of(TransLineContractContributionRefund.construct(100, masha, trip))));
        // The fixture has only one ledger transaction, the 200 opening cash, so the first
        // TransDataLedger found is that one.
        ObjectId initial = serverClass().transMap.values().stream().filter(t -> t instanceof TransDataLedger).findFirst().get().id;
        send(TransDataStatusSetCommand.construct(c, initial, TransStatusAction.Cancel, anna, TransType.Ledger));
        // payment(300) finds the theatre payment; the trip payment (500) and the refund (100) have
        // other amounts.
        ObjectId theatrePaid = payment(300);
        // The theatre payment is confirmed by boris before anna cancels it.
        send(TransDataStatusSetCommand.construct(c, theatrePaid, TransStatusAction.Confirm, boris, TransType.Payment));
        send(TransDataStatusSetCommand.construct(c, theatrePaid, TransStatusAction.Cancel, anna, TransType.Payment));
        nav(activity, R.id.nav_balance);
        menu(activity, R.id.action_open_refunds);
        DialogActivity refunds = (DialogActivity) next();
        String screen = screenText(refunds.findViewById(R.id.frag_frame));
        // Each expected entry is checked as two separate fragments: its heading, and then the
        // person, the amount and who cancelled or created it.
        assertTrue(screen, screen.contains("Отмененный платеж\n") && screen.contains("Борис\n300\nОтменил:\nАнна"));
        assertTrue(screen, screen.contains("Отмененный начальный остаток\n") && screen.contains("Анна\n200\nОтменил:\nАнна"));
        assertTrue(screen, screen.contains("Возврат\n") && screen.contains("Борис\n100\nСоздал:\nАнна"));
        // The newest, a cancellation, opens its card.
        clickRow(refunds, R.id.list, 0);
        assertTrue(screenText(opened()).contains("Отменен"));
        // Three server entries match the list: the cancelled ledger, the cancelled theatre payment
        // and the refund. The confirmed trip payment is neither cancelled nor a refund.
        assertEquals(3, serverClass().transMap.values().stream().filter(t -> t.transStatus.status == TransStatus.Cancelled || t instanceof TransDataPayment && ((TransDataPayment) t).isRefund()).count());
    }

    @Test
    public void k4_dateRange() {
        ClassActivity activity = setupClass();
        ObjectId initial = serverClass().transMap.values().stream().filter(t -> t instanceof TransDataLedger).findFirst().get().id;
        send(TransDataStatusSetCommand.construct(currentClass().classId, initial, TransStatusAction.Cancel, anna, TransType.Ledger));
        nav(activity, R.id.nav_balance);
        menu(activity, R.id.action_open_refunds);
        DialogActivity refunds = (DialogActivity) next();
        // Before filtering, today's cancellation is in the list.
        assertTrue(screenText(refunds.findViewById(R.id.frag_frame)).contains("Отмененный начальный остаток"));
        menu(refunds, R.id.action_choose_period);
        DialogActivity picker = (DialogActivity) next();
        // The preset list is the period's context menu.
        picker.findViewById(R.id.period_layout).performClick();
        // The menu is inflated into a RoboMenu by hand so that one of its items can be passed to
        // onMenuItemSelected. FEATURE_CONTEXT_MENU routes that choice to the activity's context
        // item handling.
        RoboMenu presets = new RoboMenu(picker);
        picker.getMenuInflater().inflate(R.menu.date_range_type_pick_menu, presets);
        picker.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, presets.findItem(R.id.action_last_month));
        // settle lets the picker apply the preset and update the range text.
        settle();
        // The expected start is computed the same way, one calendar month back from now, and
        // formatted with Converter.longToDate so the check follows the app's date format.
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1);
        String today = Converter.longToDate(System.currentTimeMillis());
        assertEquals(Converter.longToDate(monthAgo.getTimeInMillis()) + " – " + today, text(picker, R.id.date_range_text));
        // A custom end: the user taps yesterday in the "to" calendar.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pickDay(picker.findViewById(R.id.calendar_to_date), yesterday);
        // Only the end moves; the start stays one month back.
        assertEquals(Converter.longToDate(monthAgo.getTimeInMillis()) + " – " + Converter.longToDate(yesterday.getTimeInMillis()), text(picker, R.id.date_range_text));
        menu(picker, R.id.action_ok);
        // returnResult passes the picker's result back to the refunds dialog.
        returnResult(refunds, picker);
        // Changing the end of a preset turns the stored range type into Custom.
        assertEquals(DateRange.RangeType.Custom, app.getState().dateRangeRefunds.rangeType);
        // The dialog's subtitle is appended to the checked text.
        String screen = screenText(refunds.findViewById(R.id.frag_frame)) + text(refunds, R.id.dialog_sub_title);
        // The range now ends yesterday, before today's cancellation, so the list shows its empty
        // message.
        assertTrue(screen, screen.contains("Список пуст") && !screen.contains("Отмененный"));
    }

    @Test
    public void k5_paymentSuggestions() {
        ClassActivity activity = setupClass();
        ObjectId c = currentClass().classId;
        // masha rejects the theatre target, and the server records this in her targetsRejected.
        send(TargetRejectCommand.construct(c, theatre, masha));
        nav(activity, R.id.nav_balance);
        menu(activity, R.id.action_create_payment);
        DialogActivity wizard = (DialogActivity) next();
        // Маша said no to the theatre, Петя has paid for it: only Петя's trip is due, and Анна's cash goes along.
        String screen = screenText(wizard.findViewById(R.id.frag_frame));
        // masha's trip is covered by the confirmed 500, so only petya's trip and the cash remain
        // for boris: 500 + 200 = 700.
        assertTrue(screen, screen.contains("Борис\n\nПетя:\nЭкскурсия\n500\nПередача денег из кассы\n200\nИтого:\n700"));
        assertTrue(!screen.contains("Маша") && !screen.contains("Театр"));
        assertTrue(serverClass().data.children.get(masha).targetsRejected.contains(theatre));
    }

    @Test
    public void l1_help() throws Exception {
        ClassActivity activity = setupClass();
        nav(activity, R.id.nav_help);
        WebView web = activity.findViewById(R.id.webView);
        // loaded() returns the URL the help screen asked for and also completes that load, so the
        // history and page callbacks are in place before any link is followed.
        assertEquals("file:///android_asset/html/index.html", loaded(web));
        // The index's link to the balance page, then that page's link to the targets page.
        follow(web, "pages/balance.html");
        follow(web, "target.html");
        // After two follows, the history holds the index, balance and target pages, which back and
        // forward then walk.
        assertEquals("file:///android_asset/html/pages/target.html", web.getUrl());
        menu(activity, R.id.action_navigate_back);
        assertEquals("file:///android_asset/html/pages/balance.html", web.getUrl());
        menu(activity, R.id.action_navigate_forward);
        assertEquals("file:///android_asset/html/pages/target.html", web.getUrl());
        menu(activity, R.id.action_navigate_home);
        // Home issues a fresh loadUrl for the index, so loaded() is needed again to record it.
        assertEquals("file:///android_asset/html/index.html", loaded(web));
        // A link into the app: the payments list.
        follow(web, "action://payments");
        // The action link is handled by the WebView client instead of being loaded, and it
        // switches the class screen to the payments list.
        assertEquals("Мои платежи", activity.getSupportActionBar().getTitle());
        // The fixture's pending 300 theatre payment from anna to boris is in that list.
        assertTrue(screenText(activity.findViewById(R.id.frag_frame)).contains("Платеж\nБорис\n300"));
    }

    @Test
    public void l2_setupHelper() {
        // loginWithClass creates a fresh class, which opens the class setup helper on its first
        // page.
        ClassActivity activity = loginWithClass("3 Б");
        // A new class opens the class setup helper on its welcome page.
        View helper = activity.findViewById(R.id.helper);
        assertTrue(screenText(helper).startsWith("Помощник по настройке класса"));
        // button() clicks by label and then settles, so each title check sees the section the
        // helper switched to.
        button(helper, "Далее");
        assertEquals("Дети", activity.getSupportActionBar().getTitle());
        assertTrue(screenText(helper).contains("В разделе Дети составьте список детей"));
        button(helper, "Далее");
        assertEquals("Мой профиль", activity.getSupportActionBar().getTitle());
        button(helper, "Назад");
        assertEquals("Дети", activity.getSupportActionBar().getTitle());
        // The helper's page is kept in app state; after Next, Next, Back it is ChildrenList.
        assertEquals(ClassSetupHelperPage.ChildrenList, app.getState().getClassSetupHelperPage());
        // The drawer's helper item closes it, after a yes.
        nav(activity, R.id.nav_helper);
        // answer(null) replies to the confirmation the drawer item raised, and only after that is
        // the helper marked Completed and hidden.
        answer(null);
        assertEquals(ClassSetupHelperPage.Completed, app.getState().getClassSetupHelperPage());
        assertEquals(View.GONE, helper.getVisibility());
    }

    @Test
    public void l2_userSetupHelper() throws Exception {
        // Анна, on her own phone, lets Борис into her class by his request.
        account("anna@example.com", "Анна");
        // Both accounts are created on the server first, through its private login method, without
        // the app.
        account("boris@example.com", "Борис");
        elsewhere("anna@example.com", AdmSchoolClassCreateCommand.construct("3 Б"));
        // The class is the only one on the server, so the first key is its id.
        ObjectId c = server.service.classes.keySet().iterator().next();
        elsewhere("anna@example.com", WelcomeLinkCreateCommand.construct(c));
        // boris's join uses the welcome link key that the previous command stored on the class.
        elsewhere("boris@example.com", AdmUserJoinClassCommand.construct(c, server.service.classes.get(c).data.welcomeLinkKey));
        // anna grants the request, so boris is a member but not an admin when he signs in.
        elsewhere("anna@example.com", AdmUserJoinRequestProcessCommand.construct(c, "boris@example.com", JoinRequestStatus.Granted));
        signInAs("boris@example.com", "Борис");
        ClassActivity activity = login();
        // The grant reaches the phone as a dialog after login, so the test polls until a dialog's
        // text mentions the approval, then answers it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("одобрил Вашу заявку"));
        answer(null);
        // Not an admin: the user setup helper.
        View helper = activity.findViewById(R.id.helper);
        assertTrue(screenText(helper), screenText(helper).startsWith("Помощник по началу работы\n") && screenText(helper).contains("Добро пожаловать в класс 3 Б!"));
        button(helper, "Далее");
        assertEquals("Мой профиль", activity.getSupportActionBar().getTitle());
        assertTrue(screenText(helper).contains("Укажите своего ребенка"));
        button(helper, "Далее");
        // Next and then Back leaves the helper on MyChild, the page after the welcome.
        button(helper, "Назад");
        assertEquals(UserSetupHelperPage.MyChild, app.getState().getUserSetupHelperPage());
        // On to its last page, whose button closes it after a yes.
        while (!screenText(helper).contains("Это последний шаг"))
            button(helper, "Далее");
        // The loop above stops at the page with the last-step text. button() throws when a page
        // has no Далее button, so the loop cannot run forever. Закрыть then asks for confirmation,
        // which answer(null) gives.
        button(helper, "Закрыть");
        answer(null);
        assertEquals(UserSetupHelperPage.Completed, app.getState().getUserSetupHelperPage());
        assertEquals(View.GONE, helper.getVisibility());
        // boris's account is now tied by its user id to a parent record of the class.
        assertTrue(serverClass().data.getParentByUserId("boris@example.com") != null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void l3_menuBalloons() {
        // Native graphics mode gives the views real layout sizes and positions, which centreX
        // depends on.
        ClassActivity activity = login();
        View main = activity.findViewById(R.id.balloon_main_menu);
        View section = activity.findViewById(R.id.balloon_section_menu);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertEquals(View.VISIBLE, main.getVisibility());
        assertTrue(screenText(main).contains("Здесь главное меню"));
        assertReadable(main);
        // While the main menu balloon is up, the drawer is locked closed; it unlocks only after
        // the section balloon is dismissed.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        button(main, "OK");
        assertEquals(View.GONE, main.getVisibility());
        // Dismissing the main balloon brings up the section menu balloon.
        assertTrue(screenText(section).contains("Здесь меню раздела"));
        assertReadable(section);
        // Its circle is on the toolbar's overflow button.
        androidx.appcompat.widget.ActionMenuView menu = find(activity.findViewById(R.id.toolbar), androidx.appcompat.widget.ActionMenuView.class);
        // The overflow button is the ActionMenuView's last child, and the two centres may differ
        // by at most 1 pixel.
        assertEquals(centreX(menu.getChildAt(menu.getChildCount() - 1)), centreX(section.findViewById(R.id.balloon_section_menu_circle)), 1);
        button(section, "OK");
        assertEquals(View.GONE, section.getVisibility());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
    }

    @Test
    public void p1_refresh() throws Exception {
        ClassActivity activity = loginWithClass("3 Б");
        nav(activity, R.id.nav_children);
        ObjectId c = currentClass().classId;
        // Анна adds a child from her other phone: this one learns of it on a swipe.
        elsewhere("anna@example.com", ChildListAddCommand.construct(c, List.of("Маша")));
        // Commands run through elsewhere do not reach this phone, so the list still lacks the
        // child.
        assertTrue(!screenText(activity.findViewById(R.id.frag_frame)).contains("Маша"));
        // The swipe gesture itself is skipped: the layout's private mListener is read by
        // reflection and onRefresh is called directly, as a swipe would.
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) field(swipe, "mListener")).onRefresh();
        settle();
        // Refresh completes asynchronously, so the test waits until the spinner stops before
        // reading the list.
        waitFor(() -> !swipe.isRefreshing());
        assertTrue(screenText(activity.findViewById(R.id.frag_frame)).contains("Всего 1 ребенок\nМаша"));
        // A command of its own brings the other phone's change along.
        send(ParentAddCommand.construct(c, "Борис"));
        // The second child is added between two of this phone's own commands, and the reply to the
        // second send carries it.
        elsewhere("anna@example.com", ChildListAddCommand.construct(c, List.of("Петя")));
        send(ParentAddCommand.construct(c, "Вера"));
        assertTrue(screenText(activity.findViewById(R.id.frag_frame)).contains("Петя"));
        // Маша and Петя make 2 children on the server.
        assertEquals(2, serverClass().data.children.size());
    }

    @Test
    public void p1_refreshWithoutConnection() throws Exception {
        ClassActivity activity = loginWithClass("3 Б");
        // With the server stopped, the refresh cannot reach it.
        server.stop();
        ((SwipeRefreshLayout.OnRefreshListener) field(activity.findViewById(R.id.swipe_refresh), "mListener")).onRefresh();
        waitFor(() -> String.valueOf(toast()).startsWith("Нет связи с сервером"));
        waitFor(() -> !((SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh)).isRefreshing());
        // A failed refresh keeps the session and the cached class: the user is still logged on,
        // with class 3 Б.
        assertTrue(app.getState().isLoggedOn() && "3 Б".equals(currentClass().data.name));
    }

    @Test
    public void p1_refreshOnReturnToApp() throws Exception {
        // Robolectric creates no provider of the manifest: lifecycle-process's, which hooks
        // ProcessLifecycleOwner to the app's activities, is started as the process would.
        org.robolectric.Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        androidx.lifecycle.Lifecycle process = androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle();
        // Signs in with the screens' controllers at hand: the sign-in screen goes once the class screen is up.
        long signIn = System.currentTimeMillis();
        org.robolectric.android.controller.ActivityController<com.prilalio.kassaklassa.activities.WelcomeActivity> welcome =
                org.robolectric.Robolectric.buildActivity(com.prilalio.kassaklassa.activities.WelcomeActivity.class).setup();
        assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED, process.getCurrentState());
        // The sign-in button starts the class screen; getNextStartedActivity takes that Intent so
        // it can be built into a controller.
        welcome.get().findViewById(R.id.sign_in_button).performClick();
        settle();
        org.robolectric.android.controller.ActivityController<ClassActivity> screen =
                org.robolectric.Robolectric.buildActivity(ClassActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // The welcome activity is destroyed only after the class activity is resumed, so the
        // process never leaves RESUMED.
        welcome.pause().stop().destroy();
        settle();
        ClassActivity activity = screen.get();
        app.sendCommand(AdmSchoolClassCreateCommand.construct("3 Б"));
        settle();
        nav(activity, R.id.nav_children);
        assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED, process.getCurrentState());
        // The refresh the start of the app scheduled is over.
        idleUntil(signIn + 3500);
        // Анна adds a child from her other phone while this one goes to the background.
        elsewhere("anna@example.com", ChildListAddCommand.construct(currentClass().classId, List.of("Маша")));
        // Only the class screen remains, so pausing and stopping it stops every activity of the
        // process.
        screen.pause().stop();
        // The process reports its stop once no activity resumes within its 700 ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        // CREATED is the process lifecycle state while the app is in the background.
        assertEquals(androidx.lifecycle.Lifecycle.State.CREATED, process.getCurrentState());
        // Nothing is fetched in the background.
        idleUntil(System.currentTimeMillis() + 3500);
        // After 3.5 s in the background, the client's copy of the class still has no child.
        assertEquals(0, currentClass().data.children.size());
        // Back to the app: about 3 s later the other phone's change is on the screen.
        long back = System.currentTimeMillis();
        // restart().resume() brings the activity back to the front, and the process lifecycle
        // resumes with it.
        screen.restart().resume();
        assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED, process.getCurrentState());
        waitFor(() -> screenText(activity.findViewById(R.id.frag_frame)).contains("Всего 1 ребенок\nМаша"));
        // took is the wall-clock time from the resume until the list shows the child; the 2900
        // bound leaves 100 ms of slack below about 3 s.
        long took = System.currentTimeMillis() - back;
        assertTrue("refreshed after " + took + " ms", took >= 2900);
        assertEquals(1, currentClass().data.children.size());
    }

    /** Runs the main looper until the given wall-clock time. */
    private static void idleUntil(long time) {
        // The loop runs on the real clock rather than the looper's, so it spans real time for the
        // app's timed work. A time already past returns at once.
        while (System.currentTimeMillis() < time)
            settle();
    }

    @Test
    public void p3_welcomeUpdater() {
        ClassActivity activity = loginWithClass("3 Б");
        // The new class's welcome is marked shown on the server, and the class setup helper opens.
        UserClassData membership = server.service.users.get("anna@example.com").findUserClassData(currentClass().classId);
        assertEquals(WelcomeMsgStatus.Shown, membership.welcomeMsgStatus);
        assertTrue(screenText(activity.findViewById(R.id.helper)).startsWith("Помощник по настройке класса"));
        // The helper starts on its Welcome page.
        assertEquals(ClassSetupHelperPage.Welcome, app.getState().getClassSetupHelperPage());
    }

    @Test
    public void p2_progress() {
        ClassActivity activity = loginWithClass("3 Б");
        View progress = activity.findViewById(R.id.progress_bar);
        // The server is held busy while the command is out.
        synchronized (server.service) {
            // This thread holds the service's monitor while the command is out, so idling the main
            // looper shows the in-flight state.
            assertTrue(app.sendCommand(ParentAddCommand.construct(currentClass().classId, "Борис")));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, progress.getVisibility());
            assertTrue(!activity.findViewById(R.id.swipe_refresh).isEnabled());
        }
        // Leaving the block frees the server, and settle lets the reply in, which hides the bar
        // and re-enables the swipe.
        settle();
        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(activity.findViewById(R.id.swipe_refresh).isEnabled());
        // The admin's parent record plus boris make 2 parents.
        assertEquals(2, serverClass().data.parents.size());
    }

    // --- setup and helpers

    /** The screen the app opened last, built and shown. */
    private View opened() {
        // Only the fragment frame is returned, the part whose text the tests compare.
        return next().findViewById(R.id.frag_frame);
    }

    /**
     * Анна (admin) with children Маша and Петя; Борис (no account) is cashier of the active targets
     * Экскурсия (500) and Театр (300); Анна holds 200 of opening cash; Анна paid Борис 500 for Маша's
     * trip (confirmed) and 300 for Петя's theatre (not yet confirmed).
     */
    private ClassActivity setupClass() {
        ClassActivity activity = loginWithClass("3 Б");
        ObjectId c = currentClass().classId;
        // Right after the class is created, its only parent is the admin who made it, so the first
        // value is anna's id.
        anna = currentClass().data.parents.values().iterator().next().parentId;
        send(ParentAddCommand.construct(c, "Борис"));
        // The server assigns the ids, so each one is looked up by name after its command has
        // settled.
        boris = parent("Борис");
        send(ChildListAddCommand.construct(c, List.of("Маша", "Петя")));
        masha = child("Маша");
        petya = child("Петя");
        send(ChildParentLinkAddCommand.construct(c, anna, masha));
        send(ChildParentLinkAddCommand.construct(c, anna, petya));
        // Each target gets boris for both person arguments, and both targets are set Active next.
        send(TargetAddCommand.construct(c, "Экскурсия", 500, null, boris, boris));
        send(TargetAddCommand.construct(c, "Театр", 300, null, boris, boris));
        trip = target("Экскурсия");
        theatre = target("Театр");
        send(TargetStatusSetCommand.construct(c, trip, TargetStatus.Active));
        send(TargetStatusSetCommand.construct(c, theatre, TargetStatus.Active));
        // The opening ledger gives anna 200 of cash.
        send(TransLedgerCreateCommand.construct(c, TransLineContractInitial.construct(200, anna)));
        send(TransPaymentCreateCommand.construct(c, anna, boris, List.<TransLineContract>of(TransLineContractContribution.construct(500, masha, trip)), null));
        // This lookup runs before the second payment exists, so the first TransDataPayment found
        // is the 500 trip payment.
        ObjectId paid = serverClass().transMap.values().stream().filter(t -> t instanceof TransDataPayment).findFirst().get().id;
        // boris confirms that payment; the 300 theatre payment that follows stays unconfirmed.
        send(TransDataStatusSetCommand.construct(c, paid, TransStatusAction.Confirm, boris, TransType.Payment));
        send(TransPaymentCreateCommand.construct(c, anna, boris, List.<TransLineContract>of(TransLineContractContribution.construct(300, petya, theatre)), null));
        return activity;
    }

    private void send(Command command) {
        // Fails the test if the app refuses the command, then settles so its result is on screen
        // and in currentClass() before the next lookup.
        assertTrue(app.sendCommand(command));
        settle();
    }

    /** Taps a link the page shown carries, as the WebView would: its client decides, else the page loads. */
    private void follow(WebView web, String href) throws Exception {
        String page = web.getUrl();
        // The current page's HTML is read from the assets to check that the link really is on it,
        // so a broken link in the help pages fails the test.
        String html = new String(app.getAssets().open(page.substring("file:///android_asset/".length())).readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page + " has no link " + href, html.contains("href=\"" + href + "\""));
        // Relative links resolve against the current page, so target.html followed from
        // pages/balance.html becomes pages/target.html.
        String url = java.net.URI.create(page).resolve(href).toString();
        url = url.startsWith("file:/") && !url.startsWith("file:///") ? "file://" + url.substring(5) : url;
        if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url)) {
            web.loadUrl(url);
            loaded(web);
        }
        settle();
    }

    /** The shadow WebView only records loadUrl: the page it asked for goes into the history and loads. */
    private static String loaded(WebView web) {
        // Pushing the URL onto the shadow's history is what lets getUrl, back and forward follow
        // the pages. The success callbacks then run the client's page-loaded handling.
        String url = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        settle();
        return url;
    }

    /** A command the server carries out for a user on another device. */
    private void elsewhere(String userId, Command command) throws Exception {
        // execute is looked up on the service's runtime class and opened with setAccessible, so
        // the command runs for userId without any app session. Its errors come back wrapped in
        // InvocationTargetException.
        java.lang.reflect.Method execute = server.service.getClass().getDeclaredMethod("execute", String.class, Command.class);
        execute.setAccessible(true);
        execute.invoke(server.service, userId, command);
    }

    /** The account a user's own phone signed in with. */
    private void account(String email, String name) throws Exception {
        // login takes four arguments, and the last two are passed as null.
        java.lang.reflect.Method login = server.service.getClass().getDeclaredMethod("login", String.class, String.class, String.class, Integer.class);
        login.setAccessible(true);
        login.invoke(server.service, email, name, null, null);
    }

    private static void button(View root, String label) {
        // getTouchables returns only touchable views, and the first Button whose text equals the
        // label exactly is clicked. The error lists the screen text to show which labels were
        // there.
        for (View v : root.getTouchables())
            if (v instanceof android.widget.Button && ((android.widget.Button) v).getText().toString().equals(label)) {
                v.performClick();
                settle();
                return;
            }
        throw new AssertionError("no button " + label + " in " + screenText(root));
    }

    private static float centreX(View view) {
        int[] at = new int[2];
        // Window coordinates put views from different parents in one frame, so a toolbar button
        // and a balloon circle can be compared.
        view.getLocationInWindow(at);
        return at[0] + view.getWidth() / 2f;
    }

    /** Taps a day in a calendar, as its day picker reports it. */
    private static void pickDay(CalendarView calendar, Calendar day) {
        // CalendarView keeps its date listener in a delegate; both are read by reflection so the
        // listener can be called without a touch on the grid.
        Object delegate = field(calendar, "mDelegate");
        CalendarView.OnDateChangeListener listener = (CalendarView.OnDateChangeListener) field(delegate, "mOnDateChangeListener");
        // Calendar.MONTH is zero-based, as onSelectedDayChange expects, so a day in March passes
        // month 2.
        listener.onSelectedDayChange(calendar, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        settle();
    }

    private static String text(Activity activity, int id) {
        // The view must be a TextView, or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private ObjectId payment(double amount) {
        // The amount is compared with ==, so it must equal the stored double exactly. The first
        // match is returned, and get() throws NoSuchElementException when nothing matches.
        return serverClass().transMap.values().stream().filter(t -> t instanceof TransDataPayment && ((TransDataPayment) t).getAmount() == amount).findFirst().get().id;
    }

    private String parent(String name) {
        // Name lookups return the first match and throw when the name is absent; the fixture's
        // names are all distinct.
        return currentClass().data.parents.values().stream().filter(p -> p.name.equals(name)).findFirst().get().parentId;
    }

    private String child(String name) {
        return currentClass().data.children.values().stream().filter(p -> p.name.equals(name)).findFirst().get().childId;
    }

    private String target(String name) {
        return currentClass().data.targets.values().stream().filter(p -> p.name.equals(name)).findFirst().get().targetId;
    }
}
