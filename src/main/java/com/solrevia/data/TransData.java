/*
 * Abstract base for one money operation of a class, holding transaction numbers, notes, a tag, a
 * status record and lines keyed by line id. The constructor starts every instance in Sent status,
 * and the expense and ledger create paths replace that with a confirmed status. Subclasses fill
 * the lines, link them back to the operation with initLinesTransData, and check them against the
 * class with validateConsistency.
 */
package com.solrevia.data;

import com.solrevia.data.validation.DataValidationException;

import java.util.HashMap;
import java.util.Map;

import org.bson.codecs.pojo.annotations.BsonIgnore;
import org.bson.types.ObjectId;

public abstract class TransData extends Document {
    static final String PAYMENT = "Payment";
    static final String LEDGER = "Ledger";
    static final String EXPENSE = "Expense";
    public long createdTransactionId; // номер транзакции
    public long modifiedTransactionId; // номер транзакции
    public String notes; // Описание
    public String tag;              // Метка

    public TransDataStatus transStatus;
    public Map<String, TransLineData> lines = new HashMap<>();
    public ObjectId classId;

    @BsonIgnore
    public abstract TransType getType();

    @BsonIgnore
    public final boolean isClosed() {
        return this.transStatus.status == TransStatus.Confirmed
                || this.transStatus.status == TransStatus.Cancelling
                || this.transStatus.status == TransStatus.CancelRejected;
    }

    @BsonIgnore
    public boolean isUnconfirmed() {
        return this.transStatus.status == TransStatus.Sent;
    }

    public TransData() {
        transStatus = TransDataStatus.constructSent();
    }

    public abstract void initLinesTransData();

    public abstract void validateConsistency(SchoolClass schoolClass) throws DataValidationException;

    static final String SINGLE_LINE_ID = "1";

    @BsonIgnore
    public final TransLineData getSingleLine() {
        return this.lines.get(SINGLE_LINE_ID);
    }

}
