/*
 * Holds the process-wide State, the HttpConnection and the activity currently in front, and routes
 * navigation, data refreshes, server commands and user messages through them. onCreate loads State
 * and builds the connection before registering for process lifecycle events, so that an ON_START
 * can schedule a delayed user refresh. Activities register through setCurrentActivity, which
 * records the activity's class, matches its progress indicator to the connection's foreground work
 * and replays a held message. sendCommand validates a command before passing it to the connection
 * and turns failures into messages, and showMessage chooses between a toast, a dialog and a single
 * held message. onDataError reports a data failure together with the recent UI trail kept in
 * State, then either closes a DialogActivity or logs out.
 */
package com.prilalio.kassaklassa.admin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Tasks;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.Command;
import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.msg.commands.AdmErrorLogCommand;
import com.solrevia.data.validation.DataValidationExpiredException;
import com.prilalio.kassaklassa.BuildConfig;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.activities.ActivityArgs;
import com.prilalio.kassaklassa.activities.ClassActivity;
import com.prilalio.kassaklassa.activities.DialogActivity;
import com.prilalio.kassaklassa.activities.WelcomeActivity;
import com.prilalio.kassaklassa.admin.dialogs.DialogBox;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide holder of the saved State, the HTTP connection and the activity currently in front;
 * messages raised while no activity is attached are kept until one attaches.
 */
// A DefaultLifecycleObserver gets only its interface's calls, never the @OnLifecycleEvent methods.
public class MyApplication extends Application implements LifecycleObserver {
    /**
     * 3000 ms; when the timer fires, the refresh still runs only if the app is foregrounded and
     * logged on at that moment.
     */
    private final long REFRESH_DELAY_ON_FOREGROUNDED = TimeUnit.SECONDS.toMillis(3);

    /**
     * Null while no MyActivity is registered; startActivity and showMessage take different paths
     * on null.
     */
    private MyActivity currentActivity = null;

    private HttpConnection httpConnection;
    /**
     * Holds State.EMPTY only until onCreate replaces it with the loaded state.
     */
    private State state = State.EMPTY;
    public Bundle helpWebViewBundle;
    public Bundle localHelpBundle;

    /**
     * A single slot rather than a queue: a second long message raised while no activity is
     * attached overwrites the first.
     */
    private String pendingMessage;
    private boolean pendingMessageIsError;

    @Override
    public void onCreate() {
        super.onCreate();
        // The launch counter goes up once per process start, because onCreate runs once per
        // process.
        state = State.load(this);
        state.incrementLaunchCounter();
        httpConnection = new HttpConnection(this);
        // Registering last means the lifecycle callbacks find state and httpConnection already
        // set.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded from the start.
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    private boolean isForegrounded;

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        isForegrounded = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        isForegrounded = true;
        // A daemon Timer, created anew on each foreground event; the task runs on the timer's
        // thread, not on the UI thread.
        Timer timer = new Timer(true);
        timer.schedule(new MyTimerTask(() -> {
            // Rechecked at fire time, so going to the background within the 3 seconds cancels the
            // refresh in effect.
            if (isForegrounded && state.isLoggedOn())
                refreshUser();
        }), REFRESH_DELAY_ON_FOREGROUNDED);
    }

    public MyActivity getCurrentActivity() {
        return currentActivity;
    }

    public State getState() {
        return state;
    }

    /**
     * A null argument only clears the reference; progress and the held message are untouched until
     * a real activity arrives.
     */
    void setCurrentActivity(MyActivity activity) {
        this.currentActivity = activity;
        if (this.currentActivity != null) {
            this.state.lastActivityName = this.currentActivity.getClass().getName();
            // Lets a newly shown activity display a spinner when a foreground command started
            // earlier is still running.
            startStopActivityProgress();
            // Only messages of 50 or more characters are ever held, so the replay takes the dialog
            // branch of showMessage, which also empties the slot.
            if (this.pendingMessage != null)
                showMessage(this.pendingMessage, this.pendingMessageIsError);
        }
    }

    public void startActivityByStatus() {
        Class<? extends Activity> currentActivityClass = currentActivity != null ? currentActivity.getClass() : null;
        // Logged off always leads to WelcomeActivity; logged on leads to ClassActivity unless
        // ClassActivity or DialogActivity is already current, including when no activity is
        // registered.
        if (!state.isLoggedOn())
            startActivity(ActivityArgs.construct(WelcomeActivity.class));
        else if (currentActivityClass != ClassActivity.class && currentActivityClass != DialogActivity.class)
            startActivity(ActivityArgs.construct(ClassActivity.class));
    }

    public void startActivity(ActivityArgs activityArgs) {
        // Asking for the activity that is already current starts nothing; it only ends the
        // progress indicator and shows the requested toast in place.
        if (currentActivity != null && currentActivity.getClass() == activityArgs.activityClass) {
            if (currentActivity != null)
                currentActivity.progressEnd();
            if (activityArgs.toast != null) {
                // Box-style toasts go through showMessage, so its 50-character rule decides
                // between toast, dialog and holding.
                if (activityArgs.toastIsBox)
                    showMessage(activityArgs.toast, activityArgs.toastIsError);
                else {
                    Toast.makeText(this, activityArgs.toast, Toast.LENGTH_LONG).show();
                }
            }
        } else {
            Intent intent = new Intent(this, activityArgs.activityClass);
            // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK; CLEAR_TASK also
            // drops the existing task's activities, and newTask forces the same reset from an
            // activity.
            if (currentActivity == null || activityArgs.newTask)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activityArgs.save(intent);
            (currentActivity != null ? currentActivity : this).startActivity(intent);
        }
    }

