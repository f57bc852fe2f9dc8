/*
 * Decides which status changes, creations and cancellations the current user may perform on a
 * class's transactions, and checks that a new or cancelled transaction keeps target and per-child
 * balances consistent. getMenuState joins two answers: canSetStatus, which looks up the
 * transaction, sends the action to a role-and-status predicate, then requires the acting parent to
 * be the user's own or the user to be an admin, and isMenuVisible, which decides by role alone.
 * Every check reads shared Perm state: schoolClass data, userId, userParentData, isAdmin and isUI.
 * Outcomes pass through perm.checkOK with a message, and balance conflicts are reported by
 * throwing DataValidationException.
 */
package com.solrevia.data.validation;

import com.solrevia.A;
import com.solrevia.data.ChildData;
import com.solrevia.data.ParentData;
import com.solrevia.data.TargetData;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.TransData;
import com.solrevia.data.TransDataExpense;
import com.solrevia.data.TransDataLedger;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransLineData;
import com.solrevia.data.TransLineDataTransfer;
import com.solrevia.data.TransLineDataTransferTwins;
import com.solrevia.data.TransStatus;
import com.solrevia.data.UserStatus;
import com.solrevia.data.calc.Amt;
import com.solrevia.data.calc.Balance;
import com.solrevia.data.calc.BalanceA;
import com.solrevia.data.calc.TargetChildId;
import com.solrevia.data.msg.commands.ext.TransStatusAction;

import org.bson.types.ObjectId;

/**
 * Keeps no state of its own beyond the Perm it is given, so each call reflects the class data and
 * user held by that Perm at the time.
 */
public class PermTransData {

    private final Perm perm;

    /**
     * Package-private, so only code in the same package can create it.
     */
    PermTransData(Perm perm) {
        this.perm = perm;
    }

    /**
     * Classifies the role of parentId in a payment. From P1 to P1 with parentId P1 gives
     * OwnPayment, from P1 to P2 gives Payment for P1 and Receipt for P2, and any other parent
     * gives None. The OwnPayment test must come first, or a self-payment would match the from-side
     * test and be taken as Payment.
     */
    private Type getType(TransDataPayment payment, String parentId) {
        if (A.equal(parentId, payment.fromParentId) && A.equal(parentId, payment.toParentId)) return Type.OwnPayment;
        else if (A.equal(parentId, payment.fromParentId)) return Type.Payment;
        else if (A.equal(parentId, payment.toParentId)) return Type.Receipt;
        else return Type.None;
    }

    /**
     * True when the paying parent has no linked user id, meaning nobody can log in as that payer.
     */
    private boolean payerNotUser(TransDataPayment payment) {
        ParentData payerParentData = perm.schoolClass.parent(payment.fromParentId);
        return A.isEmpty(payerParentData.userId);
    }

    /**
     * Only the recipient may confirm. Confirming is allowed from Sent, from Rejected, and from
     * both cancel states. Non-payment transactions can never be confirmed.
     */
    private boolean canConfirm(TransData transData, String parentId) {
        if (transData instanceof TransDataPayment) {
            TransDataPayment payment = (TransDataPayment) transData;
            return getType(payment, parentId) == Type.Receipt && (
                    payment.transStatus.status == TransStatus.Sent ||
                    payment.transStatus.status == TransStatus.Rejected ||
                    payment.transStatus.status == TransStatus.Cancelling ||
                    payment.transStatus.status == TransStatus.CancelRejected);
        }
        else return false;
    }

    /**
     * The recipient may reject only a payment still in Sent.
     */
    private boolean canReject(TransData transData, String parentId) {
        if (transData instanceof TransDataPayment) {
            TransDataPayment payment = (TransDataPayment) transData;
            return getType(payment, parentId) == Type.Receipt &&
                    payment.transStatus.status == TransStatus.Sent;
        }
        else return false;
    }

