/*
 * Records a ledger operation on class funds that carries one line whose kind the command chooses:
 * opening balance, spending that balance on a target, transfer, twins transfer, or a move between
 * targets. The create path confirms it at once for the acting user and turns the command's line
 * contract into a line through TransLineData.fromContract. validateConsistency accepts only those
 * five line kinds and passes each to the line's own checks. Any other kind is rejected, including
 * contribution, refund, handover and expense lines that fromContract can also build.
 */
package com.solrevia.data;

import com.solrevia.data.msg.commands.TransLedgerCreateCommand;
import com.solrevia.data.validation.DataValidationException;

import org.bson.codecs.pojo.annotations.BsonDiscriminator;
import org.bson.codecs.pojo.annotations.BsonIgnore;

@BsonDiscriminator(TransData.LEDGER)
public class TransDataLedger extends TransData {

    public static TransDataLedger constructFromCreateCommand(final TransLedgerCreateCommand command,
                                                             final String actionBy,
                                                             final long createdOn) throws DataValidationException {
        TransDataLedger ret = new TransDataLedger();
        ret.initFromCreateCommand(command, actionBy, createdOn);
        return ret;
    }

    private void initFromCreateCommand(final TransLedgerCreateCommand command,
                                       final String actionBy,
                                       final long createdOn) throws DataValidationException {
        // As on the expense path, init runs first so the base fields are set.
        init(actionBy, createdOn);
        this.classId = command.classId;
        // Replaces the Sent status set by the base constructor, so a created ledger operation
        // skips the Sent state.
        this.transStatus = TransDataStatus.constructConfirmed(actionBy, createdOn);
        this.notes = command.notes;
        // The line is stored under SINGLE_LINE_ID so getSingleLine finds it; kinds whose construct
        // calls initFromContract with 1, such as Initial and InitialSpend, also get lineId "1".
        this.lines.put(
                SINGLE_LINE_ID,
                TransLineData.fromContract(command.line, 1)
        );
    }

    @BsonIgnore
    @Override
    public TransType getType() {
        return TransType.Ledger;
    }

    @Override
    public final void initLinesTransData() {
        this.getSingleLine().transData = this;
    }

    @Override
    public void validateConsistency(SchoolClass schoolClass) throws DataValidationException {
        // Each accepted branch makes the same call, so the chain only works as a list of allowed
        // line kinds; a null line matches no branch and reaches the error.
        TransLineData line = this.getSingleLine();
        if (line instanceof TransLineDataInitial) {
            line.validateConsistency(schoolClass);
        } else if (line instanceof TransLineDataInitialSpend) {
            line.validateConsistency(schoolClass);
        } else if (line instanceof TransLineDataTransfer) {
            line.validateConsistency(schoolClass);
        } else if (line instanceof TransLineDataTransferTwins) {
            line.validateConsistency(schoolClass);
        } else if (line instanceof TransLineDataTargetMove) {
            line.validateConsistency(schoolClass);
        } else
            error("Операция должна содержать строку ввода начального остатка, или строку распределения начального остатка на цели," +
                    " или строку переноса средств между целями или между детьми");
    }
}