    public void login() {
        this.httpConnection.loginRefreshUser();
    }

    public void refreshClass() {
        refreshClass(null);
    }

    public void refreshUser() {
        refreshUser(null);
    }

    /**
     * With no current class nothing is fetched, but a pull-to-refresh spinner is still turned off
     * through the executor from A.getUIExecutor() so it does not keep spinning.
     */
    public void refreshClass(SwipeRefreshLayout swipeRefreshLayout) {
        SchoolClass sc = state.getCurrentClass();
        if (sc != null)
            httpConnection.refreshClass(sc, swipeRefreshLayout);
        else if (swipeRefreshLayout != null)
            Tasks.call(A.getUIExecutor(), () -> {
                swipeRefreshLayout.setRefreshing(false);
                return null;
            });
    }

    public void refreshUser(SwipeRefreshLayout swipeRefreshLayout) {
        httpConnection.refreshUser(swipeRefreshLayout);
    }

    /**
     * Only clears user data in State; navigating away is left to the caller.
     */
    public void logout() {
        state.clearUserData();
    }

    public boolean sendCommand(Command cmd) {
        return sendCommand(cmd, null, false);
    }

    public boolean sendCommand(Command cmd, CommandSender.OnReply callback) {
        return sendCommand(cmd, callback, false);
    }

    /**
     * Returns true once the command has been passed to the connection, not when the server
     * answers. Admin commands validate themselves, class commands are checked against the current
     * class and user id, and other commands go unchecked. Any exception yields false, but a
     * message is shown only when the exception carries text.
     */
    public boolean sendCommand(Command cmd, CommandSender.OnReply callback, boolean inBackground) {
        try {
            if (cmd instanceof CommandAdmin)
                ((CommandAdmin) cmd).validate();
            else if (cmd instanceof CommandClass)
                ((CommandClass) cmd).validate(state.schoolClass(), state.userData().userId);
            this.httpConnection.sendCommand(cmd, callback, inBackground);
            return true;
        } catch (DataValidationExpiredException dve) {
            showMessage(dve.getFormattedMessage(), true);
            return false;
        } catch (Exception ex) {
            if (ex.getMessage() != null)
                showMessage(ex.getMessage(), true);
            return false;
        }
    }

    public void showMessage(String message, boolean isError) {
        // The length alone picks the form: a 49-character error becomes a short toast, while a
        // 50-character one becomes a dialog or is held until an activity attaches.
        if (message.length() < 50) {
            Tasks.call(A.getUIExecutor(), () -> {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                return null;
            });
        } else if (this.currentActivity == null) {
            pendingMessage = message;
            pendingMessageIsError = isError;
        } else {
            Tasks.call(A.getUIExecutor(), () -> {
                DialogBox.show(message, currentActivity, isError);
                return null;
            });
            // The slot is emptied as soon as the dialog is scheduled, which stops a replay on the
            // next setCurrentActivity.
            pendingMessage = null;
            pendingMessageIsError = false;
        }
    }

    void startStopActivityProgress() {
        // The check runs inside the executor task, so it uses whichever activity is current when
        // the task runs.
        Tasks.call(A.getUIExecutor(), () -> {
            if (currentActivity != null) {
                if (httpConnection.isRunningForegroundCommand())
                    currentActivity.progressStart();
                else
                    currentActivity.progressEnd();
            }
            return null;
        });
    }

    public void showKeyboard(View view) {
        // getSystemService may return null here, hence the guard in this method and in
        // hideKeyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Sends an error-log command carrying the app version, the exception text, its full stack
     * trace, the current class id if any, the user id, and the last fragment, menu, context-menu
     * and list clicks with their times as recorded in State.
     */
    public void onDataError(DataException ex) {
        SchoolClass sc = state.getCurrentClass();

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        String stackTrace = sw.toString();
        Command cmd = AdmErrorLogCommand.construct(BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME, ex.getMessage(), stackTrace, sc != null ? sc.classId : null,
                state.userData().userId,
                state.lastCreatedFragmentName,
                state.lastCreatedFragmentTime,
                state.lastMenuOptionIdSelected,
                state.lastMenuOptionIdSelectedTime,
                state.lastContextMenuItemIdSelected,
                state.lastContextMenuOptionIdSelected,
                state.lastContextMenuOptionIdSelectedTime,
                state.lastListViewItemIdClicked,
                state.lastListViewItemIdClickedTime);
        // Goes straight to the connection, skipping sendCommand's validation and message handling;
        // the reply callback ignores its result.
        httpConnection.sendCommand(cmd, csResult -> {
        });
        Tasks.call(A.getUIExecutor(),
                () -> {
                        // A DialogActivity is only finished with a toast, while any other case,
                        // including no activity, shows a different toast and clears user data.
                        if (currentActivity != null && currentActivity instanceof DialogActivity) {
                            Toast.makeText(this, R.string.null_data_error, Toast.LENGTH_LONG).show();
                            currentActivity.finish();
                        }
                        else {
                            Toast.makeText(this, R.string.no_data_error, Toast.LENGTH_LONG).show();
                            logout();
                        }
                        return null;
                    });
    }

    /**
     * Does nothing unless a ClassActivity is current.
     */
    public void navigateToFragment(Class<? extends MyFragment> fragClass) {
        if (currentActivity != null && currentActivity instanceof ClassActivity)
            ((ClassActivity)currentActivity).showFragment(fragClass);
    }
}
