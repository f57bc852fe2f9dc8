/*
 * Robolectric end-to-end tests of joining a class, join requests and class settings, played out by
 * several accounts on one app instance. classWithLink has the first account create a class and a
 * welcome link through app commands. Other accounts then join through the launcher with a pasted
 * link, a deep-link intent or a direct command, and the owner grants or declines through the
 * screens. Every step that sends a command ends with quiet(), which waits until the app has no
 * unanswered command. Accounts always change by logoutAs then signIn, and session keeps the live
 * class screen so it can be torn down first. Assertions check both the server's copy of the class
 * (sc()) and the text on screen.
 */
package com.prilalio.kassaklassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.prilalio.kassaklassa.activities.ClassActivity;
import com.prilalio.kassaklassa.activities.DialogActivity;
import com.prilalio.kassaklassa.activities.WelcomeActivity;
import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.WelcomeMsgStatus;
import com.solrevia.data.msg.commands.AdmSchoolClassCreateCommand;
import com.solrevia.data.msg.commands.AdmUserJoinClassCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestProcessCommand;
import com.solrevia.data.msg.commands.WelcomeLinkCreateCommand;

import org.bson.types.ObjectId;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Joining a class, join requests and class settings, with two users. */
public class JoinJobsTest extends AppTest {
    /**
     * Serves as the sign-in email and as the user id that join requests, administrators and the
     * owner are keyed by on the server, as status(BORIS, …) and administrators.contains(BORIS)
     * show.
     */
    private static final String BORIS = "boris@example.com";
    /**
     * Set only by classWithLink, so sc(), link() and status() need that to have run first.
     */
    private ObjectId classId;
    /**
     * The signed-in account's class screen; logoutAs destroys it, so signIn must have set it
     * before any account switch.
     */
    private ActivityController<ClassActivity> session;
    /** Made before the app; the app refreshes once, 3 s after it comes to the foreground. */
    private final long created = System.currentTimeMillis();

    /** Anna's class with a welcome link. */
    private void classWithLink(String name) {
        signIn(null);
        app.sendCommand(AdmSchoolClassCreateCommand.construct(name));
        // The class must exist and be current before its id is read for the link command.
        quiet();
        // Right after creation the app's current class is the new one, which is why its id can be
        // taken here.
        classId = currentClass().classId;
        app.sendCommand(WelcomeLinkCreateCommand.construct(classId));
        quiet();
    }

    /**
     * Waits until no command of the app is unanswered (a reply sends its follow-up refresh in the
     * same main-looper message), so a user's late reply can't land in the next user's session.
     */
    private void quiet() {
        // Reads, by reflection, the app's private map of commands sent but not yet answered, held
        // by its httpConnection.
        java.util.Map<?, ?> sent = (java.util.Map<?, ?>) field(field(app, "httpConnection"), "sentCommandsMap");
        waitFor(() -> {
            // The emptiness check holds the map's own monitor, so it does not race with whatever
            // removes answered commands.
            synchronized (sent) {
                return sent.isEmpty();
            }
        });
        // Once the map is empty, settle lets the follow-up refresh posted with the last reply run
        // before the test moves on.
        settle();
    }

    /** Launcher (opened by intent, if any), sign-in button, and the class screen the app starts. */
    private ClassActivity signIn(Intent intent) {
        // setup() takes the launcher through create, start and resume so the sign-in button
        // exists. The click starts the class screen only after the login round-trip, hence quiet()
        // before the intent is read.
        Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get().findViewById(R.id.sign_in_button).performClick();
        quiet();
        // getNextStartedActivity consumes the intent; the assertion fails if the launcher started
        // anything other than the class screen.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ClassActivity.class.getName(), started.getComponent().getClassName());
        // The class screen is built from the exact intent the launcher started, so whatever the
        // launcher put into it (the deep link in b4) reaches it.
        session = Robolectric.buildActivity(ClassActivity.class, started).setup();
        quiet();
        return session.get();
    }

    private SchoolClass sc() {
        // The server's stored class, not the app's copy, so assertions see what was actually
        // applied.
        return server.service.classes.get(classId);
    }

    private String link() {
        // Built from the server's current welcomeLinkKey, so after the key is deleted and
        // recreated (b7) it yields the new link.
        return "https://school-fund.example/kassa/welcome?classId=" + classId + "&wlk=" + sc().data.welcomeLinkKey;
    }

