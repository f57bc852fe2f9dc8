/*
 * Three factories each set `parentId` and at most one of the two flags. `getPaymentStatusImage`
 * turns a payment's status into a drawable id for list rows, with 0 meaning no image.
 */
package com.prilalio.kassaklassa.fragments.args;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPayment;
import com.solrevia.data.TransDataPayment;

/**
 * Payments of one parent: the user's own from the menu (isDefault), or only the receipts still
 * to be confirmed (isUnconfirmedReceipts).
 */
public class PaymentsListArgs {
    public String parentId;
    public boolean isDefault;
    public boolean isUnconfirmedReceipts;

    public static PaymentsListArgs construct(String parentId) {
        PaymentsListArgs ret = new PaymentsListArgs();
        ret.parentId = parentId;
        return ret;
    }

    public static PaymentsListArgs constructDefault(String parentId) {
        // Built on `construct`, so `isUnconfirmedReceipts` stays false.
        PaymentsListArgs ret = construct(parentId);
        ret.isDefault = true;
        return ret;
    }

    public static PaymentsListArgs constructUnconfirmedReceipts(String parentId) {
        // Built on `construct`, so `isDefault` stays false.
        PaymentsListArgs ret = construct(parentId);
        ret.isUnconfirmedReceipts = true;
        return ret;
    }

    /**
     * Confirmed and cancelled payments get a mark; title rows and payments still in progress get
     * none (0).
     */
    public static int getPaymentStatusImage(TransDataPayment payment, VMListItemPayment.Type type) {
        // Null payments and title rows return before any field is read; after this point
        // `transStatus` and its status are read without a null check, so both must be set.
        if (payment == null || type == VMListItemPayment.Type.Title)
            return 0;
        // Any status not named in these cases leaves the switch and returns 0 below.
        switch (payment.transStatus.status) {
            case Confirmed: return R.drawable.ic_pmt_confirmed;
            // Rejected and Cancelled share one mark.
            case Rejected:
            case Cancelled: return R.drawable.ic_pmt_cancelled;
        }
        return 0;
    }
}
