/*
 * Expired variant with a caller-given message and a deletion time of zero.
 */
package com.solrevia.data.validation;

public class DataValidationExpiredDeletedException extends DataValidationExpiredException {
    private static final long serialVersionUID = 1L;

    public DataValidationExpiredDeletedException(String text) {
        super(text, 0);
    }
}
