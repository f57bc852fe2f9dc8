/*
 * Checks how subscriptions decide permissions: who may cancel or revoke one, and whether a class
 * whose demo has ended still accepts commands. Subscriptions are fed in through addSubsList at
 * NOW. Passing an edited or a new SubscriptionData again changes what the next validate sees.
 */
package com.solrevia.data.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.solrevia.L;
import com.solrevia.data.ClassFixture;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.SchoolClassData;
import com.solrevia.data.SubscriptionData;
import com.solrevia.data.msg.Txt;
import com.solrevia.data.msg.commands.ChildAddCommand;
import com.solrevia.data.msg.commands.SubscriptionCancelCommand;
import com.solrevia.data.msg.commands.SubscriptionRevokeCommand;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class PermSubscriptionTest {
    /**
     * Uses the fixture's clock, so demo and subscription times are compared against the same
     * instant.
     */
    private static final long NOW = ClassFixture.NOW;

    private static void assertRefused(String message, ThrowingRunnable validate) {
        assertEquals(message, assertThrows(DataValidationException.class, validate).getMessage());
    }

    /**
     * Builds a subscription running one month from NOW under the token "tok". paymentState is
     * passed through unchanged, and null is allowed.
     */
    private static SubscriptionData monthly(String userId, Integer paymentState) {
        SubscriptionData sub = new SubscriptionData();
        sub.init(userId, NOW);
        sub.purchaseToken = "tok";
        sub.subscriptionId = L.SUBS_MONTHLY;
        sub.userId = userId;
        sub.paymentState = paymentState;
        sub.startTimeMillis = NOW;
        sub.expiryTimeMillis = NOW + L.MONTH_SPAN_MILLIS;
        return sub;
    }

    @Test
    public void onlyThePayerCancelsOrRevokesARunningSubscription() throws Exception {
        SchoolClass sc = ClassFixture.schoolClass();
        SubscriptionData sub = monthly("u1", 1);
        sc.addSubsList(List.of(sub), NOW);

        // Only u1, the payer, may cancel. u2 gets the message for another user.
        assertRefused(Txt.SUB_CANT_BE_CANCELLED_BY_ANOTHER_USER, () -> SubscriptionCancelCommand.construct(sc.classId, "tok", L.SUBS_MONTHLY).validate(sc, "u2"));
        SubscriptionCancelCommand.construct(sc.classId, "tok", L.SUBS_MONTHLY).validate(sc, "u1");
        SubscriptionRevokeCommand.construct(sc.classId, "tok", L.SUBS_MONTHLY).validate(sc, "u1");
        // For revoking, u2 gets the general message that the subscription cannot be revoked.
        assertRefused(Txt.SUB_CANT_BE_REVOKED, () -> SubscriptionRevokeCommand.construct(sc.classId, "tok", L.SUBS_MONTHLY).validate(sc, "u2"));

        // Setting a cancel reason on the same object and feeding it in again makes the
        // subscription count as inactive, so a second cancel is refused.
        sub.cancelReason = 0;
        sc.addSubsList(List.of(sub), NOW);
        assertRefused(Txt.SUB_NOT_ACTIVE_CANT_CANCEL, () -> SubscriptionCancelCommand.construct(sc.classId, "tok", L.SUBS_MONTHLY).validate(sc, "u1"));
    }

    @Test
    public void afterTheTrialOnlyAPaidSubscriptionKeepsTheClassOpen() throws Exception {
        SchoolClassData data = ClassFixture.data();
        // The trial ended one millisecond before NOW.
        data.demoExpiryTime = NOW - 1;
        SchoolClass sc = new SchoolClass(data, ClassFixture.transactions(data), new ArrayList<>(), NOW);
        // With no subscription at all, the refusal is the expired-demo subtype of the exception.
        assertThrows(DataValidationExpiredDemoException.class, () -> ChildAddCommand.construct(sc.classId, "Коля").validate(sc, "u1"));

        sc.addSubsList(List.of(monthly("u1", null)), NOW); // store has not reported a payment
        // An unpaid subscription does not reopen the class. The refusal only changes to the
        // expired-subscription subtype.
        assertThrows(DataValidationExpiredSubException.class, () -> ChildAddCommand.construct(sc.classId, "Коля").validate(sc, "u1"));

        // Once a payment state is reported, the same command passes.
        sc.addSubsList(List.of(monthly("u1", 1)), NOW);
        ChildAddCommand.construct(sc.classId, "Коля").validate(sc, "u1");
    }
}