    /**
     * The recipient may ask to cancel a Confirmed or CancelRejected payment, but only if the payer
     * has a user account to answer the request.
     */
    private boolean canRequestCancel(TransData transData, String parentId) throws DataValidationException {
        if (transData instanceof TransDataPayment) {
            TransDataPayment payment = (TransDataPayment) transData;
            Type type = getType(payment, parentId);
            boolean ret = type == Type.Receipt && !payerNotUser(payment) && (
                    payment.transStatus.status == TransStatus.Confirmed ||
                    payment.transStatus.status == TransStatus.CancelRejected);
            // The payer's Active status goes to perm.checkOK only when the action is otherwise
            // allowed. The value returned is still ret.
            if (ret) {
                ParentData payerParentData = perm.schoolClass.parent(payment.fromParentId);
                perm.checkOK(payerParentData.status == UserStatus.Active,
                        String.format("Родитель %s удален из класса и его платеж не может быть отменен", payerParentData.name));
            }
            return ret;
        } else return false;
    }

    /**
     * The payer, on the Payment side, accepts a cancel request that is Cancelling or
     * CancelRejected. A self-payment (OwnPayment) does not qualify.
     */
    private boolean canConfirmCancel(TransData transData, String parentId) throws DataValidationException {
        if (transData instanceof TransDataPayment) {
            TransDataPayment payment = (TransDataPayment) transData;
            Type type = getType(payment, parentId);
            boolean ret = type == Type.Payment && (
                    payment.transStatus.status == TransStatus.Cancelling ||
                    payment.transStatus.status == TransStatus.CancelRejected);
            if (ret) {
                ParentData payerParentData = perm.schoolClass.parent(payment.fromParentId);
                perm.checkOK(payerParentData.status == UserStatus.Active,
                        String.format("Родитель %s удален из класса и его платеж не может быть отменен", payerParentData.name));
            }
            return ret;
        }
        else return false;
    }

    /**
     * For payments: a self-payment can be cancelled only when Confirmed, and the payer may cancel
     * from Sent, Confirmed or Rejected. Any other transaction kind, such as an expense or a ledger
     * entry, needs only Confirmed status here. Its role check comes later, in canSetStatus and
     * isMenuVisible.
     */
    private boolean canCancel(TransData transData, String parentId) throws DataValidationException {
        if (transData instanceof TransDataPayment) {
            TransDataPayment payment = (TransDataPayment) transData;
            Type type = getType(payment, parentId);
            boolean ret = (type == Type.OwnPayment && payment.transStatus.status == TransStatus.Confirmed) ||
                    (type == Type.Payment && (
                        payment.transStatus.status == TransStatus.Sent ||
                        payment.transStatus.status == TransStatus.Confirmed ||
                        payment.transStatus.status == TransStatus.Rejected));
            if (ret) {
                ParentData payerParentData = perm.schoolClass.parent(payment.fromParentId);
                perm.checkOK(payerParentData.status == UserStatus.Active,
                        String.format("Родитель %s удален из класса и его платеж не может быть отменен", payerParentData.name));
            }
            return ret;
        }
        else return transData.transStatus.status == TransStatus.Confirmed;
    }

    /**
     * The payer may resend a Rejected payment. The recipient must still be Active unless the
     * payment itself allows a deleted recipient.
     */
    private boolean canSendAgain(TransData transData, String parentId) throws DataValidationException {
        if (transData instanceof TransDataPayment) {
            TransDataPayment payment = (TransDataPayment) transData;
            Type type = getType(payment, parentId);
            boolean ret = (type == Type.Payment && payment.transStatus.status == TransStatus.Rejected);
            if (ret) {
                ParentData recepientParentData = perm.schoolClass.parent(payment.toParentId);
                perm.checkOK(recepientParentData.status == UserStatus.Active || payment.allowDeletedRecepient(),
                        String.format("Родитель %s удален из класса и не может быть получателем платежа", recepientParentData.name));
            }
            return ret;
        }
        else return false;
    }

    /**
     * The payer refuses a recipient's cancel request, which is possible only while the payment is
     * Cancelling.
     */
    private boolean canRejectCancel(TransData transData, String parentId) {
        if (transData instanceof TransDataPayment) {
            TransDataPayment payment = (TransDataPayment) transData;
            Type type = getType(payment, parentId);
            return type == Type.Payment && payment.transStatus.status == TransStatus.Cancelling;
        }
        else return false;
    }

