/*
 * Resolves the display names for one transaction line, so views can read them through the getters
 * and search them with filterStr. The constructor runs two switches. The first reads the enclosing
 * transaction's type to fill the payment or expense parties and the expense admin flags. The
 * second reads the line type to fill the title, the name and whichever child, target or parent
 * names that type involves. Fields that no case touches stay null or false.
 */
package com.prilalio.kassaklassa.viewmodel.misc;

import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.TransData;
import com.solrevia.data.TransDataExpense;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransLineData;
import com.solrevia.data.TransLineDataContribution;
import com.solrevia.data.TransLineDataContributionRefund;
import com.solrevia.data.TransLineDataInitial;
import com.solrevia.data.TransLineDataInitialSpend;
import com.solrevia.data.TransLineDataTargetMove;
import com.solrevia.data.TransLineDataTransfer;
import com.solrevia.data.TransLineDataTransferTwins;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyApplication;

public class TransLineFields {
    private String parentName;
    private String childName;
    private String fromChildName;
    private String toChildName;

    private String fromParentName;
    private String toParentName;

    private String targetName;
    private String fromTargetName;
    private String toTargetName;

    private String title;
    private String name;

    /**
     * True when the expense was created by someone other than the paying parent's user; see the
     * constructor for the exact test.
     */
    private boolean isCreatedByAdmin;
    private boolean isCancelledByAdmin;
    /**
     * Kept so that filterStr can add the line's amount.
     */
    private final TransLineData transLineData;

    public TransLineFields(MyApplication myApplication, SchoolClass schoolClass, TransLineData transLineData) {
        this.transLineData = transLineData;
        TransData transData = transLineData.transData;
        // Transaction types other than Payment and Expense set nothing in this switch.
        switch (transData.getType()) {
            case Payment: {
                TransDataPayment payment = (TransDataPayment) transData;
                fromParentName = schoolClass.parentName(payment.fromParentId);
                toParentName = schoolClass.parentName(payment.toParentId);
                break;
            }
            case Expense: {
                TransDataExpense expense = (TransDataExpense) transData;
                parentName = schoolClass.parentName(expense.parentId);
                targetName = schoolClass.targetName(expense.targetId);

                ParentData parentData = schoolClass.parent(expense.parentId);
                // True only when the parent record exists, has a non-empty user id, and the
                // non-empty creator differs from it. For example, creator "u1" with parent user
                // "u2" gives true, while an empty creator or a missing parent gives false.
                isCreatedByAdmin = (parentData != null) &&
                        (!A.isEmpty(expense.createdBy)) &&
                        (!A.isEmpty(parentData.userId)) &&
                        (!A.equals(expense.createdBy, parentData.userId));
                // Same test against the user recorded as having cancelled the expense, so an
                // expense with an empty cancelledBy gives false.
                isCancelledByAdmin = (parentData != null) &&
                        (!A.isEmpty(expense.transStatus.cancelledBy)) &&
                        (!A.isEmpty(parentData.userId)) &&
                        (!A.equals(expense.transStatus.cancelledBy, parentData.userId));
                break;
            }
        }

        // This switch runs after the first one, so the Initial, InitialSpend and TransferTwins
        // cases overwrite any parentName or targetName set there.
        switch (transLineData.getLineType()) {
            case Contribution: {
                TransLineDataContribution line = (TransLineDataContribution) transLineData;
                title = schoolClass.childName(line.childId);
                name = schoolClass.targetName(line.targetId);
                break;
            }
            case ContributionRefund: {
                TransLineDataContributionRefund line = (TransLineDataContributionRefund) transLineData;
                // Unlike Contribution, a refund shows a fixed refund label as the title and puts
                // the child into childName instead.
                title = myApplication.getString(R.string.refund);
                name = schoolClass.targetName(line.targetId);
                childName = schoolClass.childName(line.childId);
                break;
            }
            // Handover and Expense lines carry only a fixed label as the name.
            case Handover: {
                name = myApplication.getString(R.string.trans_line_type_handover);
                break;
            }
            case Expense: {
                name = myApplication.getString(R.string.expense);
                break;
            }
            case Transfer: {
                TransLineDataTransfer line = (TransLineDataTransfer) transLineData;
                name = myApplication.getString(R.string.trans_line_type_transfer);
                childName = schoolClass.childName(line.childId);
                fromTargetName = schoolClass.targetName(line.fromTargetId);
                toTargetName = schoolClass.targetName(line.toTargetId);
                break;
            }
            case TransferTwins: {
                TransLineDataTransferTwins line = (TransLineDataTransferTwins) transLineData;
                name = myApplication.getString(R.string.trans_line_type_transfer_twins);
                targetName = schoolClass.targetName(line.targetId);
                fromChildName = schoolClass.childName(line.fromChildId);
                toChildName = schoolClass.childName(line.toChildId);
                break;
            }
            case TargetMove: {
                TransLineDataTargetMove line = (TransLineDataTargetMove) transLineData;
                // TargetMove reuses the transfer label and differs from Transfer only in having no
                // child.
                name = myApplication.getString(R.string.trans_line_type_transfer);
                fromTargetName = schoolClass.targetName(line.fromTargetId);
                toTargetName = schoolClass.targetName(line.toTargetId);
                break;
            }
            case Initial:{
                TransLineDataInitial line = (TransLineDataInitial) transLineData;
                name = myApplication.getString(R.string.trans_line_type_initial);
                parentName = schoolClass.parentName(line.parentId);
                break;
            }
            case InitialSpend:{
                TransLineDataInitialSpend line = (TransLineDataInitialSpend) transLineData;
                name = myApplication.getString(R.string.trans_line_type_initial_spend);
                targetName = schoolClass.targetName(line.targetId);
                break;
            }
        }
    }

    public String filterStr() {
        // Joins every name field with the raw amount from String.valueOf, so 12.5 becomes "12.5".
        // How null fields are joined is left to A.concatFilterStrings.
        return A.concatFilterStrings(title,
                name,
                childName,
                targetName,
                fromChildName,
                toChildName,
                fromTargetName,
                toTargetName,
                parentName,
                fromParentName,
                toParentName,
                String.valueOf(transLineData.amount));
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getParentName() {
        return parentName;
    }

    public String getChildName() {
        return childName;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getFromParentName() {
        return fromParentName;
    }

    public String getToParentName() {
        return toParentName;
    }

    public String getFromChildName() {
        return fromChildName;
    }

    public String getToChildName() {
        return toChildName;
    }

    public String getFromTargetName() {
        return fromTargetName;
    }

    public String getToTargetName() {
        return toTargetName;
    }

    public boolean isCreatedByAdmin() {
        return isCreatedByAdmin;
    }

    public boolean isCancelledByAdmin() {
        return isCancelledByAdmin;
    }
}
