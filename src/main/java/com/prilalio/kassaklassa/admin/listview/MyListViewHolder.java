/*
 * Builds RecyclerView row holders from generated data-binding classes. construct matches the
 * layout resource id to one binding class, inflates that binding into the parent, and wraps it in
 * an anonymous subclass. That subclass's setData pushes the row view model into the binding and
 * then records it in item. Most layouts cast the view model to the concrete type their binding
 * expects. A view model of the wrong type therefore fails with a ClassCastException on bind, not
 * on creation.
 */
package com.prilalio.kassaklassa.admin.listview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.databinding.ListItemBalanceBinding;
import com.prilalio.kassaklassa.databinding.ListItemBinding;
import com.prilalio.kassaklassa.databinding.ListItemBtnBinding;
import com.prilalio.kassaklassa.databinding.ListItemChildTransBinding;
import com.prilalio.kassaklassa.databinding.ListItemClassBinding;
import com.prilalio.kassaklassa.databinding.ListItemEnumValueBinding;
import com.prilalio.kassaklassa.databinding.ListItemExpenseBinding;
import com.prilalio.kassaklassa.databinding.ListItemJoinRequestBinding;
import com.prilalio.kassaklassa.databinding.ListItemLedgerTransBinding;
import com.prilalio.kassaklassa.databinding.ListItemPaymentBinding;
import com.prilalio.kassaklassa.databinding.ListItemPaymentCreateLineBinding;
import com.prilalio.kassaklassa.databinding.ListItemRbBinding;
import com.prilalio.kassaklassa.databinding.ListItemRecipientSelectBinding;
import com.prilalio.kassaklassa.databinding.ListItemRecipientSelectLineBinding;
import com.prilalio.kassaklassa.databinding.ListItemRefundBinding;
import com.prilalio.kassaklassa.databinding.ListItemTargetBinding;
import com.prilalio.kassaklassa.databinding.ListItemTargetPollBinding;
import com.prilalio.kassaklassa.databinding.ListItemTargetRbBinding;
import com.prilalio.kassaklassa.databinding.ListItemTargetTransBinding;
import com.prilalio.kassaklassa.databinding.ListItemTitleBinding;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemBalance;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemChildTrans;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemClassOrJoinRequest;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemEnumValue;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemExpense;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemLedgerTrans;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPayment;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPaymentCreateLine;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemRecipientSelect;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemRecipientSelectLine;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemRefund;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTarget;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTargetPoll;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTargetTrans;

public abstract class MyListViewHolder<T extends VMListItem> extends RecyclerView.ViewHolder implements IViewHolderSetData<T> {
    /**
     * View model most recently bound to this row; null until the first setData call.
     */
    public T item;

    /**
     * Lets each binding's setter be passed as a method reference or lambda, so makeHolder can stay
     * one generic factory for every layout.
     */
    private interface Func<B extends ViewDataBinding, T extends VMListItem> {
        void setBinding(B binding, T item);
    }

    /**
     * The anonymous holder captures the binding, so later binds reuse the already inflated views
     * without looking anything up again.
     */
    private static <B extends ViewDataBinding, T extends VMListItem> MyListViewHolder<T> makeHolder(B binding, Func<B, T> func) {
        return new MyListViewHolder<T>(binding) {
            @Override
            public void setData(T vm) {
                // The binding is updated before item is stored, so if the binding throws, item
                // still holds the previous view model.
                func.setBinding(binding, vm);
                this.item = vm;
            }
        };
    }

    /**
     * T is not tied to VMListItemRecipientSelect here, so any other view model type bound to this
     * layout throws a ClassCastException at the casts below.
     */
    private static <T extends VMListItem> MyListViewHolder<T> makeRecipientSelectItemHolder(ListItemRecipientSelectBinding binding, Func<ListItemRecipientSelectBinding, VMListItemRecipientSelect> func) {
        return new MyListViewHolder<T>(binding) {
            @Override
            public void setData(T vm) {
                // The root view is handed over again on every bind. After a row is recycled, the
                // view model therefore refers to the view that is showing it now.
                func.setBinding(binding, (VMListItemRecipientSelect) vm);
                ((VMListItemRecipientSelect) vm).setRootView(binding.getRoot());
                this.item = vm;
            }
        };
    }

