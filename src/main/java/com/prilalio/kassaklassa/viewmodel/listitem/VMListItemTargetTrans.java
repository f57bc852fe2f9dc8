/*
 * Builds the list-row view model for one line in a target's transaction list: either a summary row
 * for a line type, or a row for a single transaction line. The factories fill the display fields
 * from the school class and string resources. Those fields are the name, the title and the names
 * of the other target or child. The data-binding getters expose them, with the amount sign-flipped
 * on negative rows. The comparator puts non-child rows first, ordered by line type, and child rows
 * after them, ordered by name. isInFilter matches a row against a search query.
 */
package com.prilalio.kassaklassa.viewmodel.listitem;

import androidx.databinding.Bindable;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.TransDataExpense;
import com.solrevia.data.TransLineData;
import com.solrevia.data.TransLineDataContribution;
import com.solrevia.data.TransLineDataInitialSpend;
import com.solrevia.data.TransLineDataTargetMove;
import com.solrevia.data.TransLineDataTransfer;
import com.solrevia.data.TransLineDataTransferTwins;
import com.solrevia.data.TransLineType;
import com.solrevia.data.TransType;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyApplication;
import com.prilalio.kassaklassa.tools.Converter;

import java.util.Comparator;

import org.bson.types.ObjectId;

public class VMListItemTargetTrans extends VMListItem {
    /**
     * True for rows tied to a child, which are contribution, refund, transfer and twin-transfer
     * rows, plus all total rows except InitialSpend and TargetMove. It decides which group the
     * comparator puts the row in.
     */
    private boolean isChildLine;
    /**
     * Set only by construct; rows built from transaction lines leave it false.
     */
    private boolean isTotalLine;

    // Main field
    private double amount;
    /**
     * When true, getAmount reports the stored amount negated. Total rows never set it, so they
     * show their amount as given.
     */
    private boolean isNegative = false;

    // Title field
    private String title;

    // Name field
    private TransLineType lineType; // non-null if TotalLine
    private ObjectId transId; // non-null if not TotalLine
    /**
     * Filled only for Transfer rows. It names the target on the other side of the transfer and is
     * also fed to the search filter.
     */
    private String anotherTargetName;

    // Title namefield
    private String anotherChildTitle;
    /**
     * Filled only for TransferTwins rows. It names the child on the opposite side of the twin
     * transfer.
     */
    private String anotherChildName;

    // Construct for total line
    public static VMListItemTargetTrans construct(String name, TransLineType lineType, double amount) {
        // The display name doubles as the row id, so two total rows with the same name share an
        // id.
        VMListItemTargetTrans ret = new VMListItemTargetTrans(name);
        ret.name = name;
        ret.lineType = lineType;
        ret.amount = amount;
        ret.isTotalLine = true;
        // Every total row counts as a child row except InitialSpend and TargetMove, which
        // therefore sort ahead of the child rows.
        ret.isChildLine =
                lineType != TransLineType.InitialSpend &&
                        lineType != TransLineType.TargetMove;
        return ret;
    }

    // Construct for transaction line
    public static VMListItemTargetTrans constructFromTransLineData(TransLineData transLineData, String targetId, SchoolClass schoolClass, boolean isNegative, MyApplication myApplication) {
        // The transaction id becomes the row id, so several lines of one transaction give rows
        // with equal ids.
        VMListItemTargetTrans ret = new VMListItemTargetTrans(transLineData.transData.id.toString());
        ret.initFromTransLineData(transLineData, targetId, schoolClass, isNegative, myApplication);
        return ret;
    }

    public VMListItemTargetTrans(String id){
        this.id = id;
    }

    private void initFromTransLineData(TransLineData transLineData, String targetId, SchoolClass schoolClass, boolean isNegative, MyApplication myApplication) {
        // Title Name, Title NameField, TitleField, AnotherTargetName
        this.lineType = transLineData.getLineType();
        this.amount = transLineData.amount;
        this.isTotalLine = false;
        this.transId = transLineData.transData.id;
        // isNegative must be set before the non-expense branch runs, because the TransferTwins
        // case reads this.isNegative to decide which child is the row's subject.
        this.isNegative = isNegative;
        TransType transType = transLineData.transData.getType();
        // Expense rows show the parent as the name and the transaction notes as the title.
        // isChildLine stays false, so they sort among the non-child rows by line type.
        if(transType == TransType.Expense) {
            TransDataExpense trans = (TransDataExpense) transLineData.transData;
            this.name = schoolClass.parentName(trans.parentId);
            this.title = transLineData.transData.notes;
        } else {
            initFromTransLineDataNotExpense(transLineData, targetId, schoolClass, myApplication);
        }
    }

