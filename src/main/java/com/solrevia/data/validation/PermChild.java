/*
 * Answers permission questions about child records and the links between children and parents,
 * returning a MenuState whose visible or enabled flag says whether an action is allowed. Each
 * can... method reads the class data through the shared Perm instance and chains perm.checkOK
 * calls with &&, so the first failed condition stops evaluation of the later ones and their
 * messages. Count limits are checked separately by validateChildrenCount and
 * validateParentChildCount, whose checkOK results are not stored in the MenuState. Card actions
 * fill visible, single link edits fill enabled, and bulk link removals fill both.
 */
package com.solrevia.data.validation;

import com.solrevia.A;
import com.solrevia.L;
import com.solrevia.data.ChildData;
import com.solrevia.data.ChildStatus;
import com.solrevia.data.ParentData;
import com.solrevia.data.UserStatus;

import java.util.List;

public class PermChild {

    /**
     * Source of the user's rights (isAdmin, userParentData), the class data and the checkOK
     * helper; every check in this class goes through it.
     */
    private final Perm perm;

    /**
     * Package-private, so instances can only be created from inside the validation package, each
     * with its Perm.
     */
    PermChild(Perm perm) {
        this.perm = perm;
    }

    /**
     * Visibility depends only on admin rights; the headcount check for countToAdd more active
     * children runs afterwards and does not change visible.
     */
    public MenuState canAdd(int countToAdd) throws DataValidationException {
        MenuState ret = new MenuState();
        ret.visible = perm.checkOK(perm.isAdmin, "Недостаточно прав. Действие может быть выполнено только администратором класса.");
        validateChildrenCount(countToAdd);

        return ret;
    }

    public MenuState canEdit(String childId) throws DataValidationException {
        MenuState ret = new MenuState();

        ret.visible = perm.checkOK(perm.isAdmin, "Недостаточно прав. Действие может быть выполнено только администратором класса.");

        return ret;
    }

    /**
     * Full deletion is offered to an admin only for an Active card with no payments tied to the
     * child; canMarkDeleted covers the case where payments exist.
     */
    public MenuState canDelete(String childId) throws DataValidationException {
        MenuState ret = new MenuState();
        ChildData childData = perm.schoolClass.child(childId);
        boolean hasTransactions = perm.schoolClass.balanceA.hasChildTrans(childId);

        ret.visible = perm.checkOK(perm.isAdmin, "Недостаточно прав. Действие может быть выполнено только администратором класса.") &&
                perm.checkOK(childData.status == ChildStatus.Active, "Карточка ребенка отмечена как удаленная и не может быть удалена") &&
                perm.checkOK(!hasTransactions, "Карточка ребенка не может быть удалена, так как существуют платежи, связанные с ребенком");

        return ret;
    }

    /**
     * Requires payments to exist, so an Active child with payments can only be marked deleted,
     * while one without payments goes through canDelete. A null child is tolerated here and just
     * fails the second check.
     */
    public MenuState canMarkDeleted(String childId) throws DataValidationException {
        MenuState ret = new MenuState();
        ChildData childData = perm.schoolClass.child(childId);
        boolean hasTransactions = perm.schoolClass.balanceA.hasChildTrans(childId);

        ret.visible = perm.checkOK(perm.isAdmin, "Недостаточно прав. Действие может быть выполнено только администратором класса.") &&
                perm.checkOK(childData != null && childData.status == ChildStatus.Active, "Карточка ребенка уже отмечена как удаленная") &&
                perm.checkOK(hasTransactions, "Карточка ребенка не может быть отмечена как удаленная, так как в системе нет платежей, связанных с ребенком");

        return ret;
    }

