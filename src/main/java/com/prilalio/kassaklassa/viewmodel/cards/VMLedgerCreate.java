/*
 * Backs the confirmation card for a new ledger transaction whose kind and ids come from a wizard's
 * CreateLedgerFields. On each data change it resolves only the ids used by the current line type
 * into target, child or parent records and validates them. It also looks up the balance limit and,
 * for per-child transfers, the collected amount, both shown through the bindable getters.
 * transLineContract builds the matching contract from those same resolved records, and command
 * wraps it with the class id and notes. onModifiedData must therefore have run before command is
 * called.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.ChildData;
import com.solrevia.data.ParentData;
import com.solrevia.data.TargetData;
import com.solrevia.data.msg.commands.TransLedgerCreateCommand;
import com.solrevia.data.msg.commands.ext.TransLineContract;
import com.solrevia.data.msg.commands.ext.TransLineContractInitial;
import com.solrevia.data.msg.commands.ext.TransLineContractInitialSpend;
import com.solrevia.data.msg.commands.ext.TransLineContractTargetMove;
import com.solrevia.data.msg.commands.ext.TransLineContractTransfer;
import com.solrevia.data.msg.commands.ext.TransLineContractTransferTwins;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.ViewModelClass;
import com.prilalio.kassaklassa.wizards.CreateLedgerFields;

public class VMLedgerCreate extends ViewModelClass
{
    /**
     * Supplied by the caller and replaced on restore.
     */
    private CreateLedgerFields f;
    /**
     * Only the records used by the current line type are set; the rest stay null, and the name
     * getters then return null.
     */
    private TargetData fromTargetData;
    private TargetData toTargetData;
    private TargetData targetData;
    private ChildData childData;
    private ChildData fromChildData;
    private ChildData toChildData;
    private ParentData parentData;
    /**
     * Null when the line type has no such figure: Initial sets neither, TargetMove and
     * InitialSpend set only maxAmount.
     */
    private Double collectedAmount;
    private Double maxAmount;

    public VMLedgerCreate(MyActivity myActivity, View pageView, CreateLedgerFields f) throws DataException {
        super(myActivity, pageView);
        this.f = f;
    }

    @Override
    protected void onModifiedData() throws DataException
    {
        switch (f.lineType)
        {
            case Transfer:
                fromTargetData = schoolClass.target(f.fromTargetId);
                toTargetData = schoolClass.target(f.toTargetId);
                childData = schoolClass.child(f.childId);
                validateDataItems(fromTargetData, toTargetData, childData);

                // For Transfer the shown limit is the child's balance within the source target,
                // next to what that child has collected there.
                maxAmount = schoolClass.balanceA.getTargetChildBalance(fromTargetData.targetId, childData.childId);
                collectedAmount = schoolClass.balanceA.getTargetChildCollectedAmount(fromTargetData.targetId, childData.childId);

                break;
            case TransferTwins:
                fromChildData = schoolClass.child(f.fromChildId);
                toChildData = schoolClass.child(f.toChildId);
                targetData = schoolClass.target(f.targetId);
                validateDataItems(fromChildData, toChildData, targetData);

                // For twins both figures come from the source child on the shared target.
                maxAmount = schoolClass.balanceA.getTargetChildBalance(targetData.targetId, fromChildData.childId);
                collectedAmount = schoolClass.balanceA.getTargetChildCollectedAmount(targetData.targetId, fromChildData.childId);
                break;
            case TargetMove:
                fromTargetData = schoolClass.target(f.fromTargetId);
                toTargetData = schoolClass.target(f.toTargetId);
                validateDataItems(fromTargetData, toTargetData);

                // Uses the whole source target balance with no per-child split, so collectedAmount
                // stays null.
                maxAmount = schoolClass.balanceA.getTargetBalanceAmt(fromTargetData.targetId).amount();
                break;
            case Initial:
                parentData = schoolClass.parent(f.parentId);
                validateDataItems(parentData);
                break;
            case InitialSpend:
                targetData = schoolClass.target(f.targetId);
                validateDataItems(targetData);

                // The InitialSpend limit is the amount of the class's initial balance.
                maxAmount = schoolClass.getBalance().getInitial().amount();
                break;
        }
    }

    @Override
    public Object getFields()
    {
        return f;
    }

    @Override
    protected void restore(Bundle savedInstanceState)
    {
        f = restore(savedInstanceState, CreateLedgerFields.class, f);
    }

    /**
     * A null amount counts as 0 here, so command() sends 0 when nothing was entered;
     * getAmountNullable keeps the null so an empty input stays empty.
     */
    public double getAmount()
    {
        return f.amount != null ? f.amount : 0;
    }

    @Bindable
    public Double getAmountNullable()
    {
        return f.amount;
    }

    public void setAmountNullable(Double amount)
    {
        f.amount = amount;
    }

    @Bindable
    public String getNotes()
    {
        return f.notes;
    }

    public void setNotes(String notes)
    {
        f.notes = notes;
    }

    @Bindable
    public String getCollectedAmount()
    {
        return collectedAmount != null ? Converter.doubleToString(collectedAmount) : null;
    }

    @Bindable
    public String getMaxAmount()
    {
        return maxAmount != null ? Converter.doubleToString(maxAmount) : null;
    }

    @Bindable
    public String getChildName()
    {
        return childData != null ? childData.name : null;
    }

    @Bindable
    public String getTargetName()
    {
        return targetData != null ? targetData.name : null;
    }

    @Bindable
    public String getParentName()
    {
        return parentData != null ? parentData.name : null;
    }

    @Bindable
    public String getFromChildName()
    {
        return fromChildData != null ? fromChildData.name : null;
    }

    @Bindable
    public String getToChildName()
    {
        return toChildData != null ? toChildData.name : null;
    }

    @Bindable
    public String getFromTargetName()
    {
        return fromTargetData != null ? fromTargetData.name : null;
    }

    @Bindable
    public String getToTargetName()
    {
        return toTargetData != null ? toTargetData.name : null;
    }

    /**
     * Relies on the records loaded by onModifiedData. Example: Transfer with amount 150 builds a
     * transfer of 150 for the child from the source target to the destination target.
     */
    public TransLineContract transLineContract()
    {
        double amount = getAmount();
        switch (f.lineType)
        {
            case Transfer:
                return TransLineContractTransfer.construct(
                        amount, childData.childId, fromTargetData.targetId, toTargetData.targetId);
            case TransferTwins:
                return TransLineContractTransferTwins.construct(
                        amount, targetData.targetId, fromChildData.childId, toChildData.childId);
            case TargetMove:
                return TransLineContractTargetMove.construct(
                        amount, fromTargetData.targetId, toTargetData.targetId);
            case Initial:
                return TransLineContractInitial.construct(amount, parentData.parentId);
            case InitialSpend:
                return TransLineContractInitialSpend.construct(amount, targetData.targetId);

        }
        // Reached only when the line type matches none of the five cases above.
        throw new RuntimeException("Произошла ошибка при обработке команды.");
    }

    /**
     * transLineContract runs first as an argument, so its exception stops the command from being
     * built.
     */
    public TransLedgerCreateCommand command()
    {
        return TransLedgerCreateCommand.construct(
                schoolClass.classId,
                transLineContract(),
                f.notes);
    }
}
