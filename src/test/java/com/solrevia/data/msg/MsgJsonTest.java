/*
 * Checks that messages keep their concrete types through a JSON round trip. toJson writes a
 * "_type_" key naming each class, nested transactions included, and Msg.fromJson rebuilds the same
 * subtypes, so the casts and field reads after decoding succeed.
 */
package com.solrevia.data.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solrevia.data.ClassFixture;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.SchoolClassData;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransLineDataContribution;
import com.solrevia.data.msg.commands.TransPaymentCreateCommand;
import com.solrevia.data.msg.commands.ext.ClassChangeData;
import com.solrevia.data.msg.commands.ext.TransLineContractContribution;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MsgJsonTest {

    @Test
    public void classChangeWithPaymentsSurvivesRoundTrip() throws Exception {
        SchoolClassData data = ClassFixture.data();
        ClassChangeData change = ClassChangeData.construct(data.id, 5, ClassFixture.NOW, data,
                ClassFixture.transactions(data), new ArrayList<>());
        String json = ResultQueryUpdatesClass.construct("c-1", null, change).toJson();
        // The type tag has to be the very first key of the top-level object, or startsWith fails.
        assertTrue(json.startsWith("{\"_type_\":\"ResultQueryUpdatesClass\""));
        // Elements of the transaction list carry their own tag, so a payment is not decoded as a
        // plain transaction.
        assertTrue(json.contains("\"_type_\":\"TransDataPayment\""));

        ClassChangeData back = ((ResultQueryUpdatesClass) Msg.fromJson(json)).classChangeData;
        TransDataPayment payment = (TransDataPayment) back.transactions.get(0);
        assertEquals("p1", payment.fromParentId);
        assertEquals(150, ((TransLineDataContribution) payment.lines.get("1")).amount, 0);
        // Rebuilding a SchoolClass from the decoded parts shows the data is complete enough to
        // compute balances: p2 must still come out at 30.
        SchoolClass sc = new SchoolClass(back.schoolClassData, back.transactions, back.subscriptions, back.timestamp);
        assertEquals(30, sc.balanceA.getParentBalance("p2"), 0);
    }

    @Test
    public void commandKeepsItsIdAndLineSubtypes() {
        // The class id is null here. The line list holds a contract subtype that has to come back
        // as TransLineContractContribution, not as its base type.
        TransPaymentCreateCommand command = TransPaymentCreateCommand.construct(null, "p1", "p2",
                List.of(TransLineContractContribution.construct(50, "c1", "t1")), null);
        TransPaymentCreateCommand back = (TransPaymentCreateCommand) Msg.fromJson(command.toJson());
        // The decoded command must carry the same id as the one that was encoded.
        assertEquals(command.id, back.id);
        assertEquals("c1", ((TransLineContractContribution) back.lines.get(0)).childId);
    }
}
