/*
 * One row model used for either a school class or a join request. The private constructor is
 * reached only through constructSchoolClass or constructJoinRequest, and each of those sets
 * itemType. itemType then decides the layout, whether an alert icon shows and the sort prefix.
 * Join-request rows also carry the request's user, class, status name and icon, creation time and
 * a notes line built from string resources.
 */
package com.prilalio.kassaklassa.viewmodel.listitem;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.solrevia.data.JoinRequest;
import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.calc.WarningLevel;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.enums.Enums;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.misc.JoinRequestFields;

import org.bson.types.ObjectId;

public class VMListItemClassOrJoinRequest extends VMListItem {
    private final WarningLevel warningLevel;
    private final boolean deleted;
    private String notes, joinRequestStatusName, userId;
    private ObjectId classId;
    private JoinRequestStatus joinRequestStatus;
    private ItemType itemType;
    private int joinRequestStatusImg;
    private long joinRequestCreatedOn;

    private VMListItemClassOrJoinRequest(String id, String name, boolean checked, WarningLevel warningLevel, boolean deleted) {
        // The base image is the checked radio icon when checked is true, and 0 (no image)
        // otherwise.
        super(id, name, checked ? R.drawable.ic_radio_button_checked_blue : 0);

        this.warningLevel = warningLevel;
        this.deleted = deleted;
    }

    public static VMListItemClassOrJoinRequest constructSchoolClass(String id, String name, boolean checked, WarningLevel warningLevel, boolean deleted) {
        VMListItemClassOrJoinRequest ret = new VMListItemClassOrJoinRequest(id, name, checked, warningLevel, deleted);

        ret.itemType = ItemType.SchoolClass;

        return ret;
    }

    /**
     * The prefix puts join requests before classes when sorted as strings, then orders by name.
     * For example, "0Zoe" sorts before "1Alpha".
     */
    public String getSortString() {
        return (itemType == ItemType.JoinRequest ? "0" : "1") + name;
    }

    public static VMListItemClassOrJoinRequest constructJoinRequest(
            String joinRequestId, String description,
            JoinRequest r, Context context) {

        // A join request is always unchecked, has WarningLevel.None and is not deleted.
        VMListItemClassOrJoinRequest ret = new VMListItemClassOrJoinRequest(joinRequestId, description, false, WarningLevel.None, false);

        ret.userId = r.userId;
        ret.classId = r.classId;
        ret.itemType = ItemType.JoinRequest;
        ret.joinRequestStatus = r.status;
        ret.joinRequestStatusName = Enums.getEnumValueName(r.status, context);
        ret.joinRequestCreatedOn = r.createdOn;
        // With empty notes the row shows the plain join_request string. Otherwise join_request_1
        // is formatted with the notes.
        ret.notes = A.isEmpty(r.notes) ? context.getString(R.string.join_request) : context.getString(R.string.join_request_1, r.notes);

        ret.joinRequestStatusImg = JoinRequestFields.getRequestStatusImage(r.status);

        return ret;
    }


    @Bindable
    public int getAlert() {
        // Join requests and deleted classes never show an alert. Any other class shows an icon by
        // warning level: orange, red, or none.
        if (itemType == ItemType.JoinRequest)
            return 0;

        if (deleted)
            return 0;

        switch (warningLevel) {
            case None:
                return 0;
            case Orange:
                return R.drawable.ic_alert_orange;
            case Red:
                return R.drawable.ic_alert_red;
        }

        // Reached for any warning level not listed in the switch; it shows no icon.
        return 0;
    }

    @Bindable
    public String getNotes() {
        return notes;
    }

    @Bindable
    public boolean isDeleted() {
        return deleted;
    }

    @Bindable
    public String getJoinRequestCreatedOn() {
        return Converter.longToDate(joinRequestCreatedOn);
    }

    @Bindable
    public String getJoinRequestStatusName() {
        return joinRequestStatusName;
    }

    @Bindable
    public int getJoinRequestStatusImg() {
        return joinRequestStatusImg;
    }

    @Bindable
    public boolean getItemIsJoinRequest() {
        return itemType == ItemType.JoinRequest;
    }

    @Override
    protected int getLayoutIdNormal() {
        // Picks the class or join-request layout by itemType, which both factories always set. 0
        // is returned only for an unlisted type.
        switch (itemType) {
            case SchoolClass:
                return R.layout.list_item_class;
            case JoinRequest:
                return R.layout.list_item_join_request;
        }

        return 0;
    }

    public long getJoinRequestCreatedOnValue() {
        return joinRequestCreatedOn;
    }

    public ItemType getItemType() {
        return itemType;
    }

    /**
     * Turns the text gray when isDeleted is true. With false the view keeps whatever color it
     * already has.
     */
    public static void isSetByAdmin(TextView textView, boolean isDeleted){
        if (isDeleted){
            int colorAdmin=ContextCompat.getColor(textView.getContext(), R.color.gray);
            textView.setTextColor(colorAdmin);
        }
    }

    public String getUserId() {
        return userId;
    }

    public ObjectId getClassId() {
        return classId;
    }

    public enum ItemType {
        SchoolClass, JoinRequest
    }
}
