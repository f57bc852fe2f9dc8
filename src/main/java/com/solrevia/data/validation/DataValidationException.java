/*
 * Checked exception whose message carries the validation failure text.
 */
package com.solrevia.data.validation;

public class DataValidationException extends Exception {
    private static final long serialVersionUID = 1L;

    public DataValidationException(String text) {
        super(text);
    }
}
