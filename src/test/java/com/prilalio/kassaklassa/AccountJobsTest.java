/*
 * Robolectric tests that drive the app's screens end to end against the harness's server: signing
 * in and out, a restored session, the start page links, profile edits, the rate-app prompt, error
 * reporting, and creating, listing, switching and leaving classes. Each test signs in through the
 * welcome screen's button and prepares data by sending the app's own commands and waiting for
 * their results. It then clicks menus, links, dialogs and list rows and checks both the screen
 * text and the server's records. Command results can arrive on other threads, so helpers poll a
 * condition and then settle the main looper before asserting. Activities the app starts are taken
 * from Robolectric's queue of started intents, so that queue is drained before any step whose
 * started activity matters.
 */
package com.prilalio.kassaklassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilalio.kassaklassa.activities.ClassActivity;
import com.prilalio.kassaklassa.activities.DialogActivity;
import com.prilalio.kassaklassa.activities.WelcomeActivity;
import com.solrevia.data.ChildData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.UserData;
import com.solrevia.data.UserRateApp;
import com.solrevia.data.msg.Command;
import com.solrevia.data.msg.commands.AdmSchoolClassCreateCommand;
import com.solrevia.data.msg.commands.AdmUserJoinClassCommand;
import com.solrevia.data.msg.commands.AdmUserRateAppCommand;
import com.solrevia.data.msg.commands.ChildAddCommand;
import com.solrevia.data.msg.commands.WelcomeLinkCreateCommand;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account, start page, profile and my classes: jobs A1-A9, B1, B2, B5, B6. */
public class AccountJobsTest extends AppTest {

    /**
     * The harness's login, waiting for the class screen to be started: under load the sign-in
     * command's thread may start after the looper looked quiet.
     */
    @Override
    protected ClassActivity login() {
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // The queue of started activities was emptied just before, so the first activity started
        // after this click is the one the login led to; setup() takes the welcome screen through
        // create, start and resume before the click.
        Robolectric.buildActivity(WelcomeActivity.class).setup().get().findViewById(R.id.sign_in_button).performClick();
        // Polls rather than settling once, because the sign-in result may be posted by another
        // thread after the looper already looked idle; peeking leaves the intent in the queue for
        // next().
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        settle();
        // The cast fails the test at once if the login landed on any screen but the class screen.
        return (ClassActivity) next();
    }

    @Override
    protected ClassActivity loginWithClass(String className) {
        ClassActivity activity = login();
        // The condition turns true only once the created class has come back and become the
        // current one, so callers get a screen for a user who already has this class.
        send(AdmSchoolClassCreateCommand.construct(className), () -> currentClass() != null);
        return activity;
    }

    /** Setup through the app's own command, waiting until its result has come back. */
    private void send(Command cmd, BooleanSupplier done) {
        // The command takes the app's normal send path, so setup goes through the same server
        // round trip and state update as a user action.
        app.sendCommand(cmd);
        until(done);
    }

    /** Waits for what a command changes (its thread may start after the looper looked quiet). */
    private static void until(BooleanSupplier done) {
        // waitFor covers a result posted from another thread; settle then runs whatever that
        // result posted to the main looper, such as redrawing screens, before the test asserts.
        waitFor(done);
        settle();
    }

    /**
     * The store page the app opens for a review; a7 and a8 look for it among the started pages.
     */
    private static final String STORE_PAGE = "market://details?id=com.prilalio.kassaklassa";

    /** The pages (intent data) of the activities started since the last call. */
    private List<String> startedPages() {
        List<String> pages = new ArrayList<>();
        // Each getNextStartedActivity call removes one intent, so one call discards earlier pages
        // and a second call returns only those started in between, as a7 and a8 use it.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; )
            pages.add(intent.getDataString());
        return pages;
    }

    /** Clicks the link that covers the given words in a text view. */
    private static void link(Activity activity, int textId, String words) {
        TextView view = activity.findViewById(textId);
        Spanned text = (Spanned) view.getText();
        // at is the first occurrence of the words; getSpans finds the clickable spans over that
        // range, and the assertion, labelled with the words, requires exactly one.
        int at = text.toString().indexOf(words);
        ClickableSpan[] spans = text.getSpans(at, at + words.length(), ClickableSpan.class);
        assertEquals(words, 1, spans.length);
        // Calling the span's onClick does what a tap on that text would, with no hit-testing;
        // settle then runs what the click posted.
        spans[0].onClick(view);
        settle();
    }

