/*
 * Wraps a Runnable as a TimerTask so that a lambda can be scheduled on a java.util.Timer.
 */
package com.prilalio.kassaklassa.admin;

import java.util.TimerTask;

public class MyTimerTask extends TimerTask {
    private final Runnable task;

    public MyTimerTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