    private void initFromTransLineDataNotExpense(TransLineData transLineData, String targetId, SchoolClass schoolClass, MyApplication myApplication) {
        // Line types without a case leave name, title and isChildLine at their defaults.
        switch (transLineData.getLineType()) {
            // ContributionRefund has no break. After setting the refund title it falls through
            // into Contribution, which fills the child name and marks the row as a child row.
            // Plain contributions keep a null title.
            case ContributionRefund:
                this.title = myApplication.getString(R.string.refund);
            case Contribution: {
                TransLineDataContribution line = (TransLineDataContribution) transLineData;
                this.name = schoolClass.childName(line.childId);
                this.isChildLine = true;
                break;
            }
            case Transfer: {
                TransLineDataTransfer line = (TransLineDataTransfer) transLineData;
                // The viewed target decides the direction. When it is the source, the row names
                // the destination target with the transferred_to_target text; otherwise it names
                // the source with transferred_from_target.
                if (A.equals(line.fromTargetId, targetId)) {
                    this.anotherTargetName = schoolClass.targetName(line.toTargetId);
                    this.title = myApplication.getString(R.string.transferred_to_target);
                } else {
                    this.anotherTargetName = schoolClass.targetName(line.fromTargetId);
                    this.title = myApplication.getString(R.string.transferred_from_target);
                }
                this.name = schoolClass.childName(line.childId);
                this.isChildLine = true;
                break;
            }

            case TransferTwins: {
                TransLineDataTransferTwins line = (TransLineDataTransferTwins) transLineData;
                // Negative rows show the giving child, with the receiving child under a "to child"
                // label. Positive rows show the receiving child, with the giver under a "from
                // child" label.
                if (this.isNegative) {
                    this.name = schoolClass.childName(line.fromChildId);
                    this.anotherChildName = schoolClass.childName(line.toChildId);
                    this.title = myApplication.getString(R.string.transferred_to_child);
                    this.anotherChildTitle = myApplication.getString(R.string.to_child_cln);
                } else {
                    this.name = schoolClass.childName(line.toChildId);
                    this.anotherChildName = schoolClass.childName(line.fromChildId);
                    this.title = myApplication.getString(R.string.transferred_from_child);
                    this.anotherChildTitle = myApplication.getString(R.string.from_child_cln);
                }
                this.isChildLine = true;
                break;
            }
            // InitialSpend and TargetMove rows leave isChildLine false, so they sort by line type
            // ahead of all child rows.
            case InitialSpend: {
                TransLineDataInitialSpend spend = (TransLineDataInitialSpend) transLineData;
                this.name = myApplication.getString(R.string.transferred_from_initial);
                break;
            }
            case TargetMove: {
                TransLineDataTargetMove line = (TransLineDataTargetMove) transLineData;
                // Works like Transfer, but the other target's name goes into name itself rather
                // than into anotherTargetName.
                if (A.equals(line.fromTargetId, targetId)) {
                    this.name = schoolClass.targetName(line.toTargetId);
                    this.title = myApplication.getString(R.string.transferred_to_target);
                } else {
                    this.name = schoolClass.targetName(line.fromTargetId);
                    this.title = myApplication.getString(R.string.transferred_from_target);
                }
                break;
            }
        }
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getAnotherTargetName() {
        return anotherTargetName;
    }

    @Bindable
    public String getAnotherChildTitle() {
        return anotherChildTitle;
    }

    @Bindable
    public String getAnotherChildName() {
        return anotherChildName;
    }

    @Bindable
    public String getAmountStr() {
        // Formats the signed value, so a stored 50 on a negative row is passed on as -50.
        return Converter.doubleToString(getAmount());
    }

    @Bindable
    public double getAmount() {
        return isNegative ? -amount : amount;
    }

    public static Comparator<VMListItemTargetTrans> getComparator() {
        // Child rows sort after non-child rows. Child rows are then ordered by name, and the
        // others by lineType in the enum's declaration order.
        return (t1, t2) -> {
            if (t1.isChildLine && (!t2.isChildLine)) {
                return 1;
            }
            if ((!t1.isChildLine) && t2.isChildLine) {
                return -1;
            }
            if (t1.isChildLine) {
                return t1.name.compareTo(t2.name);
            } else {
                return t1.lineType.compareTo(t2.lineType);
            }
        };
    }

    @Override
    protected int getLayoutIdNormal() {
        return R.layout.list_item_target_trans;
    }

    public boolean isChildLine() {
        return isChildLine;
    }

    public boolean isTotalLine() {
        return isTotalLine;
    }

    public TransLineType getLineType() {
        return lineType;
    }

    public ObjectId getTransId() {
        return transId;
    }

    @Override
    public boolean isInFilter(String query) {
        // The filter uses the unsigned stored amount through String.valueOf, so a stored 50
        // becomes "50.0" and a negative row still matches "50". Only the joined text is
        // lower-cased, so the query must already be lower case to match letters.
        String filterStr = A.concatFilterStrings(name, anotherTargetName, String.valueOf(amount));
        return filterStr.toLowerCase().contains(query);
    }
}
