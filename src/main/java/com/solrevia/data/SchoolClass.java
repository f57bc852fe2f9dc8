/*
 * Holds one class's stored data together with its transactions keyed by id and its subscriptions
 * keyed by purchase token, and keeps derived results in step with them. Replacing the data or
 * adding transactions reruns calc, which rebuilds three balances by transaction status and then
 * per-target thresholds. Adding subscriptions builds a new PurchaseState. The derived fields are
 * transient, so after deserialization initOnDeserialized must run before the balances, the
 * purchase state or validateExpired are used.
 */
package com.solrevia.data;

import com.solrevia.A;
import com.solrevia.SortOrder;
import com.solrevia.data.calc.Balance;
import com.solrevia.data.calc.BalanceA;
import com.solrevia.data.calc.BalanceThresholdCalc;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.DataValidationExpiredDeletedException;
import com.solrevia.data.validation.DataValidationExpiredDemoException;
import com.solrevia.data.validation.DataValidationExpiredException;
import com.solrevia.data.validation.DataValidationExpiredSubException;
import com.solrevia.data.validation.DataValidationPausedSubException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bson.types.ObjectId;

public class SchoolClass {
    public final ObjectId classId;
    public SchoolClassData data;
    /**
     * Keyed by the transaction id's string form, so a later transaction with the same id replaces
     * the earlier one.
     */
    public final Map<String, TransData> transMap = new HashMap<>();
    /**
     * Keyed by purchase token; a subscription with a known token replaces the stored one.
     */
    public final Map<String, SubscriptionData> subsMap = new HashMap<>();

    /**
     * Rebuilt from scratch by calc; never updated in place.
     */
    private transient Balance balance;
    private transient Balance balanceUnc;
    private transient Balance balanceCancelled;
    public transient BalanceA balanceA;

    public transient PurchaseState purchaseState;

    public SchoolClass(SchoolClassData data, List<TransData> transList, List<SubscriptionData> subsList, long time) {
        this.classId = data.id;
        this.data = data;
        // Transactions that fail the consistency check against this class are logged and never
        // enter transMap.
        for (TransData t : transList) {
            try {
                t.validateConsistency(this);
                transMap.put(t.id.toString(), t);
            } catch (DataValidationException ex) {
                System.out.println(String.format("%s Wrong transaction %s in class %s",
                        A.timeNow(), t.id.toString(), classId.toString()));
            }
        }
        for (SubscriptionData sub : subsList) {
            subsMap.put(sub.purchaseToken, sub);
        }
        // The balances only need transactions and data, so calc can run before the purchase state
        // is built.
        calc();
        purchaseState = new PurchaseState(subsMap, data, time);
    }

    public void setSchoolClassData(SchoolClassData data) {
        // A null argument is ignored. Otherwise the balances are recalculated, because validation
        // and thresholds read the class data's targets.
        if (data != null) {
            this.data = data;
            calc();
        }
    }

    public void addTransactions(List<TransData> transList) {
        addTransactions(transList, true);
    }

    /**
     * Returns true when at least one transaction is accepted. A null list skips both the loop and
     * the recalculation, while a non-null list still recalculates even if every entry was
     * rejected. doCalc false lets applyChanges recalculate once after everything is merged.
     */
    private boolean addTransactions(List<TransData> transList, boolean doCalc) {
        boolean isSet = false;
        if (transList != null) {
            for (TransData t : transList) {
                try {
                    t.validateConsistency(this);
                    transMap.put(t.id.toString(), t);
                    isSet = true;
                } catch (DataValidationException ex) {
                    System.out.println(String.format("%s Wrong transaction %s in class %s",
                            A.timeNow(), t.id.toString(), classId.toString()));
                }
            }
            if (doCalc) {
                calc();
            }
        }
        return isSet;
    }

    public void addSubsList(List<SubscriptionData> subsList, long time) {
        addSubsList(subsList, time, true);
    }

    /**
     * Unlike addTransactions, this rebuilds the purchase state whenever doCalc is true, even for a
     * null or empty list. The returned flag reports whether any subscription was stored.
     */
    private boolean addSubsList(List<SubscriptionData> subsList, long time, boolean doCalc) {
        boolean isSet = false;
        if (subsList != null) {
            for (SubscriptionData subscription : subsList) {
                subsMap.put(subscription.purchaseToken, subscription);
                isSet = true;
            }
        }
        if (doCalc) {
            purchaseState = new PurchaseState(subsMap, data, time);
        }
        return isSet;
    }

    public long getModifiedTransactionId() {
        // A missing update counter reads as 0, so any positive modifiedTransactionId counts as
        // newer in applyChanges.
        return data.updateCounter == null ? 0 : data.updateCounter.counter;
    }

    public long getModifiedOn() {
        return data.updateCounter == null ? 0 : data.updateCounter.timestamp;
    }

    /**
     * Class data is replaced only by a newer modifiedTransactionId; otherwise only the update
     * counter advances, when there is one.
     */
    public boolean applyChanges(SchoolClassData data, List<TransData> transList, List<SubscriptionData> subsList,
                                long modifiedTransactionId, long time) {
        boolean isSet = false;
        // Example: with a stored counter of 5, incoming data with modifiedTransactionId 7 replaces
        // the class data, while 5 or less keeps the old data and only moves its counter to the
        // given id and time. Balances are recalculated only when data or transactions changed, and
        // the purchase state only when subscriptions were added.
        if (data != null && data.modifiedTransactionId > getModifiedTransactionId()) {
            this.data = data;
            isSet = true;
        } else if (this.data.updateCounter != null) {
            this.data.updateCounter.counter = modifiedTransactionId;
            this.data.updateCounter.timestamp = time;
        }
        boolean isSetT = addTransactions(transList, false);
        boolean isSetSubs = addSubsList(subsList, time, false);
        if (isSet || isSetT) {
            calc();
        }
        if (isSetSubs) {
            purchaseState = new PurchaseState(subsMap, this.data, time);
        }
        return isSet || isSetT || isSetSubs;
    }

