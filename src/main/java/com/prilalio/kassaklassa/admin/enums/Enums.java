/*
 * Turns values of four data enums into list items that each carry the value, a label read from
 * string resources and an optional description, and finds one value's label by scanning those
 * lists. getEnumValuesList dispatches on EnumType to one builder per list. getEnumValueName builds
 * the matching list and looks for the entry whose id equals the value's text. Lists are rebuilt
 * from the Context on every call, so nothing is cached.
 */
package com.prilalio.kassaklassa.admin.enums;

import android.content.Context;

import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.TransLineType;
import com.solrevia.data.TransStatus;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemEnumValue;

import java.util.ArrayList;
import java.util.List;

public class Enums {
    // For convenience getEnumValueName is duplicated here with enumType set automatically
    public static String getEnumValueName(Enum<?> enumValue, Context context) {
        // Picks the EnumType from the runtime class of the value. A null value fails every
        // instanceof test, so it returns null, as does an enum of any other class. TransLineType
        // values are looked up in the full TransLineType list and never in the AddPaymentLine or
        // AddLedgerLine subsets, so their labels come from the trans_line_type strings.
        EnumType enumType;
        if (enumValue instanceof TargetStatus)
            enumType = EnumType.TargetStatus;
        else if (enumValue instanceof TransLineType)
            enumType = EnumType.TransLineType;
        else if (enumValue instanceof TransStatus)
            enumType = EnumType.TransStatus;
        else if (enumValue instanceof JoinRequestStatus)
            enumType = EnumType.JoinRequestStatus;
        else
            return null;
        return getEnumValueName(enumType, enumValue, context);
    }

    /**
     * Builds a fresh list and searches it in order, returning the name of the first entry whose id
     * equals id.toString(). id must not be null, because toString is called on it at the first
     * entry and every list here has entries.
     */
    public static String getEnumValueName(EnumType enumType, Object id, Context context) {
        List<VMListItemEnumValue> list = getEnumValuesList(enumType, context);
        for (VMListItemEnumValue item : list)
        {
            if (A.equals(item.getId(), id.toString()))
                return item.getName();
        }
        // Reached when no entry matches. For example, a TransLineType.Expense looked up under
        // AddLedgerLine ends here, because that list holds only five line types and Expense is not
        // one of them.
        return null;
    }

    /**
     * Each builder creates a new ArrayList and new items on every call, so callers can change the
     * returned list without affecting later calls.
     */
    public static List<VMListItemEnumValue> getEnumValuesList(EnumType enumType, Context context) {
        switch (enumType) {
            case TargetStatus:
                return getTargetStatusList(context);
            case AddPaymentLine:
                return getAddPaymentLineTypeList(context);
            case TransStatus:
                return getTransStatusList(context);
            case TransLineType:
                return getTransLineTypeList(context);
            case AddLedgerLine:
                return getAddLedgerLineTypeList(context);
            case JoinRequestStatus:
                return getJoinRequestStatusList(context);
        }
        // Reached only when enumType has no case above, as with a constant added to EnumType
        // without a builder. A null enumType fails earlier, at the switch, with a
        // NullPointerException.
        throw new RuntimeException("Enum type is not supported.");
    }

    /**
     * Items are added in the order Draft, Active, Closed, Cancelled. The Cancelled entry reads the
     * resources spelled "canceled".
     */
    private static List<VMListItemEnumValue> getTargetStatusList(Context context) {
        List<VMListItemEnumValue> list = new ArrayList<>();
        VMListItemEnumValue item = new VMListItemEnumValue(TargetStatus.Draft, context.getString(R.string.target_status_draft),
                context.getString(R.string.target_status_draft_descr));
        list.add(item);
        item = new VMListItemEnumValue(TargetStatus.Active, context.getString(R.string.target_status_active),
                context.getString(R.string.target_status_active_descr));
        list.add(item);
        item = new VMListItemEnumValue(TargetStatus.Closed, context.getString(R.string.target_status_closed),
                context.getString(R.string.target_status_closed_descr));
        list.add(item);
        item = new VMListItemEnumValue(TargetStatus.Cancelled, context.getString(R.string.target_status_canceled),
                context.getString(R.string.target_status_canceled_descr));
        list.add(item);
        return list;
    }

    /**
     * A three-value subset of TransLineType whose labels and descriptions come from the create_
     * strings. These differ from the plain type names in getTransLineTypeList.
     */
    private static List<VMListItemEnumValue> getAddPaymentLineTypeList(Context context) {
        List<VMListItemEnumValue> list = new ArrayList<>();
        VMListItemEnumValue item = new VMListItemEnumValue(TransLineType.Contribution, context.getString(R.string.create_contribution),
                context.getString(R.string.create_contribution_descr));
        list.add(item);
        item = new VMListItemEnumValue(TransLineType.Handover, context.getString(R.string.create_handover),
                context.getString(R.string.create_handover_descr));
        list.add(item);
        item = new VMListItemEnumValue(TransLineType.Transfer, context.getString(R.string.create_transfer_free_balance),
                context.getString(R.string.create_transfer_free_balance_descr));
        list.add(item);
        return list;
    }