    /**
     * visible covers rights and the Deleted status; as long as the child exists, the limit checks
     * below still run even when visible is false.
     */
    public MenuState canUndelete(String childId) throws DataValidationException {
        MenuState ret = new MenuState();
        ChildData childData = perm.schoolClass.child(childId);

        ret.visible = perm.checkOK(perm.isAdmin, "Недостаточно прав. Действие может быть выполнено только администратором класса.") &&
                perm.checkOK(childData != null && childData.status == ChildStatus.Deleted, "Карточка ребенка не отмечена как удаленная");
        // Without a card there is no parent list to walk, so the limit checks are skipped.
        if (childData == null) {
            return ret;
        }

        // Пользователь может восстановить удаленную карточку ребенка, если не превышены ограничения на количество детей и родителей
        validateChildrenCount(1);
        // Restoring the card makes the child active again for each linked parent, so every Active
        // parent must still fit under the per-parent and per-child limits; inactive or unresolved
        // parent ids are skipped.
        for (String parentId : childData.parents) {
            ParentData parentData = perm.schoolClass.parent(parentId);

            if (parentData != null && parentData.status == UserStatus.Active) {
                validateParentChildCount(childId, parentId, false);
            }
        }

        return ret;
    }

    /**
     * Uses the no-argument hasChildTrans, so a payment tied to any child of the class blocks
     * deleting the whole list.
     */
    public MenuState canDeleteAll() throws DataValidationException {
        MenuState ret = new MenuState();
        boolean hasTransactions = perm.schoolClass.balanceA.hasChildTrans();

        ret.visible = perm.checkOK(perm.isAdmin, "Недостаточно прав. Действие может быть выполнено только администратором класса.") &&
                perm.checkOK(!hasTransactions, "Список детей не может быть удален, так как в классе уже зарегистрированы платежи");

        return ret;
    }

    /***** Родительские аккаунты, связанные с ребенком ******/

    public MenuState canAddChildParentLink(String childId, String parentId) throws DataValidationException {
        // The first check rejects duplicates; the next two require the user to be admin, already a
        // parent of the child, or adding to a child with no Active parents, and, unless admin or
        // own child, to be adding themselves. A non-admin adding themselves to a child with no
        // Active parents passes both; adding someone else to that child fails the second.
        MenuState ret = new MenuState();
        ChildData childData = perm.schoolClass.child(childId);

        // Добавление нового родителя в список родителей возможно, когда этого родителя еще нет в списке родителей этого ребенка
        ret.enabled = perm.checkOK(!childData.parents.contains(parentId), "Родитель уже добавлен в список родителей этого ребенка");

        // Добавление нового родителя в список родителей возможно, когда в списке родителей еще нет активных аккаунтов
        // Этот вариант присутствует при добавлении первого родителя в пустой список родителей
        boolean isOwnChild = childData.parents.contains(perm.userParentData.parentId);
        // This counts linked parents that are Active. When there are none, any user may add the
        // first parent. Like validateParentChildCount, this lambda skips ids that fail to
        // resolve.
        boolean hasParents = (A.filter(childData.parents, p -> {
            ParentData parent = perm.schoolClass.parent(p);
            return parent != null && parent.status == UserStatus.Active;
        }).size() != 0);

        // The duplicate result is folded in first, so a duplicate short-circuits the permission
        // checks; the limit check that follows runs whatever enabled ends up as.
        ret.enabled = ret.enabled &&
                perm.checkOK(perm.isAdmin || isOwnChild || (!hasParents), "В списке родителей ребенка уже есть родители. Добавление нового родителя может быть выполнено либо одним из них, либо администратором класса.") &&
                        perm.checkOK(perm.isAdmin || isOwnChild || perm.userParentData.parentId.equals(parentId), "Добавление ребенка в список детей другого родителя может быть выполнено либо родителем этого ребенка, либо администратором класса");

        // Проверка лимитов на количество детей и родителей
        validateParentChildCount(childId, parentId, false);

        return ret;
    }

    public MenuState canDeleteChildParentLink(String childId, String parentId) throws DataValidationException {
        MenuState ret = new MenuState();
        ChildData childData = perm.schoolClass.child(childId);
        // Whether the current user is already linked to the child; an admin does not need to be.
        boolean userIsParent = (childData.parents.contains(perm.userParentData.parentId));

        ret.enabled = perm.checkOK(childData.parents.contains(parentId), "Родитель не находится в списке родителей этого ребенка") &&
                perm.checkOK(perm.isAdmin || userIsParent, "Редактирование списка родителей ребенка может выполняться либо одним из родителей этого ребенка, либо администратором класса");

        return ret;
    }