    /**
     * Private, so the factories in this class are the only way to create holders; the binding's
     * root becomes itemView.
     */
    private MyListViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }

    /**
     * typeId is compared only against R.layout ids, so the caller must pass a layout resource id.
     * Any other value ends in the RuntimeException at the bottom.
     */
    public static <T extends VMListItem> MyListViewHolder<T> construct(ViewGroup parent, int typeId) {
        MyListViewHolder<T> ret;
        if (typeId == R.layout.list_item) {
            // Passing false as the attach flag lets the parent supply layout params without adding
            // the view, because RecyclerView adds the row itself.
            ListItemBinding binding = ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The plain method reference compiles only because this binding's setData accepts the
            // generic view model type, so no cast is involved; the same holds for the rb, btn and
            // title layouts.
            ret = makeHolder(binding, ListItemBinding::setData);
        } else if (typeId == R.layout.list_item__rb) {
            ListItemRbBinding binding = ListItemRbBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ret = makeHolder(binding, ListItemRbBinding::setData);
        } else if (typeId == R.layout.list_item__btn) {
            ListItemBtnBinding binding = ListItemBtnBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ret = makeHolder(binding, ListItemBtnBinding::setData);
        } else if (typeId == R.layout.list_item_target) {
            ListItemTargetBinding binding = ListItemTargetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // list_item_target and list_item_target_rb both expect VMListItemTarget, so one item
            // type can drive either layout.
            ret = makeHolder(binding, (b, vm) -> b.setData((VMListItemTarget) vm));
        } else if (typeId == R.layout.list_item_target_rb) {
            ListItemTargetRbBinding binding = ListItemTargetRbBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ret = makeHolder(binding, (b, vm) -> b.setData((VMListItemTarget) vm));
        } else if (typeId == R.layout.list_item_enum_value) {
            ListItemEnumValueBinding binding = ListItemEnumValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ret = makeHolder(binding, (b, vm) -> b.setData((VMListItemEnumValue) vm));
        } else if (typeId == R.layout.list_item_recipient_select) {
            ListItemRecipientSelectBinding binding = ListItemRecipientSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Only this layout uses the special factory, because its view model also needs the
            // row's root view.
            ret = makeRecipientSelectItemHolder(binding, ListItemRecipientSelectBinding::setData);
        } else if (typeId == R.layout.list_item_recipient_select_line) {
            ListItemRecipientSelectLineBinding binding = ListItemRecipientSelectLineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ret = makeHolder(binding, (b, vm) -> b.setData((VMListItemRecipientSelectLine) vm));
        } else if (typeId == R.layout.list_item_payment_create_line) {
            ListItemPaymentCreateLineBinding binding = ListItemPaymentCreateLineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ret = makeHolder(binding, (b, vm) -> b.setData((VMListItemPaymentCreateLine) vm));
        } else if (typeId == R.layout.list_item_payment) {
            ListItemPaymentBinding binding = ListItemPaymentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ret = makeHolder(binding, (b, vm) -> b.setData((VMListItemPayment) vm));
        } else if (typeId == R.layout.list_item_title) {
            ListItemTitleBinding binding = ListItemTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ret = makeHolder(binding, ListItemTitleBinding::setData);
        } else if (typeId == R.layout.list_item_ledger_trans) {
            ListItemLedgerTransBinding binding = ListItemLedgerTransBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ret = makeHolder(binding, (b, vm) -> b.setData((VMListItemLedgerTrans) vm));
        } else if (typeId == R.layout.list_item_balance) {
            ListItemBalanceBinding binding = ListItemBalanceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ret = makeHolder(binding, (b, vm) -> b.setData((VMListItemBalance) vm));
        } else if (typeId == R.layout.list_item_class) {
            ListItemClassBinding binding = ListItemClassBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // list_item_class and list_item_join_request both expect VMListItemClassOrJoinRequest.
            ret = makeHolder(binding, (b, vm) -> b.setData((VMListItemClassOrJoinRequest) vm));
        } else if (typeId == R.layout.list_item_target_trans) {
            ListItemTargetTransBinding binding = ListItemTargetTransBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ret = makeHolder(binding, (b, vm) -> b.setData((VMListItemTargetTrans) vm));
        } else if (typeId == R.layout.list_item_refund) {
            ListItemRefundBinding binding = ListItemRefundBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ret = makeHolder(binding, (b, vm) -> b.setData((VMListItemRefund) vm));
        } else if (typeId == R.layout.list_item_child_trans) {
            ListItemChildTransBinding binding = ListItemChildTransBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ret = makeHolder(binding, (b, vm) -> b.setData((VMListItemChildTrans) vm));
        } else if (typeId == R.layout.list_item_expense) {
            ListItemExpenseBinding binding = ListItemExpenseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ret = makeHolder(binding, (b, vm) -> b.setData((VMListItemExpense) vm));
        } else if (typeId == R.layout.list_item_target_poll) {
            ListItemTargetPollBinding binding = ListItemTargetPollBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ret = makeHolder(binding, (b, vm) -> b.setData((VMListItemTargetPoll) vm));
        } else if (typeId == R.layout.list_item_join_request) {
            ListItemJoinRequestBinding binding = ListItemJoinRequestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ret = makeHolder(binding, (b, vm) -> b.setData((VMListItemClassOrJoinRequest) vm));
        } else {
            // Fails at holder creation when a layout id has no branch, so a new row layout needs
            // its own branch here.
            throw new RuntimeException("Unknown binding for layout " + typeId);
        }
        return ret;
    }
}
