/*
 * Starts server commands and routes their replies back into app state. Each command gets a
 * CommandSender, which stays registered by command id until onCommandReply removes it, so
 * isRunningForegroundCommand can tell whether a user-visible command is still in flight. User and
 * class refreshes share one running flag, so at most one of them runs at a time. Their replies
 * update State, and a successful admin or class command triggers the matching refresh.
 * SwipeRefreshHelper drives an optional pull-to-refresh spinner while a refresh runs.
 */
package com.prilalio.kassaklassa.admin;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Tasks;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.Command;
import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.msg.ResultQueryUpdatesClass;
import com.solrevia.data.msg.ResultQueryUpdatesUser;
import com.solrevia.data.msg.commands.AdmQueryUpdatesClassCommand;
import com.solrevia.data.msg.commands.AdmQueryUpdatesUserCommand;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

class HttpConnection {

    /**
     * In-flight senders keyed by command id. A second command with the same id replaces the first
     * entry, and the first reply then removes it.
     */
    private final Map<String, CommandSender> sentCommandsMap = new HashMap<>();

    /**
     * Keeps the spinner visible for at least TIMEOUT and at most MAX_TIMEOUT. Example: a reply at
     * 300 ms only sets finished, and onTimer stops the spinner at 1 s. A reply at 3 s finds
     * waiting already false and stops it at once. With no reply, the 15 s timer stops it. With a
     * null layout nothing is scheduled and every call does nothing.
     */
    private static class SwipeRefreshHelper {
        private static final long TIMEOUT = 1000L;
        private static final long MAX_TIMEOUT = 15000L;

        private final SwipeRefreshLayout swipeRefreshLayout;

        private boolean waiting;
        private boolean finished;

        public SwipeRefreshHelper(SwipeRefreshLayout swipeRefreshLayout) {
            this.swipeRefreshLayout = swipeRefreshLayout;
            if (swipeRefreshLayout != null) {
                setRefreshing(true);
                waiting = true;
                Timer timer = new Timer(true);
                timer.schedule(new MyTimerTask(this::onTimer), TIMEOUT);
                Timer timer1 = new Timer(true);
                timer1.schedule(new MyTimerTask(this::onMaxTimeout), MAX_TIMEOUT);
            }
        }

        private void setRefreshing(boolean refreshing) {
            Tasks.call(A.getUIExecutor(), () -> {
                swipeRefreshLayout.setRefreshing(refreshing);
                return null;
            });
        }

        public void finish() {
            if (swipeRefreshLayout != null) {
                finished = true;
                if (!waiting) {
                    setRefreshing(false);
                }
            }
        }

        private void onTimer() {
            if (swipeRefreshLayout != null) {
                waiting = false;
                if (finished) {
                    setRefreshing(false);
                }
            }
        }

        private void onMaxTimeout() {
            waiting = false;
            finished = true;
            setRefreshing(false);
        }
    }

    public final MyApplication myApplication;

    /**
     * Tested and set under queryUpdatesLock. While one refresh runs, a new request of either kind
     * returns at once without sending anything or showing a spinner.
     */
    private boolean isQueryUpdateRunning = false;
    private final Object queryUpdatesLock = new Object();
    private final State state;

    public HttpConnection(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.state = myApplication.getState();
    }

    /**
     * Foreground refresh without a spinner; its reply sets the logged-on state and chooses the
     * next activity.
     */
    public void loginRefreshUser() {
        refreshUser(null, false);
    }

    public void refreshUser(SwipeRefreshLayout swipeRefreshLayout) {
        refreshUser(swipeRefreshLayout, true);
    }

    private void refreshUser(SwipeRefreshLayout swipeRefreshLayout, boolean inBackground) {
        synchronized (queryUpdatesLock) {
            if (isQueryUpdateRunning)
                return;
            isQueryUpdateRunning = true;
        }
        SwipeRefreshHelper swipeRefreshHelper = new SwipeRefreshHelper(swipeRefreshLayout);
        sendCommand(state.constructQueryUpdatesUserCommand(), (cmdResult) -> onRefreshUser(cmdResult, swipeRefreshHelper), inBackground);
    }

