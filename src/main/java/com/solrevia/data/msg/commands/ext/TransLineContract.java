/*
 * Base of the transaction line variants: each subclass reports its TransLineType and may extend
 * validate, whose base form only rejects a zero amount.
 */
package com.solrevia.data.msg.commands.ext;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.TransLineType;
import com.solrevia.data.validation.DataValidationException;

public abstract class TransLineContract {
    public double amount;

    protected void error(String text) throws DataValidationException {
        throw new DataValidationException(text);
    }

    abstract public TransLineType getType();

    public void validate(SchoolClass schoolClass, String loginId) throws DataValidationException {
        // Only an amount equal to zero fails, -0.0 included; negative amounts pass this check.
        if (amount == 0) {
            error("Не указана сумма");
        }
    }
}
