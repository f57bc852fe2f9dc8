/*
 * A request by a user to join a class, holding the user's id, name and IP address, the class id
 * and name, a status and a welcome-shown flag.
 */
package com.solrevia.data;

import org.bson.types.ObjectId;

public class JoinRequest extends DocumentPart {
    public String userId;
    public String userName;
    public String ipAddress;
    public String notes;

    public ObjectId classId;
    public String className;

    public JoinRequestStatus status;
    public boolean welcomeMsgIsShown;

    /**
     * Starts the request in Created status; notes and the audit fields are left unset here.
     */
    public static JoinRequest construct(ObjectId classId, String className, String userId, String userName,
                                        String userIp) {
        JoinRequest jr = new JoinRequest();
        jr.classId = classId;
        jr.className = className;
        jr.userId = userId;
        jr.userName = userName;
        jr.status = JoinRequestStatus.Created;
        jr.ipAddress = userIp;
        return jr;
    }
}
