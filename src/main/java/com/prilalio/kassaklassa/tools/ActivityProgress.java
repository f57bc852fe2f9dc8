/*
 * Shows a progress view and disables its sibling views while a run is active, then restores each
 * sibling's earlier enabled state when the run ends. A static map keyed by the progress view holds
 * one instance per active run. start and end look that instance up under the map's lock, then flip
 * isRunning under the instance's lock, so a repeated start or end does nothing. The progress
 * view's parent must be a ViewGroup.
 */
package com.prilalio.kassaklassa.tools;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class ActivityProgress {

    /**
     * Entries are removed when a run ends, so a view is referenced only while its run is active.
     */
    private static final Map<View, ActivityProgress> progressMap = new HashMap<>();
    private final View progressBar;
    /**
     * Guards against a second start before end, which would otherwise snapshot the siblings again
     * and record them all as disabled.
     */
    private boolean isRunning;
    /**
     * Enabled state of each sibling as it was at start, replaced on every start and read back by
     * endProgress.
     */
    private Map<View, Boolean> initialStateMap = new HashMap<>();

    private ActivityProgress(View progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * Holding the map's lock for both the check and the put means concurrent callers get the same
     * instance for one view.
     */
    private static ActivityProgress getActivityProgress(View progressBar) {
        synchronized (progressMap) {
            if (progressMap.containsKey(progressBar)) {
                return progressMap.get(progressBar);
            } else {
                ActivityProgress activityProgress = new ActivityProgress(progressBar);
                progressMap.put(progressBar, activityProgress);
                return activityProgress;
            }
        }
    }

    public static void start(View progressBar) {
        if (progressBar == null)
            return;
        ActivityProgress activityProgress = getActivityProgress(progressBar);
        synchronized (activityProgress) {
            if (!activityProgress.isRunning) {
                activityProgress.isRunning = true;
                activityProgress.startProgress();
            }
        }
    }

    public static void end(View progressBar) {
        if (progressBar == null)
            return;
        ActivityProgress activityProgress = getActivityProgress(progressBar);
        synchronized (activityProgress) {
            if (activityProgress.isRunning) {
                activityProgress.endProgress();
                activityProgress.isRunning = false;
            }
        }
        // A start can run between the two blocks and set isRunning again, so the entry is removed
        // only if it is still mapped and not running.
        synchronized (progressMap) {
            synchronized (activityProgress) {
                if (!activityProgress.isRunning && progressMap.get(progressBar) == activityProgress)
                    progressMap.remove(progressBar);
            }
        }
    }

    private void startProgress() {
        progressBar.setVisibility(View.VISIBLE);
        initialStateMap = new HashMap<>();
        // Throws ClassCastException if the parent is not a ViewGroup, and NullPointerException if
        // the view has no parent.
        ViewGroup viewGroup = (ViewGroup) progressBar.getParent();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            // Siblings are matched by id, so a sibling sharing the progress view's id (for example
            // both without an id) is neither disabled nor restored.
            if (v.getId() != progressBar.getId()) {
                boolean isEnabled = v.isEnabled();
                initialStateMap.put(v, isEnabled);
                v.setEnabled(false);
            }
        }
    }

    private void endProgress() {
        ViewGroup viewGroup = (ViewGroup) progressBar.getParent();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            if (v.getId() != progressBar.getId()) {
                // Children added after start are not in the map and keep whatever state they have.
                if (initialStateMap.containsKey(v)) {
                    Boolean wasEnabled = initialStateMap.get(v);
                    boolean isEnabled = (wasEnabled != null && wasEnabled);
                    v.setEnabled(isEnabled);
                }
            }
        }
        progressBar.setVisibility(View.GONE);
    }
}
