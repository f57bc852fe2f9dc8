/*
 * Shared audit fields for stored records. init stamps the modifier on every call and the creator
 * only once, and error turns a message into a validation exception.
 */
package com.solrevia.data;

import com.solrevia.data.validation.DataValidationException;

public class BaseData {
    public String createdBy;
    public long createdOn;

    public String modifiedBy;
    public long modifiedOn;

    public void init(String userId, long time) {
        modifiedBy = userId;
        modifiedOn = time;
        // A zero createdOn marks a record that was never initialized, so repeated init calls keep
        // the first creator and time.
        if (createdOn == 0) {
            createdBy = userId;
            createdOn = time;
        }
    }

    protected void error(String message) throws DataValidationException {
        throw new DataValidationException(message);
    }
}
