/*
 * Links a user to one class by id, with membership and welcome statuses.
 */
package com.solrevia.data;

import org.bson.types.ObjectId;

public class UserClassData extends DocumentPart {
    public ObjectId classId;
    public UserStatus status;
    public WelcomeMsgStatus welcomeMsgStatus;
}
