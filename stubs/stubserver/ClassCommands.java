// Stub server: the small working replacement for the app's backend, in memory on 127.0.0.1.
package stubserver;

import com.solrevia.A;
import com.solrevia.L;
import com.solrevia.data.ChildData;
import com.solrevia.data.ChildStatus;
import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.SchoolClassData;
import com.solrevia.data.TargetData;
import com.solrevia.data.TransData;
import com.solrevia.data.TransDataExpense;
import com.solrevia.data.TransDataLedger;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransDataStatus;
import com.solrevia.data.TransLineDataTransfer;
import com.solrevia.data.UserStatus;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.msg.Txt;
import com.solrevia.data.msg.commands.ChildAddCommand;
import com.solrevia.data.msg.commands.ChildDeleteCommand;
import com.solrevia.data.msg.commands.ChildEditCommand;
import com.solrevia.data.msg.commands.ChildListAddCommand;
import com.solrevia.data.msg.commands.ChildMarkDeletedCommand;
import com.solrevia.data.msg.commands.ChildParentLinkAddCommand;
import com.solrevia.data.msg.commands.ChildParentLinkDeleteCommand;
import com.solrevia.data.msg.commands.ChildUndeleteCommand;
import com.solrevia.data.msg.commands.ChildrenDeleteAllCommand;
import com.solrevia.data.msg.commands.ParentAddCommand;
import com.solrevia.data.msg.commands.ParentNameEditCommand;
import com.solrevia.data.msg.commands.ParentUndeleteCommand;
import com.solrevia.data.msg.commands.SchoolClassAdminAddCommand;
import com.solrevia.data.msg.commands.SchoolClassAdminDeleteCommand;
import com.solrevia.data.msg.commands.SchoolClassEditCommand;
import com.solrevia.data.msg.commands.SchoolClassOwnerChangeCommand;
import com.solrevia.data.msg.commands.TargetAddCommand;
import com.solrevia.data.msg.commands.TargetConfirmCommand;
import com.solrevia.data.msg.commands.TargetDeleteCommand;
import com.solrevia.data.msg.commands.TargetEditCashierCommand;
import com.solrevia.data.msg.commands.TargetEditCommand;
import com.solrevia.data.msg.commands.TargetEditResponsibleCommand;
import com.solrevia.data.msg.commands.TargetRejectCommand;
import com.solrevia.data.msg.commands.TargetStatusSetCommand;
import com.solrevia.data.msg.commands.TransDataStatusSetCommand;
import com.solrevia.data.msg.commands.TransExpenseCreateCommand;
import com.solrevia.data.msg.commands.TransLedgerCreateCommand;
import com.solrevia.data.msg.commands.TransPaymentCreateCommand;
import com.solrevia.data.msg.commands.WelcomeLinkClearCommand;
import com.solrevia.data.msg.commands.WelcomeLinkCreateCommand;
import com.solrevia.data.msg.commands.ext.TransLineContractContribution;
import com.solrevia.data.msg.commands.ext.TransLineContract;
import com.solrevia.data.validation.BaseValidation;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bson.types.ObjectId;

/**
 * The stub server's replacement for the backend's class commands: applies one CommandClass, already
 * validated by its own validate(), to the class's in-memory data. New or changed transactions are
 * left in trans for Service.commit to stamp.
 */
class ClassCommands {
    private final SchoolClass sc;
    private final SchoolClassData d;
    private final String userId;
    private final long now;
    private final Perm perm;
    final List<TransData> trans = new ArrayList<>();

    ClassCommands(SchoolClass sc, String userId, long now) {
        this.sc = sc;
        this.d = sc.data;
        this.userId = userId;
        this.now = now;
        this.perm = Perm.constructServer(sc, userId);
    }

