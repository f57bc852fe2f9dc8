/*
 * Holds a flat copy of a join request's fields, filled by initFromRequest, and maps a request
 * status to its list icon.
 */
package com.prilalio.kassaklassa.viewmodel.misc;

import com.solrevia.data.JoinRequest;
import com.solrevia.data.JoinRequestStatus;
import com.prilalio.kassaklassa.R;

import org.bson.types.ObjectId;

public class JoinRequestFields {
    public ObjectId classId;
    public String userId;
    public String userName;
    public String className;
    public JoinRequestStatus requestStatus;
    public String notes;
    public boolean welcomeMsgIsShown;
    public long createdOn;

    /**
     * Copies each field by plain assignment; calling it again overwrites every value with the new
     * request's.
     */
    public void initFromRequest(JoinRequest joinRequest) {
        classId = joinRequest.classId;
        userId = joinRequest.userId;
        userName = joinRequest.userName;
        className = joinRequest.className;
        requestStatus = joinRequest.status;
        notes = joinRequest.notes;
        welcomeMsgIsShown = joinRequest.welcomeMsgIsShown;
        createdOn = joinRequest.createdOn;
    }

    public static int getRequestStatusImage(JoinRequestStatus requestStatus) {
        // Only Created and Declined have icons, and any other status returns 0. A null status
        // makes the switch throw NullPointerException.
        switch (requestStatus) {
            case Created: return R.drawable.ic_join_request_active;
            case Declined: return R.drawable.ic_join_request_declined;
        }
        return 0;
    }
}
