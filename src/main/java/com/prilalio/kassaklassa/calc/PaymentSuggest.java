/*
 * Works out payment suggestions for one paying parent. The constructor records that parent's
 * balance and gathers recipients: cashiers of active targets and parents with a negative balance.
 * Each recipient gets one due line per target it collects for and per active child of the payer.
 * The free balance of each child is then copied into every gathered recipient.
 * findOrCreateRecipient can add a named recipient later; it also counts closed and rejected
 * targets and keeps that recipient even with no lines.
 */
package com.prilalio.kassaklassa.calc;

import com.solrevia.data.ChildData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.TargetData;
import com.solrevia.data.TargetStatus;
import com.prilalio.kassaklassa.admin.A;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PaymentSuggest {
    /**
     * The payer's balance, never below zero after calc.
     */
    private double fromParentBalanceAvailable;
    /**
     * Filled once in calc for the payer's active children only.
     */
    private final Map<String, Double> childFreeMap = new HashMap<>();  // childId, free amount
    private final Map<String, PaymentSuggestRecipient> recipientMap = new HashMap<>();  // recipientId, recipient
    public final SchoolClass schoolClass;
    private final String fromParentId;
    /**
     * Active children of the paying parent, fixed at construction.
     */
    public final List<ChildData> children;

    public PaymentSuggest (SchoolClass schoolClass, String fromParentId) {
        this.schoolClass = schoolClass;
        this.fromParentId = fromParentId;
        this.children = schoolClass.data.getActiveChildrenByParent(fromParentId);
        calc();
    }

    public Set<String> keySetRecipientId() {
        return recipientMap.keySet();
    }

    public PaymentSuggestRecipient findOrCreateRecipient(String recipientId) {
        if (!recipientMap.containsKey(recipientId)) {
            addRecipient(recipientId, true);
        }
        return recipientMap.get(recipientId);
    }

    public double getFromParentBalanceAvailable() {
        return fromParentBalanceAvailable;
    }

    public double getChildFreeAmount(String childId) {
        Double ret = childFreeMap.get(childId);
        // A child outside this payer's active children yields 0.
        return ret != null ? ret : 0;
    }

    private void setChildFreeAmount(String childId, double freeAmount) {
        childFreeMap.put(childId, freeAmount);
    }

    /**
     * For example, children with free amounts 20 and 15 give 35.
     */
    public double getAllChildrenFreeAmount() {
        double ret = 0;
        for (Double d : childFreeMap.values()) {
            ret += d;
        }
        return ret;
    }

    /**
     * A target counts when it is Active, or Closed with inclClosed set. A rejected target counts
     * only with inclClosed. In every case the child's due amount must be above zero.
     */
    private boolean isTargetDue(TargetData targetData, ChildData childData, boolean inclClosedTargets) {
        boolean isRejected = childData.targetsRejected.contains(targetData.targetId);
        return (targetData.status == TargetStatus.Active || inclClosedTargets && targetData.status == TargetStatus.Closed)
                && (!isRejected || inclClosedTargets) &&
                 schoolClass.balanceA.getTargetDueAmount(targetData, childData.childId) > 0;
    }

    private Set<String> toParentsSet() {
        // cashiers of active targets plus parents with a negative balance
        Set<String> cashiers = A.toSet(schoolClass.targets(), t -> t.status == TargetStatus.Active, t -> t.parentIdCashier);
        Set<String> negativeBalanceParents = A.toSet(
                schoolClass.parents(),
                parentData -> schoolClass.balanceA.getParentBalance(parentData.parentId) < 0,
                parentData -> parentData.parentId);
        return A.merge(cashiers, negativeBalanceParents);
    }

    private void calc() {
        this.fromParentBalanceAvailable = schoolClass.balanceA.getParentBalance(fromParentId);
        // Clamped so a payer in debt gets a handover suggestion of 0, never a negative amount.
        if (fromParentBalanceAvailable < 0) {fromParentBalanceAvailable = 0;}
        for (String recipientId : toParentsSet()) {
            addRecipient(recipientId, false);
        }
        for (ChildData child : children) {
            setChildFreeAmount(child.childId, schoolClass.balanceA.getChildFreeBalanceAvailable(child.childId));
        }
        // Runs after the recipients exist, because it only copies into recipients already in the
        // map.
        recipientsSetChildrenFreeAmount();
    }

    private void addRecipient(String recipientId, boolean inclClosed) {
        PaymentSuggestRecipient recipient = this.recipientMap.get(recipientId);
        // An existing recipient is kept as is, so repeated calls never duplicate its lines.
        if (recipient != null) {return;}
        recipient = new PaymentSuggestRecipient(recipientId);

        for (ChildData child : children) {
            List<TargetData> targets = A.filter(
                    schoolClass.data.targets.values(),
                    t -> recipientId.equals(t.parentIdCashier) && isTargetDue(t, child, inclClosed));
            for (TargetData targetData : targets) {
                recipient.contributionLines.add(
                        new PaymentSuggestLine(
                                schoolClass.balanceA.getTargetDueAmount(targetData, child.childId),
                                targetData,
                                child));
            }
        }
        recipient.setBalance(schoolClass.balanceA.getParentBalance(recipientId));
        // A cashier with no due lines and a non-negative balance is dropped. A recipient asked for
        // through findOrCreateRecipient is always kept.
        if (recipient.contributionLines.size() > 0  || recipient.getBalance() < 0 || inclClosed) {
            this.recipientMap.put(recipientId, recipient);
        }
    }

    public double getTotalContributionAmount() {
        double ret = 0.0d;
        for (PaymentSuggestRecipient recipient : recipientMap.values()) {
            for (PaymentSuggestLine line : recipient.contributionLines) {
                ret += line.amount;
            }
        }
        return ret;
    }

    private void recipientsSetChildrenFreeAmount() {
        for (PaymentSuggestRecipient recipient : recipientMap.values()) {
            for (ChildData child : children) {
                double childFreeAmount = getChildFreeAmount(child.childId);
                recipient.setChildFreeAmount(child.childId, childFreeAmount);
            }
        }
    }

    public double getSuggestedHandoverAmount(String recipientId) {
        PaymentSuggestRecipient recipient = recipientMap.get(recipientId);
        if (recipient != null && recipient.getBalance() < 0) {
            // For example, 100 available and a recipient balance of -30 suggests 30. With no such
            // recipient, or a balance of 0 or more, the full 100 is suggested.
            return Math.min(fromParentBalanceAvailable, -recipient.getBalance());
        } else {
            return fromParentBalanceAvailable;
        }
    }
}