    /** The screen's list, laid out as on a phone. */
    private static RecyclerView rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Without a measure and a layout a RecyclerView creates no item views here; the 1000 by
        // 4000 frame gives rows room, and idling 100 ms lets posted layout work run before view
        // holders or text are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    private static String screen(Activity activity) {
        // The decor view is the root of the activity's window, so the text includes everything
        // drawn in it.
        return screenText(activity.getWindow().getDecorView());
    }

    private static String header(ClassActivity activity) {
        // The drawer header shows the current class and the user's e-mail, which a1, b2, b5 and b6
        // check.
        return screenText(((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0));
    }

    private static AlertDialog dialog() {
        // Only the most recent dialog is returned, so tests call this right after the step that
        // shows the one they mean.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private UserData serverUser(String email) {
        return server.service.users.get(email);
    }

    private ChildData child(SchoolClass sc, String name) {
        // get() throws when no child has that name, failing the test there rather than at a later
        // assertion.
        return sc.children().stream().filter(c -> c.name.equals(name)).findFirst().get();
    }

    /**
     * The process starting again: the screen in front goes away (its state saved), the app loads
     * the saved state, then the launcher runs. Changes to the saved state may be made in between.
     */
    private ClassActivity relaunch(Activity shown, java.util.function.Consumer<JsonObject> edit) {
        close(shown);
        // The app keeps its state as one JSON string under the key "State" in the preferences file
        // "State"; a missing entry reads as an empty object.
        SharedPreferences prefs = app.getSharedPreferences("State", Context.MODE_PRIVATE);
        JsonObject json = JsonParser.parseString(prefs.getString("State", "{}")).getAsJsonObject();
        edit.accept(json);
        // commit() writes synchronously, so the application's onCreate below reads the edited
        // state.
        prefs.edit().putString("State", json.toString()).commit();
        // Running the application's onCreate again loads the saved state as a fresh process start
        // would.
        app.onCreate();
        // The launcher finishes in onCreate when logged on, so it goes no further.
        assertTrue(Robolectric.buildActivity(WelcomeActivity.class).create().get().isFinishing());
        settle();
        // settle lets the start made by the finishing launcher run, and next() returns the class
        // screen it opened.
        return (ClassActivity) next();
    }

    /** The screen goes away, as the new task the app starts on sign-out or a restart clears it. */
    private static void close(Activity shown) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause, stop and destroy are called in the order the platform uses when a screen goes
        // away.
        instrumentation.callActivityOnPause(shown);
        instrumentation.callActivityOnStop(shown);
        instrumentation.callActivityOnDestroy(shown);
    }

    /** A launched 25 times for 100 days, who has not yet been asked to rate the app. */
    private static void longTimeUser(JsonObject state) {
        state.addProperty("launchCounter", 25);
        // 100 * 86400000L is 8,640,000,000 ms, 100 days, more than an int holds, hence the long
        // literal; with 25 launches, lastRateAppShowTime 0 and userRateApp None, a8 expects the
        // rating question.
        state.addProperty("firstLaunchTime", System.currentTimeMillis() - 100 * 86400000L);
        state.addProperty("lastRateAppShowTime", 0);
        state.addProperty("userRateApp", "None");
    }

    /** Boris makes a class with a welcome link; then Anna is signed in again. */
    private SchoolClass borisClass(String name) {
        signInAs("boris@example.com", "Борис");
        ClassActivity activity = login();
        send(AdmSchoolClassCreateCommand.construct(name), () -> currentClass() != null);
        // The second wait is for the server's copy of the class to carry a welcome link key, which
        // Anna uses in b1 to ask to join.
        send(WelcomeLinkCreateCommand.construct(currentClass().classId), () -> serverClass().data.welcomeLinkKey != null);
        SchoolClass sc = serverClass();
        // Boris is logged out and his screen closed before the account switches, so the next
        // login() signs Anna in afresh.
        app.logout();
        settle();
        close(activity);
        signInAs("anna@example.com", "Анна");
        return sc;
    }

    @Test
    public void a1_restoredSession() {
        ClassActivity activity = loginWithClass("3 Б");
        String token = app.getState().getAuthToken();
        // The relaunch leaves the saved state as it was, so the session must come back with the
        // same token and the same class.
        ClassActivity again = relaunch(activity, state -> { });
        assertTrue(app.getState().isLoggedOn());
        assertEquals(token, app.getState().getAuthToken());
        assertTrue(header(again), header(again).contains("3 Б"));
        assertTrue(header(again).contains("anna@example.com"));
        // A single class on the server shows the restored session set nothing up a second time.
        assertEquals(1, server.service.classes.size());
    }

    @Test
    public void a2_login() {
        ClassActivity activity = login();
        assertTrue(app.getState().isLoggedOn());
        assertTrue(screen(activity), screen(activity).contains("Здравствуйте, Анна!"));
        assertTrue(screen(activity).contains("Вы пока не состоите ни в одном классе"));
        // The server's user record takes its name from the signed-in account.
        assertEquals("Анна", serverUser("anna@example.com").name);
    }

    @Test
    public void a2_firstLoginPicksAnAccount() {
        // No account signed in on the phone yet: the sign-in button shows the account picker.
        signInAs("", "");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.sign_in_button).performClick();
        settle();
        // The first picker is cancelled: the result carries no e-mail, so sign-in fails, the
        // progress ends and the toast asks to try again.
        shadowOf(welcome).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals("Не удалось войти через Google. Попробуйте еще раз.", ShadowToast.getTextOfLatestToast());
        assertFalse(app.getState().isLoggedOn());
        welcome.findViewById(R.id.sign_in_button).performClick();
        settle();
        // The second picker answers with Anna's account in the "signin.email" and "signin.name"
        // extras, so the login goes through and the class screen starts.
        shadowOf(welcome).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("signin.email", "anna@example.com").putExtra("signin.name", "Анна"));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        settle();
        assertTrue(screen(next()).contains("Здравствуйте, Анна!"));
    }

    @Test
    public void a3_reloginAfterRefusedToken() throws Exception {
        ClassActivity activity = login();
        String token = app.getState().getAuthToken();
        // The server's private map of issued tokens is read by reflection and emptied, so the
        // token the app holds is refused on its next command.
        java.lang.reflect.Field tokens = server.getClass().getDeclaredField("tokens");
        tokens.setAccessible(true);
        ((Map<?, ?>) tokens.get(server)).clear();
        menu(activity, R.id.action_edit_name);
        answer("Анна Петрова");
        until(() -> "Анна Петрова".equals(serverUser("anna@example.com").name));
        // The rename reached the server under a new token, so the refusal led to a fresh login
        // after which the command went through.
        assertNotEquals(token, app.getState().getAuthToken());
        assertTrue(screen(activity).contains("Здравствуйте, Анна Петрова!"));
        // Refused again, and the phone's account is gone: signed out to the welcome screen.
        ((Map<?, ?>) tokens.get(server)).clear();
        signInAs("", "");
        menu(activity, R.id.action_edit_name);
        answer("Анна");
        assertFalse(app.getState().isLoggedOn());
        assertTrue(screen(next()).contains("Войти"));
        // The second rename, refused with no account to log in again, never reached the server.
        assertEquals("Анна Петрова", serverUser("anna@example.com").name);
    }

    @Test
    public void a4_signOut() {
        ClassActivity activity = login();
        menu(activity, R.id.action_sign_out);
        answer(null);
        assertFalse(app.getState().isLoggedOn());
        assertTrue(next() instanceof WelcomeActivity);
        activity = loginWithClass("3 Б");
        nav(activity, R.id.nav_profile);
        // Signed out while the profile's pull-to-refresh is still on its way (the server is slow).
        synchronized (server.service) {
            // The refresh is started and the sign-out confirmed while this thread holds the
            // server's service object, and the main looper is idled inside the block, so the phone
            // handles the sign-out before the server is released.
            activity.refreshData(true);
            assertTrue(shadowOf(activity).clickMenuItem(R.id.action_sign_out));
            dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
        assertFalse(app.getState().isLoggedOn());
        assertEquals(null, currentClass());
        Activity welcome = next();
        assertTrue(screen(welcome).contains("Войти"));
        // Signing out ends only the phone's session; the server keeps the user record.
        assertNotNull(serverUser("anna@example.com"));
    }

    @Test
    public void a5_startPage() {
        ClassActivity activity = login();
        // Each start page link is checked by where it leads: the title for in-app pages, the
        // e-mail on the profile, and the join screen opened as a separate activity.
        link(activity, R.id.start_page_join_hint, "Мои классы");
        assertEquals("Мои классы", activity.getTitle().toString());
        nav(activity, R.id.nav_start_page);
        link(activity, R.id.start_page_edit_profile, "свой профиль");
        assertTrue(screen(activity).contains("anna@example.com"));
        nav(activity, R.id.nav_start_page);
        menu(activity, R.id.action_open_help);
        assertEquals("Справка", activity.getTitle().toString());
        nav(activity, R.id.nav_start_page);
        link(activity, R.id.start_page_no_classes_join_hint, "вставьте ссылку-приглашение");
        assertTrue(screen(next()).contains("Вступить в класс"));
    }

    @Test
    public void a6_changeName() {
        ClassActivity activity = login();
        link(activity, R.id.start_page_edit_profile, "измените имя");
        answer("Анна Иванова");
        until(() -> "Анна Иванова".equals(serverUser("anna@example.com").name));
        assertTrue(screen(activity).contains("Здравствуйте, Анна Иванова!"));
        nav(activity, R.id.nav_profile);
        menu(activity, R.id.action_edit_name);
        // An empty name is refused on the phone with a toast, and the previous name stays on
        // screen.
        answer("");
        assertEquals("Не указано имя пользователя", toast());
        assertTrue(screen(activity).contains("Анна Иванова"));
    }

    @Test
    public void a7_profile() {
        ClassActivity activity = loginWithClass("3 Б");
        // Two children are added so the picker below has rows; each wait checks the count reached
        // by that add.
        send(ChildAddCommand.construct(currentClass().classId, "Маша"), () -> currentClass().children().size() == 1);
        send(ChildAddCommand.construct(currentClass().classId, "Петя"), () -> currentClass().children().size() == 2);
        nav(activity, R.id.nav_profile);
        menu(activity, R.id.action_edit_phone);
        answer("+7 900 123-45-67");
        menu(activity, R.id.action_edit_add_info);
        answer("Мама Маши");
        menu(activity, R.id.action_always_show_start_page);
        UserData user = serverUser("anna@example.com");
        // Of the three edits only the last, the start page flag, is waited for; phone and extra
        // info are then checked as already on the server.
        until(() -> user.alwaysShowStartPage);
        assertEquals("+7 900 123-45-67", user.phone);
        assertEquals("Мама Маши", user.addInfo);
        assertTrue(user.alwaysShowStartPage);
        menu(activity, R.id.action_add_child);
        DialogActivity picker = (DialogActivity) next();
        menu(picker, R.id.action_ok);
        // OK with no row picked is refused with a toast; the first row is then chosen, and Маша is
        // expected on the profile after it.
        assertEquals("Ребенок не выбран", toast());
        rows(picker, R.id.list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_item_radio).performClick();
        menu(picker, R.id.action_ok);
        // The picker's result goes back to the profile screen, which links the user's parent
        // record to the chosen child.
        returnResult(activity, picker);
        String myParentId = serverClass().data.getParentByUserId("anna@example.com").parentId;
        until(() -> screen(activity).contains("Маша"));
        assertTrue(child(serverClass(), "Маша").parents.contains(myParentId));
        assertTrue(screen(activity).contains("Мама Маши"));
        menu(activity, R.id.action_delete_child);
        answer(null);
        // Removing the child from the profile drops only this parent's link; the child stays in
        // the class.
        until(() -> !child(serverClass(), "Маша").parents.contains(myParentId));
        // Drains earlier started activities, so the check below sees only what the review item
        // opens.
        startedPages();
        menu(activity, R.id.action_open_review);
        assertTrue(startedPages().contains(STORE_PAGE));
    }

    @Test
    public void a8_rateApp() {
        // Anna's saved state is made a long-time user's before the relaunch, so opening the
        // balance shows the rating question.
        ClassActivity activity = relaunch(loginWithClass("3 Б"), AccountJobsTest::longTimeUser);
        nav(activity, R.id.nav_balance);
        assertTrue(screenText(dialog().getWindow().getDecorView()).contains("Вам нравится приложение"));
        // Declining records No on the server; Boris below accepts, which records Rated and opens
        // the store page.
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        until(() -> serverUser("anna@example.com").rateApp == UserRateApp.No);
        app.logout();
        settle();
        close(activity);
        signInAs("boris@example.com", "Борис");
        activity = relaunch(loginWithClass("4 Г"), AccountJobsTest::longTimeUser);
        nav(activity, R.id.nav_balance);
        startedPages();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> serverUser("boris@example.com").rateApp == UserRateApp.Rated);
        assertTrue(startedPages().contains(STORE_PAGE));
    }

    @Test
    public void a9_errorReport() {
        ClassActivity activity = loginWithClass("3 Б");
        nav(activity, R.id.nav_profile);
        currentClass().data.parents.clear();
        // The profile does without the user's parent record; the drawer's header, redrawn on a
        // change of the user's own data, does not.
        app.sendCommand(AdmUserRateAppCommand.construct(UserRateApp.No));
        // Waits for one error report on the server; it names the profile fragment that failed, and
        // the app shows the no-data toast and signs out to the welcome screen.
        until(() -> server.service.errors.size() == 1);
        assertEquals(activity.getString(R.string.no_data_error), toast());
        assertFalse(app.getState().isLoggedOn());
        assertEquals(1, server.service.errors.size());
        assertEquals("com.prilalio.kassaklassa.fragments.cards.UserInfoFragment", server.service.errors.get(0).fragmentName);
        assertTrue(next() instanceof WelcomeActivity);
    }

    @Test
    public void b1_myClasses() {
        SchoolClass boris = borisClass("5 В");
        ClassActivity activity = loginWithClass("3 Б");
        send(AdmSchoolClassCreateCommand.construct("2 А"), () -> "2 А".equals(currentClass().data.name));
        // The join request carries Boris's class id and welcome link key; Anna becomes no member
        // of that class until it is accepted.
        send(AdmUserJoinClassCommand.construct(boris.classId, boris.data.welcomeLinkKey), () -> app.getState().userData().joinRequests.size() == 1);
        nav(activity, R.id.nav_classes);
        String text = screenText(rows(activity, R.id.list));
        assertTrue(text, text.contains("3 Б") && text.contains("2 А") && text.contains("5 В"));
        // The list shows three classes while the server holds two memberships and one join
        // request, so pending requests are listed along with the classes.
        assertEquals(2, serverUser("anna@example.com").userClasses.size());
        assertEquals(1, serverUser("anna@example.com").joinRequests.size());
    }

    @Test
    public void b2_createClass() {
        ClassActivity activity = login();
        menu(activity, R.id.action_create_class);
        DialogActivity dialog = (DialogActivity) next();
        menu(dialog, R.id.action_ok);
        // OK with an empty name is refused with a toast and the dialog stays open.
        assertEquals("Не указано название класса", toast());
        ((EditText) dialog.findViewById(R.id.classCreate_name)).setText("2 А");
        menu(dialog, R.id.action_ok);
        until(() -> currentClass() != null);
        // Once the class exists the dialog finishes and the class screen starts again, showing the
        // new class and its setup helper.
        assertTrue(dialog.isFinishing());
        assertEquals("2 А", serverClass().data.name);
        ClassActivity reloaded = (ClassActivity) next();
        assertTrue(header(reloaded), header(reloaded).contains("2 А"));
        assertTrue(screen(reloaded).contains("Помощник по настройке класса"));
    }

    @Test
    public void b5_switchClass() {
        ClassActivity activity = loginWithClass("3 Б");
        send(AdmSchoolClassCreateCommand.construct("2 А"), () -> "2 А".equals(currentClass().data.name));
        nav(activity, R.id.nav_classes);
        assertEquals("2 А", currentClass().data.name);
        // The class made last is current; the row at position 1 is "3 Б", and clicking it switches
        // both the current class and the header.
        clickRow(activity, R.id.list, 1);
        assertEquals("3 Б", currentClass().data.name);
        assertTrue(header(activity), header(activity).contains("3 Б"));
    }

    @Test
    public void b6_leaveClass() {
        ClassActivity activity = loginWithClass("3 Б");
        send(AdmSchoolClassCreateCommand.construct("2 А"), () -> "2 А".equals(currentClass().data.name));
        nav(activity, R.id.nav_classes);
        menu(activity, R.id.action_leave_class);
        answer("2 Б");
        // Leaving needs the class name typed in: "2 Б" does not match and is refused, while "2 а",
        // differing only in case, is accepted below.
        assertEquals(activity.getString(R.string.leave_class_failed), toast());
        menu(activity, R.id.action_leave_class);
        answer("2 а");
        UserData user = serverUser("anna@example.com");
        // After leaving, one membership is left and "3 Б" becomes current; the list and the header
        // no longer show "2 А".
        until(() -> user.userClasses.size() == 1 && currentClass() != null && "3 Б".equals(currentClass().data.name));
        assertEquals("3 Б", server.service.classes.get(user.userClasses.get(0).classId).data.name);
        String text = screenText(rows(activity, R.id.list));
        assertTrue(text, text.contains("3 Б") && !text.contains("2 А"));
        assertTrue(header(activity).contains("3 Б"));
    }
}
