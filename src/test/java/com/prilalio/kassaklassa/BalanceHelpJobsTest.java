package com.prilalio.kassaklassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.prilalio.kassaklassa.activities.ClassActivity;
import com.prilalio.kassaklassa.activities.DialogActivity;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransType;
import com.solrevia.data.msg.Command;
import com.solrevia.data.msg.commands.ChildListAddCommand;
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
import com.solrevia.data.msg.commands.ext.TransStatusAction;

import java.util.List;

import org.bson.types.ObjectId;
import org.junit.Test;

/** Balance, reports, help, helpers and background jobs: K1-K5, L1-L3, P1-P3. */
public class BalanceHelpJobsTest extends AppTest {
    private String anna, boris, masha, petya, trip, theatre;

    @Test
    public void k1_balance() {
        ClassActivity activity = setupClass();
        nav(activity, R.id.nav_balance);
        String screen = screenText(activity.findViewById(R.id.frag_frame));
        System.out.println("K1 " + screen);
        assertTrue(screen, screen.contains("Анна\n200\nБорис\n500\nИтого:\n700"));
        assertTrue(screen, screen.contains("Ожидают подтверждения:\n300"));
        assertTrue(screen, screen.contains("Экскурсия\n500\nИтого:\n500\nСвободные средства:\n200"));
        assertTrue(screen, screen.contains("Вам нужно сдать\n800\nВаш свободный остаток\n0"));
        assertEquals(500, serverClass().balanceA.getParentBalance(boris), 0.001);
        clickRow(activity, R.id.list_parents, 1);
        assertTrue(screenText(opened()).contains("Борис"));
        clickRow(activity, R.id.list_targets, 0);
        assertTrue(screenText(opened()).contains("Экскурсия"));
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
        send(TargetStatusSetCommand.construct(c, trip, TargetStatus.Closed));
        nav(activity, R.id.nav_balance);
        clickRow(activity, R.id.list_other_data, 0);
        View dues = opened();
        System.out.println("K2a " + screenText(dues));
        clickRow(activity, R.id.list_other_data, 1);
        View free = opened();
        System.out.println("K2b " + screenText(free));
        activity.findViewById(R.id.unconfirmed_balance).performClick();
        DialogActivity unconfirmed = (DialogActivity) next();
        System.out.println("K2c " + screenText(unconfirmed.findViewById(R.id.frag_frame)));
        clickRow(unconfirmed, R.id.list, 0);
        System.out.println("K2d " + screenText(opened()));
        activity.findViewById(R.id.free_balance).performClick();
        DialogActivity freeTotal = (DialogActivity) next();
        System.out.println("K2e " + screenText(freeTotal.findViewById(R.id.frag_frame)));
        clickRow(freeTotal, R.id.list, 1);
        System.out.println("K2f " + screenText(opened()));
    }

    // --- setup and helpers

    /** The screen the app opened last, built and shown. */
    private View opened() {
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
        anna = currentClass().data.parents.values().iterator().next().parentId;
        send(ParentAddCommand.construct(c, "Борис"));
        boris = parent("Борис");
        send(ChildListAddCommand.construct(c, List.of("Маша", "Петя")));
        masha = child("Маша");
        petya = child("Петя");
        send(ChildParentLinkAddCommand.construct(c, anna, masha));
        send(ChildParentLinkAddCommand.construct(c, anna, petya));
        send(TargetAddCommand.construct(c, "Экскурсия", 500, null, boris, boris));
        send(TargetAddCommand.construct(c, "Театр", 300, null, boris, boris));
        trip = target("Экскурсия");
        theatre = target("Театр");
        send(TargetStatusSetCommand.construct(c, trip, TargetStatus.Active));
        send(TargetStatusSetCommand.construct(c, theatre, TargetStatus.Active));
        send(TransLedgerCreateCommand.construct(c, TransLineContractInitial.construct(200, anna)));
        send(TransPaymentCreateCommand.construct(c, anna, boris, List.<TransLineContract>of(TransLineContractContribution.construct(500, masha, trip)), null));
        ObjectId paid = serverClass().transMap.values().stream().filter(t -> t instanceof TransDataPayment).findFirst().get().id;
        send(TransDataStatusSetCommand.construct(c, paid, TransStatusAction.Confirm, boris, TransType.Payment));
        send(TransPaymentCreateCommand.construct(c, anna, boris, List.<TransLineContract>of(TransLineContractContribution.construct(300, petya, theatre)), null));
        return activity;
    }

    private void send(Command command) {
        assertTrue(app.sendCommand(command));
        settle();
    }

    private String parent(String name) {
        return currentClass().data.parents.values().stream().filter(p -> p.name.equals(name)).findFirst().get().parentId;
    }

    private String child(String name) {
        return currentClass().data.children.values().stream().filter(p -> p.name.equals(name)).findFirst().get().childId;
    }

    private String target(String name) {
        return currentClass().data.targets.values().stream().filter(p -> p.name.equals(name)).findFirst().get().targetId;
    }
}
