/*
 * Holds a payment's payer and recipient parent ids plus receipt and refund flags.
 */
package com.prilalio.kassaklassa.wizards;

public class CreatePaymentFields
{
  public String fromParentId;
  public String toParentId;
  public boolean isReceipt;
  public boolean isRefund;
}