    /**
     * Always runs in the background, so errors stay hidden and no activity change follows.
     */
    public void refreshClass(SchoolClass schoolClass, SwipeRefreshLayout swipeRefreshLayout) {
        synchronized (queryUpdatesLock) {
            if (isQueryUpdateRunning)
                return;
            isQueryUpdateRunning = true;
        }
        SwipeRefreshHelper swipeRefreshHelper = new SwipeRefreshHelper(swipeRefreshLayout);
        sendCommand(state.constructQueryUpdatesClassCommand(schoolClass), (cmdResult) -> onRefreshClass(cmdResult, swipeRefreshHelper), true);
    }

    /**
     * The flag is cleared first, so a refresh started from a later reply is not dropped. For a
     * foreground refresh, a failed reply clears user data before startActivityByStatus picks the
     * screen.
     */
    private void onRefreshUser(CSResult cmdResult, SwipeRefreshHelper swipeRefreshHelper) {
        synchronized (queryUpdatesLock) {
            isQueryUpdateRunning = false;
        }
        if (cmdResult.ok && cmdResult.result instanceof ResultQueryUpdatesUser) {
            state.onQueryUpdatesUserResult((ResultQueryUpdatesUser) cmdResult.result);
        }
        swipeRefreshHelper.finish();
        if (!cmdResult.inBackground) {
            state.setLoggedOn(cmdResult.ok);
            if (!cmdResult.ok) {
                state.clearUserData();
            }
            myApplication.startActivityByStatus();
        }
    }

    private void onRefreshClass(CSResult cmdResult, SwipeRefreshHelper swipeRefreshHelper) {
        synchronized (queryUpdatesLock) {
            isQueryUpdateRunning = false;
        }
        if (cmdResult != null && cmdResult.ok && cmdResult.result instanceof ResultQueryUpdatesClass) {
            state.onQueryUpdatesClassResult((ResultQueryUpdatesClass) cmdResult.result);
        }
        swipeRefreshHelper.finish();
    }

    void sendCommand(Command command, CommandSender.OnReply reply) {
        sendCommand(command, reply, false);
    }

    /**
     * The sender is registered before send() starts it, so the entry exists before the reply on
     * the main thread removes it.
     */
    void sendCommand(Command command, CommandSender.OnReply reply, boolean inBackground) {
        synchronized (sentCommandsMap) {
            CommandSender commandSender = new CommandSender(this, command, reply, inBackground);
            sentCommandsMap.put(command.id, commandSender);
            commandSender.send();
        }
        myApplication.startStopActivityProgress();
    }

    boolean isRunningForegroundCommand() {
        synchronized (sentCommandsMap) {
            for (CommandSender commandSender : sentCommandsMap.values())
                if(!commandSender.inBackground)
                    return true;
            return false;
        }
    }


    private void removeCommandSender(String commandID) {
        synchronized (sentCommandsMap) {
            sentCommandsMap.remove(commandID);
        }
    }


    /**
     * Query-update commands are checked first, so a refresh reply never triggers another refresh.
     * Other successful admin commands refresh the user and class commands refresh the class. For a
     * foreground reply with a message, the message is shown and flagged as an error when the
     * result is not ok.
     */
    void onCommandReply(CommandSender sender, CSResult cmdResult) {
        final String commandId = sender.command.id;
        final Command command = sender.command;
        removeCommandSender(commandId);
        myApplication.startStopActivityProgress();
        if (cmdResult.result != null && cmdResult.result.ok) {
            if ((command instanceof AdmQueryUpdatesClassCommand) || (command instanceof AdmQueryUpdatesUserCommand)) {
                // NOP
            }
            else if (command instanceof CommandAdmin) {
                myApplication.refreshUser();
            }
            else if (command instanceof CommandClass) {
                myApplication.refreshClass();
            }
        }
        if (!sender.inBackground && cmdResult.result != null && cmdResult.getMessage() != null)
            myApplication.showMessage(cmdResult.getMessage(), !cmdResult.result.ok);
    }
}
