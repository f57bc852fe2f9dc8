/*
 * Validates a status change on an existing transaction through a TransStatusAction. The
 * transaction id is checked against its stated TransType, then the parent id, then whether an
 * action is given, and finally the action is run through the menu-state logic for that transaction
 * and parent.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.TransType;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.msg.commands.ext.TransStatusAction;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class TransDataStatusSetCommand extends CommandClass {
    
    public ObjectId transId;
    public TransStatusAction action;
    public String parentId;
    public TransType transType;
    
    public static TransDataStatusSetCommand construct(ObjectId classId, ObjectId transId, TransStatusAction action, String parentId, TransType transType) {
        TransDataStatusSetCommand ret = new TransDataStatusSetCommand();
        ret.classId = classId;
        ret.transId = transId;
        ret.action = action;
        ret.parentId = parentId;
        ret.transType = transType;
        return ret;
    }
    
    @Override
    public void validate(SchoolClass schoolClass, String userId) throws DataValidationException {
        super.validate(schoolClass, userId);
        
        Perm perm = Perm.constructServer(schoolClass, userId);
        
        perm.validateTransId(transId, transType);
        perm.validateParentId(parentId);
        
        // A missing action is reported here with its own message.
        if (action == null) {
            error("Не указан новый статус операции");
        }
        
        // The returned menu state is not used; only what the call does during validation matters.
        perm.transData.getMenuState(
                action,
                transId, 
                parentId
                );
    }
    
}
