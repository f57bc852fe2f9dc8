/*
 * Abstract base for one line of an operation, holding its id, an amount that must be positive, and
 * a transient back reference to the owning operation. fromContract picks the concrete line class
 * from the command contract's type and builds it. Each subclass's validateConsistency adds its own
 * checks on top of the base amount check. The short strings are the discriminators stored with
 * each subclass so the codec can rebuild the right class.
 */
package com.solrevia.data;

import com.solrevia.data.msg.commands.ext.TransLineContract;
import com.solrevia.data.msg.commands.ext.TransLineContractContribution;
import com.solrevia.data.msg.commands.ext.TransLineContractContributionRefund;
import com.solrevia.data.msg.commands.ext.TransLineContractExpense;
import com.solrevia.data.msg.commands.ext.TransLineContractHandover;
import com.solrevia.data.msg.commands.ext.TransLineContractInitial;
import com.solrevia.data.msg.commands.ext.TransLineContractInitialSpend;
import com.solrevia.data.msg.commands.ext.TransLineContractTargetMove;
import com.solrevia.data.msg.commands.ext.TransLineContractTransfer;
import com.solrevia.data.msg.commands.ext.TransLineContractTransferTwins;
import com.solrevia.data.validation.DataValidationException;

import org.bson.codecs.pojo.annotations.BsonIgnore;

public abstract class TransLineData {
    /**
     * These values are saved as BSON discriminators of the line subclasses, so renaming one stops
     * lines saved under the old name from mapping back to their class.
     */
    static final String TRANSFER = "Transfer";
    static final String EXPENSE = "LineExpense";
    static final String CONTRIBUTION = "Contribution";
    static final String CONTRIBUTION_REFUND = "ContributionRefund";
    static final String INITIAL = "Initial";
    static final String INITIAL_SPEND = "InitialSpend";
    static final String HANDOVER = "Handover";
    static final String TRANSFER_TWINS = "TransferTwins";
    static final String TARGET_MOVE = "TargetMove";

    // номер строки
    public String lineId;
    public double amount; // Сумма
    @BsonIgnore
    public transient TransData transData;

    @BsonIgnore
    public abstract TransLineType getLineType();

    public void validateConsistency(SchoolClass schoolClass) throws DataValidationException {
        // Zero and negative amounts both fail; subclasses call this first and then add their own
        // id checks.
        if (this.amount <= 0)
            error("Не указана сумма");
    }

    protected void error(String message) throws DataValidationException {
        throw new DataValidationException(message);
    }

    protected void initFromContract(final TransLineContract contract, int lineNum) {
        // Example: lineNum 3 gives lineId "3"; the amount is copied as is.
        this.lineId = String.valueOf(lineNum);
        this.amount = contract.amount;
    }

    static TransLineData fromContract(final TransLineContract contract, int lineNum) throws DataValidationException {
        TransLineData resultLine;
        // Each cast matches its case, so a contract whose getType disagrees with its class throws
        // ClassCastException, and a null type throws NullPointerException.
        switch (contract.getType()) {
            case Contribution:
                // Only contribution, refund and handover lines take lineNum; the other kinds are
                // built by construct methods that do not receive it.
                resultLine = TransLineDataContribution.construct((TransLineContractContribution) contract, lineNum);
                break;
            case ContributionRefund:
                resultLine = TransLineDataContributionRefund.construct((TransLineContractContributionRefund) contract, lineNum);
                break;
            case Handover:
                resultLine = TransLineDataHandover.construct((TransLineContractHandover) contract, lineNum);
                break;
            case Transfer:
                resultLine = TransLineDataTransfer.construct((TransLineContractTransfer) contract);
                break;
            case Expense:
                resultLine = TransLineDataExpense.construct((TransLineContractExpense) contract);
                break;
            case Initial:
                resultLine = TransLineDataInitial.construct((TransLineContractInitial) contract);
                break;
            case InitialSpend:
                resultLine = TransLineDataInitialSpend.construct((TransLineContractInitialSpend) contract);
                break;
            case TransferTwins:
                resultLine = TransLineDataTransferTwins.construct((TransLineContractTransferTwins) contract);
                break;
            case TargetMove:
                resultLine = TransLineDataTargetMove.construct((TransLineContractTargetMove) contract);
                break;
            default:
                // Reached only by a type with no case above; the message is generic and does not
                // name the type.
                throw new DataValidationException("Произошла ошибка при обработке команды.");
        }
        return resultLine;
    }

}
