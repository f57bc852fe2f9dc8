/*
 * Builds the permission context for one user in one school class and shares it with the per-area
 * checkers. The constructor resolves the user's parent record, an admin flag and an owner flag,
 * then hands itself to each checker, which reads these fields. checkOK and srvError behave
 * differently depending on isUI. In server mode a failed check throws DataValidationException. In
 * UI mode the boolean is returned instead, so a menu item can be hidden.
 */
package com.solrevia.data.validation;

import com.solrevia.A;
import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.UserStatus;

public class Perm extends BaseValidation {
    public final String userId;
    public final boolean isAdmin;
    public final boolean isOwner;
    public final boolean isUI;
    public final ParentData userParentData;

    public final PermParent parent;
    public final PermChild child;
    public final PermTarget target;
    public final PermTransData transData;
    public final PermClass permClass;
    public final PermSubscription subscription;

    protected Perm(SchoolClass schoolClass, String userId, boolean isUI) {
        super(schoolClass);
        this.userId = userId;
        this.isUI = isUI;

        userParentData = schoolClass.data.getParentByUserId(userId);
        // The id "system" is treated as an administrator even when it is not listed in
        // administrators.
        isAdmin = schoolClass.data.administrators.contains(userId) || A.equal(userId, "system");
        isOwner = A.equal(userId, schoolClass.data.owner);

        // The checkers are created last, so every field above is already assigned when each one
        // receives this.
        child = new PermChild(this);
        parent = new PermParent(this);
        target = new PermTarget(this);
        transData = new PermTransData(this);
        permClass = new PermClass(this);
        subscription = new PermSubscription(this);
    }

    public static Perm constructServer(SchoolClass schoolClass, String userId) {
        return new Perm(schoolClass, userId, false);
    }

    public static Perm constructUI(SchoolClass schoolClass, String userId) {
        return new Perm(schoolClass, userId, true);
    }



    /**
     * With isOK false, server mode throws errorMessage and UI mode returns false. With isOK true,
     * both modes return true.
     */
    protected boolean checkOK(boolean isOK, String errorMessage) throws DataValidationException {
        if(!isUI && !isOK) throw new DataValidationException(errorMessage);
        return isOK;
    }

    /**
     * In UI mode the error is swallowed and true is returned.
     */
    protected boolean srvError(String error) throws DataValidationException {
        if(!isUI) throw new DataValidationException(error);
        return true;
    }


    /**
     * Fails when the user's own parent record is not Active.
     */
    public void validateUser() throws DataValidationException {
        checkOK(userParentData.status==UserStatus.Active,
                "Вы удалены из класса и не можете совершать никаких действий");
    }
}
