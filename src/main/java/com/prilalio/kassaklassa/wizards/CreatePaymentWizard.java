/*
 * Runs a two-page wizard that sends a payment from the parent whose id is passed to setArgs. The
 * first page picks a recipient into f.toParentId. Once a recipient is selected, the payment card
 * opens in Dialog mode with the same fields object as its args. Confirming the card leads to
 * apply, which builds a payment command from the card's lines and notes through
 * PaymentCommandCreate and sends it. canApplyOffline returns false.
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
import com.prilalio.kassaklassa.fragments.list.PaymentCreateFragment;
import com.prilalio.kassaklassa.fragments.list.RecipientSelectFragment;
import com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate;

public class CreatePaymentWizard extends WizardClass
{
  /**
   * Passed to both pages as their args; restoreInternal replaces it after a restore.
   */
  private CreatePaymentFields f;

  public CreatePaymentWizard()
  {
    f = new CreatePaymentFields();
  }

  @Override
  public void setArgs(Object args)
  {
    super.setArgs(args);
    // Here args is the payer's parent id, not a fields object as in the ledger wizard; a
    // non-String throws ClassCastException.
    f.fromParentId = (String)args;
  }


  @Override
  protected WizardProceed.Action getFromFragment(MyFragment fragment)
  {
    if (fragment instanceof RecipientSelectFragment)
    {
      RecipientSelectFragment recipientSelectFragment = (RecipientSelectFragment)fragment;
      f.toParentId = recipientSelectFragment.getSelectedItemId();
      // With no recipient selected, the method returns None and the wizard stays on this page.
      return f.toParentId != null ? WizardProceed.Action.Proceed : WizardProceed.Action.None;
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
    FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(RecipientSelectFragment.class);
    fragmentArgs.setArgs(f);
    fragmentArgs.setHideSearch(true);
    fragmentArgs.setSubTitleRes(R.string.select_recipient);
    // DialogActivity reads the page's message from its args; RecipientSelectFragment's own is not reached.
    fragmentArgs.setNotSelectedErrorMessage(R.string.recipient_not_selected);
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
    // The cast assumes the card page, the only page for which getFromFragment returns Apply. The
    // payer comes from setArgs and the recipient from the first page, while the lines and notes
    // come from the card's fields. The result is whatever sendCommand reports.
    PaymentCreateFragment paymentCreateFragment = (PaymentCreateFragment)fragment;
    VMPaymentCreate.Fields fields = paymentCreateFragment.getFields();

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
