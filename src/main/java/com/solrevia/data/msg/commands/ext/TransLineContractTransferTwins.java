/*
 * Line moving an amount for one target from one child to another. Validation runs the base
 * zero-amount check, has a Perm for the class and login check the target and both children, then
 * loads both children from the class and rejects the move unless their parent sets match.
 */
package com.solrevia.data.msg.commands.ext;

import com.solrevia.data.ChildData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.TransLineType;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import java.util.HashSet;

public class TransLineContractTransferTwins extends TransLineContract {
    public String targetId;

    public String fromChildId;
    public String toChildId;

    public static TransLineContractTransferTwins construct(double amount, String targetId, String fromChildId, String toChildId) {
        TransLineContractTransferTwins ret = new TransLineContractTransferTwins();
        ret.amount = amount;
        ret.targetId = targetId;
        ret.fromChildId = fromChildId;
        ret.toChildId = toChildId;
        return ret;
    }

    @Override
    public TransLineType getType() {
        return TransLineType.TransferTwins;
    }

    @Override
    public void validate(SchoolClass schoolClass, String loginId) throws DataValidationException {
        super.validate(schoolClass, loginId);

        Perm perm = Perm.constructServer(schoolClass, loginId);
        perm.validateTargetId(targetId);

        perm.validateChildId(fromChildId);
        perm.validateChildId(toChildId);

        // Both children are looked up only after Perm has checked their ids.
        ChildData fromChildData = schoolClass.child(fromChildId);
        ChildData toChildData = schoolClass.child(toChildId);

        // Переносить средства можно только между детьми с одними и теми же родителями
        if (!new HashSet<>(fromChildData.parents).equals(new HashSet<>(toChildData.parents))) {
            // Parent lists are compared as sets, so order and duplicates are ignored: [p1, p2]
            // matches [p2, p1], but [p1] does not match [p1, p2].
            error("Перенос средств может быть выполнен только между детьми с одними и теми же родителями");
        }
    }
}
