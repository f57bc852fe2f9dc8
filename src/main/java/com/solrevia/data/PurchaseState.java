/*
 * Derives a class's subscription picture from its purchase-token map at one reference time. The
 * constructor fixes that time and then calc runs six steps in a fixed order. They fill the
 * processing and to-acknowledge lists, pick the current and next subscriptions, choose an optional
 * subscription to defer with its new expiry, list the subscriptions to revoke, and finally set the
 * overall state and expiry time. Nothing is recalculated later, so a changed map needs a new
 * instance, which is what SchoolClass builds after each subscription change.
 */
package com.solrevia.data;

import com.solrevia.A;
import com.solrevia.SortOrder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PurchaseState {
    /**
     * Reference time for every getSubscriptionState call in this class, so all steps judge states
     * at the same instant.
     */
    public final long timestamp;
    public final Map<String, SubscriptionData> subsMap;

    private SubscriptionData nextSub;
    private SubscriptionData currentSub;

    private List<SubscriptionData> subsToAcknowledge;
    private List<SubscriptionData> subsProcessing;
    private List<SubscriptionData> subsToRevoke;

    private SubscriptionData subToDefer;
    public final long demoExpiryTime;

    private long expiryTime;
    private long newDeletionTime;
    private long newSubToDeferExpiryTime;
    private long onHoldExpiryTime;
    private long processingExpiryTime;
    private long autoResumeTime;

    private SubscriptionState state;

    public PurchaseState(Map<String, SubscriptionData> subsMap, SchoolClassData schoolClassData, long defaultTimestamp) {
        this.demoExpiryTime = schoolClassData.demoExpiryTime;

        this.subsMap = subsMap;
        // subsMap must be assigned before this line because getTimestamp reads it, and calc below
        // reads both fields.
        this.timestamp = getTimestamp(defaultTimestamp);

        calc();
    }

    // Latest subscription modification time, or the given time when there is none
    private long getTimestamp(long defaultTimestamp) {
        // Example: subscriptions modified at 100 and 250 give 250. An empty map, or one where
        // every modifiedOn is 0, falls back to defaultTimestamp.
        long max = 0;
        for (SubscriptionData sub : subsMap.values()) {
            if (sub.modifiedOn > max) {
                max = sub.modifiedOn;
            }
        }
        return max > 0 ? max : defaultTimestamp;
    }

    private void calc() {
        // Order matters: the defer, revoke and state steps all read currentSub and nextSub, so
        // initCurrentAndNextSub must run before them.
        initSubsProcessing();
        initSubsToAcknowledge();
        initCurrentAndNextSub();
        initSubToDefer();
        initSubsToRevoke();
        initStateAndPeriods();
    }

    // Follows the chain of linked purchase tokens back to the first subscription
    private long getInitialStartTime(SubscriptionData subscriptionData) {
        SubscriptionData curSub = subscriptionData;
        // The set of seen tokens ends the walk if tokens link in a loop; the loop then exits and
        // the subscription's own start time is returned. Example: sub C links to B, B links to a
        // token not in the map, so B's startTimeMillis is returned.
        Set<String> subSet = new HashSet<>();
        while (!subSet.contains(curSub.purchaseToken)) {
            subSet.add(curSub.purchaseToken);
            SubscriptionData prevSub = A.isEmpty(curSub.linkedPurchaseToken) ? null :
                    subsMap.get(curSub.linkedPurchaseToken);
            if (prevSub == null) {
                return curSub.startTimeMillis;
            }
            curSub = prevSub;
        }
        return subscriptionData.startTimeMillis;
    }

    private List<SubscriptionData> getSubs(SubscriptionState... subscriptionStates) {
        return A.filter(subsMap.values(), subscriptionData -> {
            // The predicate keeps a subscription when its state at timestamp is one of the given
            // states.
            List<SubscriptionState> subStates = Arrays.asList(subscriptionStates);
            return subStates.contains(subscriptionData.getSubscriptionState(timestamp));
        });
    }

    private void initSubsToAcknowledge() {
        // A subscription needs acknowledgement when its acknowledgementState is 0, it is paid, and
        // it has a nonzero default span.
        subsToAcknowledge = A.filter(subsMap.values(), subscriptionData ->
                subscriptionData.acknowledgementState == 0 && subscriptionData.isPaid() &&
                        subscriptionData.getSubDefaultSpanMillis() != 0);
    }

    private void initCurrentAndNextSub() {
        // Subscriptions that still count (active, on hold, cancelled or paused) are ordered by the
        // start time of their token chain, oldest first. The oldest becomes currentSub. nextSub is
        // the first one with a different token, or currentSub itself when it is the only one.
        List<SubscriptionData> availableSubs = getSubs(SubscriptionState.Active, SubscriptionState.OnHold,
                SubscriptionState.Cancelled, SubscriptionState.Paused);
        Collections.sort(availableSubs, A.orderByLong(this::getInitialStartTime, SortOrder.Asc));

        currentSub = A.getFirst(availableSubs);
        if (currentSub != null) {
            nextSub = A.getFirst(availableSubs, subscriptionData ->
                    !A.equal(subscriptionData.purchaseToken, currentSub.purchaseToken));
            if (nextSub == null) {
                nextSub = currentSub;
            }
        }
    }

    private void initSubsProcessing() {
        subsProcessing = A.filter(subsMap.values(), subscriptionData -> subscriptionData.isProcessing);
    }

    private void initSubToDefer() {
        // Deferral applies only when nextSub is Active or Cancelled. The paid period is meant to
        // start at demo expiry, or at a distinct current subscription's expiry when that is later.
        if (nextSub != null && (nextSub.getSubscriptionState(timestamp) == SubscriptionState.Active ||
                nextSub.getSubscriptionState(timestamp) == SubscriptionState.Cancelled)) {
            long periodStartMillis = demoExpiryTime;
            if (currentSub != null && !A.equal(nextSub.purchaseToken, currentSub.purchaseToken)) {
                if (currentSub.expiryTimeMillis > demoExpiryTime) {
                    periodStartMillis = currentSub.expiryTimeMillis;
                }
            }
            long subSpan = nextSub.getSubDefaultSpanMillis();
            // delta is how far nextSub's expiry falls short of period start plus its span. Example
            // in days: start 10, span 30, expiry 35 gives delta 5, so the new expiry is 40. A
            // delta of half a day or less is raised by one full day, so 0.5 becomes 1.5.
            long delta = periodStartMillis + subSpan - nextSub.expiryTimeMillis;
            if (subSpan > 0 && delta > 0 && nextSub.startTimeMillis < periodStartMillis) {
                subToDefer = nextSub;
                if (delta <= 86400000L) {
                    delta += 86400000L;
                }
                newSubToDeferExpiryTime = nextSub.expiryTimeMillis + delta;
            }
        }
    }

    private void initSubsToRevoke() {
        // A subscription is revoked when it is paid, not yet expired at timestamp, and neither the
        // next nor the current subscription nor linked to the current one's token.
        subsToRevoke = A.filter(subsMap.values(),
                sub -> sub.isPaid() &&
                        sub.expiryTimeMillis > timestamp &&
                        (nextSub == null || !A.equal(sub.purchaseToken, nextSub.purchaseToken)) &&
                        (currentSub == null || (!A.equal(sub.purchaseToken, currentSub.purchaseToken) &&
                                !A.equal(sub.linkedPurchaseToken, currentSub.purchaseToken)))
                );

        // Also revoked: paid subscriptions still processing more than two hours (2 × 3,600,000 ms)
        // after they were created.
        subsToRevoke.addAll(A.filter(subsMap.values(), sub ->
                sub.isProcessing && sub.isPaid() && sub.createdOn + 3600000L * 2 < timestamp));
    }

    /**
     * Returns nextSub only when it is paid, belongs to userId, and is Active, Cancelled or
     * processing. The later of its start and last expiry must also be less than two days before
     * timestamp. Example: last expiry at day 5 allows revoking up to day 7. Otherwise it returns
     * null.
     */
    public SubscriptionData getSubCanBeRevoked(String userId) {
        return nextSub != null && nextSub.isPaid() &&
                A.equal(nextSub.userId, userId) &&
                (nextSub.getSubscriptionState(timestamp) == SubscriptionState.Active
                        || nextSub.getSubscriptionState(timestamp) == SubscriptionState.Cancelled || nextSub.isProcessing) &&
                Math.max(nextSub.startTimeMillis, nextSub.lastExpiryTimeMillis) + 86400000L * 2 > timestamp ? nextSub : null;
    }

    /**
     * Copies expiry and state from the chosen subscription. Processing adds a deadline two hours
     * after createdOn, OnHold adds a 30-day grace after expiry, and Paused takes the auto-resume
     * time.
     */
    private void initTimesFromSub(SubscriptionData subscriptionData) {
        expiryTime = subscriptionData.expiryTimeMillis;
        state = subscriptionData.getSubscriptionState(timestamp);
        if (subscriptionData.isProcessing) {
            processingExpiryTime = subscriptionData.createdOn + 3600000L * 2;
        }
        if (state == SubscriptionState.OnHold) {
            onHoldExpiryTime = expiryTime + 86400000L * 30;
        } else if (state == SubscriptionState.Paused) {
            autoResumeTime = subscriptionData.autoResumeTimeMillis;
        }
    }

    private void initStateAndPeriods() {
        if (nextSub != null) {
            initTimesFromSub(nextSub);
        } else if (currentSub != null) {
            initTimesFromSub(currentSub);
        } else {
            // With no current or next subscription, a demo still running at timestamp counts as
            // Demo. Otherwise the latest-expiring paid, cancelled subscription decides Expired,
            // with expiry no earlier than the demo's end. With none at all the state is
            // DemoExpired.
            if (demoExpiryTime >= timestamp) {
                expiryTime = demoExpiryTime;
                state = SubscriptionState.Demo;
            } else {
                List<SubscriptionData> purchasedSubs = A.filter(subsMap.values(), subscriptionData ->
                        subscriptionData.getSubsEnumPaymentState() == SubsEnumPaymentState.Paid &&
                                subscriptionData.getSubscriptionState(timestamp) == SubscriptionState.Cancelled);
                Collections.sort(purchasedSubs, A.orderByLong(subscriptionData -> subscriptionData.expiryTimeMillis, SortOrder.Desc));
                SubscriptionData lastSub = A.getFirst(purchasedSubs);
                if (lastSub != null) {
                    expiryTime = Math.max(lastSub.expiryTimeMillis, demoExpiryTime);
                    state = SubscriptionState.Expired;
                } else {
                    expiryTime = demoExpiryTime;
                    state = SubscriptionState.DemoExpired;
                }
            }
        }
        newDeletionTime = expiryTime + 86400000L * 61;
    }

    public SubscriptionData getNextSub() {
        return nextSub;
    }

    public SubscriptionData getCurrentSub() {
        return currentSub;
    }

    public List<SubscriptionData> getSubsToAcknowledge() {
        return subsToAcknowledge;
    }

    public List<SubscriptionData> getSubsProcessing() {
        return subsProcessing;
    }

    public List<SubscriptionData> getSubsToRevoke() {
        return subsToRevoke;
    }

    public SubscriptionData getSubToDefer() {
        return subToDefer;
    }

    public long getNewSubToDeferExpiryTime() {
        return newSubToDeferExpiryTime;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public long getOnHoldExpiryTime() {
        return onHoldExpiryTime;
    }

    public long getProcessingExpiryTime() {
        return processingExpiryTime;
    }

    public long getNewDeletionTime() {
        return Long.MAX_VALUE;
    }

    public long getAutoResumeTime() {
        return autoResumeTime;
    }

    public SubscriptionState getState() {
        return state;
    }

    public SubscriptionState getCurrentState() {
        // Falls back to the overall state when there is no current subscription.
        return currentSub != null ? currentSub.getSubscriptionState(timestamp) : state;
    }

    public SubscriptionState getNextState() {
        return nextSub != null ? nextSub.getSubscriptionState(timestamp) : null;
    }

    public String getCurrentPayerId() {
        return currentSub != null ? currentSub.userId : null;
    }

    public String getNextPayerId() {
        return nextSub != null ? nextSub.userId : null;
    }

    public boolean isProcessing() {
        return subsProcessing.size() > 0;
    }
}
