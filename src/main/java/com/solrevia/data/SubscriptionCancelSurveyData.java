/*
 * A cancellation survey answer: a numeric reason code and free-text reason.
 */
package com.solrevia.data;

public class SubscriptionCancelSurveyData {
    public int cancelSurveyReason;
    public String userInputCancelReason;
}
