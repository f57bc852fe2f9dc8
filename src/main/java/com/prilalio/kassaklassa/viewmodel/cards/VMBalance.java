/*
 * Builds the class balance screen from three bound lists and four formatted totals. onModifiedData
 * rebuilds the parents list from non-zero parent balances and also sums unconfirmed incoming
 * payments. It rebuilds the targets list from non-zero active targets, folding other targets'
 * balances into free funds on top of the class's initial balance. It then adds two detail rows for
 * the current user. Row clicks and text taps open parent, target or balance-detail fragments, and
 * the create methods start wizards preset with the current user's parent id.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.ChildData;
import com.solrevia.data.ParentData;
import com.solrevia.data.TargetData;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.validation.DataValidationException;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.prilalio.kassaklassa.admin.listview.MyList;
import com.prilalio.kassaklassa.calc.PaymentSuggest;
import com.prilalio.kassaklassa.fragments.args.BalanceDetailsFragmentArgs;
import com.prilalio.kassaklassa.fragments.args.LedgerTransListFragmentArgs;
import com.prilalio.kassaklassa.fragments.args.ParentFragmentArgs;
import com.prilalio.kassaklassa.fragments.args.TargetFragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.ParentEditFragment;
import com.prilalio.kassaklassa.fragments.cards.TargetEditFragment;
import com.prilalio.kassaklassa.fragments.list.BalanceDetailsFragment;
import com.prilalio.kassaklassa.fragments.list.ExpensesListFragment;
import com.prilalio.kassaklassa.fragments.list.LedgerTransListFragment;
import com.prilalio.kassaklassa.fragments.list.RefundsListFragment;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.ViewModelClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemBalance;
import com.prilalio.kassaklassa.wizards.CreateContributionRefundWizard;
import com.prilalio.kassaklassa.wizards.CreateExpenseFields;
import com.prilalio.kassaklassa.wizards.CreateExpenseWizard;
import com.prilalio.kassaklassa.wizards.CreateLedgerFields;
import com.prilalio.kassaklassa.wizards.CreateLedgerWizard;
import com.prilalio.kassaklassa.wizards.CreatePaymentWizard;
import com.prilalio.kassaklassa.wizards.CreateReceiptWizard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
Фраргмент Баланс. Отвечает за
  Общие данные по доступному балансу класса и
  Списки родителей и целей с балансом, отсортированные в алфавитном порядке.
 */
public class VMBalance extends ViewModelClass {
    /**
     * These four ids serve both as VMListItemBalance ids and as case labels in
     * openBalanceDetailsFragment. Being final with literal initializers makes them constant
     * expressions, which the string switch needs.
     */
    private final String LINE_1 = "1";
    private final String LINE_2 = "2";
    private final String UNCONFIRMED = "Unconfirmed";
    private final String FREE_BALANCE_TOTAL = "FreeBalanceTotal";

    /**
     * The totals are recomputed from zero, or from the initial balance, on every onModifiedData;
     * the getters below only format them.
     */
    private double totalAmount;
    private double totalAmountUnconfirmed;
    private double totalTargetsAmount;
    private double freeAmount;

    /**
     * One list per view id in the layout: parent balances, active target balances and the user's
     * detail rows.
     */
    private final MyList<VMListItemBalance> balanceParentsList;
    private final MyList<VMListItemBalance> balanceTargetsList;
    private final MyList<VMListItemBalance> otherDataList;

    public VMBalance(MyActivity myActivity, View rootView, MyFragment fragment) throws DataException {
        super(myActivity, rootView);

        balanceParentsList = new MyList<>(fragment, R.id.list_parents);
        balanceTargetsList = new MyList<>(fragment, R.id.list_targets);
        otherDataList = new MyList<>(fragment, R.id.list_other_data);

        // Each list is attached to the inflated root view right after creation, before
        // onModifiedData fills it with items.
        balanceParentsList.onCreateView(rootView);
        balanceTargetsList.onCreateView(rootView);
        otherDataList.onCreateView(rootView);
    }

    @Override
    protected void onModifiedData(){

        // Each init method resets its own totals and replaces its list's items, so the three calls
        // do not depend on one another's results.
        initParentsList();
        initTargetsList();
        initOtherData();
    }

    @Override
    protected void prepareMenu() throws DataValidationException {
        // Создать чек на приход от плательщика
        setMenuItem(R.id.action_create_receipt, perm.transData.canCreateReceipt());
    }