    /**
     * A five-value TransLineType subset labelled from the ledger_ strings. Transfer appears here
     * and in the payment-line list, but with different text in each.
     */
    private static List<VMListItemEnumValue> getAddLedgerLineTypeList(Context context) {
        List<VMListItemEnumValue> list = new ArrayList<>();
        VMListItemEnumValue item = new VMListItemEnumValue(TransLineType.Transfer, context.getString(R.string.ledger_transfer),
                context.getString(R.string.ledger_transfer_descr));
        list.add(item);
        item = new VMListItemEnumValue(TransLineType.TransferTwins, context.getString(R.string.ledger_transfer_twins),
                context.getString(R.string.ledger_transfer_twins_descr));
        list.add(item);
        item = new VMListItemEnumValue(TransLineType.Initial, context.getString(R.string.ledger_initial),
                context.getString(R.string.ledger_initial_descr));
        list.add(item);
        item = new VMListItemEnumValue(TransLineType.InitialSpend, context.getString(R.string.ledger_initial_spend),
                context.getString(R.string.ledger_initial_spend_descr));
        list.add(item);
        item = new VMListItemEnumValue(TransLineType.TargetMove, context.getString(R.string.ledger_target_move),
                context.getString(R.string.ledger_target_move_descr));
        list.add(item);
        return list;
    }

    /**
     * Status entries carry no description: the third argument is null here and in the two builders
     * below, so anything that reads the description must handle null.
     */
    private static List<VMListItemEnumValue> getTransStatusList(Context context) {
        List<VMListItemEnumValue> list = new ArrayList<>();
        VMListItemEnumValue item = new VMListItemEnumValue(TransStatus.Sent, context.getString(R.string.trans_status_sent),
                null);
        list.add(item);
        item = new VMListItemEnumValue(TransStatus.Confirmed, context.getString(R.string.trans_status_confirmed),
                null);
        list.add(item);
        item = new VMListItemEnumValue(TransStatus.Rejected, context.getString(R.string.trans_status_rejected),
                null);
        list.add(item);
        item = new VMListItemEnumValue(TransStatus.Cancelling, context.getString(R.string.trans_status_cancelling),
                null);
        list.add(item);
        item = new VMListItemEnumValue(TransStatus.Cancelled, context.getString(R.string.trans_status_cancelled),
                null);
        list.add(item);
        item = new VMListItemEnumValue(TransStatus.CancelRejected, context.getString(R.string.trans_status_cancel_rejected),
                null);
        list.add(item);
        return list;
    }

    /**
     * Covers eight TransLineType values and is the list getEnumValueName(Enum, Context) uses for
     * any TransLineType. TargetMove takes its label from ledger_target_move, so it reads the same
     * here as in the ledger list.
     */
    private static List<VMListItemEnumValue> getTransLineTypeList(Context context) {
        List<VMListItemEnumValue> list = new ArrayList<>();
        VMListItemEnumValue item = new VMListItemEnumValue(TransLineType.Contribution, context.getString(R.string.trans_line_type_contribution),
                null);
        list.add(item);
        item = new VMListItemEnumValue(TransLineType.Handover, context.getString(R.string.trans_line_type_handover),
                null);
        list.add(item);
        item = new VMListItemEnumValue(TransLineType.Transfer, context.getString(R.string.trans_line_type_transfer),
                null);
        list.add(item);
        item = new VMListItemEnumValue(TransLineType.Expense, context.getString(R.string.trans_line_type_expense),
                null);
        list.add(item);
        item = new VMListItemEnumValue(TransLineType.Initial, context.getString(R.string.trans_line_type_initial),
                null);
        list.add(item);
        item = new VMListItemEnumValue(TransLineType.InitialSpend, context.getString(R.string.trans_line_type_initial_spend),
                null);
        list.add(item);
        item = new VMListItemEnumValue(TransLineType.TransferTwins, context.getString(R.string.trans_line_type_transfer_twins),
                null);
        list.add(item);
        item = new VMListItemEnumValue(TransLineType.TargetMove, context.getString(R.string.ledger_target_move),
                null);
        list.add(item);
        return list;
    }

    /**
     * Three entries in the order Created, Declined, Granted, none with a description.
     */
    private static List<VMListItemEnumValue> getJoinRequestStatusList(Context context) {
        List<VMListItemEnumValue> list = new ArrayList<>();
        VMListItemEnumValue item = new VMListItemEnumValue(JoinRequestStatus.Created, context.getString(R.string.join_request_status_created),
                null);
        list.add(item);
        item = new VMListItemEnumValue(JoinRequestStatus.Declined, context.getString(R.string.join_request_status_declined),
                null);
        list.add(item);
        item = new VMListItemEnumValue(JoinRequestStatus.Granted, context.getString(R.string.join_request_status_granted),
                null);
        list.add(item);
        return list;
    }

    /**
     * Selects a list in getEnumValuesList. Four constants match the data enum classes tested in
     * getEnumValueName. AddPaymentLine and AddLedgerLine only name TransLineType subsets and are
     * never chosen automatically.
     */
    public enum EnumType {
        TargetStatus, AddPaymentLine, TransStatus, TransLineType, AddLedgerLine, JoinRequestStatus;
    }
}
