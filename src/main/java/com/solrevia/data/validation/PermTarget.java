/*
 * Answers permission and validation questions about a class's targets (goals), each returning a
 * MenuState whose visible or enabled flag says whether an action is shown or allowed. Every method
 * follows the same pattern: it reads the target, child or parent from the shared Perm context,
 * then chains Perm.checkOK calls with && so that the first failing condition decides the flag and
 * later checks are skipped. Role flags, the current user's parent record and the balance data all
 * come from that one Perm object, so results depend on the state it holds when a method is called.
 * No method modifies data.
 */
package com.solrevia.data.validation;

import com.solrevia.A;
import com.solrevia.L;
import com.solrevia.data.ChildStatus;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.TransDataExpense;
import com.solrevia.data.UserStatus;

public class PermTarget {
    /**
     * Shared context for every check: admin flag, the current user's parent record, class data
     * with its balance, and the checkOK helper that each condition and its message go through.
     */
    private final Perm perm;

    /**
     * Package-private, so instances are created inside this package by code that already holds a
     * Perm.
     */
    PermTarget(Perm perm){
        this.perm = perm;
    }

    /**
     * Менять цель может только администратор и только в статусе "Черновик".
     */
    public MenuState canEdit(String targetId) throws DataValidationException {
        var ret = new MenuState();
        var targetData = perm.schoolClass.target(targetId);
        // Because of &&, the status check and its message reach checkOK only when the admin check
        // returns true.
        ret.visible = perm.checkOK(perm.isAdmin,
                        "Недостаточно прав. Действие может быть выполнено только администратором класса.")
                && perm.checkOK(targetData.status == TargetStatus.Draft,
                        "Цель может быть изменена только в статусе Черновик");
        return ret;
    }

    /**
     * Менять казначея и ответственного может только администратор, кроме целей в статусах "Закрыта" и "Отменена".
     */
    public MenuState canEditPersons(String targetId) throws DataValidationException {
        var ret = new MenuState();
        var targetData = perm.schoolClass.target(targetId);
        // Draft and Active targets pass the status check; only Closed and Cancelled are rejected.
        ret.visible = perm.checkOK(perm.isAdmin,
                        "Недостаточно прав. Действие может быть выполнено только администратором класса.")
                && perm.checkOK(targetData.status != TargetStatus.Closed && targetData.status != TargetStatus.Cancelled,
                        "Казначей и ответственный могут быть изменены только для целей в статусе Черновик и Открыта");
        return ret;
    }

    /**
     * Проверка допустимости перехода цели в новый статус.
     * Текущий статус считается допустимым; прочие переходы ограничены списком ниже.
     */
    public MenuState canSetStatus(String targetId, TargetStatus status) throws DataValidationException {
        var ret = new MenuState();

        // Admin rights set only visible; whether the transition itself is allowed goes into
        // enabled below, so a non-admin still gets a computed enabled value.
        ret.visible = perm.checkOK(perm.isAdmin,
                "Недостаточно прав. Действие может быть выполнено только администратором класса.");

        var targetData = perm.schoolClass.target(targetId);
        var currentStatus = targetData.status;

        // Allowed transitions: Draft to Active, Active to Draft, Closed or Cancelled, Closed to
        // Active or Cancelled, and Cancelled to Active. For example, Draft to Closed is not in the
        // list, so statusOK is false and enabled becomes false. Keeping the current status always
        // passes this table, though the switch below still applies to it.
        boolean statusOK = (currentStatus == status) ||
                (targetData.status == TargetStatus.Draft && status == TargetStatus.Active) ||
                (targetData.status == TargetStatus.Active && status == TargetStatus.Draft) ||
                (targetData.status == TargetStatus.Active && status == TargetStatus.Closed) ||
                (targetData.status == TargetStatus.Active && status == TargetStatus.Cancelled) ||
                (targetData.status == TargetStatus.Closed && status == TargetStatus.Active) ||
                (targetData.status == TargetStatus.Closed && status == TargetStatus.Cancelled) ||
                (targetData.status == TargetStatus.Cancelled && status == TargetStatus.Active);

        ret.enabled = perm.checkOK(statusOK,"Статус не может быть назначен для цели");

        // Extra conditions depend on the requested status and are combined with the table result,
        // so a false enabled skips their checkOK. For example, a Closed target asked to stay
        // Closed passes the table but is still disabled when it has no expense lines.
        switch (status) {
            case Draft -> {
                // Returning to Draft is blocked as soon as any operation exists for the target.
                boolean hasTrans = perm.schoolClass.balanceA.hasTargetTrans(targetId);
                ret.enabled = ret.enabled && perm.checkOK(!hasTrans, "Статус Черновик не может быть установлен, так как существуют операции по цели");
            }
            case Closed -> {
                // Expenses are detected by the number of lines in the target's spent amount;
                // closing requires at least one, while cancelling below requires none.
                boolean hasExpenses = perm.schoolClass.balanceA.getTargetSpentAmt(targetId).lines().size() > 0;
                ret.enabled = ret.enabled && perm.checkOK(hasExpenses, "Цель не может быть закрыта, так как по ней нет расходов");
            }
            case Cancelled -> {
                boolean hasExpenses = perm.schoolClass.balanceA.getTargetSpentAmt(targetId).lines().size() > 0;
                ret.enabled = ret.enabled && perm.checkOK(!hasExpenses, "Цель не может быть отменена, так как по ней существуют расходы");
            }
            default -> {
            }
        }

        return ret;
    }

