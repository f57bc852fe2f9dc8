/*
 * Validates a payment between two parents of a class, made of contract lines, with optional
 * per-child amounts to transfer from free balance. validate builds a TransDataPayment and checks
 * its consistency, adjusts the notes and validates each line. It refuses an inactive recipient
 * unless the record allows one, runs the Perm parent, permission and balance checks, and ends with
 * validateTransferAmount.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.A;
import com.solrevia.L;
import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.UserStatus;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.msg.commands.ext.TransLineContract;
import com.solrevia.data.msg.commands.ext.TransLineContractContribution;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bson.types.ObjectId;

public class TransPaymentCreateCommand extends CommandClass {
    
    public List<TransLineContract> lines;
    public String fromParentId;
    public String toParentId;
    /**
     * Keys are child ids, matched against contribution lines' childId and used in the free-balance
     * lookup; values are amounts. The field starts as an empty map, but construct overwrites it
     * with its argument, which may be null.
     */
    public Map<String, Double> freeBalanceToTransferMap = new HashMap<>();
    public String notes;
    
    /**
     * Rebuilds a command with new lines and keeps the class, both parents and the notes. It passes
     * null for the transfer map, so validateTransferAmount returns early for the copy.
     */
    public static TransPaymentCreateCommand construct(TransPaymentCreateCommand command, List<TransLineContract> lines) {
        return TransPaymentCreateCommand.construct(command.classId, command.fromParentId, command.toParentId, lines, null, command.notes);
    }
    
    public static TransPaymentCreateCommand construct(ObjectId classId, String fromParentId, String toParentId, List<TransLineContract> lines, Map<String, Double> freeBalanceToTransferMap, String notes) {
        TransPaymentCreateCommand ret = new TransPaymentCreateCommand();
        ret.classId = classId;
        ret.fromParentId = fromParentId;
        ret.toParentId = toParentId;
        ret.lines = lines;
        ret.freeBalanceToTransferMap = freeBalanceToTransferMap;
        ret.notes = notes;
        return ret;
    }
    
    public static TransPaymentCreateCommand construct(ObjectId classId, String fromParentId, String toParentId, List<TransLineContract> lines, Map<String, Double> freeBalanceToTransferMap) {
        
        return construct(classId, fromParentId, toParentId, lines, freeBalanceToTransferMap, null);
    }
    
    /**
     * Refund factory: it leaves freeBalanceToTransferMap at its empty initial map, so the transfer
     * checks have no entries to test.
     */
    public static TransPaymentCreateCommand constructRefund(ObjectId classId, String fromParentId, String toParentId, List<TransLineContract> lines, String notes) {
        
        TransPaymentCreateCommand ret = new TransPaymentCreateCommand();
        ret.classId = classId;
        ret.fromParentId = fromParentId;
        ret.toParentId = toParentId;
        ret.lines = lines;
        ret.notes = notes;
        return ret;
    }
    
    public static TransPaymentCreateCommand constructRefund(ObjectId classId, String fromParentId, String toParentId, List<TransLineContract> lines) {
        
        return constructRefund(classId, fromParentId, toParentId, lines, null);
    }   
    
    @Override
    public void validate(SchoolClass schoolClass, String userId) throws DataValidationException {
        super.validate(schoolClass, userId);
        
        TransDataPayment transData = TransDataPayment.constructFromCreateCommand(this, userId, 0L);
        transData.validateConsistency(schoolClass);
        
        this.notes = fixText(notes, L.MAX_LENGTH_PAYMENT_TEXT);
        
        if (lines == null || lines.size() == 0) {
            error("Платеж не содержит строк");
        }
        else {
            for (TransLineContract line : lines) {
                line.validate(schoolClass, userId);
            }
        }
        
        // The recipient's status is read from the class directly, before Perm checks toParentId
        // below.
        ParentData toParentData = schoolClass.parent(toParentId);
        // A recipient whose status is not Active is refused unless the payment record allows a
        // deleted recipient; the exception is thrown directly and names the parent.
        if (toParentData.status != UserStatus.Active && !transData.allowDeletedRecepient()) {
            String s = String.format("Родитель %s удален из класса и не может быть получателем платежа", toParentData.name);
            throw new DataValidationException(s);
        }
        
        Perm perm = Perm.constructServer(schoolClass, userId);
        perm.validateParentId(fromParentId);
        perm.validateParentId(toParentId);
        perm.transData.canCreatePayment(fromParentId, toParentId);
        perm.transData.validateBalance(transData);
        
        validateTransferAmount(schoolClass, userId);
    }
    
    /**
     * Checks each requested transfer against two limits: the child's available free balance and
     * the child's total contribution in this payment. For example, contribution lines of 300 and
     * 200 for one child allow a transfer of up to 500 if the free balance covers it, while 600
     * fails the second check.
     */
    protected void validateTransferAmount(SchoolClass schoolClass, String userId) throws DataValidationException {
        if (freeBalanceToTransferMap == null)
            return;

        Map<String, Double> contributionMap = new HashMap<>();
        // Only contribution lines count; other line types add nothing to a child's total.
        for (TransLineContract transLineContract : A.filter(lines, line -> line instanceof TransLineContractContribution)) {
            TransLineContractContribution line =(TransLineContractContribution)transLineContract;
            Double amount = contributionMap.getOrDefault(line.childId, 0d);
            contributionMap.put(line.childId, amount + line.amount);
        }
        
        for (Map.Entry<String, Double> entry : freeBalanceToTransferMap.entrySet()) {
            if (schoolClass.balanceA.getChildFreeBalanceAvailable(entry.getKey()) < entry.getValue())
                throw new DataValidationException("Сумма для переноса не может быть больше суммы свободного остатка");
        }
        
        // A child with no contribution line is compared against 0, so any positive transfer for
        // that child fails.
        for (Map.Entry<String, Double> entry : freeBalanceToTransferMap.entrySet()) {
            Double contributionAmount = contributionMap.getOrDefault(entry.getKey(), 0d);
            if (contributionAmount < entry.getValue()) {
                throw new DataValidationException("Сумма для переноса не может быть больше суммы платежа на цель");
            }
        }
    }
    
    

}
