/*
 * Base for the app's screen tests. Each test gets a fresh stub server on a free local port, the
 * app pointed at it through a system property, and a process lifecycle set back to a fresh state.
 * Helpers drive the app as a user does (launch, menus, drawer, dialogs, lists) and each ends with
 * settle. settle turns the main looper until the app's executor and the looper stay idle, so
 * assertions see the results of background commands. Other helpers gather a screen's visible text,
 * check that text is readable, and read private fields.
 */
package com.prilalio.kassaklassa;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.prilalio.kassaklassa.activities.ClassActivity;
import com.prilalio.kassaklassa.activities.DialogActivity;
import com.prilalio.kassaklassa.activities.WelcomeActivity;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyApplication;
import com.solrevia.data.SchoolClass;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The app under Robolectric against the stub server on 127.0.0.1: signs in through the sign-in
 * stand-in and drives the screens the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A new server for each test, stopped in stopServer; tests read its service's users, classes
     * and errors directly.
     */
    protected StubServer server;
    protected MyApplication app;

    @Before
    public void startServer() throws Exception {
        // Reset before anything starts, so a lifecycle a previous test left STARTED does not count
        // as this app already being in front.
        resetProcessLifecycle();
        server = new StubServer();
        // Port 0 lets the server choose a free port, and start returns the port it chose.
        System.setProperty("kassaklassa.server", "http://127.0.0.1:" + server.start(0));
        // Sign-ins use this account until a test calls signInAs again.
        signInAs("anna@example.com", "Анна");
        app = (MyApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        // ProcessLifecycleOwner outlives the test's application: the next test's starts are not its own.
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().removeObserver(app);
        resetProcessLifecycle();
        server.stop();
    }

    /**
     * ProcessLifecycleOwner is one per JVM while each test has its own app: it is set back to a
     * fresh process's state (no activity started, CREATED), so the test's activities alone start
     * and stop it.
     */
    private static void resetProcessLifecycle() {
        androidx.lifecycle.LifecycleOwner owner = androidx.lifecycle.ProcessLifecycleOwner.get();
        try {
            java.lang.reflect.Field handler = owner.getClass().getDeclaredField("mHandler");
            java.lang.reflect.Field pause = owner.getClass().getDeclaredField("mDelayedPauseRunnable");
            handler.setAccessible(true);
            pause.setAccessible(true);
            // The pending delayed pause is removed, so it cannot fire into the next test's state.
            if (handler.get(owner) != null)
                ((android.os.Handler) handler.get(owner)).removeCallbacks((Runnable) pause.get(owner));
            for (String name : new String[] {"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
                java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
                f.setAccessible(true);
                // The counters go to 0 and the pause and stop flags to true, the values of a
                // process with no activity started.
                if (f.getType() == int.class)
                    f.setInt(owner, 0);
                else
                    f.setBoolean(owner, true);
            }
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of leaving the lifecycle half reset.
            throw new AssertionError(e);
        }
        androidx.lifecycle.LifecycleRegistry registry = (androidx.lifecycle.LifecycleRegistry) owner.getLifecycle();
        // The state is only ever lowered, so a registry already at CREATED or below is left as it
        // is.
        if (registry.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED))
            registry.setCurrentState(androidx.lifecycle.Lifecycle.State.CREATED);
    }

    /** The stand-in's account: the setting a test's own call sets. */
    protected static void signInAs(String email, String name) {
        System.setProperty("signin.email", email);
        System.setProperty("signin.name", name);
    }

    /** Runs the main looper until the app's background commands and their replies are done. */
    protected static void settle() {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) A.getExecutor();
        // 15 seconds at most, and unlike waitFor a settle that runs out of time returns without
        // failing.
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // A task handed to the executor counts as active only once its thread runs.
            boolean idle = executor.getTaskCount() == executor.getCompletedTaskCount() && shadowOf(Looper.getMainLooper()).isIdle();
            // Three quiet passes in a row, 20 ms apart, are needed (about 60 ms of quiet), and one
            // busy pass sets the count back to 0.
            quiet = idle ? quiet + 1 : 0;
            sleep(20);
        }
    }

    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        // The condition is checked once more after the loop, so one still false at the deadline
        // fails here.
        assertTrue(condition.getAsBoolean());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Launcher, sign-in button, and the screen the app then starts. */
    protected ClassActivity login() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.sign_in_button).performClick();
        settle();
        // The cast fails if the sign-in led anywhere but the class screen.
        return (ClassActivity) next();
    }

    /** Logs in, creates a class through the app's own command, and comes back to its screen. */
    protected ClassActivity loginWithClass(String className) {
        ClassActivity activity = login();
        app.sendCommand(com.solrevia.data.msg.commands.AdmSchoolClassCreateCommand.construct(className));
        settle();
        return activity;
    }

    /** Builds the activity that the app started last and brings it to the front. */
    protected Activity next() {
        // Reading the intent consumes it, so each started activity is built only once.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        // Any component other than the dialog and class screens is built as the welcome screen.
        Class<? extends Activity> cls = intent.getComponent().getClassName().equals(DialogActivity.class.getName())
                ? DialogActivity.class : intent.getComponent().getClassName().equals(ClassActivity.class.getName())
                ? ClassActivity.class : WelcomeActivity.class;
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Hands a finished dialog activity's result back to the activity that started it. */
    protected void returnResult(Activity from, DialogActivity dialog) {
        assertTrue(dialog.isFinishing());
        // The request is the next one the caller started for a result, and it goes back with the
        // dialog's result code and data.
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(request, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        settle();
    }

    protected SchoolClass currentClass() {
        return app.getState().getCurrentClass();
    }

    protected SchoolClass serverClass() {
        // Looked up by the app's current class id, so a current class must exist.
        return server.service.classes.get(currentClass().classId);
    }

    protected void nav(ClassActivity activity, int navId) {
        NavigationView navView = activity.findViewById(R.id.nav_view);
        navView.getMenu().performIdentifierAction(navId, 0);
        settle();
    }

    protected void menu(Activity activity, int itemId) {
        assertTrue("menu item " + activity.getResources().getResourceEntryName(itemId), shadowOf(activity).clickMenuItem(itemId));
        settle();
    }

    /** Types into the latest dialog's text field and presses its positive button. */
    protected void answer(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (text != null) {
            // The first EditText found depth first under the dialog's window.
            EditText edit = find(dialog.getWindow().getDecorView(), EditText.class);
            edit.setText(text);
        }
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks row i of the screen's list. */
    protected void clickRow(Activity activity, int listId, int i) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        settle();
    }

    /** All the text the screen shows, for checks on what the user sees. */
    protected static String screenText(View view) {
        StringBuilder sb = new StringBuilder();
        collectText(view, sb);
        return sb.toString();
    }

    private static void collectText(View view, StringBuilder sb) {
        // GONE and INVISIBLE views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView)
            sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                collectText(((android.view.ViewGroup) view).getChildAt(i), sb);
    }

    /**
     * What a user can read: each shown text and field under root lies whole on the screen, not
     * clipped by a parent or the window and not squeezed to nothing, and none overlaps another.
     * Its test runs in the native graphics mode: the legacy one measures no real text.
     */
    protected static void assertReadable(View root) {
        layOut(root);
        java.util.List<android.graphics.Rect> placed = new java.util.ArrayList<>();
        java.util.List<TextView> texts = new java.util.ArrayList<>();
        collectTexts(root, texts);
        for (TextView view : texts) {
            android.graphics.Rect rect = new android.graphics.Rect();
            String what = "«" + view.getText() + "» " + (view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()));
            // getGlobalVisibleRect is false when nothing of the view shows, and a visible rect
            // smaller than the view means it is clipped.
            assertTrue(what + " is not whole on the screen", view.getGlobalVisibleRect(rect)
                    && rect.width() == view.getWidth() && rect.height() == view.getHeight());
            for (android.graphics.Rect other : placed)
                assertTrue(what + " overlaps another text", !android.graphics.Rect.intersects(rect, other));
            placed.add(rect);
        }
    }

    private static void collectTexts(View view, java.util.List<TextView> texts) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        // EditTexts count even when empty, other TextViews only when they have text, and a view
        // that is collected is not searched further.
        if (view instanceof EditText || view instanceof TextView && ((TextView) view).length() > 0)
            texts.add((TextView) view);
        else if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
    }

    /**
     * The layout pass a device runs before it draws, which Robolectric's still clock may not have
     * run since the screen last changed.
     */
    private static void layOut(View view) {
        View root = view.getRootView();
        // Measured exactly at the root's current size, so a root that was never sized stays 0 by
        // 0.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** Row i of a list, bound in a holder of its own as the list binds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static View boundRow(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder from the adapter rather than one attached to the list, so the list's own
        // rows are left alone.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        // getBinding's result is used directly, so the row layout must be a data-binding layout.
        androidx.databinding.DataBindingUtil.getBinding(holder.itemView).executePendingBindings();
        return holder.itemView;
    }

    /** Row i of a list as the list binds it, laid out on its own at the width the screen gives the list's rows. */
    protected static View rowAsShown(RecyclerView list, int i) {
        // clickRow lays the list out at its own size: the screen's layout comes first.
        list.requestLayout();
        layOut(list);
        View row = boundRow(list, i);
        // The width is the list's inner width: for example, a 1080 pixel list with 32 pixels of
        // padding each side gives 1016, and the height is left to the row.
        row.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth() - list.getPaddingLeft() - list.getPaddingRight(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        return row;
    }

    /** A private field of o or of its superclasses. */
    protected static Object field(Object o, String name) {
        // The nearest class declaring the name wins, so a subclass field hides one of the same
        // name further up.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (ReflectiveOperationException e) {
                // on to the superclass
            }
        throw new AssertionError(name);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View view, Class<T> cls) {
        // The view itself is returned when it matches, before any child is searched.
        if (cls.isInstance(view))
            return (T) view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T t = find(((android.view.ViewGroup) view).getChildAt(i), cls);
                if (t != null)
                    return t;
            }
        return null;
    }
}