    /**
     * visible requires admin rights or that parentId is the current user's own id; enabled only
     * says whether there is anything to remove, and the two are computed independently.
     */
    public MenuState canDeleteChildParentLinksForParent(String parentId) throws DataValidationException {
        MenuState ret = new MenuState();
        List<ChildData> children = perm.schoolClass.data.getChildrenByParent(parentId, true);

        ret.visible = perm.checkOK(perm.isAdmin || A.equal(parentId, perm.userParentData.parentId), "Редактирование списка родителей ребенка может выполняться либо одним из родителей этого ребенка, либо администратором класса");

        // A parent with no matching children gets a visible but disabled action.
        ret.enabled = children.size() > 0;

        return ret;
    }

    /**
     * Same split as the per-parent variant: visible from rights, enabled when the child has at
     * least one linked parent id, whatever that parent's status.
     */
    public MenuState canDeleteChildParentLinksForChild(String childId) throws DataValidationException {
        MenuState ret = new MenuState();
        ChildData childData = perm.schoolClass.child(childId);

        ret.visible = perm.checkOK(perm.isAdmin || childData.parents.contains(perm.userParentData.parentId), "Редактирование списка родителей ребенка может выполняться либо одним из родителей этого ребенка, либо администратором класса");

        // Родители есть среди списка родителей
        ret.enabled = childData.parents.size() > 0;

        return ret;
    }


    /**
     * Counts only Active children and adds countToAdd, so the check uses <=. In a class one below
     * the limit, adding 1 lands exactly on the limit and passes, while adding 2 fails.
     */
    private void validateChildrenCount(int countToAdd) throws DataValidationException {
        int activeChildrenCount = A.filter(perm.schoolClass.children(), childData -> childData.status == ChildStatus.Active).size();
        perm.checkOK((activeChildrenCount + countToAdd) <= L.MAX_CHILDREN_COUNT, String.format("Число активных детей в классе не может превышать %d", L.MAX_CHILDREN_COUNT));
    }

    /**
     * Limits are checked against counts that leave out the link itself, hence strict "<". A
     * parent with 5 other active children passes and reaches 6 with this one; one with 6 fails.
     * Likewise a child with 3 other active parents passes, with 4 fails. isJoining changes only
     * the message wording, never the limits.
     */
    public void validateParentChildCount(String childId, String parentId, boolean isJoining) throws DataValidationException {
        // Read only for its parent list; the parent's own children come from
        // getActiveChildrenByParent instead.
        ChildData childData = perm.schoolClass.child(childId);
        // Проверка, что кол-во детей для родителя не превышает 6 активных детей (для родителя)
        int childrenCount = A.filter(perm.schoolClass.data.getActiveChildrenByParent(parentId), c -> !A.equal(c.childId, childId)).size();

        // Проверка, что количество родителей у этого ребенка не превышает 4 (для ребенка)
        int parentsCount = A.filter(childData.parents, pId -> {
            ParentData pd = perm.schoolClass.parent(pId);

            return pd != null && pd.status == UserStatus.Active && !A.equal(pId, parentId);
        }).size();

        // Both wordings carry a %d that is filled with the matching limit constant in the checks
        // below.
        String maxChildrenCountExceeded = isJoining
                ? "Вы не можете повторно войти в класс. Число активных детей для одного родителя не может превышать %d. Необходимо удалить лишние связи с другими аккаунтами родителей, настроенные для Ваших детей."
                : "Число активных детей для одного родителя не может превышать %d";

        String maxParentCountExceeded = isJoining
                ? "Вы не можете повторно войти в класс. Число активных родителей для одного ребенка не может превышать %d. Необходимо удалить лишние связи с другими аккаунтами родителей, настроенные для Ваших детей."
                : "Число активных родителей для одного ребенка не может превышать %d";

        // The children-per-parent limit is checked before the parents-per-child limit.
        perm.checkOK(childrenCount < L.MAX_CHILDREN_PER_PARENT_COUNT, String.format(maxChildrenCountExceeded, L.MAX_CHILDREN_PER_PARENT_COUNT));
        perm.checkOK(parentsCount < L.MAX_PARENTS_PER_CHILD_COUNT, String.format(maxParentCountExceeded, L.MAX_PARENTS_PER_CHILD_COUNT));
    }

}