    /** The app's own logout, then the next account through the launcher. */
    private ClassActivity switchTo(String email, String name) {
        logoutAs(email, name);
        return signIn(null);
    }

    /** The class screen goes as the logout starts the launcher in a new task. */
    private void logoutAs(String email, String name) {
        // That refresh, under way at the logout, would turn the next login away.
        waitFor(() -> System.currentTimeMillis() - created > 4000);
        // After the wait, the delayed refresh may have just sent a command; quiet() lets its reply
        // arrive in this account's session.
        quiet();
        // The class screen is destroyed before the logout so it cannot react to it.
        session.pause().stop().destroy();
        app.logout();
        settle();
        // Drops the launcher intent the logout started, so the next signIn reads only the class
        // screen of the new login.
        shadowOf(app).clearNextStartedActivities();
        // signInAs sets the account the next launcher click will sign in with.
        signInAs(email, name);
    }

    /** Another user sends a join request with the class's link (setup through the app's command). */
    private void requestFrom(String email, String name) {
        switchTo(email, name);
        // The request goes through the app's command rather than the UI; quiet() makes sure the
        // server has stored it before any further switch.
        app.sendCommand(AdmUserJoinClassCommand.construct(classId, sc().data.welcomeLinkKey));
        quiet();
    }

    /** The latest dialog is showing and says this (background replies are waited for). */
    private static boolean dialogShows(String part) {
        // getLatestDialog is null until some dialog has been shown, hence the guard; callers poll
        // this inside waitFor.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && screenText(dialog.getWindow().getDecorView()).contains(part);
    }

    private static boolean shows(Activity activity, String part) {
        return text(activity).contains(part);
    }

