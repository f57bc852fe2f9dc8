package com.prilalio.kassaklassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.prilalio.kassaklassa.activities.ClassActivity;
import com.prilalio.kassaklassa.activities.DialogActivity;
import com.prilalio.kassaklassa.activities.WelcomeActivity;
import com.solrevia.data.JoinRequest;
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
    private static final String BORIS = "boris@example.com";
    private ObjectId classId;
    private ActivityController<ClassActivity> session;

    /** Anna's class with a welcome link. */
    private void classWithLink(String name) {
        signIn(null);
        app.sendCommand(AdmSchoolClassCreateCommand.construct(name));
        settle();
        classId = currentClass().classId;
        app.sendCommand(WelcomeLinkCreateCommand.construct(classId));
        settle();
    }

    /** Launcher (opened by intent, if any), sign-in button, and the class screen the app starts. */
    private ClassActivity signIn(Intent intent) {
        Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get().findViewById(R.id.sign_in_button).performClick();
        settle();
        session = Robolectric.buildActivity(ClassActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        settle();
        return session.get();
    }

    private SchoolClass sc() {
        return server.service.classes.get(classId);
    }

    private String link() {
        return "https://school-fund.example/kassa/welcome?classId=" + classId + "&wlk=" + sc().data.welcomeLinkKey;
    }

    /** The app's own logout, then the next account through the launcher. */
    private ClassActivity switchTo(String email, String name) {
        logoutAs(email, name);
        return signIn(null);
    }

    /** The class screen goes as the logout starts the launcher in a new task. */
    private void logoutAs(String email, String name) {
        session.pause().stop().destroy();
        app.logout();
        settle();
        shadowOf(app).clearNextStartedActivities();
        signInAs(email, name);
    }

    /** Another user sends a join request with the class's link (setup through the app's command). */
    private void requestFrom(String email, String name) {
        switchTo(email, name);
        app.sendCommand(AdmUserJoinClassCommand.construct(classId, sc().data.welcomeLinkKey));
        settle();
    }

    private static String dialogText() {
        return screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static String text(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    private JoinRequestStatus status(String userId) {
        return sc().data.getJoinRequest(userId).status;
    }

    private View row(Activity activity, int listId, int i) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Long-press on row i, then the context menu item at position item, then Yes. */
    private void contextMenu(Activity activity, int i, int item) {
        row(activity, R.id.list, i).performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView menuList = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        menuList.performItemClick(menuList.getChildAt(item), item, menuList.getItemIdAtPosition(item));
        settle();
        answer(null);
    }

    /** Taps the radio button of row i in an opened picker, OK, and hands the pick back. */
    private void pick(Activity from, int i) {
        DialogActivity picker = (DialogActivity) next();
        find(row(picker, R.id.list, i), android.widget.RadioButton.class).performClick();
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
        field.setText("https://school-fund.example/kassa/welcome?classId=123");
        menu(dialog, R.id.action_ok);
        assertEquals("Неверная ссылка-приглашение", toast());
        field.setText(link());
        menu(dialog, R.id.action_ok);
        assertTrue(dialog.isFinishing());
        assertTrue(dialogText().contains("Вы отправили заявку в класс «3 Б»"));
        assertEquals(JoinRequestStatus.Created, status(BORIS));
        assertEquals("3 Б", server.service.users.get(BORIS).joinRequests.get(0).className);
    }

    @Test
    public void b4_joinByDeepLink() {
        classWithLink("3 Б");
        logoutAs(BORIS, "Борис");
        signIn(new Intent(Intent.ACTION_VIEW, Uri.parse(link())));
        assertTrue(dialogText().contains("Вы отправили заявку в класс «3 Б»"));
        assertEquals(JoinRequestStatus.Created, status(BORIS));
    }

    @Test
    public void scratch_deepLinkWhileLoggedOn() {
        classWithLink("3 Б");
        switchTo(BORIS, "Борис");
        session.pause();
        Robolectric.buildActivity(WelcomeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link()))).setup();
        settle();
        System.out.println("NEXT " + shadowOf(app).peekNextStartedActivity());
        next();
        System.out.println("DLG " + dialogText());
        assertEquals(JoinRequestStatus.Created, status(BORIS));
    }

    @Test
    public void c4_joinRequestPopup_addData() {
        classWithLink("3 Б");
        requestFrom(BORIS, "Борис");
        assertTrue(dialogText().contains("Добавьте в заявку данные о себе"));
        answer(null);
        answer("Папа Маши");
        JoinRequest request = sc().data.getJoinRequest(BORIS);
        assertEquals("Папа Маши", request.notes);
        assertTrue(request.welcomeMsgIsShown);
    }

    @Test
    public void c5_welcomeToClassPopup() {
        classWithLink("3 Б");
        requestFrom(BORIS, "Борис");
        app.sendCommand(AdmSchoolClassCreateCommand.construct("1 А"));
        settle();
        switchTo("anna@example.com", "Анна");
        app.sendCommand(AdmUserJoinRequestProcessCommand.construct(classId, BORIS, JoinRequestStatus.Granted));
        settle();
        ClassActivity activity = switchTo(BORIS, "Борис");
        assertEquals("1 А", currentClass().data.name);
        assertTrue(dialogText().contains("Администратор класса «3 Б» одобрил Вашу заявку"));
        answer(null); // Открыть класс
        assertEquals(classId, currentClass().classId);
        assertEquals(WelcomeMsgStatus.Shown, server.service.users.get(BORIS).findUserClassData(classId).welcomeMsgStatus);
        View header = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
        assertTrue(screenText(header).contains("3 Б"));
    }

    @Test
    public void c1_joinRequestsList() {
        classWithLink("3 Б");
        requestFrom(BORIS, "Борис");
        requestFrom("vera@example.com", "Вера");
        requestFrom("gleb@example.com", "Глеб");
        ClassActivity activity = switchTo("anna@example.com", "Анна");
        nav(activity, R.id.nav_join_requests);
        String list = text(activity);
        assertTrue(list.contains("Борис") && list.contains("Вера") && list.contains("Глеб"));
        contextMenu(activity, 0, 0); // Глеб, the newest: grant
        assertEquals(JoinRequestStatus.Granted, status("gleb@example.com"));
        assertTrue(sc().data.getParentByUserId("gleb@example.com") != null);
        contextMenu(activity, 1, 1); // Вера: decline
        assertEquals(JoinRequestStatus.Declined, status("vera@example.com"));
        assertFalse(text(activity).contains("Вера"));
        menu(activity, R.id.action_show_declined);
        assertTrue(text(activity).contains("Вера"));
        menu(activity, R.id.action_decline_all);
        answer(null);
        assertEquals(JoinRequestStatus.Declined, status(BORIS));
        menu(activity, R.id.action_hide_declined);
        assertFalse(text(activity).contains("Борис"));
    }

    @Test
    public void c2_joinRequestCard() {
        classWithLink("3 Б");
        requestFrom(BORIS, "Борис");
        requestFrom("vera@example.com", "Вера");
        ClassActivity activity = switchTo("anna@example.com", "Анна");
        nav(activity, R.id.nav_join_requests);
        clickRow(activity, R.id.list, 1);
        DialogActivity card = (DialogActivity) next();
        assertTrue(text(card).contains("Борис"));
        menu(card, R.id.action_grant_access);
        answer(null);
        assertTrue(card.isFinishing());
        assertEquals(JoinRequestStatus.Granted, status(BORIS));
        clickRow(activity, R.id.list, 0);
        card = (DialogActivity) next();
        assertTrue(text(card).contains("Вера"));
        menu(card, R.id.action_decline_join_request);
        answer(null);
        assertEquals(JoinRequestStatus.Declined, status("vera@example.com"));
        assertTrue(text(card).contains("Отклонено"));
    }

    @Test
    public void c3_myJoinRequest() {
        classWithLink("3 Б");
        requestFrom(BORIS, "Борис");
        ClassActivity activity = switchTo(BORIS, "Борис");
        nav(activity, R.id.nav_classes);
        clickRow(activity, R.id.list, 0);
        DialogActivity card = (DialogActivity) next();
        assertTrue(text(card).contains("3 Б"));
        menu(card, R.id.action_edit_notes);
        answer("Мама Пети");
        assertEquals("Мама Пети", sc().data.getJoinRequest(BORIS).notes);
        assertTrue(text(card).contains("Мама Пети"));
        menu(card, R.id.action_delete);
        answer(null);
        assertTrue(card.isFinishing());
        assertNull(sc().data.getJoinRequest(BORIS));
        assertTrue(server.service.users.get(BORIS).joinRequests.isEmpty());
    }

    @Test
    public void b7_classSettings() {
        classWithLink("3 Б");
        requestFrom(BORIS, "Борис");
        switchTo("anna@example.com", "Анна");
        app.sendCommand(AdmUserJoinRequestProcessCommand.construct(classId, BORIS, JoinRequestStatus.Granted));
        settle();
        ClassActivity activity = switchTo("anna@example.com", "Анна");
        nav(activity, R.id.nav_settings);
        menu(activity, R.id.action_edit_name);
        answer("3 В");
        assertEquals("3 В", sc().data.name);
        menu(activity, R.id.action_delete_welcome_link);
        answer(null);
        assertNull(sc().data.welcomeLinkKey);
        assertTrue(text(activity).contains("Ссылка-приглашение не создана"));
        menu(activity, R.id.action_create_welcome_link);
        assertTrue(text(activity).contains(link()));
        menu(activity, R.id.action_copy_welcome_link);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        menu(activity, R.id.action_add_administrator);
        pick(activity, 0);
        assertTrue(sc().data.administrators.contains(BORIS));
        assertTrue(text(activity).contains("Борис"));
        menu(activity, R.id.action_delete_administrator);
        pick(activity, 0);
        assertFalse(sc().data.administrators.contains(BORIS));
        menu(activity, R.id.action_change_owner);
        pick(activity, 0);
        answer("3 Г");
        assertEquals("Название класса введено неверно. Владелец не изменен.", toast());
        menu(activity, R.id.action_change_owner);
        pick(activity, 0);
        answer("3 в");
        assertEquals(BORIS, sc().data.owner);
        assertTrue(text(activity).contains("Борис"));
    }
}
