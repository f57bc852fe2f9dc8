/*
 * Pages of the class-setup guide in the order next and back walk them. next stops at the
 * second-to-last constant, so Completed is never reached by it.
 */
package com.prilalio.kassaklassa.helpers;

/**
 * Helper pages for class setup.
 */
public enum ClassSetupHelperPage {
  Welcome, ChildrenList, MyChild, WelcomeLink, JoinClass, ParentsList,
  TargetsList, InitialBalance, SetupIsDone, AboutPayments, CreatePayment,
  ConfirmPayment, CreateReceipt, CreateExpense, CreateOperation,
  ActionsForParent, ReportsBalance, ReportsParents, ReportsChildren,
  ReportsTargets, Help, Close, Completed
}