    private static String text(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    private boolean status(String userId, JoinRequestStatus status) {
        // Re-read from the server on every call, so waitFor can poll it until the change lands.
        return sc().data.getJoinRequest(userId).status == status;
    }

    private View row(Activity activity, int listId, int i) {
        RecyclerView list = activity.findViewById(listId);
        // Nothing lays the list out in the test, so a forced measure and layout into 1000×4000
        // makes it bind its rows. Without this, findViewHolderForAdapterPosition has no holder to
        // return; only rows that fit in 4000 px get bound.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Long-press on row i, then the context menu item with that title, then Yes. */
    private void contextMenu(Activity activity, int i, String title) {
        row(activity, R.id.list, i).performLongClick();
        // Runs the posted work that shows the context-menu dialog, so getLatestDialog returns it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView menuList = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int p = 0;
        // Linear search by title. If no item matches, p runs past the end and getItemAtPosition
        // throws, failing the test.
        while (!title.equals(String.valueOf(((MenuItem) menuList.getItemAtPosition(p)).getTitle())))
            p++;
        menuList.performItemClick(menuList.getChildAt(p), p, menuList.getItemIdAtPosition(p));
        settle();
        // Confirms the Yes/No question that the chosen item opens.
        answer(null);
    }

    /** Taps the radio button of row i in an opened picker, OK, and hands the pick back. */
    private void pick(Activity from, int i) {
        DialogActivity picker = (DialogActivity) next();
        find(row(picker, R.id.list, i), android.widget.RadioButton.class).performClick();
        // OK finishes the picker, and returnResult hands its result back to the screen that opened
        // it.
        menu(picker, R.id.action_ok);
        returnResult(from, picker);
    }

    @Test
    public void b3_joinByPastedLink() {
        classWithLink("3 Б");
        ClassActivity activity = switchTo(BORIS, "Борис");
        menu(activity, R.id.action_join_class);
        DialogActivity dialog = (DialogActivity) next();
        EditText field = dialog.findViewById(R.id.no_class_invitation_link);
        // A link with a classId but no key must be refused with a toast while the dialog stays
        // open.
        field.setText("https://school-fund.example/kassa/welcome?classId=123");
        menu(dialog, R.id.action_ok);
        assertEquals("Неверная ссылка-приглашение", toast());
        field.setText(link());
        menu(dialog, R.id.action_ok);
        // Only the valid link closes the dialog.
        assertTrue(dialog.isFinishing());
        waitFor(() -> dialogShows("Вы отправили заявку в класс «3 Б»"));
        assertTrue(status(BORIS, JoinRequestStatus.Created));
        // The request is recorded on both sides: on the class, and in the user's own list with the
        // class name.
        assertEquals("3 Б", server.service.users.get(BORIS).joinRequests.get(0).className);
    }

    @Test
    public void b4_joinByDeepLink() {
        classWithLink("3 Б");
        // logoutAs rather than switchTo, because this login must go through a launcher opened with
        // the VIEW intent.
        logoutAs(BORIS, "Борис");
        signIn(new Intent(Intent.ACTION_VIEW, Uri.parse(link())));
        waitFor(() -> dialogShows("Вы отправили заявку в класс «3 Б»"));
        assertTrue(status(BORIS, JoinRequestStatus.Created));
    }

    @Test
    public void c4_joinRequestPopup_addData() {
        classWithLink("3 Б");
        requestFrom(BORIS, "Борис");
        waitFor(() -> dialogShows("Добавьте в заявку данные о себе"));
        // The first answer accepts the popup; the second fills in the notes that end up on the
        // request.
        answer(null);
        answer("Папа Маши");
        waitFor(() -> "Папа Маши".equals(sc().data.getJoinRequest(BORIS).notes));
        // The flag on the request records that the popup was shown.
        assertTrue(sc().data.getJoinRequest(BORIS).welcomeMsgIsShown);
    }

    @Test
    public void c5_welcomeToClassPopup() {
        classWithLink("3 Б");
        requestFrom(BORIS, "Борис");
        // The applicant also owns a class of his own, so after the grant his current class is
        // still 1 А until the popup's button switches him.
        app.sendCommand(AdmSchoolClassCreateCommand.construct("1 А"));
        quiet();
        switchTo("anna@example.com", "Анна");
        app.sendCommand(AdmUserJoinRequestProcessCommand.construct(classId, BORIS, JoinRequestStatus.Granted));
        waitFor(() -> status(BORIS, JoinRequestStatus.Granted));
        ClassActivity activity = switchTo(BORIS, "Борис");
        waitFor(() -> dialogShows("Администратор класса «3 Б» одобрил Вашу заявку"));
        // While the popup is up, the app is still on his own class.
        assertEquals("1 А", currentClass().data.name);
        answer(null); // Открыть класс
        waitFor(() -> classId.equals(currentClass().classId));
        waitFor(() -> server.service.users.get(BORIS).findUserClassData(classId).welcomeMsgStatus == WelcomeMsgStatus.Shown);
        View header = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
        waitFor(() -> screenText(header).contains("3 Б"));
        // B5 for the joined class: my classes holds the two classes only, and a tap switches to each.
        nav(activity, R.id.nav_classes);
        clickRow(activity, R.id.list, 0);
        assertEquals("1 А", currentClass().data.name);
        clickRow(activity, R.id.list, 1);
        assertEquals("3 Б", currentClass().data.name);
    }

    @Test
    public void c1_joinRequestsList() {
        classWithLink("3 Б");
        requestFrom(BORIS, "Борис");
        requestFrom("vera@example.com", "Вера");
        // Requests are listed newest first, so after three requests row 0 is the last one sent.
        requestFrom("gleb@example.com", "Глеб");
        ClassActivity activity = switchTo("anna@example.com", "Анна");
        nav(activity, R.id.nav_join_requests);
        assertTrue(shows(activity, "Борис") && shows(activity, "Вера") && shows(activity, "Глеб"));
        contextMenu(activity, 0, "Принять в класс"); // Глеб, the newest
        waitFor(() -> status("gleb@example.com", JoinRequestStatus.Granted));
        assertTrue(sc().data.getParentByUserId("gleb@example.com") != null);
        // The granted request stays listed (see the final wait), so the middle request is still at
        // row 1.
        contextMenu(activity, 1, "Отклонить заявку"); // Вера
        waitFor(() -> status("vera@example.com", JoinRequestStatus.Declined));
        // Declined requests are hidden until action_show_declined is chosen.
        waitFor(() -> !shows(activity, "Вера"));
        menu(activity, R.id.action_show_declined);
        assertTrue(shows(activity, "Вера"));
        // Declines every request still pending, which leaves only BORIS's.
        menu(activity, R.id.action_decline_all);
        answer(null);
        waitFor(() -> status(BORIS, JoinRequestStatus.Declined));
        menu(activity, R.id.action_hide_declined);
        waitFor(() -> !shows(activity, "Борис") && !shows(activity, "Вера") && shows(activity, "Глеб"));
    }

    @Test
    public void c2_joinRequestCard() {
        classWithLink("3 Б");
        requestFrom(BORIS, "Борис");
        requestFrom("vera@example.com", "Вера");
        ClassActivity activity = switchTo("anna@example.com", "Анна");
        nav(activity, R.id.nav_join_requests);
        // Newest first again: row 1 is BORIS's older request, row 0 the later one.
        clickRow(activity, R.id.list, 1);
        DialogActivity card = (DialogActivity) next();
        assertTrue(shows(card, "Борис"));
        menu(card, R.id.action_grant_access);
        answer(null);
        assertTrue(card.isFinishing());
        waitFor(() -> status(BORIS, JoinRequestStatus.Granted));
        clickRow(activity, R.id.list, 0);
        DialogActivity card2 = (DialogActivity) next();
        assertTrue(shows(card2, "Вера"));
        menu(card2, R.id.action_decline_join_request);
        answer(null);
        waitFor(() -> status("vera@example.com", JoinRequestStatus.Declined));
        // A grant finishes the card, but a decline keeps it open and it shows the new status.
        waitFor(() -> shows(card2, "Отклонено"));
    }

    @Test
    public void c3_myJoinRequest() {
        classWithLink("3 Б");
        requestFrom(BORIS, "Борис");
        ClassActivity activity = switchTo(BORIS, "Борис");
        nav(activity, R.id.nav_classes);
        // The applicant's own pending request is listed among his classes at row 0.
        clickRow(activity, R.id.list, 0);
        DialogActivity card = (DialogActivity) next();
        assertTrue(shows(card, "3 Б"));
        menu(card, R.id.action_edit_notes);
        answer("Мама Пети");
        waitFor(() -> "Мама Пети".equals(sc().data.getJoinRequest(BORIS).notes));
        waitFor(() -> shows(card, "Мама Пети"));
        menu(card, R.id.action_delete);
        answer(null);
        assertTrue(card.isFinishing());
        // Deleting removes the request from both the class and the user's own list.
        waitFor(() -> sc().data.getJoinRequest(BORIS) == null && server.service.users.get(BORIS).joinRequests.isEmpty());
        waitFor(() -> !shows(activity, "3 Б"));
    }

    @Test
    public void b7_classSettings() {
        classWithLink("3 Б");
        requestFrom(BORIS, "Борис");
        switchTo("anna@example.com", "Анна");
        app.sendCommand(AdmUserJoinRequestProcessCommand.construct(classId, BORIS, JoinRequestStatus.Granted));
        waitFor(() -> status(BORIS, JoinRequestStatus.Granted));
        // A fresh login, so the settings screen is built from a class that already has BORIS as a
        // member.
        ClassActivity activity = switchTo("anna@example.com", "Анна");
        nav(activity, R.id.nav_settings);
        menu(activity, R.id.action_edit_name);
        answer("3 В");
        waitFor(() -> "3 В".equals(sc().data.name) && shows(activity, "3 В"));
        menu(activity, R.id.action_delete_welcome_link);
        answer(null);
        // Once the key is cleared, the screen shows the no-link text in place of the link.
        waitFor(() -> sc().data.welcomeLinkKey == null && shows(activity, "Ссылка-приглашение не создана"));
        menu(activity, R.id.action_create_welcome_link);
        waitFor(() -> sc().data.welcomeLinkKey != null && shows(activity, link()));
        menu(activity, R.id.action_copy_welcome_link);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Ссылка-приглашение скопирована", toast());
        menu(activity, R.id.action_add_administrator);
        // BORIS, the only other member, is row 0 of each picker.
        pick(activity, 0);
        waitFor(() -> sc().data.administrators.contains(BORIS) && shows(activity, "Борис"));
        menu(activity, R.id.action_delete_administrator);
        pick(activity, 0);
        waitFor(() -> !sc().data.administrators.contains(BORIS) && !shows(activity, "Борис"));
        menu(activity, R.id.action_change_owner);
        pick(activity, 0);
        // Handing over ownership asks for the class name to be retyped; a different name cancels
        // it with a toast.
        answer("3 Г");
        assertEquals("Название класса введено неверно. Владелец не изменен.", toast());
        menu(activity, R.id.action_change_owner);
        pick(activity, 0);
        // The name is now 3 В, so this lower-case entry is accepted, which shows the comparison
        // ignores case.
        answer("3 в");
        waitFor(() -> BORIS.equals(sc().data.owner));
        waitFor(() -> "Борис".equals(((TextView) activity.findViewById(R.id.owner)).getText().toString()));
    }
}