    private void initParentsList(){
        // лист по родителям
        List<VMListItemBalance> bi = new ArrayList<>();

        // The totals are reset on every call so that repeated rebuilds do not add up. For example,
        // parent balances of 100, 0 and -20 give two rows and a totalAmount of 80.
        totalAmount = 0;
        totalAmountUnconfirmed = 0;

        for (ParentData parentData: schoolClass.parents()){

            // баланс по родителю
            double amount = schoolClass.balanceA.getParentBalance(parentData.parentId);
            if (amount != 0){
                totalAmount += amount;

                VMListItemBalance vm = new VMListItemBalance(parentData.parentId, parentData.name, amount,
                        VMListItemBalance.VMListItemBalanceType.Parent);
                bi.add(vm);
            }

            // общаяя сумма неподтверждённых данных по родителю
            double unconfirmed = schoolClass.balanceA.getParentUnconfirmedIncomingPayment(parentData.parentId);
            if (unconfirmed != 0){
                totalAmountUnconfirmed += unconfirmed;
            }
        }

        // Rows are ordered by name, ascending, before they replace the list's items.
        Collections.sort(bi, A.orderByString(VMListItem::getName, SortOrder.Asc));
        balanceParentsList.setItems(bi);
    }

    private void initTargetsList(){
        // лист по целям
        List<VMListItemBalance> bi = new ArrayList<>();

        totalTargetsAmount = 0;

        // свободные средства начинаются с начального баланса класса
        freeAmount = schoolClass.getBalance().getInitial().amount();

        for (TargetData targetData: schoolClass.targets()){
            // активные цели идут в список, баланс остальных - в свободные средства

            double amount = schoolClass.balanceA.getTargetBalanceAmt(targetData.targetId).amount();

            // Only active targets with a non-zero balance get a row. Every non-active target's
            // balance goes into freeAmount, even when that balance is zero or negative.
            if (targetData.status == TargetStatus.Active){
                // цель отображаем в список
                if (amount != 0){
                    totalTargetsAmount += amount;
                    VMListItemBalance vm = new VMListItemBalance(targetData.targetId, targetData.name,
                            amount, VMListItemBalance.VMListItemBalanceType.Target);

                    bi.add(vm);
                }
            } else {
                // свободные средства
                freeAmount += amount;
            }
        }

        Collections.sort(bi, A.orderByString(VMListItem::getName, SortOrder.Asc));
        balanceTargetsList.setItems(bi);
    }

    private void initOtherData(){
        List<VMListItemBalance> bi = new ArrayList<>();

        // общая сумма сборов для пользователя
        PaymentSuggest paymentSuggest = new PaymentSuggest(schoolClass, userParentData.parentId);
        // The first detail row always appears, even when the amount is zero. Its id, LINE_1, later
        // selects the Contributions details view.
        VMListItemBalance vm = new VMListItemBalance(LINE_1,
                myApplication.getString(R.string.total_collecting_amount),
                paymentSuggest.getTotalContributionAmount(),
                VMListItemBalance.VMListItemBalanceType.Details);
        bi.add(vm);

        // свободный баланс по детям пользователя
        double freeBalance = 0;
        // The user's free balance is the sum of the available free balance of each child returned
        // for this parent.
        for (ChildData childData : schoolClass.data.getChildrenByParent(userParentData.parentId, true)){
            freeBalance += schoolClass.balanceA.getChildFreeBalanceAvailable(childData.childId);
        }
        // The second detail row, with id LINE_2, leads to the FreeBalance details view.
        vm = new VMListItemBalance(LINE_2, myApplication.getString(R.string.your_free_balance), freeBalance,
                VMListItemBalance.VMListItemBalanceType.Details);
        bi.add(vm);

        otherDataList.setItems(bi);
    }

    @Bindable
    public String getTotalAmount() {
        return Converter.doubleToString(totalAmount);
    }

    @Bindable
    public String getTotalAmountUnconfirmed() {
        // Returns null rather than a formatted zero when nothing is unconfirmed, unlike the other
        // totals, which are always formatted.
        return totalAmountUnconfirmed != 0 ? Converter.doubleToString(totalAmountUnconfirmed) : null;
    }

    @Bindable
    public String getTotalTargetsAmount() {
        return Converter.doubleToString(totalTargetsAmount);
    }

    @Bindable
    public String getFreeAmount() {
        return Converter.doubleToString(freeAmount);
    }

    public boolean createPayment() {
        // Each wizard launcher passes the current user's parent id, directly or inside a fields
        // object, and always returns true.
        myActivity.runWizard(CreatePaymentWizard.class, userParentData.parentId);
        return true;
    }

    public boolean createReceipt() {
        myActivity.runWizard(CreateReceiptWizard.class, userParentData.parentId);
        return true;
    }

    public boolean createContributionRefund(){
        myActivity.runWizard(CreateContributionRefundWizard.class, userParentData.parentId);
        return true;
    }

