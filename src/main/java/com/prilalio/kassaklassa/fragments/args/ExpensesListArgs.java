/*
 * Factories set at most one of `parentId` and `targetId`. Which one is set decides the scope of
 * the list and which view mode `ExpensesView` keeps for it.
 */
package com.prilalio.kassaklassa.fragments.args;

/**
 * Expenses of the whole class, or only those of one parent or one target (opened from their
 * cards, so not at root level).
 */
public class ExpensesListArgs {
    public enum Mode {
        Details, GroupByParent, GroupByTarget
    }

    public String parentId;
    public String targetId;
    /**
     * Only `construct` leaves this true; the parent and target factories clear it.
     */
    public boolean isRootLevel = true;

    public static ExpensesListArgs construct() {
        return new ExpensesListArgs();
    }

    /**
     * Leaves `targetId` null, so `ExpensesView` treats these args as a parent's list.
     */
    public static ExpensesListArgs constructParent(String parentId) {
        ExpensesListArgs ret = new ExpensesListArgs();
        ret.parentId = parentId;
        ret.isRootLevel = false;
        return ret;
    }

    public static ExpensesListArgs constructTarget(String targetId) {
        ExpensesListArgs ret = new ExpensesListArgs();
        ret.targetId = targetId;
        ret.isRootLevel = false;
        return ret;
    }
}
