/*
 * Builds the list of possible recipients for a payment from the parent named in the create-payment
 * arguments, using a PaymentSuggest computed from the class data. getItems makes one entry per
 * suggested recipient, each with detail lines for contributions, free balance and handover.
 * Parents picked through the add-recipient dialog are kept in Fields.extraParents and appended by
 * addExtraRecipients each time data is modified, after which the stored selection is applied
 * again. getFields writes the origin parent and current selection into the same Fields object that
 * restore replaces, so the hand-added parents travel with the saved state.
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.os.Bundle;
import android.view.View;

import com.solrevia.data.ChildData;
import com.solrevia.data.ParentData;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.calc.PaymentSuggest;
import com.prilalio.kassaklassa.calc.PaymentSuggestLine;
import com.prilalio.kassaklassa.calc.PaymentSuggestRecipient;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.list.ParentsListFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelListClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemRecipientSelect;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemRecipientSelectLine;
import com.prilalio.kassaklassa.wizards.CreatePaymentFields;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VMRecipientSelect extends ViewModelListClass<VMListItemRecipientSelect> {

    /**
     * Saved state for this screen: origin parent, selected recipient id and the parent ids added
     * by hand; as a Set, adding the same parent twice keeps a single entry.
     */
    public static class Fields {
        public String fromParentId;
        public String selectedRecipientId;
        private final Set<String> extraParents = new HashSet<>();
    }

    /**
     * Request code passed to the parent picker dialog and matched again in onSelectResult.
     */
    private static final int ADD_RECIPIENT=555;

    private Fields fields = new Fields();

    private final String fromParentId;

    public VMRecipientSelect(SimpleListFragment<?> myFragment, View rootView, FragmentArgs fragmentArgs) throws DataException {
        super(myFragment, rootView, fragmentArgs);

        CreatePaymentFields args = fragmentArgs.getArgs(CreatePaymentFields.class);

        fromParentId = args.fromParentId;
    }

    @Override
    public Object getFields() {
        // Filled in at call time, so the selection reflects whatever item the list has selected
        // when the fields are requested.
        fields.fromParentId = fromParentId;
        fields.selectedRecipientId = list.getSelectedItemId();
        return fields;
    }

    @Override
    protected void restore(Bundle savedInstanceState) {
        super.restore(savedInstanceState);

        fields = restore(savedInstanceState, Fields.class, fields);
    }

    @Override
    protected void onModifiedData() throws DataException {
        super.onModifiedData();
        // After the base reload the list holds only suggested recipients, so hand-added parents
        // must be appended before selectItem runs, or a hand-picked selection would point at a
        // missing item.
        addExtraRecipients();
        list.selectItem(fields.selectedRecipientId);
    }

    /**
     * One-based position as a string, so ids are unique only within one recipient's lines; with
     * two lines already present the next id is "3".
     */
    private String nextId(List<?> list) {
        return String.valueOf(list.size()+1);
    }

    @Override
    protected List<VMListItemRecipientSelect> getItems() throws DataException {
        // A new suggestion is computed on every build, so amounts follow the current class data.
        PaymentSuggest suggest = new PaymentSuggest(schoolClass, fromParentId);

        List<VMListItemRecipientSelect> recipientList = new ArrayList<>();
        for (String recipientId : suggest.keySetRecipientId()){
            addRecipient(recipientList, suggest, recipientId);
        }

        return recipientList;
    }

    private void addRecipient(List<VMListItemRecipientSelect> recipientList, PaymentSuggest suggest, String recipientId) throws DataException {
        PaymentSuggestRecipient recipient = suggest.findOrCreateRecipient(recipientId);

        List<VMListItemRecipientSelectLine> lines = new ArrayList<>();

        for (ChildData childData : suggest.children){
            // Only the recipient's contribution lines that belong to this child are shown under
            // it.
            List<PaymentSuggestLine> contributionLines = A.filter(recipient.contributionLines, x -> childData.childId.equals(x.childId));

            boolean showStudent = suggest.children.size() > 1;
            for (PaymentSuggestLine contributionLine : contributionLines){

                VMListItemRecipientSelectLine line = new VMListItemRecipientSelectLine(
                        nextId(lines),
                        contributionLine.targetName,
                        contributionLine.amount,
                        contributionLine.childName,
                        showStudent
                );
                lines.add(line);

                showStudent = false;
            }

            // Free balance is listed only when positive and shown negated, so 12.5 available
            // becomes a -12.5 line.
            double amount = recipient.getSuggestedChildFreeAmount(childData.childId);
            if (amount > 0.0) {
                VMListItemRecipientSelectLine line = new VMListItemRecipientSelectLine(
                        nextId(lines),
                        myApplication.getString(R.string.create_transfer_free_balance),
                        -amount
                );
                lines.add(line);
            }
        }

        // A handover line is offered only to a recipient other than the paying parent, and only
        // while that parent has a positive available balance.
        if (!fromParentId.equals(recipientId) && suggest.getFromParentBalanceAvailable() > 0.0){
            VMListItemRecipientSelectLine line = new VMListItemRecipientSelectLine(
                    nextId(lines),
                    myApplication.getString(R.string.create_handover),
                    suggest.getSuggestedHandoverAmount(recipientId)
            );
            lines.add(line);
        }

        ParentData recipientData = schoolClass.parent(recipientId);
        validateDataItems(recipientData);
        VMListItemRecipientSelect recipientItem = new VMListItemRecipientSelect(recipientData, myFragment, lines);
        recipientList.add(recipientItem);
    }

    private void addExtraRecipients() throws DataException {
        PaymentSuggest suggest = new PaymentSuggest(schoolClass, fromParentId);
        List<VMListItemRecipientSelect> recipientList = list.getItems();

        // Skips extra parents already in the list by id, so a parent that is also suggested, or
        // was appended earlier, is not added twice.
        List<String> newParentIds = A.filter(fields.extraParents, (parentId) -> !A.contains(recipientList, parentId, VMListItem::getId));

        for (String newRecipientId : newParentIds){
            // Items are appended to the list obtained from list.getItems(), which is then handed
            // back through setItems.
            addRecipient(recipientList, suggest, newRecipientId);
        }

        list.setItems(recipientList);
    }

    private void openAddRecipientDialog() {
        FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(ParentsListFragment.class, R.string.select_recipient);
        // Parents already listed are hidden in the picker, so the dialog cannot return one of
        // them.
        fragmentArgs.F.addHiddenIds(A.toSet(list.getItems(), VMListItem::getId));
        myActivity.runDialogForResult(fragmentArgs, ADD_RECIPIENT);
    }

    public void onSelectResult(int requestCode, String selectedItem) throws DataException {
        // A null result is ignored and the list stays unchanged.
        if (selectedItem == null)
            return;

        // Only the add-recipient request code is acted on; any other code falls through.
        switch (requestCode) {
            case ADD_RECIPIENT:
                addRecipient(selectedItem);
                break;
        }
    }

    private void addRecipient(String parentId) throws DataException {
        // Recorded in extraParents first so the parent is re-added on later data refreshes, then
        // appended now and selected.
        fields.extraParents.add(parentId);
        addExtraRecipients();
        list.selectItem(parentId);
    }

    public void onAddRecipientButtonClick(View button) {
        openAddRecipientDialog();
    }
}
