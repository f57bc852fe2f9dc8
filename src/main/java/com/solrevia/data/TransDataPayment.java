/*
 * Creates a payment from a create command, copying the class, the two parties and the notes, and
 * turning each command line into a numbered `TransLineData`. `validateConsistency` checks both
 * parties, then each line's type against the payment's rules, and then lets the line check itself.
 * `isRefund`, `allowDeletedRecepient` and `getAmount` each read the lines map on every call.
 * `initLinesTransData` sets each line's `transData` to this payment.
 */
package com.solrevia.data;

import com.solrevia.A;
import com.solrevia.data.msg.Txt;
import com.solrevia.data.msg.commands.TransPaymentCreateCommand;
import com.solrevia.data.msg.commands.ext.TransLineContract;
import com.solrevia.data.validation.BaseValidation;
import com.solrevia.data.validation.DataValidationException;

import org.bson.codecs.pojo.annotations.BsonDiscriminator;
import org.bson.codecs.pojo.annotations.BsonIgnore;

/**
 * Money passed from one parent to another: contributions for children's targets (with free
 * balance transferred into them), handovers of cash, or (alone) refunds of contributions. Lines are keyed "1", "2", ... in command order.
 */
@BsonDiscriminator(TransData.PAYMENT)
public class TransDataPayment extends TransData {

    public String fromParentId; // ИД плательщика
    public String toParentId;   // ИД получателя

    /**
     * A payment waits as Sent for its recipient to confirm it; one to oneself has no other side
     * to confirm and is created Confirmed. Null lines give a payment without lines.
     */
    public static TransDataPayment constructFromCreateCommand(final TransPaymentCreateCommand command,
                                                              final String actionBy,
                                                              final long createdOn) throws DataValidationException {
        TransDataPayment ret = new TransDataPayment();
        // The object is created first and then filled, so the static factory and the private
        // initialiser share the same steps.
        ret.initFromCreateCommand(command, actionBy, createdOn);
        return ret;
    }

    private void initFromCreateCommand(final TransPaymentCreateCommand command,
                                       final String actionBy,
                                       final long createdOn) throws DataValidationException {
        init(actionBy, createdOn);
        this.classId = command.classId;
        this.fromParentId = command.fromParentId;
        this.toParentId = command.toParentId;
        this.notes = command.notes;
        // Payer and recipient are the same: the payment is confirmed at once, by the creator and
        // at the creation time.
        if (A.equal(fromParentId, toParentId)) {
            this.transStatus = TransDataStatus.constructConfirmed(actionBy, createdOn);
        }
        if (command.lines != null) {
            // The counter is increased before use, so lines are numbered from 1; for example,
            // three lines get 1, 2 and 3.
            int lineNum = 0;
            for (TransLineContract contract : command.lines) {
                TransLineData line = TransLineData.fromContract(contract, ++lineNum);
                // Keyed by each line's own `lineId`; a second line with the same id would replace
                // the first in the map.
                this.lines.put(line.lineId, line);
            }
        }
    }

    @BsonIgnore
    @Override
    public TransType getType() {
        return TransType.Payment;
    }

    @Override
    public final void initLinesTransData() {
        // Every line gets this payment as its `transData`, so line code can reach the payment it
        // belongs to.
        for (TransLineData line : this.lines.values()) {
            line.transData = this;
        }
    }

    /**
     * Only contribution, refund, handover and free-balance transfer lines; refunds never mixed
     * with other lines; no handover to oneself.
     */
    @Override
    public void validateConsistency(SchoolClass schoolClass) throws DataValidationException {
        BaseValidation validation = new BaseValidation(schoolClass);
        // Payer and recipient are checked one after the other, each with its own messages for a
        // missing id and for an id that is not found.
        validation.validateParentId(fromParentId, Txt.PAYER_NOT_SPECIFIED, Txt.PAYER_NOT_FOUND);
        validation.validateParentId(toParentId, Txt.RECIPIENT_NOT_SPECIFIED, Txt.RECIPIENT_NOT_FOUND);
        // Worked out once before the loop; a single refund line makes every other line in the
        // payment an error.
        boolean isRefund = isRefund();
        for (TransLineData line : this.lines.values()) {
            TransLineType type = line.getLineType();
            // For example, a line of any other type is reported here before the refund and
            // self-handover checks run for that line.
            if (type != TransLineType.Contribution && type != TransLineType.ContributionRefund && type != TransLineType.Handover
                    && type != TransLineType.Transfer)
                error(Txt.TRANS_DATA_PAYMENT_WRONG_LINE_TYPE);
            if (isRefund && type != TransLineType.ContributionRefund)
                error(Txt.CONTRIBUTION_REFUND_NOT_OTHERS);
            // Only a Handover needs two different parents; Contribution and Transfer lines may go
            // to oneself.
            if (type == TransLineType.Handover && A.equal(fromParentId, toParentId))
                error(Txt.PAYMENT_SAME_RECIPIENT_WRONG_LINE_TYPE);
            // Each line's own checks run after the payment-level checks for that line.
            line.validateConsistency(schoolClass);
        }
    }

    @BsonIgnore
    public boolean isRefund() {
        // True as soon as one ContributionRefund line exists; an empty payment is not a refund.
        return A.getFirst(this.lines.values(), line -> line.getLineType() == TransLineType.ContributionRefund) != null;
    }

    /**
     * A refund may still go to a parent who has left the class.
     */
    @BsonIgnore
    public boolean allowDeletedRecepient() {
        // The same test as `isRefund`; any payment with a refund line allows it.
        return isRefund();
    }

    @BsonIgnore
    public double getAmount() {
        // For example, lines Contribution 500, Handover 300 and Transfer 200 sum to 800; a payment
        // with no lines gives 0.
        double ret = 0;
        // Free balance moved by Transfer lines is not money passed between the parents.
        for (TransLineData line : this.lines.values()) {
            if (line.getLineType() != TransLineType.Transfer)
                ret += line.amount;
        }
        return ret;
    }
}
