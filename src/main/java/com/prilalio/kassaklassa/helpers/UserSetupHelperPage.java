/*
 * Pages of the user guide in walking order. next stops at Close, the second-to-last, so it never
 * reaches Completed.
 */
package com.prilalio.kassaklassa.helpers;

/**
 * Helper pages for class users.
 */
public enum UserSetupHelperPage {
  Welcome, MyChild, EditName, AboutPayments, CreatePayment, ConfirmPayment,
  CreateReceipt, CreateExpense, CreateOperation, ActionsForParent,
  ReportsBalance, ReportsParents, ReportsChildren, ReportsTargets,
  Help, Close, Completed;
}
