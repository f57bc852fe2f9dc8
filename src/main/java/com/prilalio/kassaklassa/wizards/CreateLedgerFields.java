/*
 * Holds the values of a ledger entry: the line type, parent, target and child ids, the amount and
 * the notes. amount starts at 0.0 rather than null.
 */
package com.prilalio.kassaklassa.wizards;

import com.solrevia.data.TransLineType;

public class CreateLedgerFields {
    public TransLineType lineType;
    public String calledForParentId;
    public String parentId;
    public String fromTargetId;
    public String toTargetId;
    public String fromChildId;
    public String toChildId;
    public Double amount = Double.valueOf(0.0d);
    public String notes;
    public String childId;
    public String targetId;
}
