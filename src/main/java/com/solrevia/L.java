/*
 * Shared limits and durations: subscription period names, spans in milliseconds built from one
 * day, and caps on counts and text lengths.
 */
package com.solrevia;

public class L {
    public static final String SUBS_MONTHLY = "monthly";
    public static final String SUBS_YEARLY = "yearly";

    /**
     * 86,400,000 ms per day. The other spans multiply this long value, so the products are
     * computed in long, not int.
     */
    public static final long DAY_SPAN_MILLIS = 86400_000L;
    /**
     * Month and year spans use the longest month and year, 31 and 366 days; e.g. a month is
     * 2,678,400,000 ms.
     */
    public static final long MONTH_SPAN_MILLIS = 31L * DAY_SPAN_MILLIS;
    public static final long YEAR_SPAN_MILLIS = 366L * DAY_SPAN_MILLIS;
    /**
     * Two hours: 3,600,000 ms per hour times 2.
     */
    public static final long SUB_PROCESSING_SPAN_MILLIS = 3600_000L * 2;
    /**
     * 183 days, 15,811,200,000 ms.
     */
    public static final long DEMO_SPAN_MILLIS = 183L * DAY_SPAN_MILLIS;
    public static final long ON_HOLD_SPAN_MILLIS = 30 * DAY_SPAN_MILLIS;

    public static final long USER_ALLOW_REVOKE_SPAN_MILLIS = 2 * DAY_SPAN_MILLIS;
    public static final long CLASS_DELETION_SPAN_MILLIS = 3 * DAY_SPAN_MILLIS;
    public static final long READONLY_SPAN_MILLIS = 61L * DAY_SPAN_MILLIS;

    public static final int MAX_CHILDREN_PER_PARENT_COUNT = 6;
    public static final int MAX_PARENTS_PER_CHILD_COUNT = 4;
    public static final int MAX_CHILDREN_COUNT = 100;
    public static final int MAX_PARENTS_COUNT = 200;
    public static final int MAX_TARGETS_COUNT = 200;

    public static final int MAX_LENGTH_PERSON_NAME = 70;
    public static final int MAX_LENGTH_TARGET_NAME = 100;
    public static final int MAX_LENGTH_CLASS_NAME = 50;
    public static final int MAX_LENGTH_JOIN_REQUEST_TEXT = 200;
    public static final int MAX_LENGTH_TEXT = 1000;
    public static final int MAX_LENGTH_PAYMENT_TEXT = 200;
    public static final int MAX_LENGTH_PHONE_NUMBER = 40;
}
