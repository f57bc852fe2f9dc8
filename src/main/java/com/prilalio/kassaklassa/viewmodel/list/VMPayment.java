/*
 * Shows the details of one payment transaction, identified by transId, together with its lines as
 * list items. onModifiedData loads the payment from schoolClass and caches the from and to parent
 * ids and the amount. It also works out a status image by deciding whether the payment is an own
 * payment, a payment or a receipt, as seen from parentId. The bindable getters and getItems
 * dereference payment, so they depend on onModifiedData having run first. The options menu and
 * item selection go through TransStatusChange with the same transaction and parent ids.
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransLineData;
import com.solrevia.data.TransType;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.enums.Enums;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.args.PaymentsListArgs;
import com.prilalio.kassaklassa.fragments.args.TransDataFragmentArgs;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.ViewModelListClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemLedgerTrans;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPayment;
import com.prilalio.kassaklassa.viewmodel.misc.TransStatusChange;

import java.util.ArrayList;
import java.util.List;

import org.bson.types.ObjectId;

public class VMPayment extends ViewModelListClass<VMListItemLedgerTrans> {
    public final ObjectId transId;
    private final String parentId;
    /**
     * Null until onModifiedData runs; it is reloaded each time that method runs.
     */
    private TransDataPayment payment;

    private String fromParentId;
    private String toParentId;
    private int statusImage;
    private Double amount;


    public VMPayment(SimpleListFragment<?> myFragment, View rootView, FragmentArgs fragmentArgs)
            throws DataException{
        super(myFragment, rootView, fragmentArgs);

        // Unlike the other lists, no default args are supplied here, so the fragment must be given
        // TransDataFragmentArgs.
        TransDataFragmentArgs args = fragmentArgs.getArgs(TransDataFragmentArgs.class);

        this.transId = args.transId;
        this.parentId = args.parentId;
    }

    @Bindable
    public String  getAmount() {
        // A missing amount binds as null rather than as a formatted zero.
        return amount != null ? Converter.doubleToString(amount) : null;
    }

    @Bindable
    public String getFromParentName() {
        return schoolClass.parentName(fromParentId);
    }

    @Bindable
    public String getToParentName() {
        return schoolClass.parentName(toParentId);
    }

    @Bindable
    public String getNotes() {
        return payment.notes;
    }

    @Bindable
    public int getLinesVisibility() {
        // Expense payments hide the lines section; every other type shows it.
        return (payment.getType() == TransType.Expense) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public String getStatus() {
        return Enums.getEnumValueName(payment.transStatus.status, myApplication);
    }

    @Bindable
    public int getStatusImage() {
        return statusImage;
    }

    @Bindable
    public String getDateTime() {
        return Converter.longToDateTime(payment.createdOn);
    }

    @Override
    protected void onModifiedData() throws DataException {
        // The cast requires the transaction stored under transId to be a TransDataPayment; any
        // other subtype throws ClassCastException.
        payment = (TransDataPayment) schoolClass.transData(transId);

        validateDataItems(payment);

        fromParentId = payment.fromParentId;
        toParentId = payment.toParentId;
        amount = payment.getAmount();

        VMListItemPayment.Type type;
        // The type is chosen in this order. If from and to parents match, it is OwnPayment.
        // Otherwise, if the viewing parent is the sender, it is Payment. In every other case,
        // including when the viewer is the recipient, it is Receipt. For example, from "p1" to
        // "p2" viewed by "p2" gives Receipt.
        if(A.equals(payment.fromParentId, payment.toParentId))
            type = VMListItemPayment.Type.OwnPayment;
        else if(A.equals(parentId, payment.fromParentId))
            type = VMListItemPayment.Type.Payment;
        else
            type = VMListItemPayment.Type.Receipt;

        statusImage = PaymentsListArgs.getPaymentStatusImage(payment, type);


        // Runs only after payment and the cached fields are set, so anything it triggers finds
        // them filled.
        super.onModifiedData();
    }

    @Override
    protected List<VMListItemLedgerTrans> getItems() {
        List<VMListItemLedgerTrans> list = new ArrayList<>();

        // One item per entry in payment.lines, in the map's iteration order, with no sorting.
        for(TransLineData transLineData : payment.lines.values()) {
            VMListItemLedgerTrans line = new VMListItemLedgerTrans(transLineData, myApplication, schoolClass, false);
            list.add(line);
        }

        return list;
    }

    @Override
    public void prepareMenu() {
        // Uses the inherited menu field, unlike the ledger list, which receives the Menu as a
        // parameter.
        TransStatusChange change = new TransStatusChange(schoolClass, perm.transData, transId, parentId);
        change.prepareMenu(menu);
    }

    public boolean menuItemSelected(int itemId) throws DataException {
        TransStatusChange change = new TransStatusChange(schoolClass, perm.transData, transId, parentId);
        return change.askAndRun(myActivity, itemId);
    }

    public int getTitleRes() {
        // Refunds and ordinary payments share this screen and differ only in the title resource.
        return payment.isRefund() ? R.string.refund : R.string.payment;
    }

}
