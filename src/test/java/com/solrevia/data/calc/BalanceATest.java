/*
 * Checks BalanceA's derived amounts on the ClassFixture class: what counts as confirmed cash, what
 * is still due per child, and how spending is split by a per-child threshold. The second case
 * closes t1 and calls setSchoolClassData so the balances are worked out again before they are
 * read. It then adds a payment with a Transfer line through addTransactions. The last case checks
 * BalanceThresholdCalc on its own with plain numbers.
 */
package com.solrevia.data.calc;

import static org.junit.Assert.assertEquals;

import com.solrevia.data.ClassFixture;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.TargetData;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransLineDataTransfer;
import com.solrevia.data.msg.commands.ext.TransLineContractContribution;

import java.util.List;

import org.junit.Test;

public class BalanceATest {

    @Test
    public void confirmedMoneyCountsAndUnconfirmedWaits() throws Exception {
        SchoolClass sc = ClassFixture.schoolClass();
        BalanceA b = sc.balanceA;
        TargetData t1 = sc.target("t1");

        // Cashier: 150 confirmed minus 120 spent; the 60 on its way is shown apart.
        assertEquals(30, b.getParentBalance("p2"), 0);
        assertEquals(60, b.getParentUnconfirmedIncomingPayment("p2"), 0);
        // t1 holds the same 30: the 150 confirmed came in and the 120 was spent against it.
        assertEquals(30, b.getTargetBalanceAmt("t1").amount(), 0);
        // Due counts money on its way: fee 100 - 60 for c2, nothing for c1 who paid 150.
        assertEquals(40, b.getTargetDueAmount(t1, "c2"), 0);
        assertEquals(0, b.getTargetDueAmount(t1, "c1"), 0);
        // The 120 spent is written off up to a per-child threshold of 120: c1 keeps 30.
        assertEquals(30, b.getTargetChildBalance("t1", "c1"), 0);
        // All 30 left to c1 sits in t1, which is still open, so none of it is free yet.
        assertEquals(0, b.getChildFreeBalanceAvailable("c1"), 0);
    }

    @Test
    public void closingTargetFreesWhatIsLeftAboveThreshold() throws Exception {
        SchoolClass sc = ClassFixture.schoolClass();
        sc.target("t1").status = TargetStatus.Closed;
        // Passing the changed data back is relied on to recompute balanceA; without it the
        // balances would still reflect the open target.
        sc.setSchoolClassData(sc.data);

        // Once t1 is closed, the 30 c1 holds above the threshold becomes free.
        assertEquals(30, sc.balanceA.getChildFreeBalanceAvailable("c1"), 0);
        // A closed target asks each child for the threshold (120), not the fee: c2 has 60 on its way.
        assertEquals(60, sc.balanceA.getTargetDueAmount(sc.target("t1"), "c2"), 0);

        // A payment's Transfer line moves that free 30 to another target while the payment still waits.
        ClassFixture.target(sc.data, "t2", "Театр", 50);
        TransDataPayment payment = ClassFixture.payment(sc.data, "p1", "p2", TransLineContractContribution.construct(20, "c1", "t2"));
        TransLineDataTransfer transfer = new TransLineDataTransfer();
        transfer.lineId = "2";
        transfer.amount = 30;
        transfer.childId = "c1";
        transfer.fromTargetId = "t1";
        transfer.toTargetId = "t2";
        payment.lines.put(transfer.lineId, transfer);
        // addTransactions is expected to update balanceA, and the unconfirmed payment's transfer
        // already uses c1's free 30, which leaves 0.
        sc.addTransactions(List.of(payment));
        assertEquals(0, sc.balanceA.getChildFreeBalanceAvailable("c1"), 0);
    }

    @Test
    public void thresholdSharesSpendingOverUnequalPayments() {
        // 10, 20 and 30 paid, 55 spent: each child pays up to 25, as 10 + 20 + 25 = 55.
        assertEquals(25, new BalanceThresholdCalc<>(List.of(10.0, 20.0, 30.0), x -> x, 55).threshold, 0);
    }
}
