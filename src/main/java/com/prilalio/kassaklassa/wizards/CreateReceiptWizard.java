/*
 * Runs the mirror of the payment wizard to record a receipt. The receiving parent's id comes from
 * setArgs, and the first page picks the payer into f.fromParentId. setArgs also sets isReceipt on
 * the shared fields, which the card page receives as its args. Confirming the card leads to apply,
 * which follows the same PaymentCommandCreate path as the payment wizard. canApplyOffline returns
 * false.
 */
package com.prilalio.kassaklassa.wizards;

import android.os.Bundle;

import com.solrevia.data.msg.commands.TransPaymentCreateCommand;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.WizardClass;
import com.prilalio.kassaklassa.admin.WizardProceed;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.calc.PaymentCommandCreate;
import com.prilalio.kassaklassa.fragments.list.ParentsListFragment;
import com.prilalio.kassaklassa.fragments.list.PaymentCreateFragment;
import com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate;

public class CreateReceiptWizard extends WizardClass
{
  private CreatePaymentFields f;

  public CreateReceiptWizard()
  {
    f = new CreatePaymentFields();
  }

  @Override
  public void setArgs(Object args)
  {
    super.setArgs(args);
    f.isReceipt = true;
    // Here args is the receiving parent's id; a non-String throws ClassCastException.
    f.toParentId = (String)args;
  }


  @Override
  protected WizardProceed.Action getFromFragment(MyFragment fragment)
  {
    if (fragment instanceof ParentsListFragment)
    {
      ParentsListFragment parentsListFragment = (ParentsListFragment)fragment;
      f.fromParentId = parentsListFragment.getSelectedItemId();
      // With no payer selected, the method returns None and the wizard stays on this page.
      return f.fromParentId != null ? WizardProceed.Action.Proceed : WizardProceed.Action.None;
    }
    else if (fragment instanceof PaymentCreateFragment)
    {
      // Confirming the card always requests apply.
      return WizardProceed.Action.Apply;
    }
    else
    {
      return WizardProceed.Action.None;
    }
  }


  @Override
  protected FragmentArgs getFirstFragmentArgs()
  {
    // Unlike the payment wizard's first page, this one does not receive f as its args and does not
    // call setHideSearch.
    FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(ParentsListFragment.class, R.string.create_receipt);
    fragmentArgs.setSubTitleRes(R.string.select_payer);
    fragmentArgs.setNotSelectedErrorMessage(R.string.payer_not_selected);
    fragmentArgs.setMode(FragmentArgs.Mode.Wizard);
    return fragmentArgs;
  }


  @Override
  protected FragmentArgs getNextFragmentArgs(MyFragment fragment)
  {
    // Only one follow-up page exists, so the incoming fragment is not consulted.
    FragmentArgs fragmentArgs = new FragmentArgs(PaymentCreateFragment.class);
    fragmentArgs.setArgs(f);
    fragmentArgs.setHideSearch(true);
    fragmentArgs.setMode(FragmentArgs.Mode.Dialog);
    fragmentArgs.setHideSearch(true);
    return fragmentArgs;
  }


  @Override
  protected void restoreInternal(Bundle savedInstanceState)
  {
    f = restoreInternal(savedInstanceState, CreatePaymentFields.class, f);
  }


  @Override
  public boolean canApplyOffline(MyFragment fragment)
  {
    // Returns false for every fragment.
    return false;
  }


  @Override
  public boolean apply(MyFragment fragment) throws DataException
  {
    PaymentCreateFragment paymentCreateFragment = (PaymentCreateFragment)fragment;
    VMPaymentCreate.Fields fields = paymentCreateFragment.getFields();

    // The argument order matches the payment wizard, payer first and recipient second. Here the
    // payer was picked on the list page, and the recipient came from setArgs.
    PaymentCommandCreate paymentCreate =
      new PaymentCommandCreate(schoolClass, f.fromParentId, f.toParentId, fields.lines, fields.notes);
    TransPaymentCreateCommand paymentCommand = paymentCreate.getPaymentCommand();
    boolean ok = myApplication.sendCommand(paymentCommand);
    return ok;
  }


  @Override
  public Object getFields()
  {
    return f;
  }


}
