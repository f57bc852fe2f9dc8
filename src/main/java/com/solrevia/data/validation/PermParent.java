/*
 * Decides whether the current user may act on a parent record and returns a MenuState whose
 * visible flag drives the menu. Through perm.checkOK, server mode throws at the first rule that
 * fails. Delete and mark-deleted share canDeleteBase and differ only on transactions: a parent
 * with transactions can only be marked deleted, and one without can only be deleted. The
 * parent-card variants also hide the action for the user's own record.
 */
package com.solrevia.data.validation;

import com.solrevia.A;
import com.solrevia.L;
import com.solrevia.data.ChildData;
import com.solrevia.data.ParentData;
import com.solrevia.data.UserStatus;

public class PermParent {
    private final Perm perm;
    PermParent(Perm perm) {
        this.perm = perm;
    }


    public MenuState canAdminParent(String parentId) throws DataValidationException {
        MenuState ret = new MenuState();

        // Visible for an administrator, or when parentId is the user's own parent record.
        ret.visible = perm.checkOK(perm.isAdmin || A.equal(parentId, perm.userParentData.parentId),
                "Недостаточно прав. Действие может быть выполнено только администратором класса.");

        return ret;
    }

    public MenuState canEditName(String parentId) throws DataValidationException {
        MenuState ret = new MenuState();
        ParentData parentData = perm.schoolClass.parent(parentId);

        // The && short-circuits, so a non-admin never reaches the second check. Renaming is
        // allowed only for a parent with no linked userId.
        ret.visible = perm.checkOK(perm.isAdmin,
                "Недостаточно прав. Действие может быть выполнено только администратором класса.")
                && perm.checkOK(A.isEmpty( parentData.userId),
                "Имя может быть изменено только для родителя, не зарегистрированного в системе");

        return ret;
    }


    /**
     * parentId is ignored; only the admin flag matters.
     */
    public boolean allowEditStatus(String parentId) {
        return perm.isAdmin;
    }


    public MenuState canMarkDeleted(String parentId) throws DataValidationException {
        MenuState ret = canDeleteBase(parentId);

        boolean hasTransactions = perm.schoolClass.balanceA.hasParentTrans(parentId);
        // Marking deleted needs at least one transaction, which is the opposite of canDelete.
        ret.visible = ret.visible && perm.checkOK(hasTransactions,
                "Родитель не может быть отмечен как удаленный. В системе не найдено платежей или операций, связанных с этим родителем.");

        return ret;
    }


    public MenuState canDelete(String parentId) throws DataValidationException {
        MenuState ret = canDeleteBase(parentId);

        boolean hasTransactions = perm.schoolClass.balanceA.hasParentTrans(parentId);
        // Hard deletion is allowed only when the parent has no transactions.
        ret.visible = ret.visible && perm.checkOK(!hasTransactions,
                "Родитель не может быть удален. В системе найдены платежи или операции, связанные с этим родителем.");

        return ret;
    }