    public boolean createExpense(){
        CreateExpenseFields createExpenseArgs = new CreateExpenseFields();
        createExpenseArgs.parentId = userParentData.parentId;
        myActivity.runWizard(CreateExpenseWizard.class, createExpenseArgs);
        return true;
    }

    public boolean createLedger(){
        CreateLedgerFields createLedgerFields = new CreateLedgerFields();
        createLedgerFields.calledForParentId = userParentData.parentId;
        myActivity.runWizard(CreateLedgerWizard.class, createLedgerFields);
        return true;
    }

    // транзакции класса
    public boolean openLedgerTrans() {
        // Opens the ledger transaction list for the whole class, titled from the
        // ledger_transactions string.
        FragmentArgs fragmentArgs = new FragmentArgs(LedgerTransListFragment.class, R.string.ledger_transactions);
        fragmentArgs.setArgs(LedgerTransListFragmentArgs.constructClassTrans());
        return myActivity.runFragment(fragmentArgs);
    }

    // расходы
    public boolean openExpenses() {
        return myActivity.runFragment(ExpensesListFragment.class);
    }

    // возвраты
    public boolean openRefunds() {
        return myActivity.runFragment(RefundsListFragment.class);
    }

    // нажали на строку в списке доступных
    public void onListItemClick(VMListItem item){
        // Clicks on rows that are not balance rows are ignored.
        if (!(item instanceof VMListItemBalance)){
            return;
        }

        // откроем фрагмент в зависимости от типа нажатой строки
        switch (((VMListItemBalance) item).itemType){
            // Parent and Target rows carry the parent or target id as their item id, and that id
            // is passed straight into the edit fragment's arguments.
            case Parent:
                myActivity.runFragment(ParentEditFragment.class, ParentFragmentArgs.construct(item.getId()));
                break;
            case Target:
                myActivity.runFragment(TargetEditFragment.class, TargetFragmentArgs.construct(item.getId()));
                break;
            // Details rows carry LINE_1 or LINE_2 as their id, which openBalanceDetailsFragment
            // maps to a detail type.
            case Details:
                // строки с деталями
                openBalanceDetailsFragment(item.getId());
                break;
        }
    }

    // нажали текст с неподтвержденны
    public void openBalanceUnconfirmed(View view){
        // UNCONFIRMED opens the unconfirmed-balance details, and that case sets no subtitle.
        openBalanceDetailsFragment(UNCONFIRMED);
    }

    public void openFreeBalance(View view){
        // FREE_BALANCE_TOTAL opens free balance by targets, the breakdown behind the freeAmount
        // text.
        openBalanceDetailsFragment(FREE_BALANCE_TOTAL);
    }

    // открываем таблицу с данными по Баланс
    private void openBalanceDetailsFragment(String itemId){
        // A title or subtitle left at 0 means none was chosen. The UNCONFIRMED case leaves
        // subTitle at 0, and an id matching no case also leaves the title at 0 and RA.type unset.
        int title = 0;
        int subTitle = 0;

        BalanceDetailsFragmentArgs RA = new BalanceDetailsFragmentArgs();

        // A switch on a String throws NullPointerException for a null id. All callers here pass
        // the fixed constants or a Details row id.
        switch (itemId){
            case LINE_1:
                RA.type = BalanceDetailsFragmentArgs.Type.Contributions;
                title = R.string.current_contributions;
                subTitle = R.string.current_contributions_help;
                break;
            case LINE_2:
                RA.type = BalanceDetailsFragmentArgs.Type.FreeBalance;
                title = R.string.your_free_balance;
                subTitle = R.string.your_free_balance_help;
                break;
            case UNCONFIRMED:
                RA.type = BalanceDetailsFragmentArgs.Type.UnconfirmedBalance;
                title = R.string.unconfirmed_balance;
                break;
            case FREE_BALANCE_TOTAL:
                RA.type = BalanceDetailsFragmentArgs.Type.FreeBalanceTotal;
                title = R.string.free_balance_by_targets;
                subTitle = R.string.free_balance_by_targets_help;
                break;
        }

        // The title resource goes to the constructor, while the details type and subtitle are set
        // afterwards on the same FragmentArgs.
        FragmentArgs fragmentArgs = new FragmentArgs(BalanceDetailsFragment.class, title);
        fragmentArgs.setArgs(RA);
        fragmentArgs.setSubTitleRes(subTitle);

        myActivity.runFragment(fragmentArgs);
    }

    @Override
    protected String helpUri(){
        // Help page path relative to the help content, returned for the balance screen.
        return "pages/balance.html";
    }

    @Override
    protected void restore(Bundle savedInstanceState) {

    }

    /**
     * All of this screen's state is rebuilt from class data, so it exposes no fields object and
     * restore is empty.
     */
    @Override
    public Object getFields() {
        return null;
    }
}