    /**
     * Decides whether the action is enabled. A missing transaction stops here with the checkOK
     * result. Otherwise the action predicate, then the user-ownership test, then the balance-flow
     * test run in that order, each only if the previous one passed.
     */
    private boolean canSetStatus(TransStatusAction action, ObjectId transId, String parentId) throws DataValidationException {
        TransData transData = perm.schoolClass.transData(transId);
        boolean ret = perm.checkOK(transData != null, "Операция не найдена");
        if (!ret) return ret;

        switch (action) {
            case Confirm: ret = canConfirm(transData, parentId); break;
            case Reject: ret = canReject(transData, parentId); break;
            case RequestCancel: ret = canRequestCancel(transData, parentId); break;
            case ConfirmCancel: ret = canConfirmCancel(transData, parentId); break;
            case Cancel: ret = canCancel(transData, parentId); break;
            case SendAgain: ret = canSendAgain(transData, parentId); break;
            case RejectCancel: ret = canRejectCancel(transData, parentId); break;
        }
        // Every refusal from the switch reaches checkOK with the same generic status-change
        // message.
        ret = perm.checkOK(ret, "Произошла ошибка при изменении статуса операции");

        // The acting parentId must be linked to the current userId, unless the user is an admin. A
        // parent acting for someone else is refused even when the action itself is allowed.
        if (ret) {
            ParentData parentData = perm.schoolClass.parent(parentId);
            ret = perm.checkOK(A.equal(parentData.userId, perm.userId) || perm.isAdmin,
                    "Недостаточно прав. Действие может быть выполнено только администратором класса.");
        }

        // The balance-flow test runs only for non-UI calls. It reports conflicts by throwing, not
        // through ret, so a menu query never fails on them.
        if (ret && !perm.isUI) {
            // если это попытка cancel успешного платежа, то проверим на пересечение счетов
            if (isCancelOfConfirmedPaym(action, transData)) {
                validateTransCanBeCancelled(transData);
            }
        }

        return ret;
    }

    /**
     * Visibility depends only on role and kind, never on status. A disabled but relevant action
     * can still be shown. A null or unknown transaction fails every instanceof test and yields
     * false.
     */
    private boolean isMenuVisible(TransStatusAction action, ObjectId transId, String parentId) throws DataValidationException {
        TransData transData = perm.schoolClass.transData(transId);
        if (transData instanceof TransDataPayment) {
            TransDataPayment transDataPayment = (TransDataPayment) transData;
            switch (getType(transDataPayment, parentId)) {
                case Payment:
                    return action == TransStatusAction.SendAgain ||
                            action == TransStatusAction.Cancel ||
                            action == TransStatusAction.RejectCancel ||
                            action == TransStatusAction.ConfirmCancel;
                case Receipt:
                    return action == TransStatusAction.Confirm ||
                            action == TransStatusAction.Reject ||
                            action == TransStatusAction.RequestCancel;
                case OwnPayment:
                    return action == TransStatusAction.Cancel;
                default: return false;
            }
        }
        else if (action == TransStatusAction.Cancel && transData instanceof TransDataExpense) {
            // Expense cancellation visibility is decided by the target permission object, not by
            // this class.
            return perm.target.canCancelExpense((TransDataExpense) transData).visible;
        }
        else if (action == TransStatusAction.Cancel && transData instanceof TransDataLedger) {
            // Ledger cancellation uses the same rule as ledger creation, with isCreate false to
            // pick the cancel message.
            return canCreateOrCancelLedger((TransDataLedger) transData, false).visible;
        }
        return false;
    }

    /**
     * enabled is computed before visible, so canSetStatus can throw before visibility is checked.
     * The transaction is looked up once in each of the two calls.
     */
    public MenuState getMenuState(TransStatusAction action, ObjectId transId, String parentId) throws DataValidationException {
        MenuState ret = new MenuState();
        ret.enabled = canSetStatus(action, transId, parentId);
        ret.visible = perm.checkOK(isMenuVisible(action, transId, parentId), "Произошла ошибка при изменении статуса операции");
        return ret;
    }

