/*
 * Records money spent on a target for a paying parent, as an operation with one expense line.
 * constructFromCreateCommand builds it already confirmed by the acting user and stores the amount
 * in a line under id "1". After loading, initLinesTransData links that line back to the operation.
 * validateConsistency checks the target and parent ids against the class and then the line's own
 * amount.
 */
package com.solrevia.data;

import com.solrevia.data.msg.commands.TransExpenseCreateCommand;
import com.solrevia.data.validation.BaseValidation;
import com.solrevia.data.validation.DataValidationException;

import org.bson.codecs.pojo.annotations.BsonDiscriminator;
import org.bson.codecs.pojo.annotations.BsonIgnore;

@BsonDiscriminator(TransData.EXPENSE)
public class TransDataExpense extends TransData {

    public String parentId; // ИД плательщика
    public String targetId; // Цель

    public static TransDataExpense constructFromCreateCommand(final TransExpenseCreateCommand command,
                                                              final String actionBy,
                                                              final long createdOn) {
        TransDataExpense ret = new TransDataExpense();
        ret.initFromCreateCommand(command, actionBy, createdOn);
        return ret;
    }

    private void initFromCreateCommand(final TransExpenseCreateCommand command,
                                       final String actionBy,
                                       final long createdOn) {
        // init runs before the status is set, and the confirmed status replaces the Sent status
        // from the base constructor, so a created expense skips the Sent state.
        init(actionBy, createdOn);
        this.classId = command.classId;
        this.transStatus = TransDataStatus.constructConfirmed(actionBy, createdOn);
        this.parentId = command.parentId;
        this.targetId = command.targetId;
        this.notes = command.notes;

        // The line is built directly, not through TransLineData.fromContract, so its id is set
        // here to match the map key that getSingleLine reads.
        TransLineDataExpense line = new TransLineDataExpense();
        line.amount = command.amount;
        line.lineId = SINGLE_LINE_ID;
        this.lines.put(SINGLE_LINE_ID, line);
    }

    @BsonIgnore
    @Override
    public TransType getType() {
        return TransType.Expense;
    }

    @Override
    public final void initLinesTransData() {
        // Throws NullPointerException if no line is stored under id "1"; the back reference is
        // transient and BSON-ignored, so it has to be set again after each load.
        this.getSingleLine().transData = this;
    }

    @Override
    public void validateConsistency(SchoolClass schoolClass) throws DataValidationException {
        BaseValidation validation = new BaseValidation(schoolClass);
        validation.validateTargetId(this.targetId);
        validation.validateParentId(parentId);
        TransLineData line = this.getSingleLine();
        // A missing line also fails this instanceof check, so it goes to error with the same
        // message and does not cause a NullPointerException.
        if (line instanceof TransLineDataExpense)
            line.validateConsistency(schoolClass);
        else
            error("Операция должна содержать строку расходования средств на цель");
    }

    @BsonIgnore
    public double getAmount() {
        // Throws NullPointerException when no single line is stored.
        return this.getSingleLine().amount;
    }

}
