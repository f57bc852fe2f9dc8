/*
 * Decides, for the class-administration menu, whether each action is shown (visible) and whether
 * it can be used (enabled), and returns both flags in a MenuState. Most methods start from
 * canAdmin or canChangeOwner, so visibility is settled by role first, and then set enabled from
 * the target parent, welcome link or join request. Each condition goes through perm.checkOK with
 * the message naming the failure. The checks are chained with &&, so the first failing one stops
 * the rest.
 */
package com.solrevia.data.validation;

import com.solrevia.A;
import com.solrevia.data.JoinRequest;
import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.ParentData;
import com.solrevia.data.UserStatus;
import com.solrevia.data.msg.Txt;

public class PermClass {
    private final Perm perm;

    PermClass(Perm perm) {
        this.perm = perm;
    }

    /**
     * Class settings, administrators and welcome links are for administrators only.
     */
    public MenuState canAdmin() throws DataValidationException {
        MenuState ret = new MenuState();
        ret.visible = perm.checkOK(perm.isAdmin, Txt.USER_NOT_ADMIN);
        return ret;
    }

    /**
     * Only an active registered parent who is not yet an administrator can become one.
     */
    public MenuState canAddAdmin(String parentId) throws DataValidationException {
        MenuState ret = canAdmin();
        ParentData parentData = perm.schoolClass.parent(parentId);
        // The account check runs first, so a parent without a user account gets that message
        // before its status or the administrator list is looked at.
        ret.enabled = perm.checkOK(!A.isEmpty(parentData.userId), Txt.PARENT_NOT_USER)
                && perm.checkOK(parentData.status == UserStatus.Active, Txt.PARENT_IS_DELETED)
                && perm.checkOK(!perm.schoolClass.data.administrators.contains(parentData.userId), Txt.PARENT_IS_ALREADY_ADMIN);
        return ret;
    }

    public MenuState canDeleteAdmins() throws DataValidationException {
        return canAdmin();
    }

    /**
     * The owner always stays an administrator.
     */
    public MenuState canDeleteAdmin(String parentId) throws DataValidationException {
        MenuState ret = canAdmin();
        ParentData parentData = perm.schoolClass.parent(parentId);
        // The null test sits inside the same condition, so a parent without an account is reported
        // as not an administrator and never looked up in the list.
        ret.enabled = perm.checkOK(parentData.userId != null && perm.schoolClass.data.administrators.contains(parentData.userId), Txt.PARENT_IS_NOT_ADMIN)
                && perm.checkOK(!A.equal(parentData.userId, perm.schoolClass.data.owner), Txt.PARENT_IS_OWNER_CANT_DELETE_ADMIN);
        return ret;
    }

    /**
     * Only the owner hands the class over.
     */
    public MenuState canChangeOwner() throws DataValidationException {
        MenuState ret = new MenuState();
        ret.visible = perm.checkOK(perm.isOwner, Txt.USER_NOT_OWNER);
        return ret;
    }

    /**
     * The new owner must be an active registered parent.
     */
    public MenuState canChangeOwner(String parentId) throws DataValidationException {
        MenuState ret = canChangeOwner();
        ParentData parentData = perm.schoolClass.parent(parentId);
        ret.enabled = perm.checkOK(!A.isEmpty(parentData.userId), Txt.PARENT_NOT_USER)
                && perm.checkOK(parentData.status == UserStatus.Active, Txt.PARENT_IS_DELETED);
        return ret;
    }

    public MenuState canCreateWelcomeLink() throws DataValidationException {
        return canAdmin();
    }

    public MenuState canDeleteWelcomeLink() throws DataValidationException {
        MenuState ret = canAdmin();
        // This sets enabled outright from one condition, so it depends only on whether a link key
        // is stored.
        ret.enabled = perm.checkOK(!A.isEmpty(perm.schoolClass.data.welcomeLinkKey), Txt.WELCOME_LINK_MISSING);
        return ret;
    }

    /**
     * An expired link is not offered for copying.
     */
    public MenuState canCopyWelcomeLink() throws DataValidationException {
        MenuState ret = canDeleteWelcomeLink();
        // ret.enabled already holds the link-exists result, so the && skips the expiry check when
        // there is no link. The times compare in epoch milliseconds, so a link whose expiry equals
        // the current time already counts as expired.
        ret.enabled = ret.enabled && perm.checkOK(perm.schoolClass.data.welcomeLinkExpiresOn > System.currentTimeMillis(), Txt.WELCOME_LINK_EXPIRED);
        return ret;
    }

    public MenuState canDeclineAllJoinRequests() throws DataValidationException {
        MenuState ret = canAdmin();
        // Only requests still in Created status count, so a class whose requests are all granted
        // or declined has nothing to decline.
        boolean hasCreated = A.getFirst(perm.schoolClass.data.joinRequests.values(), r -> r.status == JoinRequestStatus.Created) != null;
        ret.enabled = perm.checkOK(hasCreated, Txt.CANT_DECLINE_ALL_NO_REQUESTS);
        return ret;
    }

    /**
     * A new or a declined request can be granted.
     */
    public MenuState canGrantJoinRequest(String userId) throws DataValidationException {
        MenuState ret = canAdmin();
        JoinRequest request = perm.schoolClass.data.getJoinRequest(userId);
        // The null check must stay first: the status check dereferences request and runs only when
        // the lookup found one.
        ret.enabled = perm.checkOK(request != null, Txt.JOIN_REQUEST_NOT_FOUND)
                && perm.checkOK(request.status != JoinRequestStatus.Granted, Txt.WRONG_JOIN_REQUEST_STATUS);
        return ret;
    }

    /**
     * Only a new request can be declined.
     */
    public MenuState canDeclineJoinRequest(String userId) throws DataValidationException {
        MenuState ret = canAdmin();
        JoinRequest request = perm.schoolClass.data.getJoinRequest(userId);
        // Declined is tested before Created, so an already declined request gets its own message,
        // while any other non-Created status, such as Granted, falls through to the general
        // wrong-status message.
        ret.enabled = perm.checkOK(request != null, Txt.JOIN_REQUEST_NOT_FOUND)
                && perm.checkOK(request.status != JoinRequestStatus.Declined, Txt.JOIN_REQUEST_IS_ALREADY_DECLINED)
                && perm.checkOK(request.status == JoinRequestStatus.Created, Txt.WRONG_JOIN_REQUEST_STATUS);
        return ret;
    }
}