    /**
     * Only visible is assigned here. Because of && short-circuiting, the second checkOK runs only
     * if the first passed, so just the first failure's message is reported.
     */
    public MenuState canCreatePayment(String fromParentId, String toParentId) throws DataValidationException {
        MenuState ret = new MenuState();

        ParentData toParentData = perm.schoolClass.parent(toParentId);
        // A non-admin may pay only from their own parent record. For example, a user whose parent
        // is P1 cannot create a payment from P2.
        boolean isMyPaymOrAdmin = perm.isAdmin || A.equal(fromParentId, perm.userParentData.parentId);
        // A non-admin may pay only a parent who has a linked user account.
        boolean isToUserPaymOrAdmin = perm.isAdmin || !A.isEmpty(toParentData.userId);

        ret.visible =
                perm.checkOK(isMyPaymOrAdmin, "Недостаточно прав. Платеж от имени другого родителя может быть создан только администратором класса.") &&
                perm.checkOK(isToUserPaymOrAdmin, "Недостаточно прав. Платеж родителю, не зарегистрированному в системе, может быть создан только администратором класса.");

        return ret;
    }

    /**
     * The rule comes from the type of the transaction's single line. Transfers for one child and
     * transfers between two children are open to those children's parents. Every other line type
     * is open only to admins.
     */
    public MenuState canCreateOrCancelLedger(TransDataLedger transData, boolean isCreate) throws DataValidationException {
        TransLineData transLineData = transData.getSingleLine();
        switch (transLineData.getLineType()) {
            case Transfer: return canCreateOrCancelLedger_transfer((TransLineDataTransfer) transLineData, isCreate);
            case TransferTwins: return canCreateOrCancelLedger_transferTwins((TransLineDataTransferTwins) transLineData, isCreate);
            //По идее в этом методе не должно быть ошибки, но проверим
            default: {
                MenuState ret = new MenuState();
                ret.visible = perm.checkOK(perm.isAdmin,
                        isCreate ?
                                "Эта операция может быть зарегистрирована только администратором класса." :
                                "Эта операция может быть отменена только администратором класса.");
                return ret;
            }
        }
    }

    /**
     * Allowed for an admin, or when the user's parent is among the child's parents.
     */
    private MenuState canCreateOrCancelLedger_transfer(TransLineDataTransfer transLineData, boolean isCreate) throws DataValidationException {
        MenuState ret = new MenuState();
        ChildData childData = perm.schoolClass.child(transLineData.childId);

        ret.visible = perm.checkOK(perm.isAdmin || childData.parents.contains(perm.userParentData.parentId),
                isCreate ?
                        "Перенос баланса между целями может быть выполнен только для своего ребенка" :
                        "Эта операция может быть отменена только администратором класса либо родителем ребенка");
        return ret;
    }

    /**
     * A non-admin must be a parent of both the source child and the target child. Being a parent
     * of just one is refused.
     */
    private MenuState canCreateOrCancelLedger_transferTwins(TransLineDataTransferTwins transLineData, boolean isCreate) throws DataValidationException {
        MenuState ret = new MenuState();
        ChildData fromChild = perm.schoolClass.child(transLineData.fromChildId);
        ChildData toChild = perm.schoolClass.child(transLineData.toChildId);

        ret.visible = perm.checkOK(perm.isAdmin || (fromChild.parents.contains(perm.userParentData.parentId) && toChild.parents.contains(perm.userParentData.parentId)),
                isCreate ?
                        "Перенос баланса между детьми может быть выполнен только для своих детей" :
                        "Эта операция может быть отменена только администратором класса либо родителем ребенка");
        return ret;
    }

    /**
     * Decides whether a cancel-type action would undo a transaction that already took effect. Sent
     * and Rejected payments never took effect, so they skip the flow check. ConfirmCancel counts
     * only from CancelRejected, not from Cancelling. For non-payments only the Cancel action
     * counts.
     */
    private boolean isCancelOfConfirmedPaym(TransStatusAction action, TransData transData) {
        if (transData instanceof TransDataPayment) {
            TransDataPayment payment = (TransDataPayment) transData;
            if (payment.transStatus.status == TransStatus.Rejected || payment.transStatus.status == TransStatus.Sent) {
                return false;
            }
            else {
                return
                        action == TransStatusAction.Cancel ||
                                action == TransStatusAction.RequestCancel ||
                                (action == TransStatusAction.ConfirmCancel && payment.transStatus.status == TransStatus.CancelRejected);
            }
        }
        else {
            return action == TransStatusAction.Cancel;
        }
    }

