/*
 * Carries the target and parent ids that CreateExpenseWizard collects and passes on.
 */
package com.prilalio.kassaklassa.wizards;

public class CreateExpenseFields {
    public String targetId;
    public String parentId;
}
