/*
 * Answers balance questions by combining three Balance instances: the main one, balanceUnc and
 * balanceCancelled. Most amounts take the whole figure from balance and only selected parts of
 * balanceUnc, through credit(), debit() or amtCredit(). balanceCancelled is read only by the
 * has*Trans checks and getWarningLevel. Target sums are built from smaller getters, so changing
 * getTargetCollectedAmt also changes getTargetReceivedAmt and getTargetBalanceAmt.
 */
package com.solrevia.data.calc;

import com.solrevia.data.TargetData;
import com.solrevia.data.TargetStatus;

public class BalanceA {

    private final Balance balance;
    private final Balance balanceUnc;
    private final Balance balanceCancelled;

    public BalanceA(Balance balance, Balance balanceUnc, Balance balanceCancelled) {
        this.balance = balance;
        this.balanceUnc = balanceUnc;
        this.balanceCancelled = balanceCancelled;
    }

    /**
     * The other two balances start empty, so the has*Trans checks depend only on balance.
     */
    public BalanceA(Balance balance) {
        this.balance = balance;
        balanceUnc = new Balance();
        balanceCancelled = new Balance();
    }

    public boolean hasChildTrans(String childId) {
        return
                balance.keySetChildren.contains(childId)
                        || balanceUnc.keySetChildren.contains(childId)
                        || balanceCancelled.keySetChildren.contains(childId);
    }

    /**
     * True if any of the three balances has recorded at least one child id.
     */
    public boolean hasChildTrans() {
        return
                balance.keySetChildren.size() > 0
                        || balanceUnc.keySetChildren.size() > 0
                        || balanceCancelled.keySetChildren.size() > 0;
    }

    public boolean hasParentTrans(String parentId) {
        return
                balance.keySetParents.contains(parentId)
                        || balanceUnc.keySetParents.contains(parentId)
                        || balanceCancelled.keySetParents.contains(parentId);
    }

    public boolean hasTargetTrans(String targetId) {
        return
                balance.keySetTargets.contains(targetId)
                        || balanceUnc.keySetTargets.contains(targetId)
                        || balanceCancelled.keySetTargets.contains(targetId);
    }

    /**
     * Returns what the child still owes the target: the target amount minus what was collected in
     * balance and balanceUnc, never below 0. A Closed target uses the threshold stored in balance
     * (0 if none was set), an Active one uses feeAmount, and any other status or a null targetData
     * gives 0. Example: a fee of 50 with 30 collected gives 20; with 60 collected it gives 0.
     */
    public double getTargetDueAmount(TargetData targetData, String childId) {
        double result = 0;
        if (targetData != null) {
            double collectedAmount =
                    balance.getTargetChildCollectedAmt(targetData.targetId, childId).amount()
                            + balanceUnc.getTargetChildCollectedAmt(targetData.targetId, childId).amount();

            double targetAmount;

            switch (targetData.status) {
                case Closed:
                    targetAmount = balance.getTargetThreshold(targetData.targetId);
                    break;
                case Active:
                    targetAmount = targetData.feeAmount;
                    break;
                default:
                    targetAmount = 0;
            }

            return targetAmount - collectedAmount > 0 ? targetAmount - collectedAmount : result;
        }
        return 0;
    }

    /**
     * Adds the whole amounts from balance to only the credit parts of balanceUnc's handovers,
     * contributions and refunds; getParentUnconfirmedIncomingPayment reports the debit parts of
     * those same three. Initial amounts and expenses come from balance alone.
     */
    public double getParentBalance(String parentId) {
        double ret =
                balance.getContributionParent(parentId).amount()
                        + balance.getExpenseParent(parentId).amount()
                        + balance.getContributionRefundParent(parentId).amount()
                        + balance.getInitialParent(parentId).amount()
                        + balance.getHandover(parentId).amount()
                        + balanceUnc.getHandover(parentId).credit()
                        + balanceUnc.getContributionParent(parentId).credit() // credit amount of uncleared transactions
                        + balanceUnc.getContributionRefundParent(parentId).credit() // credit amount of uncleared transactions
                ;
        return ret;
    }