    /**
     * Builds a Balance holding only this transaction's effect. It then looks for any credit line
     * recorded by a transaction with a larger createdTransactionId, which is taken to mean the
     * line came later. For example, a payment with id 10 adding to target T is blocked if one of
     * T's credit lines comes from transaction 12, and allowed if the only such line comes from 8.
     */
    private void validateTransCanBeCancelled(TransData transData) throws DataValidationException {
        //Валидация не любой отмены, а только отмены уже выполненной операции (confirmed)
        Balance transBalance = new Balance();
        transBalance.addTransData(transData);
        boolean isPayment = transData instanceof TransDataPayment;

        // Only targets where this transaction's contribution, transfer, initial and move amounts
        // sum to a positive value are checked. A transaction that only takes money from a target
        // is never blocked here.
        for (String targetId : transBalance.keySetTargets) {
            //Проверка только на те цели, которые затронуты данным платежом и имеет значение для всех операций,
            //кроме минуса по целям и инициализации
            if (Amt.sum(transBalance.getContributionTarget(targetId), transBalance.getTransferTarget(targetId), transBalance.getInitialTarget(targetId), transBalance.getMoveTarget(targetId)).amount() > 0) {
                //Проверим поток
                Amt targetBalanceAmt = perm.schoolClass.balanceA.getTargetBalanceAmt(targetId);
                // A.getFirst returns the first credit line that matches the predicate, or null, so
                // any later credit line triggers the exception.
                if (A.getFirst(targetBalanceAmt.linesCredit, lc -> lc.transData.createdTransactionId > transData.createdTransactionId) != null) {
                    TargetData targetData = perm.schoolClass.target(targetId);
                    String errorText = String.format(
                            isPayment ?
                                    "Платеж не может быть отменен, так как после него были расходы по цели «%s». Вместо отмены платежа создайте возврат." :
                                    "Операция не может быть отменена, так как после нее были расходы по цели «%s». Вместо отмены создайте обратную операцию.",
                            targetData.name);
                    throw new DataValidationException(errorText);
                }
            }
        }

        // The same later-line test applies to the class's initial balance when this transaction
        // adds to it. Later distributions of that initial balance block cancelling it.
        if (transBalance.getInitial().amount() > 0) {
            Amt amt = perm.schoolClass.getBalance().getInitial();
            if (A.getFirst(amt.linesCredit, lc -> lc.transData.createdTransactionId > transData.createdTransactionId) != null) {
                throw new DataValidationException("Ввод начального остатка не может быть отменен, так как после него были распределения начального остатка на цели." +
                        " Для отмены сначала отмените эти распределения.");
            }
        }
    }

