/*
 * Holds one class target with its fee, notes, status and the two parents allowed to manage it, and
 * builds it from add or edit commands. initFromAddCommand fills every field and starts the target
 * as Draft. initFromEditCommand changes only name, fee and notes, so status and both parent ids
 * stay as they were. getComparator orders targets by status rank (Draft, Active, Closed,
 * Cancelled), and within one status puts the newest createdOn first.
 */
package com.solrevia.data;

import com.solrevia.A;
import com.solrevia.SortOrder;
import com.solrevia.data.msg.commands.TargetAddCommand;
import com.solrevia.data.msg.commands.TargetEditCommand;

import java.util.Comparator;

import org.bson.codecs.pojo.annotations.BsonIgnore;

public class TargetData extends DocumentPart {
    public String targetId;
    public String name;
    public double feeAmount;           // Целевой взнос
    public String notes; // Описание

    public TargetStatus status;        // Статус
    public String parentIdResponsible; // Родитель-распорядитель
    public String parentIdCashier;     // Родитель-кассир

    public boolean isClosed() {
        return this.status == TargetStatus.Closed;
    }

    public boolean isCanceled() {
        return this.status == TargetStatus.Cancelled;
    }


    public void initFromAddCommand(TargetAddCommand command, final String actionBy, final long createdOn) {
        // init runs first, so the base fields are set before the command values are copied; trim
        // throws NullPointerException if the command has a null name.
        init(actionBy, createdOn);
        this.name = command.name.trim();
        this.feeAmount = command.feeAmount;
        this.notes = command.notes;
        this.status = TargetStatus.Draft;
        this.parentIdResponsible = command.parentIdResponsible;
        this.parentIdCashier = command.parentIdCashier;
    }

    public void initFromEditCommand(TargetEditCommand command, final String actionBy, final long createdOn) {
        // The edit's actor and time are passed to init again; status and the cashier and
        // responsible parent ids are deliberately left untouched.
        init(actionBy, createdOn);
        this.name = command.name.trim();
        this.feeAmount = command.feeAmount;
        this.notes = command.notes;
    }

    @BsonIgnore
    private long getStatusPriority() {
        // A null status makes this switch throw NullPointerException; the 100 fallback is reached
        // only by a TargetStatus value with no case here, which then sorts after Cancelled.
        switch (status) {
            case Draft:
                return 0L;
            case Active:
                return 1L;
            case Closed:
                return 2L;
            case Cancelled:
                return 3L;
        }
        return 100L;
    }

    @BsonIgnore
    public static Comparator<TargetData> getComparator() {
        return new Comparator<TargetData>() {
            @Override
            public int compare(TargetData t1, TargetData t2) {
                int ret = A.orderByLong(TargetData::getStatusPriority, SortOrder.Asc)
                        .compare(t1, t2);
                // Example: two Active targets both rank 1, so ret is 0, and the one created at
                // 2000 sorts before the one created at 1000.
                if (ret == 0)
                    ret = A.orderByLong((TargetData t) -> t.createdOn, SortOrder.Desc)
                            .compare(t1, t2);
                return ret;
            }
        };
    }

    @BsonIgnore
    public boolean isEntitledParent(String parentId) {
        // The cashier and the responsible parent are both entitled, and a match on either one is
        // enough.
        return A.equal(parentId, parentIdCashier)
                || A.equal(parentId, parentIdResponsible);
    }
}