    /**
     * Overload without a status: it sets only visible from the admin flag and never reads the
     * target.
     */
    public MenuState canSetStatus(String targetId) throws DataValidationException {
        var ret = new MenuState();
        ret.visible = perm.checkOK(perm.isAdmin,
                "Недостаточно прав. Действие может быть выполнено только администратором класса.");

        return ret;
    }

    /**
     * Создавать расход может админ, казначей или ответственный,
     * и только если цель находится в статусе "Открыта".
     */
    public MenuState canCreateExpense(String targetId) throws DataValidationException {
        // The target must be Active before entitlement is checked; a non-admin counts as entitled
        // when the target's isEntitledParent accepts their parent id.
        var ret = new MenuState();
        var targetData = perm.schoolClass.target(targetId);

        // check ownership
        boolean isEntitled = perm.isAdmin || targetData.isEntitledParent(perm.userParentData.parentId);
        ret.visible = perm.checkOK(targetData.status == TargetStatus.Active,
                        "Цель должна находиться в статусе Открыта")
                && perm.checkOK(isEntitled,
                        "Недостаточно прав. Расход может быть создан либо казначеем, либо ответственным за цель, либо администратором класса");
        return ret;
    }

    /**
     * Отменять расход может админ, казначей, ответственный и создавший расход.
     */
    public MenuState canCancelExpense(TransDataExpense transData) throws DataValidationException {
        var ret = new MenuState();

        var targetData = perm.schoolClass.target(transData.targetId);
        // The author is found by the user id stored in createdBy and then compared by parent id
        // with the current user.
        var author = perm.schoolClass.data.getParentByUserId(transData.createdBy);

        boolean isEntitled = perm.isAdmin
                || targetData.isEntitledParent(perm.userParentData.parentId)
                // the author of the expense may cancel it too
                || A.equal(author.parentId, perm.userParentData.parentId);

        // The target's status is not checked, so entitlement alone decides visibility.
        ret.visible = perm.checkOK(isEntitled,
                "Расход может быть отменен либо казначеем, либо ответственным, либо администратором, либо пользователем, создавшим расход");
        return ret;
    }

    /**
     * Удалять цель может только администратор, в статусе "Черновик" и при отсутствии операций.
     */
    public MenuState canDelete(String targetId) throws DataValidationException {
        var ret = new MenuState();
        var targetData = perm.schoolClass.target(targetId);
        // Operations are looked up even when the admin or status check fails, but that result
        // reaches checkOK only after both earlier checks pass.
        boolean hasTransactions = perm.schoolClass.balanceA.hasTargetTrans(targetId);

        ret.visible = perm.checkOK(perm.isAdmin,
                        "Недостаточно прав. Действие может быть выполнено только администратором класса.")
                && perm.checkOK(targetData.status == TargetStatus.Draft,
                        "Цель может быть удалена только в статусе Черновик")
                && perm.checkOK(!hasTransactions, "Цель не может быть удалена, так как по ней есть операции");

        return ret;
    }

    /**
     * Видимость команды отказа от цели для всех детей пользователя.
     */
    public MenuState canReject(String targetId) throws DataValidationException {
        var ret = new MenuState();

        var targetData = perm.schoolClass.target(targetId);

        // если все дети родителя уже отказались от цели, показывать действие недоступным
        boolean hasSuitableChildren = A.filter(perm.schoolClass.data.getActiveChildrenByParent(perm.userParentData.parentId),
                c -> !c.targetsRejected.contains(targetId)).size() > 0;

        ret.visible = perm.checkOK(targetData.status == TargetStatus.Active || targetData.status == TargetStatus.Draft,
            "Цель не является открытой и не может быть отклонена")
                && perm.checkOK(hasSuitableChildren, "Цель уже отклонена для всех Ваших детей");
        return ret;
    }

    /**
     * Видимость команды подтверждения участия в цели для всех детей пользователя.
     */
    public MenuState canConfirm(String targetId) throws DataValidationException {
        var ret = new MenuState();

        var targetData = perm.schoolClass.target(targetId);

        // если все дети родителя уже подтвердили, показывать действие недоступным
        boolean hasSuitableChildren = A.filter(perm.schoolClass.data.getActiveChildrenByParent(perm.userParentData.parentId),
                c -> !c.targetsConfirmed.contains(targetId)).size() > 0;

        ret.visible = perm.checkOK(targetData.status == TargetStatus.Active || targetData.status == TargetStatus.Draft,
                        "Цель не является открытой и не может быть подтверждена")
                && perm.checkOK(hasSuitableChildren, "Цель уже подтверждена для всех Ваших детей");
        return ret;
    }

