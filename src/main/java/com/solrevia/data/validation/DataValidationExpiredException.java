/*
 * Validation exception carrying a deletion time, with a formatted message that substitutes that
 * time.
 */
package com.solrevia.data.validation;

import com.solrevia.A;

public class DataValidationExpiredException extends DataValidationException {
    private static final long serialVersionUID = 1L;

    public final long deletionTime;

    public DataValidationExpiredException(String text, long deletionTime) {
        super(text);
        this.deletionTime = deletionTime;
    }

    public String getFormattedMessage() {
        String ret = getMessage();
        // Only messages containing %s are formatted; e.g. a paused-subscription message has none
        // and is returned as is.
        if (ret != null && ret.contains("%s")) {
            ret = String.format(ret, A.dateToStringCurrentTZ(deletionTime));
        }
        return ret;
    }
}