    public void validateBalance(TransData transData) throws DataValidationException {
        // transBalance holds only this transaction's effect. It is combined with the class's balanceA
        // totals to get the state after the transaction.
        Balance transBalance = new Balance();
        // The BalanceA view of this transaction is used below to read per-target amounts on the
        // same basis as the class totals.
        transBalance.addTransData(transData);
        BalanceA transBalanceA = new BalanceA(transBalance);

        // Для расходов баланс по целям не проверяется
        if (!(transData instanceof TransDataExpense)) {
            // A is the target's current amount and B is this transaction's change. The operation
            // fails only if B is negative and the total goes below zero. With A=300 and B=-500 the
            // result is -200, which throws. A positive B never throws, even if A is already
            // negative.
            for (String targetId : transBalance.keySetTargets) {
                double balanceAmtA = perm.schoolClass.balanceA.getTargetBalanceAmt(targetId).amount();
                double balanceAmtB = transBalanceA.getTargetBalanceAmt(targetId).amount();
                if (balanceAmtB < 0 && balanceAmtA + balanceAmtB < 0) {
                    boolean isPayment = transData instanceof TransDataPayment;
                    TargetData targetData = perm.schoolClass.target(targetId);
                    String errorMessage = String.format(
                            isPayment ?
                                    "Возврат не может быть создан, так как в результате его выполнения баланс по цели «%s» станет отрицательным" :
                                    "Операция не может быть создана, так как в результате ее выполнения баланс по цели «%s» станет отрицательным",
                            targetData.name);
                    throw new DataValidationException(errorMessage);
                }
            }
        }

        // Checks each child-and-target pair this transaction touches, comparing the
        // collected-amount change against both the collected total and the full child balance.
        for (TargetChildId targetChildId : transBalance.getTargetChildIds()) {
            double balanceChildCollectedBeforeTrans = perm.schoolClass.balanceA.getTargetChildCollectedAmount(targetChildId.targetId, targetChildId.childId);
            double balanceChildBeforeTrans = perm.schoolClass.balanceA.getTargetChildBalance(targetChildId.targetId, targetChildId.childId);
            double balanceChildCollectedAmt = transBalance.getTargetChildCollectedAmt(targetChildId.targetId, targetChildId.childId).amount();
            // Applies to everyone. With 200 collected before and a change of -300, the result is
            // -100, which throws. The message reports the collected amount before the transaction.
            if (balanceChildCollectedAmt < 0 && balanceChildCollectedBeforeTrans + balanceChildCollectedAmt < 0) {
                //Для случая возврата, если оценить только внесенные взносы, то получим отрицательный баланс.
                //Это ошибка
                boolean isPayment = transData instanceof TransDataPayment;
                ChildData childData = perm.schoolClass.child(targetChildId.childId);
                TargetData targetData = perm.schoolClass.target(targetChildId.targetId);
                String errorMessage = String.format(
                        isPayment ?
                                "Сумма, внесенная за ребенка %s на цель «%s» составляет %s. Сумма возврата не может превышать внесенной суммы." :
                                "Сумма, внесенная за ребенка %s на цель «%s» составляет %s. Сумма для переноса на другие цели не может превышать внесенной суммы.",
                        childData.name, targetData.name, A.doubleToString(balanceChildCollectedBeforeTrans));
                throw new DataValidationException(errorMessage);
            }
            else if (!perm.isAdmin && balanceChildCollectedAmt < 0 && balanceChildBeforeTrans + balanceChildCollectedAmt < 0) {
                //Если оценить все поступления на цель, то получим отрицательный баланс. Это годится в ошибку только
                //для не админа
                boolean isPayment = transData instanceof TransDataPayment;
                ChildData childData = perm.schoolClass.child(targetChildId.childId);
                TargetData targetData = perm.schoolClass.target(targetChildId.targetId);
                String errorMessage = String.format(
                        isPayment ?
                                "Баланс ребенка %s по цели «%s» составляет %s. Для возврата суммы, превышающей это значение, обратитесь к администратору класса." :
                                "Баланс ребенка %s по цели «%s» составляет %s. Для того чтобы перенести на другую цель сумму, превышающую это значение, обратитесь к администратору класса.",
                        childData.name, targetData.name, A.doubleToString(balanceChildBeforeTrans));
                throw new DataValidationException(errorMessage);
            }
        }
    }

    /**
     * Allowed for an admin, or when at least one Active target lists the user's parent as
     * entitled. Inactive targets grant nothing.
     */
    public MenuState canCreateReceipt() throws DataValidationException {
        MenuState ret = new MenuState();
        boolean isEntitled = perm.isAdmin ||
                A.getFirst(perm.schoolClass.targets(), t -> t.status == TargetStatus.Active && t.isEntitledParent(perm.userParentData.parentId)) != null;
        ret.visible = perm.checkOK(isEntitled, "Недостаточно прав. Поступление может быть зарегистрировано либо казначеем, либо ответстветтым за цель, либо администратором класса.");
        return ret;
    }

    /**
     * The payment roles returned by getType. None means parentId is neither the payer nor the
     * recipient.
     */
    public enum Type { None, Payment, Receipt, OwnPayment }
}