    /** Returns the reply's message, if any. */
    String apply(CommandClass cmd) throws DataValidationException {
        // children
        if (cmd instanceof ChildEditCommand c) {
            sc.child(c.childId).initFromCommand(c, userId, now);
        } else if (cmd instanceof ChildAddCommand c) {
            if (!addChild(c.name))
                throw new DataValidationException(Txt.CHILD_NAME_ALREADY_EXISTS);
        } else if (cmd instanceof ChildListAddCommand c) {
            int added = 0;
            for (String name : c.names)
                if (addChild(name))
                    added++;
            int skipped = c.names.size() - added;
            return skipped == 0 ? String.format(Txt.ADDED_COUNT_CHILDREN, added)
                    : String.format(Txt.ADDED_COUNT_SKIPPED_COUNT_CHILDREN, added, skipped);
        } else if (cmd instanceof ChildDeleteCommand c) {
            d.children.remove(c.childId);
        } else if (cmd instanceof ChildMarkDeletedCommand c) {
            childStatus(c.childId, ChildStatus.Deleted);
        } else if (cmd instanceof ChildUndeleteCommand c) {
            childStatus(c.childId, ChildStatus.Active);
        } else if (cmd instanceof ChildrenDeleteAllCommand) {
            d.children.clear();
        } else if (cmd instanceof ChildParentLinkAddCommand c) {
            sc.child(c.childId).parents.add(c.parentId);
        } else if (cmd instanceof ChildParentLinkDeleteCommand c) {
            sc.child(c.childId).parents.remove(c.parentId);
        // parents and class
        } else if (cmd instanceof ParentAddCommand c) {
            if (A.getFirst(d.parents.values(), p -> p.name.equalsIgnoreCase(c.name)) != null)
                throw new DataValidationException(String.format(Txt.PARENT_NAME_ALEWADY_EXISTS, c.name));
            ParentData parent = new ParentData();
            parent.parentId = new ObjectId().toString();
            parent.initFromAddCommand(c, userId, now);
            d.parents.put(parent.parentId, parent);
        } else if (cmd instanceof ParentNameEditCommand c) {
            perm.parent.canEditName(c.parentId);
            sc.parent(c.parentId).name = c.name;
            sc.parent(c.parentId).init(userId, now);
        } else if (cmd instanceof ParentUndeleteCommand c) {
            ParentData parent = sc.parent(c.parentId);
            parent.status = UserStatus.Active;
            parent.initFromStatus(now);
            parent.init(userId, now);
        } else if (cmd instanceof SchoolClassEditCommand c) {
            perm.permClass.canAdmin();
            d.name = c.className;
        } else if (cmd instanceof SchoolClassAdminAddCommand c) {
            d.administrators.add(sc.parent(c.parentId).userId);
        } else if (cmd instanceof SchoolClassAdminDeleteCommand c) {
            d.administrators.remove(sc.parent(c.parentId).userId);
        } else if (cmd instanceof SchoolClassOwnerChangeCommand c) {
            d.owner = sc.parent(c.parentId).userId;
            if (!d.administrators.contains(d.owner))
                d.administrators.add(d.owner);
        } else if (cmd instanceof WelcomeLinkCreateCommand) {
            perm.permClass.canCreateWelcomeLink();
            d.welcomeLinkKey = A.getRandomString(16);
            d.welcomeLinkExpiresOn = now + L.MONTH_SPAN_MILLIS;
        } else if (cmd instanceof WelcomeLinkClearCommand) {
            perm.permClass.canDeleteWelcomeLink();
            d.welcomeLinkKey = null;
            d.welcomeLinkExpiresOn = 0;
        // targets
        } else if (cmd instanceof TargetAddCommand c) {
            TargetData target = new TargetData();
            target.targetId = new ObjectId().toString();
            target.initFromAddCommand(c, userId, now);
            d.targets.put(target.targetId, target);
        } else if (cmd instanceof TargetEditCommand c) {
            perm.target.canEdit(c.targetId);
            sc.target(c.targetId).initFromEditCommand(c, userId, now);
        } else if (cmd instanceof TargetEditCashierCommand c) {
            perm.target.canEditPersons(c.targetId);
            sc.target(c.targetId).parentIdCashier = c.parentIdCashier;
            sc.target(c.targetId).init(userId, now);
        } else if (cmd instanceof TargetEditResponsibleCommand c) {
            perm.target.canEditPersons(c.targetId);
            sc.target(c.targetId).parentIdResponsible = c.parentIdResponsible;
            sc.target(c.targetId).init(userId, now);
        } else if (cmd instanceof TargetStatusSetCommand c) {
            sc.target(c.targetId).status = c.status;
            sc.target(c.targetId).init(userId, now);
        } else if (cmd instanceof TargetDeleteCommand c) {
            d.targets.remove(c.targetId);
        } else if (cmd instanceof TargetConfirmCommand c) {
            sc.child(c.childId).targetsRejected.remove(c.targetId);
            sc.child(c.childId).targetsConfirmed.add(c.targetId);
        } else if (cmd instanceof TargetRejectCommand c) {
            sc.child(c.childId).targetsConfirmed.remove(c.targetId);
            sc.child(c.childId).targetsRejected.add(c.targetId);
        // transactions
        } else if (cmd instanceof TransPaymentCreateCommand c) {
            trans.add(payment(c));
        } else if (cmd instanceof TransExpenseCreateCommand c) {
            trans.add(TransDataExpense.constructFromCreateCommand(c, userId, now));
        } else if (cmd instanceof TransLedgerCreateCommand c) {
            trans.add(TransDataLedger.constructFromCreateCommand(c, userId, now));
        } else if (cmd instanceof TransDataStatusSetCommand c) {
            TransData t = sc.transData(c.transId);
            TransDataStatus s = t.transStatus;
            switch (c.action) {
                case Confirm -> s.setConfirmed(userId, now);
                case Reject -> s.setRejected(userId, now);
                case RequestCancel -> s.setCancelling(userId, now);
                case ConfirmCancel, Cancel -> s.setCancelled(userId, now);
                case RejectCancel -> s.setCancelRejected(userId, now);
                case SendAgain -> s.setSentAgain(userId, now);
            }
            t.init(userId, now);
            trans.add(t);
        } else {
            throw new DataValidationException(Txt.WRONG_COMMAND);
        }
        return null;
    }

