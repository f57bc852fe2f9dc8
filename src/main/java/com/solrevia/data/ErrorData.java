/*
 * Error report record with audit fields: the class and user involved, the app version, the message
 * and stack trace, and the last menu, context-menu, fragment and list-item selections with their
 * times.
 */
package com.solrevia.data;

import org.bson.types.ObjectId;

public class ErrorData extends BaseData {
    public ObjectId classId;

    public String userId;
    public int versionCode;
    public String versionName;

    public String message;
    public String stackTrace;

    public int menuOptionIdSelected;
    public long menuOptionIdSelectedTime;
    public int contextMenuOptionIdSelected;
    public long contextMenuOptionIdSelectedTime;
    public String contextMenuItemIdSelected;

    public String fragmentName;
    public long fragmentCreatedTime;
    public long listViewItemIdClickedTime;
    public String listViewItemIdClicked;
}
