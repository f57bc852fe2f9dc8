/*
 * Parent record whose status drives deletedOn. Both init paths set status first and then call
 * initFromStatus, which clears deletedOn for Active and stamps the given time for Deleted.
 * initFromUserData, which constructFromUser uses, copies user fields without stamping audit
 * fields; initFromAddCommand stamps them first.
 */
package com.solrevia.data;

import com.solrevia.data.msg.commands.ParentAddCommand;

public class ParentData extends DocumentPart {
    public String parentId;
    public String name;
    public UserStatus status;

    public String userId;
    public String phone;
    public String ipAddress;
    public String addInfo;

    public long deletedOn;

    public void initFromUserData(UserData userData, long time) {
        this.name = userData.name;
        this.userId = userData.userId;
        this.status = UserStatus.Active;
        this.phone = userData.phone;
        this.addInfo = userData.addInfo;
        initFromStatus(time);
    }

    public void initFromAddCommand(ParentAddCommand command, String userId, long time) {
        init(userId, time);
        this.name = command.name;
        this.status = command.status;
        initFromStatus(time);
    }

    /**
     * status must be set first: a null status makes the switch throw NullPointerException.
     */
    public void initFromStatus(long time) {
        switch (status) {
            case Active:
                deletedOn = 0;
                break;
            case Deleted:
                deletedOn = time;
                break;
        }
    }

    /**
     * The status is always Active here, so deletedOn ends up 0.
     */
    public static ParentData constructFromUser(String parentId, UserData userData, long time) {
        ParentData parent = new ParentData();
        parent.parentId = parentId;
        parent.initFromUserData(userData, time);
        return parent;
    }
}