    private MenuState canDeleteBase(String parentId) throws DataValidationException {
        // The id is validated before the parent is looked up.
        perm.validateParentId(parentId);
        MenuState ret = new MenuState();
        ParentData parentData = perm.schoolClass.parent(parentId);

        // True when the target is the class owner and the acting user is not the owner.
        boolean isOtherDeletesOwner = A.equal(perm.schoolClass.data.owner, parentData.userId) && !perm.isOwner;
        boolean isOwner = A.equal(perm.schoolClass.data.owner, parentData.userId);
        // True when exactly one parent is Active. This lets the last active parent, even the
        // owner, pass the owner, balance and unconfirmed-payment checks.
        boolean isLastUser = A.filter(perm.schoolClass.parents(), p->p.status==UserStatus.Active).size()==1;
        String currentPayerId = perm.schoolClass.purchaseState.getCurrentPayerId();
        String nextPayerId = perm.schoolClass.purchaseState.getNextPayerId();

        // The checks run in order and stop at the first false value. A parent with no userId
        // passes the subscription check; otherwise its userId must match neither the current nor
        // the next payer.
        ret.visible = perm.checkOK(A.equal(parentData.parentId, perm.userParentData.parentId) || perm.isAdmin,
                "Недостаточно прав. Действие может быть выполнено только администратором класса.")
                && perm.checkOK(!isOtherDeletesOwner,
                    "Недостаточно прав. Действие может быть выполнено только владельцем класса.")
                && perm.checkOK(parentData.status==UserStatus.Active,
                    "Родитель уже удален из класса")
                && perm.checkOK(isLastUser || !isOwner,
                    "Вы являетесь владельцем класса. Прежде чем покинуть класс, назначьте другого владельца.")
                && perm.checkOK(A.isEmpty(parentData.userId)
                            || ( !A.equal(parentData.userId, currentPayerId)
                            && !A.equal(parentData.userId, nextPayerId)),
                    "Родитель не может буть удален, так как на него оформлена действующая подписка в Google Play");

        // This result is not folded into visible. It only takes effect in server mode, where
        // checkOK throws, and a nonzero balance blocks deletion unless the parent is the last
        // active one.
        perm.checkOK(isLastUser || perm.schoolClass.balanceA.getParentBalance(parentId)==0,
                "Родитель не может быть удален, так как его баланс не равен нулю");

        // As with the balance check, the result does not affect visible. Parents whose id is in
        // keySetParents are blocked unless they are the last active parent.
        perm.checkOK(isLastUser || !perm.schoolClass.getBalanceUnc().keySetParents.contains(parentId),
                "Родитель не может быть удален, так как у него есть неподтвержденные платежи");



        // TODO нужно ли проверить отсутствие сотрудников (касс) или проверять это на клиенте при попытке удаления?

        return ret;
    }



    public MenuState canDeleteFromParentCard(String parentId) throws DataValidationException {
        MenuState ret = canDelete(parentId);

        // From the parent card, deleting one's own record is hidden, even when canDelete allows
        // it.
        ret.visible = ret.visible && !A.equal(perm.userParentData.parentId, parentId);
        return ret;
    }


    public MenuState canMarkDeletedFromParentCard(String parentId) throws DataValidationException {
        MenuState ret = canMarkDeleted(parentId);

        ret.visible = ret.visible && !A.equal(perm.userParentData.parentId, parentId);
        return ret;
    }


    /**
     * Undelete requires admin rights, a Deleted status and a null userId.
     */
    public MenuState canUndelete(String parentId) throws DataValidationException {
        MenuState ret = new MenuState();
        ParentData parentData = perm.schoolClass.parent(parentId);

        ret.visible = perm.checkOK(perm.isAdmin,
                "Недостаточно прав. Действие может быть выполнено только администратором класса.")
            && perm.checkOK(parentData.status==UserStatus.Deleted,
                "Родитель не удален из класса")
                    // Проверяем также, что родитель не связан логином с приложением
            && perm.checkOK(parentData.userId==null,
                "Родитель является зарегистрированным пользователем в системе. Для отмены удаления отправьте ему ссылку-приглашение в класс");

        // Neither the count check nor the per-child checks below change visible; in UI mode their
        // results are discarded.
        validateParentsCount("Число активных родителей в классе не может превышать %d");

        // Each active child linked to this parent is checked with validateParentChildCount.
        for(ChildData childData : perm.schoolClass.data.getActiveChildrenByParent(parentId)) {
            perm.child.validateParentChildCount(childData.childId, parentId, false);
        }

        return ret;
    }

    public MenuState canAdd() throws DataValidationException {
        MenuState ret = new MenuState();
        ret.visible = perm.checkOK(perm.isAdmin,
                "Недостаточно прав. Действие может быть выполнено только администратором класса.");
        // The count check runs even for non-admins, but it does not affect visible.
        validateParentsCount("Число активных родителей в классе не может превышать %d");
        return ret;
    }

    public void validateCanJoin() throws DataValidationException {
        // Applies the same active-parent limit when a user joins the class.
        validateParentsCount("Вы не можете присоединиться к классу. Число активных родителей в классе не может превышать %d.");
    }

    private void validateParentsCount(String errorMessageFormat) throws DataValidationException {
        // The comparison is strict, so with a limit of 30, 29 active parents pass and 30 are
        // rejected. The limit is inserted into the message through %d.
        int parentsCount = A.filter(perm.schoolClass.parents(), parentData->parentData.status==UserStatus.Active).size();
        perm.checkOK(parentsCount< L.MAX_PARENTS_COUNT,
                String.format(errorMessageFormat, L.MAX_PARENTS_COUNT));
    }
}