    /**
     * Видимость команды отказа от цели для конкретного ребенка.
     */
    public MenuState canReject(String targetId, String childId) throws DataValidationException {
        var ret = new MenuState();

        var childData = perm.schoolClass.child(childId);
        var targetData = perm.schoolClass.target(targetId);
        // Ownership means the child's parents list contains the current user's parent id.
        boolean isMyChild = childData.parents.contains(perm.userParentData.parentId);

        // Checks run in this order: target Draft or Active, child active, child belongs to the
        // user, target not yet rejected for this child. Only the first failing one is passed to
        // checkOK with its message.
        ret.visible = perm.checkOK(targetData.status == TargetStatus.Active || targetData.status == TargetStatus.Draft,
                "Цель не является открытой и не может быть отклонена")
                && perm.checkOK(childData.status == ChildStatus.Active,
                "Карточка ребенка отмечена как удаленная. Операция не может быть выполнена.")
                && perm.checkOK(isMyChild, "Ребенок отсутствует в списке Ваших детей. Операция не может быть выполнена.")
                && perm.checkOK(!childData.targetsRejected.contains(targetId), "Цель уже заблокирована");

        return ret;
    }

    /**
     * Видимость команды подтверждения участия в цели для конкретного ребенка.
     */
    public MenuState canConfirm(String targetId, String childId) throws DataValidationException {
        var ret = new MenuState();

        var childData = perm.schoolClass.child(childId);
        var targetData = perm.schoolClass.target(targetId);
        boolean isMyChild = childData.parents.contains(perm.userParentData.parentId);

        // Same order as the per-child reject check, ending with the target not yet confirmed for
        // this child.
        ret.visible = perm.checkOK(targetData.status == TargetStatus.Active || targetData.status == TargetStatus.Draft,
                        "Цель не является открытой и не может быть подтверждена")
                && perm.checkOK(childData.status == ChildStatus.Active,
                "Карточка ребенка отмечена как удаленная. Операция не может быть выполнена.")
                && perm.checkOK(isMyChild, "Ребенок отсутствует в списке Ваших детей. Операция не может быть выполнена.")
                && perm.checkOK(!childData.targetsConfirmed.contains(targetId), "Цель не заблокирована");

        return ret;
    }

    /**
     * Создавать цели могут только администраторы.
     */
    public MenuState canAdd() throws DataValidationException {
        var ret = new MenuState();
        ret.visible = perm.checkOK(perm.isAdmin,
                "Недостаточно прав. Действие может быть выполнено только администратором класса.");
        // The checkOK result is not stored, so the limit of 200 targets changes neither visible
        // nor enabled.
        perm.checkOK(perm.schoolClass.targets().size() < L.MAX_TARGETS_COUNT,
                String.format("Число целей в классе не может превышать %d", L.MAX_TARGETS_COUNT));
        return ret;
    }

    /**
     * Sets enabled only: the chosen parent must have a non-empty user id, meaning a registered
     * user, and must have Active status. The status check runs only when the user id is present.
     */
    public MenuState canSetCashierOrResponsible(String targetId, String parentId) throws DataValidationException {
        var ret = new MenuState();
        var parentData = perm.schoolClass.parent(parentId);
        ret.enabled = perm.checkOK(!A.isEmpty(parentData.userId), "Казначей и ответственный за цель должны быть зарегистрированными пользователями системы")
                && perm.checkOK(parentData.status == UserStatus.Active, "Казначей и ответственный за цель не должны быть родителями, удаленными из класса");
        return ret;
    }

    /**
     * Имена целей не должны повторяться в классе (регистр букв игнорируется).
     */
    public MenuState validateName(String targetId, String targetName) throws DataValidationException {
        var ret = new MenuState();
        // targetName must not be null, since toLowerCase is called on it directly.
        var lowerName = targetName.toLowerCase();
        // The target being edited is excluded by id, so renaming it to its own name in another
        // case passes. For example, with an existing target t1 named "Trip", validateName("t2",
        // "trip") finds t1 and disables the action, while validateName("t1", "TRIP") finds
        // nothing. When targetId is null, equals returns false for every target, so all of them
        // are compared.
        boolean notExists = A.getFirst(perm.schoolClass.data.targets.values(),
                t -> !t.targetId.equals(targetId) && t.name.toLowerCase().equals(lowerName)) == null;
        ret.enabled = perm.checkOK(notExists,
                String.format("Цель %s уже существует", targetName));
        return ret;
    }
}
