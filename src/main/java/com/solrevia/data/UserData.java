/*
 * Stored user record keyed by userId, holding profile and app settings plus lists of per-class
 * memberships and join requests. findUserClassData looks up a membership by class id.
 * addUserClassData reuses that entry or appends a new one, then marks it Active. enableUserClass
 * changes the status on every matching entry.
 */
package com.solrevia.data;

import com.solrevia.A;

import java.util.ArrayList;
import java.util.List;

import org.bson.codecs.pojo.annotations.BsonId;
import org.bson.types.ObjectId;

public class UserData extends BaseData {
    public enum Status { Active, Suspended, Excluded }

    @BsonId
    public String userId;
    public String name;
    public String phone;
    public String password;
    public String addInfo;
    public boolean alwaysShowStartPage;
    public boolean isGoogle;
    public String messageId;
    public long messageLastShownTime;
    public long modifiedTransactionId;
    public Integer androidVersion;
    public String phoneModel;
    public UserRateApp rateApp = UserRateApp.None;
    public long rateAppTime;
    public String tag;

    public List<UserClassData> userClasses = new ArrayList<>();
    public List<JoinRequest> joinRequests = new ArrayList<>();

    /**
     * Updates every entry whose class id matches, not only the first, and adds nothing when none
     * matches; each entry's classId must be non-null, since equals is called on it.
     */
    public void enableUserClass(ObjectId classId, UserStatus status, String tag, long ts) {
        for (UserClassData uc : userClasses) {
            if (uc.classId.equals(classId)) {
                uc.status = status;
                uc.init(tag, ts);
            }
        }
    }

    public UserClassData findUserClassData(ObjectId classId) {
        // The null check makes a null classId match nothing, and equals is called on the argument,
        // so entries with a null classId never match either.
        return A.getFirst(userClasses, uc -> (classId != null && classId.equals(uc.classId)));
    }

    public void addUserClassData(SchoolClassData classData, WelcomeMsgStatus welcomeMsgStatus, String tag, long ts) {
        UserClassData userClassData = findUserClassData(classData.id);
        // A found entry is overwritten in place rather than duplicated, so a Deleted membership
        // becomes Active again and its welcome status is replaced.
        if (userClassData == null) {
            userClassData = new UserClassData();
            userClasses.add(userClassData);
        }
        userClassData.init(tag, ts);
        userClassData.classId = classData.id;
        userClassData.status = UserStatus.Active;
        userClassData.welcomeMsgStatus = welcomeMsgStatus;
    }
}
