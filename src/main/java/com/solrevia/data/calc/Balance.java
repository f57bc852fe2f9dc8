/*
 * Accumulates signed amounts from payment, expense and ledger transactions into two-key totals per
 * parent, target and child, and answers balance queries from them. addTransData is the entry
 * point. It dispatches on the transaction type and line type to one add method per line kind, and
 * each of those posts into one or more maps and records the ids it saw in keySetChildren,
 * keySetTargets and keySetParents. Outgoing effects are stored negative and incoming ones
 * positive, so callers can add totals directly. setTargetThreshold reads the contributions and
 * transfers already posted, so it has to run after the transactions for that target have been
 * added.
 */
package com.solrevia.data.calc;

import com.solrevia.A;
import com.solrevia.data.TransData;
import com.solrevia.data.TransDataExpense;
import com.solrevia.data.TransDataLedger;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransLineData;
import com.solrevia.data.TransLineDataContribution;
import com.solrevia.data.TransLineDataContributionRefund;
import com.solrevia.data.TransLineDataExpense;
import com.solrevia.data.TransLineDataHandover;
import com.solrevia.data.TransLineDataInitial;
import com.solrevia.data.TransLineDataInitialSpend;
import com.solrevia.data.TransLineDataTargetMove;
import com.solrevia.data.TransLineDataTransfer;
import com.solrevia.data.TransLineDataTransferTwins;
import com.solrevia.data.TransLineType;
import com.solrevia.data.TransStatus;
import com.solrevia.data.TransType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Balance {

    /**
     * Keyed by the receiving parent first and the target second; contributions are posted
     * positive.
     */
    final AmtMap contributionParentTarget = new AmtMap(true);
    /**
     * Shared by contributions (positive) and contribution refunds (negative), keyed by target then
     * child, so each pair's total is net of refunds.
     */
    final AmtMap contributionTargetChild = new AmtMap(true);
    final AmtMap expenseParentTarget = new AmtMap(true);
    /**
     * Keyed by the paying parent and the target; refunds are posted negative.
     */
    final AmtMap contributionRefundParentTarget = new AmtMap(true);
    /**
     * Keyed by the sending parent first and the receiving parent second, with amounts posted
     * negative.
     */
    final AmtMap handover = new AmtMap(false);
    /**
     * Keyed by child first and target second, the reverse of contributionTargetChild; each
     * transfer posts one negative and one positive entry.
     */
    final AmtMap childTargetTransfer = new AmtMap(true);
    /**
     * Net initial amount: initial lines add to it and initial-spend lines subtract from it.
     */
    final Amt initial = new Amt();
    final Map<String, Amt> initialParentMap = new HashMap<>();
    final Map<String, Amt> initialTargetMap = new HashMap<>();
    final AmtMap targetMoveMap = new AmtMap(false);
    /**
     * Threshold last set per target; targets never set read as 0.
     */
    final Map<String, Double> targetThresholdMap = new HashMap<>();
    /**
     * Write-offs are stored negative per child and target, and free amounts positive; only
     * setTargetThreshold fills them.
     */
    final AmtMapD childTargetWriteOff = new AmtMapD(true);
    final AmtMapD childTargetFree = new AmtMapD(true);
    /**
     * Highest warning level seen per parent id.
     */
    final Map<String, WarningLevel> warningLevelMap = new HashMap<>();
    /**
     * Each id that appears in an added line lands here whichever map it went to; BalanceA uses
     * these sets to tell whether an id has any transactions.
     */
    public final Set<String> keySetChildren = new HashSet<>();
    public final Set<String> keySetTargets = new HashSet<>();
    public final Set<String> keySetParents = new HashSet<>();

    public Balance() {
    }

    /**
     * Payments are handled line by line, expenses take their target and parent from the
     * transaction, and ledger entries use a single line; any other type leaves the balance
     * unchanged.
     */
    public void addTransData(TransData transData) {
        switch (transData.getType()) {
            case Payment:
                addTransDataPayment((TransDataPayment) transData);
                break;
            case Expense:
                TransDataExpense transDataExpense = (TransDataExpense) transData;
                addExpense((TransLineDataExpense) transDataExpense.getSingleLine(), transDataExpense.targetId, transDataExpense.parentId);
                break;
            case Ledger:
                addTransDataLedger((TransDataLedger) transData);
                break;
        }
    }

    /**
     * Both parents are recorded even when no line has a handled type. Contributions go to the
     * receiving parent, refunds to the paying parent, and handovers are keyed on both.
     */
    private void addTransDataPayment(TransDataPayment transData) {
        keySetParents.add(transData.fromParentId);
        keySetParents.add(transData.toParentId);
        for (TransLineData line : transData.lines.values()) {
            switch (line.getLineType()) {
                case Contribution:
                    addContribution((TransLineDataContribution) line, transData.toParentId);
                    break;
                case ContributionRefund:
                    addContributionRefund((TransLineDataContributionRefund) line, transData.fromParentId);
                    break;
                case Handover:
                    addHandover((TransLineDataHandover) line, transData.fromParentId, transData.toParentId);
                    break;
                case Transfer:
                    addTransfer((TransLineDataTransfer) line);
                    break;
            }
        }
        // A payment from a parent to itself raises no warning; otherwise the payer is flagged as
        // the outgoing side and the payee as the incoming side, both with the payment's status.
        if (!A.equal(transData.fromParentId, transData.toParentId)) {
            addWarning(transData.fromParentId, true, transData.transStatus.status);
            addWarning(transData.toParentId, false, transData.transStatus.status);
        }
    }

    /**
     * Line types not listed here add nothing.
     */
    private void addTransDataLedger(TransDataLedger transData) {
        TransLineData line = transData.getSingleLine();
        switch (line.getLineType()) {
            case Transfer:
                addTransfer((TransLineDataTransfer) line);
                break;
            case Initial:
                addInitial((TransLineDataInitial) line);
                break;
            case InitialSpend:
                addInitialSpend((TransLineDataInitialSpend) line);
                break;
            case TransferTwins:
                addTransferTwins((TransLineDataTransferTwins) line);
                break;
            case TargetMove:
                addTargetMove((TransLineDataTargetMove) line);
                break;
        }
    }

    /**
     * Zero amounts are dropped, so no entry is created for them and lookups fall back to
     * getFromMap's empty Amt.
     */
    private void addToMap(Map<String, Amt> map, String key, TransLineData line, double amount) {
        if (amount != 0) {
            Amt amt = map.get(key);
            if (amt == null) {
                amt = new Amt();
            }
            amt.add(amount, line);
            // The put is needed for a newly created Amt; for an existing one it stores the same
            // object again.
            map.put(key, amt);
        }
    }

    /**
     * A miss returns a new Amt without storing it, so changes to the result are not kept in the
     * map.
     */
    private Amt getFromMap(Map<String, Amt> map, String key) {
        Amt amt = map.get(key);
        return amt != null ? amt : new Amt();
    }

    /**
     * Missing keys read as 0.
     */
    private double getFromMapD(Map<String, Double> map, String key) {
        Double ret = map.get(key);
        return ret != null ? ret : 0;
    }

    /**
     * Levels only rise: the new level is merged with the stored one through WarningLevel.max,
     * starting from None.
     */
    private void addWarning(String parentId, boolean isOutPaym, TransStatus status) {
        WarningLevel currentLevel = warningLevelMap.get(parentId);
        if (currentLevel == null) currentLevel = WarningLevel.None;
        WarningLevel warningLevel = WarningLevel.construct(status, isOutPaym);
        warningLevelMap.put(parentId, WarningLevel.max(currentLevel, warningLevel));
    }

    private void addContribution(TransLineDataContribution line, String cashierParentId) {
        contributionParentTarget.add(cashierParentId, line.targetId, line, line.amount);
        contributionTargetChild.add(line.targetId, line.childId, line, line.amount);
        keySetChildren.add(line.childId);
        keySetTargets.add(line.targetId);
    }

    /**
     * The refund is posted negative both for the paying parent and for the target-child pair. For
     * example, a contribution of 40 followed by a refund of 40 nets that pair to 0.
     */
    private void addContributionRefund(TransLineDataContributionRefund line, String cashierParentId) {
        contributionRefundParentTarget.add(cashierParentId, line.targetId, line, -line.amount);
        contributionTargetChild.add(line.targetId, line.childId, line, -line.amount);
        keySetChildren.add(line.childId);
        keySetTargets.add(line.targetId);
    }

    /**
     * The amount is posted negative, so expenses lower both the parent's and the target's totals.
     */
    private void addExpense(TransLineDataExpense line, String targetId, String parentId) {
        expenseParentTarget.add(parentId, targetId, line, -line.amount);
        keySetTargets.add(targetId);
        keySetParents.add(parentId);
    }

    /**
     * A handover is posted once, negative, under the sending parent first and the receiving parent
     * second.
     */
    private void addHandover(TransLineDataHandover line, String fromParentId, String toParentId) {
        handover.add(fromParentId, toParentId, line, -line.amount);
    }

    /**
     * Moves a child's amount between two targets: the source pair loses it and the destination
     * pair gains it. For example, 25 moved from A to B gives that child -25 on A and +25 on B.
     */
    private void addTransfer(TransLineDataTransfer line) {
        childTargetTransfer.add(line.childId, line.fromTargetId, line, -line.amount);
        childTargetTransfer.add(line.childId, line.toTargetId, line, line.amount);
        keySetChildren.add(line.childId);
        keySetTargets.add(line.fromTargetId);
        keySetTargets.add(line.toTargetId);
    }

    /**
     * Posted once, negative, under the source target first and the destination second, so
     * getMoveTarget reports it for the source target.
     */
    private void addTargetMove(TransLineDataTargetMove line) {
        targetMoveMap.add(line.fromTargetId, line.toTargetId, line, -line.amount);
        keySetTargets.add(line.fromTargetId);
        keySetTargets.add(line.toTargetId);
    }

    /**
     * Works like a transfer but between two children on one target: the giving child's pair gets
     * the negative entry and the receiving child's pair the positive one.
     */
    private void addTransferTwins(TransLineDataTransferTwins line) {
        childTargetTransfer.add(line.fromChildId, line.targetId, line, -line.amount);
        childTargetTransfer.add(line.toChildId, line.targetId, line, line.amount);
        keySetChildren.add(line.fromChildId);
        keySetChildren.add(line.toChildId);
        keySetTargets.add(line.targetId);
    }

    /**
     * Initial lines raise both the overall initial amount and that parent's share.
     */
    private void addInitial(TransLineDataInitial line) {
        initial.add(line.amount, line);
        addToMap(initialParentMap, line.parentId, line, line.amount);
        keySetParents.add(line.parentId);
    }

    /**
     * The spend lowers the overall initial amount but is recorded positive for the target. For
     * example, an initial of 100 followed by a spend of 30 leaves initial at 70 and the target at
     * 30.
     */
    private void addInitialSpend(TransLineDataInitialSpend line) {
        initial.add(-line.amount, line);
        addToMap(initialTargetMap, line.targetId, line, line.amount);
        keySetTargets.add(line.targetId);
    }

    /**
     * Records the threshold and splits each child's collected amount for the target into a
     * write-off up to the threshold plus, when isFree is set, the excess as free. Only children
     * already in keySetChildren are visited, and nothing is recomputed for lines added later.
     * Example: threshold 100 with 120 collected and isFree gives a write-off of -100 and free 20;
     * 80 collected gives -80 and no free amount; 0 or less adds nothing.
     */
    public void setTargetThreshold(String targetId, double thresholdAmount, boolean isFree) {
        targetThresholdMap.put(targetId, thresholdAmount);
        for (String childId : keySetChildren) {
            double collectedAmount = getTargetChildCollectedAmt(targetId, childId).amount();
            if (collectedAmount > 0) {
                double writeOffAmount = Math.min(collectedAmount, thresholdAmount);
                childTargetWriteOff.add(childId, targetId, -writeOffAmount);
                if (collectedAmount > thresholdAmount && isFree) {
                    childTargetFree.add(childId, targetId, collectedAmount - thresholdAmount);
                }
            }
        }
    }

    /**
     * Parents never seen read as None.
     */
    WarningLevel getWarningLevel(String parentId) {
        WarningLevel ret = warningLevelMap.get(parentId);
        return ret != null ? ret : WarningLevel.None;
    }

    public Amt getContributionParent(String parentId) {
        return contributionParentTarget.get1(parentId);
    }

    public Amt getContributionParentTarget(String parentId, String targetId) {
        return contributionParentTarget.get12(parentId, targetId);
    }

    public Amt getContributionRefundParent(String parentId) {
        return contributionRefundParentTarget.get1(parentId);
    }

    public Amt getContributionRefundParentTarget(String parentId, String targetId) {
        return contributionRefundParentTarget.get12(parentId, targetId);
    }

    public Amt getContributionTarget(String targetId) { return contributionTargetChild.get1(targetId); }

    public Amt getContributionTargetChild(String targetId, String childId) {
        return contributionTargetChild.get12(targetId, childId);
    }

    public Amt getContributionChild(String childId) { return contributionTargetChild.get2(childId); }

    /**
     * Builds a new set of the pairs that have contribution or refund entries, from the nested key
     * sets of contributionTargetChild.
     */
    public Set<TargetChildId> getContributionTargetChildIds() {
        Set<TargetChildId> ret = new HashSet<>();
        for (String targetId : contributionTargetChild.map12.keySet()) {
            for (String childId : contributionTargetChild.map12.get(targetId).keySet()) {
                ret.add(new TargetChildId(targetId, childId));
            }
        }
        return ret;
    }

    /**
     * Starts from the contribution pairs and adds each pair with transfer entries, swapping the
     * key order because childTargetTransfer is keyed child first; the set merges pairs that appear
     * in both.
     */
    public Set<TargetChildId> getTargetChildIds() {
        Set<TargetChildId> ret = getContributionTargetChildIds();
        for (String childId : childTargetTransfer.map12.keySet()) {
            for (String targetId : childTargetTransfer.map12.get(childId).keySet()) {
                ret.add(new TargetChildId(targetId, childId));
            }
        }
        return ret;
    }

    public Amt getExpenseParent(String parentId) {
        return expenseParentTarget.get1(parentId);
    }

    public Amt getExpenseParentTarget(String parentId, String targetId) {
        return expenseParentTarget.get12(parentId, targetId);
    }

    public Amt getExpenseTarget(String targetId) {
        return expenseParentTarget.get2(targetId);
    }

    public Amt getMoveTarget(String targetId) {
        return targetMoveMap.get1(targetId);
    }

    public Amt getMoveTargetTarget(String fromTargetId, String toTargetId) {
        return targetMoveMap.get12(fromTargetId, toTargetId);
    }

    public Amt getHandover(String fromParentId) {
        return handover.get1(fromParentId);
    }

    public Amt getHandover(String fromParentId, String toParentId) {
        return handover.get12(fromParentId, toParentId);
    }

    public Amt getTransferChild(String childId) {
        return childTargetTransfer.get1(childId);
    }

    public Amt getTransferChildTarget(String childId, String targetId) {
        return childTargetTransfer.get12(childId, targetId);
    }

    public Amt getTransferTarget(String targetId) {
        return childTargetTransfer.get2(targetId);
    }

    /**
     * Returns the field itself, so a caller who changes it changes this balance.
     */
    public Amt getInitial() {
        return initial;
    }

    public Amt getInitialParent(String parentId) {
        return getFromMap(initialParentMap, parentId);
    }

    public Amt getInitialTarget(String targetId) {
        return getFromMap(initialTargetMap, targetId);
    }

    public double getTargetThreshold(String targetId) {
        return getFromMapD(targetThresholdMap, targetId);
    }

    public double getWtiteOffChild(String childId) {
        return childTargetWriteOff.get1(childId);
    }

    public double getWriteOffChildTarget(String childId, String targetId) {
        return childTargetWriteOff.get12(childId, targetId);
    }

    public double getWriteOffTarget(String targetId) {
        return childTargetWriteOff.get2(targetId);
    }

    public double getFreeChild(String childId) {
        return childTargetFree.get1(childId);
    }

    public double getFreeChildTarget(String childId, String targetId) {
        return childTargetFree.get12(childId, targetId);
    }

    public double getFreeTarget(String targetId) {
        return childTargetFree.get2(targetId);
    }

    /**
     * Contributions are looked up target then child and transfers child then target, matching the
     * order in which each map was filled.
     */
    public Amt getTargetChildCollectedAmt(String targetId, String childId) {
        return Amt.sum(
                getContributionTargetChild(targetId, childId),
                getTransferChildTarget(childId, targetId)
        );
    }
}