    public double getParentUnconfirmedIncomingPayment(String parentId) {
        return
                balanceUnc.getContributionParent(parentId).debit()
                        + balanceUnc.getContributionRefundParent(parentId).debit()
                        + balanceUnc.getHandover(parentId).debit()
                ;
    }

    /**
     * Unlike getTargetDueAmount, this takes only the credit part of balanceUnc.
     */
    public double getTargetChildCollectedAmount(String targetId, String childId) {
        return
                balance.getTargetChildCollectedAmt(targetId, childId).amount()
                        + balanceUnc.getTargetChildCollectedAmt(targetId, childId).credit()
                ;
    }

    /**
     * Expenses are stored negative in Balance, so adding the spent amount lowers the target's
     * balance.
     */
    public Amt getTargetBalanceAmt(String targetId) {
        return Amt.sum(
                getTargetCollectedAmt(targetId),
                getTargetMovedAmt(targetId),
                getTargetSpentAmt(targetId)
        );
    }

    public Amt getTargetContributedAmt(String targetId) {
        return Amt.sum(
                balance.getContributionTarget(targetId),
                balanceUnc.getContributionTarget(targetId).amtCredit()
        );
    }

    public Amt getTargetMovedAmt(String targetId) {
        return Amt.sum(
                balance.getInitialTarget(targetId),
                balance.getMoveTarget(targetId)
        );
    }

    /**
     * Transfers count only from balance, while contributions also include balanceUnc's credit
     * part.
     */
    public Amt getTargetCollectedAmt(String targetId) {
        return Amt.sum(
                getTargetContributedAmt(targetId),
                balance.getTransferTarget(targetId)
        );
    }

    public Amt getTargetReceivedAmt(String targetId) {
        return Amt.sum(
                getTargetCollectedAmt(targetId),
                getTargetMovedAmt(targetId)
        );
    }

    public Amt getTargetSpentAmt(String targetId) {
        return balance.getExpenseTarget(targetId);
    }

    /**
     * Adds the negative write-off set by setTargetThreshold and clamps at 0. Example: 120
     * collected with a threshold of 100 leaves 20, and 80 collected leaves 0.
     */
    public double getTargetChildBalance(String targetId, String childId) {
        double ret =
                getTargetChildCollectedAmount(targetId, childId)
                        + balance.getWriteOffChildTarget(childId, targetId);
        return ret > 0 ? ret : 0;
    }

    public Amt getChildContributedAmt(String childId) {
        return Amt.sum(
                balance.getContributionChild(childId),
                balanceUnc.getContributionChild(childId).amtCredit()
        );
    }

    public Amt getChildTransferredAmt(String childId) {
        return Amt.sum(
                balance.getTransferChild(childId),
                balanceUnc.getTransferChild(childId).amtCredit()
        );
    }

    public Amt getChildCollectedAmt(String childId) {
        return Amt.sum(
                getChildContributedAmt(childId),
                getChildTransferredAmt(childId)
        );
    }

    /**
     * Unlike getTargetChildBalance, the result is not clamped at 0.
     */
    public double getChildBalance(String childId) {
        return
                getChildCollectedAmt(childId).amount()
                        + balance.getWtiteOffChild(childId);
    }

    /**
     * Clamped at 0, so a negative sum reads as nothing available.
     */
    public double getChildFreeBalanceAvailable(String childId) {
        double ret = balance.getFreeChild(childId)
                + balanceUnc.getTransferChild(childId).credit() // transfer amount of uncleared transactions
                ;
        return ret > 0 ? ret : 0;
    }

    public double getChildTargetFreeBalanceAvailable(String childId, String targetId) {
        double ret = balance.getFreeChildTarget(childId, targetId)
                + balanceUnc.getTransferChildTarget(childId, targetId).credit() // transfer amount of uncleared transactions
                ;
        return ret > 0 ? ret : 0;
    }

    /**
     * A parent's level is the highest across all three balances, cancelled ones included.
     */
    public WarningLevel getWarningLevel(String parentId) {
        return WarningLevel.max(
                balance.getWarningLevel(parentId),
                balanceUnc.getWarningLevel(parentId),
                balanceCancelled.getWarningLevel(parentId));
    }
}
