/*
 * Tracks the lifecycle of one operation: the current status, plus who acted and when for the
 * confirm, reject, cancelling, cancel and cancel-rejection steps. Each setter moves status to its
 * own value and stamps the actor and time. Each step has its own rule on whether earlier stamps
 * are kept or overwritten.
 */
package com.solrevia.data;

import com.solrevia.A;

public class TransDataStatus {
    // Статус трансакции
    public TransStatus status;

    // Дата подтверждения транзакции
    public long confirmedOn;
    // Дата отклонения транзакции
    public long rejectedOn;
    // кем была подтверждена
    public String confirmedBy;
    public String rejectedBy;
    public String cancellingBy;
    public long cancellingOn;
    public String cancelledBy;
    public long cancelledOn;

    public void setConfirmed(String actionBy, long actionOn) {
        // Confirming after a rejection clears the rejection stamps, so only the latest outcome is
        // recorded.
        if (!A.isEmpty(this.rejectedBy)) {
            this.rejectedOn = 0;
            this.rejectedBy = null;
        }
        this.status = TransStatus.Confirmed;
        // The first confirmer is kept. Example: confirmed by u1 at 10, rejected, then confirmed by
        // u2 at 20 leaves confirmedBy u1 and confirmedOn 10.
        if (A.isEmpty(this.confirmedBy)) {
            this.confirmedBy = actionBy;
            this.confirmedOn = actionOn;
        }
    }

    public void setRejected(String actionBy, long actionOn) {
        this.status = TransStatus.Rejected;
        this.rejectedBy = actionBy;
        this.rejectedOn = actionOn;
    }

    public void setCancelling(String actionBy, long actionOn) {
        this.status = TransStatus.Cancelling;
        this.cancellingBy = actionBy;
        this.cancellingOn = actionOn;
    }

    public void setCancelled(String actionBy, long actionOn) {
        this.status = TransStatus.Cancelled;
        // Only the first cancellation is stamped; a repeat keeps the original cancelledBy and
        // cancelledOn.
        if (A.isEmpty(this.cancelledBy)) {
            this.cancelledBy = actionBy;
            this.cancelledOn = actionOn;
        }
    }

    public void setCancelRejected(String actionBy, long actionOn) {
        // Uses the same rejectedBy and rejectedOn fields as setRejected, so a cancel rejection
        // overwrites any earlier rejection stamp.
        this.status = TransStatus.CancelRejected;
        this.rejectedBy = actionBy;
        this.rejectedOn = actionOn;
    }


    public void setSentAgain(String actionBy, long actionOn) {
        // Only the status changes; the arguments are not recorded, and all earlier stamps stay.
        this.status = TransStatus.Sent;
    }

    public static TransDataStatus constructSent() {
        TransDataStatus ret = new TransDataStatus();
        ret.status = TransStatus.Sent;
        return ret;
    }

    /**
     * The fields start empty, so setConfirmed always stamps actionBy and actionOn here.
     */
    public static TransDataStatus constructConfirmed(String actionBy, long actionOn) {
        TransDataStatus ret = new TransDataStatus();
        ret.setConfirmed(actionBy, actionOn);
        return ret;
    }
}
