/*
 * Validates creation of a ledger transaction made of a single TransLineContract. A TransDataLedger
 * is built from the command and checked for consistency. The line is required and validated on its
 * own, the notes go through fixText with a limit of 200, and a server Perm runs its balance and
 * ledger permission checks on the record.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.TransDataLedger;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.msg.commands.ext.TransLineContract;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class TransLedgerCreateCommand extends CommandClass {
    
    public TransLineContract line;
    public String notes;
    
    public static TransLedgerCreateCommand construct(ObjectId classId, TransLineContract line, String notes) {
        TransLedgerCreateCommand ret = new TransLedgerCreateCommand();
        ret.classId = classId;
        ret.line = line;
        ret.notes = notes;
        return ret;
    }
    
    /**
     * Overload without notes; null is passed on to fixText in validate.
     */
    public static TransLedgerCreateCommand construct(ObjectId classId, TransLineContract line) {
        return construct(classId, line, null);
    }
    
    @Override
    public void validate(SchoolClass schoolClass, String userId) throws DataValidationException {
        super.validate(schoolClass, userId);
        
        TransDataLedger transData = TransDataLedger.constructFromCreateCommand(this, userId, 0L);
        transData.validateConsistency(schoolClass);
        
        // A null line is reported and never validated, so validate is never called on null.
        if (line == null)
            error("Операция должна содержать строку");
        else
            line.validate(schoolClass, userId);
        
        this.notes = fixText(notes, 200);
        
        Perm perm = Perm.constructServer(schoolClass, userId);
        perm.transData.validateBalance(transData);
        perm.transData.canCreateOrCancelLedger(transData, true);
    }
    
}