    public Balance getBalance() {
        return balance;
    }

    public Balance getBalanceUnc() {
        return balanceUnc;
    }

    public Balance getBalanceCancelled() {
        return balanceCancelled;
    }

    public ChildData child(String id) {
        // A null id returns null without a map lookup; the same rule holds for the parent, target
        // and transaction lookups below.
        return id != null ? data.children.get(id) : null;
    }

    public String childName(String id) {
        ChildData child = child(id);
        return child != null ? child.name : null;
    }

    public ParentData parent(String id) {
        return id != null ? data.parents.get(id) : null;
    }

    public String parentName(String id) {
        ParentData parent = parent(id);
        return parent != null ? parent.name : null;
    }

    public TargetData target(String id) {
        return id != null ? data.targets.get(id) : null;
    }

    public String targetName(String id) {
        TargetData target = target(id);
        return target != null ? target.name : null;
    }

    public TransData transData(ObjectId id) {
        return id != null ? transMap.get(id.toString()) : null;
    }

    public TransData transData(String id) {
        return id != null ? transMap.get(id) : null;
    }

    public Collection<ChildData> children() {
        return data.children.values();
    }

    public Collection<ParentData> parents() {
        return data.parents.values();
    }

    public Collection<TargetData> targets() {
        return data.targets.values();
    }

    /**
     * Every transaction is validated again, because the class data may have changed since it was
     * stored. Closed transactions feed balance, unconfirmed ones balanceUnc, and all others
     * balanceCancelled. Transactions that fail validation stay in transMap but are left out of all
     * three balances on this pass.
     */
    private void calc() {
        balance = new Balance();
        balanceUnc = new Balance();
        balanceCancelled = new Balance();
        for (TransData transData : transMap.values()) {
            try {
                transData.validateConsistency(this);
                transData.initLinesTransData();
                if (transData.isClosed()) {
                    balance.addTransData(transData);
                } else if (transData.isUnconfirmed()) {
                    balanceUnc.addTransData(transData);
                } else {
                    balanceCancelled.addTransData(transData);
                }
            } catch (DataValidationException ex) {
            }
        }
        // calcPost must run after the confirmed balance is complete, because it reads its target
        // and child totals.
        balanceA = new BalanceA(balance, balanceUnc, balanceCancelled);
        calcPost();
    }

    // Sets the per-child collection threshold for each target with a negative total
    private void calcPost() {
        // A target's net is its expense, initial and move amounts added together. Only a negative
        // net gets a threshold, computed from the nonzero amounts each child has collected for it
        // against the shortfall. Example: a net of -300 sets 300 as the amount to cover. Targets
        // missing from the class data are skipped, and the others get threshold 0 when nothing is
        // owed.
        for (String targetId : balance.keySetTargets) {
            TargetData targetData = target(targetId);
            if (targetData != null) {
                double thresh = 0;
                double amt = balance.getExpenseTarget(targetId).amount() +
                        balance.getInitialTarget(targetId).amount() +
                        balance.getMoveTarget(targetId).amount();
                List<Double> amountList = new ArrayList<>();
                if (amt < 0) {
                    for (String key : balance.keySetChildren) {
                        double childAmt = balance.getTargetChildCollectedAmt(targetId, key).amount();
                        if (childAmt != 0) {
                            amountList.add(childAmt);
                        }
                    }
                    BalanceThresholdCalc<Double> calc = new BalanceThresholdCalc<>(amountList, x -> x, -amt);
                    thresh = calc.threshold;
                }
                // The flag passed is true when the target is closed or canceled.
                balance.setTargetThreshold(targetId, thresh, targetData.isClosed() || targetData.isCanceled());
            }
        }
    }

    /**
     * Checks in order: a deleted class fails first. Then Expired or DemoExpired fails as a
     * subscription expiry when any subscription is stored, or as a demo expiry when none is.
     * Paused fails on its own, and every other state passes. Needs purchaseState to be built.
     */
    public void validateExpired() throws DataValidationExpiredException {
        if (data.isDeleted) {
            String msg = String.format("Класс «%s» удален", data.name);
            throw new DataValidationExpiredDeletedException(msg);
        }
        SubscriptionState purchState = purchaseState.getState();
        if (purchState == SubscriptionState.Expired || purchState == SubscriptionState.DemoExpired) {
            if (subsMap.size() > 0) {
                throw new DataValidationExpiredSubException(data.name, data.deletionTime);
            } else {
                throw new DataValidationExpiredDemoException(data.name, data.deletionTime);
            }
        } else if (purchState == SubscriptionState.Paused) {
            throw new DataValidationPausedSubException(data.name);
        }
    }

    /**
     * Transient balances and the purchase state are not restored on deserialization, so they are
     * rebuilt here using the current clock as the fallback reference time.
     */
    public void initOnDeserialized() {
        calc();
        purchaseState = new PurchaseState(subsMap, data, System.currentTimeMillis());
    }

    /**
     * Returns the earliest confirmation time among confirmed payment transactions, or 0 when there
     * are none.
     */
    public long getFirstPaymentDate() {
        List<TransData> transList = A.filter(transMap.values(), trans -> {
            return trans instanceof TransDataPayment && trans.transStatus.status == TransStatus.Confirmed;
        });
        Collections.sort(transList, A.orderByLong(trans -> trans.transStatus.confirmedOn, SortOrder.Asc));
        TransData firstPayment = A.getFirst(transList);
        return firstPayment != null ? firstPayment.transStatus.confirmedOn : 0;
    }
}
