/*
 * Builds a small class with the same constructors and commands the app code uses, so the derived
 * fields are filled in as they would be in real data. data() puts parents, children and one target
 * into a SchoolClassData, and transactions() creates payments and an expense against that same
 * data. schoolClass() joins both into a SchoolClass at the fixed time NOW. payment() reads the
 * payer's userId from data.parents, so a parent must be added before any payment is made for it.
 */
package com.solrevia.data;

import com.solrevia.L;
import com.solrevia.data.msg.commands.TargetAddCommand;
import com.solrevia.data.msg.commands.TransExpenseCreateCommand;
import com.solrevia.data.msg.commands.TransPaymentCreateCommand;
import com.solrevia.data.msg.commands.ext.TransLineContract;
import com.solrevia.data.msg.commands.ext.TransLineContractContribution;
import com.solrevia.data.validation.DataValidationException;

import java.util.ArrayList;
import java.util.List;

/**
 * A class built the way the code builds one. Parents: p1 (u1, owner and admin), p2 (u2, cashier
 * of target t1), p3 (u3). Children: c1 of p1, c2 of p3. Target t1 is open with a fee of 100.
 * Transactions: p1 paid 150 for c1 (confirmed), p3 sent 60 for c2 (not yet confirmed), p2 spent
 * 120 on t1.
 */
public final class ClassFixture {
    /**
     * Every creation and confirmation uses this fixed timestamp, so results never depend on the
     * clock.
     */
    public static final long NOW = 1_700_000_000_000L;

    public static SchoolClassData data() {
        SchoolClassData data = new SchoolClassData();
        // init runs before the fields below are set, so these assignments are the values the
        // fixture ends up with.
        data.init("u1", NOW);
        data.name = "5 А";
        data.owner = "u1";
        data.administrators.add("u1");
        data.demoExpiryTime = NOW + L.DEMO_SPAN_MILLIS;
        data.updateCounter = new UpdateCounter();
        parent(data, "p1", "u1", "Анна");
        parent(data, "p2", "u2", "Борис");
        parent(data, "p3", "u3", "Вера");
        child(data, "c1", "Петя", "p1");
        child(data, "c2", "Маша", "p3");
        target(data, "t1", "Экскурсия", 100);
        return data;
    }

    /** An open target with p2 as its cashier and responsible. */
    public static void target(SchoolClassData data, String targetId, String name, double fee) {
        TargetData target = new TargetData();
        target.targetId = targetId;
        // The creating user is u1 at NOW, and the status is set after this call, so the target is
        // Active whatever initFromAddCommand leaves.
        target.initFromAddCommand(TargetAddCommand.construct(data.id, name, fee, null, "p2", "p2"), "u1", NOW);
        target.status = TargetStatus.Active;
        data.targets.put(target.targetId, target);
    }

    public static List<TransData> transactions(SchoolClassData data) throws DataValidationException {
        List<TransData> ret = new ArrayList<>();
        TransDataPayment confirmed = payment(data, "p1", "p2", TransLineContractContribution.construct(150, "c1", "t1"));
        // Only this payment is confirmed, by u2, the user of the receiving parent p2; the second
        // one stays unconfirmed, so balances treat it as money still on its way.
        confirmed.transStatus.setConfirmed("u2", NOW);
        ret.add(confirmed);
        ret.add(payment(data, "p3", "p2", TransLineContractContribution.construct(60, "c2", "t1")));
        ret.add(TransDataExpense.constructFromCreateCommand(
                TransExpenseCreateCommand.construct(data.id, 120, "p2", "t1"), "u2", NOW));
        return ret;
    }

    public static SchoolClass schoolClass() throws DataValidationException {
        SchoolClassData data = data();
        // The transactions are built from the same data object passed to the constructor, because
        // payment looks up each payer there.
        return new SchoolClass(data, transactions(data), new ArrayList<>(), NOW);
    }

    public static TransDataPayment payment(SchoolClassData data, String from, String to, TransLineContract... lines)
            throws DataValidationException {
        TransPaymentCreateCommand command = TransPaymentCreateCommand.construct(data.id, from, to, List.of(lines), null);
        // The payer's userId is recorded as the creating user; a from id missing from data.parents
        // makes get return null, and the call throws NullPointerException.
        return TransDataPayment.constructFromCreateCommand(command, data.parents.get(from).userId, NOW);
    }

    public static void parent(SchoolClassData data, String parentId, String userId, String name) {
        UserData user = new UserData();
        user.userId = userId;
        user.name = name;
        // The parent is built from a UserData that carries only an id and a name.
        data.parents.put(parentId, ParentData.constructFromUser(parentId, user, NOW));
    }

    public static void child(SchoolClassData data, String childId, String name, String parentId) {
        ChildData child = new ChildData();
        child.childId = childId;
        child.name = name;
        child.status = ChildStatus.Active;
        // The child lists exactly one parent and is marked Active.
        child.parents.add(parentId);
        data.children.put(childId, child);
    }
}
