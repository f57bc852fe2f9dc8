package com.prilalio.kassaklassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalio.kassaklassa.activities.ClassActivity;
import com.prilalio.kassaklassa.activities.DialogActivity;
import com.prilalio.kassaklassa.admin.A;
import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.TargetData;
import com.solrevia.data.TargetStatus;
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

import org.bson.types.ObjectId;
import org.junit.Test;

/** Targets: the list, adding one, its card, its poll and its receipts report. */
public class TargetJobsTest extends AppTest {

    private String me() {
        return currentClass().data.getParentByUserId("anna@example.com").parentId;
    }

    private ObjectId classId() {
        return currentClass().classId;
    }

    private void send(com.solrevia.data.msg.Command cmd) {
        assertTrue(app.sendCommand(cmd));
        settle();
    }

    /** A target of mine (cashier and responsible), through the app's own commands; its id. */
    private String addTarget(String name, double fee, TargetStatus... statuses) {
        send(TargetAddCommand.construct(classId(), name, fee, null, me(), me()));
        assertTrue(toast(), serverTarget(name) != null);
        String id = serverTarget(name).targetId;
        for (TargetStatus status : statuses)
            send(TargetStatusSetCommand.construct(classId(), id, status));
        return id;
    }

    private String addMyChild(String name) {
        send(ChildAddCommand.construct(classId(), name));
        String id = A.getFirst(currentClass().children(), c -> c.name.equals(name)).childId;
        send(ChildParentLinkAddCommand.construct(classId(), me(), id));
        return id;
    }

    private void contribute(String childId, String targetId, double amount) {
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
        return (DialogActivity) next();
    }

    private static int row(Activity activity, String text) {
        RecyclerView list = laidOut(activity);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (screenText(list.findViewHolderForAdapterPosition(i).itemView).contains(text))
                return i;
        throw new AssertionError("no row " + text);
    }

    /** Taps the radio button of the row with this text in an opened picker, OK, and hands the pick back. */
    private void pick(Activity from, DialogActivity picker, String text) {
        RecyclerView list = picker.findViewById(R.id.list);
        find(list.findViewHolderForAdapterPosition(row(picker, text)).itemView, RadioButton.class).performClick();
        menu(picker, R.id.action_ok);
        returnResult(from, picker);
    }

    /** The screen's list laid out in full, so that every row is built. */
    private static RecyclerView laidOut(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.list);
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
        if (activity.findViewById(R.id.list) != null)
            laidOut(activity);
        return screenText(activity.getWindow().getDecorView());
    }

    /** A second registered user joins by the class's link and the owner grants the request; back as the owner. */
    private ClassActivity joinUser(String email, String name) {
        ObjectId classId = classId();
        send(WelcomeLinkCreateCommand.construct(classId));
        String key = currentClass().data.welcomeLinkKey;
        app.logout();
        signInAs(email, name);
        login();
        send(AdmUserJoinClassCommand.construct(classId, key));
        app.logout();
        signInAs("anna@example.com", "Анна");
        ClassActivity activity = login();
        send(AdmUserJoinRequestProcessCommand.construct(classId, email, JoinRequestStatus.Granted));
        return activity;
    }

    @Test
    public void f1_targetsList() {
        ClassActivity activity = loginWithClass("3 Б");
        String child = addMyChild("Маша");
        addTarget("Подарок учителю", 300);
        addTarget("Театр", 400, TargetStatus.Active, TargetStatus.Cancelled);
        String trip = addTarget("Экскурсия", 500, TargetStatus.Active);
        contribute(child, trip, 500);
        send(TransExpenseCreateCommand.construct(classId(), 200, me(), trip));
        send(TargetStatusSetCommand.construct(classId(), trip, TargetStatus.Closed));
        assertEquals(TargetStatus.Closed, serverTarget("Экскурсия").status);

        nav(activity, R.id.nav_targets);
        String text = text(activity);
        assertTrue(text, text.contains("Подарок учителю") && text.contains("Экскурсия") && !text.contains("Театр"));
        menu(activity, R.id.action_show_cancelled);
        assertTrue(text(activity).contains("Театр"));
        menu(activity, R.id.action_hide_completed);
        text = text(activity);
        assertTrue(text, text.contains("Театр") && !text.contains("Экскурсия"));
        clickRow(activity, R.id.list, 0);
        assertTrue(text(next()).contains("Подарок учителю"));
    }

    @Test
    public void f2_addTarget() {
        ClassActivity activity = loginWithClass("3 Б");
        nav(activity, R.id.nav_targets);
        menu(activity, R.id.action_add_target);
        DialogActivity add = (DialogActivity) next();
        menu(add, R.id.action_ok);
        assertEquals("Не указано название цели", toast());
        assertTrue(serverClass().data.targets.isEmpty());

        ((EditText) add.findViewById(R.id.target_targetName)).setText("Экскурсия");
        ((EditText) add.findViewById(R.id.editFeeAmount)).setText("500");
        ((EditText) add.findViewById(R.id.target_targetNotes)).setText("В музей");
        add.findViewById(R.id.target_editCashierButton).performClick();
        pick(add, (DialogActivity) next(), "Анна");
        add.findViewById(R.id.target_editResponsibleButton).performClick();
        pick(add, (DialogActivity) next(), "Анна");
        menu(add, R.id.action_ok);
        assertTrue(add.isFinishing());

        TargetData t = serverTarget("Экскурсия");
        assertEquals(TargetStatus.Draft, t.status);
        assertEquals(500, t.feeAmount, 0);
        assertEquals("В музей", t.notes);
        assertEquals(me(), t.parentIdCashier);
        assertEquals(me(), t.parentIdResponsible);
        String text = text(activity);
        assertTrue(text, text.contains("Экскурсия") && text.contains("Черновик") && text.contains("500"));
    }
}
