/*
 * Carries a start request between activities: the caller builds args for a target class, fills in
 * the toast fields, and saves them into the intent. The started activity reads them back with the
 * intent and its own class. Only the class name travels in the JSON. The Class object is restored
 * from whatever the receiver passes in.
 */
package com.prilalio.kassaklassa.activities;

import android.content.Intent;

import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyActivity;

/**
 * Describes which activity to start and the message it shows once started; carried as one JSON
 * intent extra, the way DialogArgs carries its own, with the activity class kept by name.
 */
public class ActivityArgs {
    private static final String ACTIVITY_ARGS = "ActivityArgs";

    /**
     * Filled only by the one-argument construct; the intent-reading construct leaves it as Gson
     * parsed it.
     */
    private String activityClassName;
    /**
     * Being transient, Gson skips it on both save and read, so it is always set by hand after
     * unpacking.
     */
    public transient Class<? extends MyActivity> activityClass;
    public String toast;
    public boolean toastIsBox;
    public boolean toastIsError;
    public boolean newTask;

    /**
     * A new start switches between the top-level screens (welcome and class), so it begins a fresh
     * task and the screen left behind is not kept under it.
     */
    public static ActivityArgs construct(Class<? extends MyActivity> activityClass) {
        ActivityArgs activityArgs = new ActivityArgs();
        activityArgs.activityClass = activityClass;
        activityArgs.activityClassName = activityClass.getName();
        activityArgs.newTask = true;
        return activityArgs;
    }

    /**
     * Reads back what save wrote; an intent without the extra (the launcher's) gives empty args for
     * the activity being created.
     */
    public static ActivityArgs construct(Class<? extends MyActivity> activityClass, Intent intent) {
        // Missing or malformed JSON falls back to a fresh ActivityArgs, whose newTask is false and
        // whose toast is null.
        ActivityArgs activityArgs = A.tryUnpackFromJson(intent.getStringExtra(ACTIVITY_ARGS), ActivityArgs.class, new ActivityArgs());
        activityArgs.activityClass = activityClass;
        return activityArgs;
    }

    public void save(Intent intent) {
        intent.putExtra(ACTIVITY_ARGS, A.Gson.toJson(this));
    }
}
