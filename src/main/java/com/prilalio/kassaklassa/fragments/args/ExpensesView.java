/*
 * Keeps three view modes and picks one from the scope of the args. `targetId` comes before
 * `parentId`, and when neither is set the class-wide list is meant. Reads and writes use the same
 * order, so a mode set through one args object is read back for any args of the same scope.
 */
package com.prilalio.kassaklassa.fragments.args;

/**
 * How expense lists are shown, kept in State: whether cancelled ones show, and a view mode each
 * for the class list, a parent's list and a target's list.
 */
public class ExpensesView {
    public boolean showCancelledExpenses;
    private ExpensesListArgs.Mode classMode = ExpensesListArgs.Mode.Details;
    private ExpensesListArgs.Mode parentMode = ExpensesListArgs.Mode.Details;
    private ExpensesListArgs.Mode targetMode = ExpensesListArgs.Mode.Details;

    public ExpensesListArgs.Mode viewMode(ExpensesListArgs args) {
        // If both ids were set, the target mode would apply.
        return args.targetId != null ? targetMode : args.parentId != null ? parentMode : classMode;
    }

    public void setDetails(ExpensesListArgs args) {
        setViewMode(args, ExpensesListArgs.Mode.Details);
    }

    public void setGroupByParent(ExpensesListArgs args) {
        setViewMode(args, ExpensesListArgs.Mode.GroupByParent);
    }

    public void setGroupByTarget(ExpensesListArgs args) {
        setViewMode(args, ExpensesListArgs.Mode.GroupByTarget);
    }

    /**
     * For example, args from `constructParent` update `parentMode`, and args from `construct`
     * update `classMode`.
     */
    private void setViewMode(ExpensesListArgs args, ExpensesListArgs.Mode mode) {
        if (args.targetId != null)
            targetMode = mode;
        else if (args.parentId != null)
            parentMode = mode;
        else
            classMode = mode;
    }
}