    /** Adds an active child unless the name has no letters or is already in the class. */
    private boolean addChild(String name) {
        try {
            BaseValidation.validateNameStatic(name, Txt.CHILD_NAME_NOT_SPECIFIED);
        } catch (DataValidationException e) {
            return false;
        }
        if (A.getFirst(d.children.values(), ch -> ch.name.equalsIgnoreCase(name)) != null)
            return false;
        ChildData child = new ChildData();
        child.childId = new ObjectId().toString();
        child.status = ChildStatus.Active;
        child.name = name;
        child.init(userId, now);
        d.children.put(child.childId, child);
        return true;
    }

    private void childStatus(String childId, ChildStatus status) {
        sc.child(childId).status = status;
        sc.child(childId).init(userId, now);
    }

    /**
     * The payment of the command. freeBalanceToTransferMap (child -> amount) pays that much of the
     * child's contribution lines from the child's free balance: the contributions shrink by it and
     * Transfer lines move it from the targets holding the free balance to the contributed targets.
     */
    private TransDataPayment payment(TransPaymentCreateCommand c) throws DataValidationException {
        List<TransLineDataTransfer> transfers = new ArrayList<>();
        if (c.freeBalanceToTransferMap != null) {
            for (Map.Entry<String, Double> e : c.freeBalanceToTransferMap.entrySet()) {
                double left = e.getValue();
                Map<String, Double> free = new HashMap<>();
                for (String targetId : d.targets.keySet())
                    free.put(targetId, sc.balanceA.getChildTargetFreeBalanceAvailable(e.getKey(), targetId));
                for (TransLineContract line : c.lines) {
                    if (!(line instanceof TransLineContractContribution cl) || !cl.childId.equals(e.getKey()))
                        continue;
                    for (Map.Entry<String, Double> f : free.entrySet()) {
                        double amount = Math.min(left, Math.min(cl.amount, f.getValue()));
                        if (amount <= 0)
                            continue;
                        TransLineDataTransfer transfer = new TransLineDataTransfer();
                        transfer.amount = amount;
                        transfer.childId = cl.childId;
                        transfer.fromTargetId = f.getKey();
                        transfer.toTargetId = cl.targetId;
                        transfers.add(transfer);
                        cl.amount -= amount;
                        f.setValue(f.getValue() - amount);
                        left -= amount;
                    }
                }
            }
        }
        TransPaymentCreateCommand paid = TransPaymentCreateCommand.construct(c, A.filter(c.lines, l -> l.amount > 0));
        TransDataPayment payment = TransDataPayment.constructFromCreateCommand(paid, userId, now);
        for (TransLineDataTransfer transfer : transfers) {
            transfer.lineId = String.valueOf(payment.lines.size() + 1);
            payment.lines.put(transfer.lineId, transfer);
        }
        if (!transfers.isEmpty()) {
            payment.validateConsistency(sc);
            perm.transData.validateBalance(payment);
        }
        return payment;
    }
}
