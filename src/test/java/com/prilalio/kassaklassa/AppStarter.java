/*
 * Runs the app's launch once under Robolectric with native graphics. It presses sign-in on the
 * welcome screen, builds the class screen if the app started one, and saves a PNG of the screen it
 * reached. Unlike AppTest, it sets up no server and no sign-in account itself.
 */
package com.prilalio.kassaklassa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.prilalio.kassaklassa.activities.ClassActivity;
import com.prilalio.kassaklassa.activities.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host, Robolectric: the launcher against the running stub server, the
 * sign-in with the stand-in's account, and a screenshot of the screen it reaches
 * (target/start-screen.png). Not part of the test run; README says how to start it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStarter {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        activity.findViewById(R.id.sign_in_button).performClick();
        AppTest.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Any other outcome, including no start at all, leaves the welcome screen as the one
        // captured.
        if (next != null && ClassActivity.class.getName().equals(next.getComponent().getClassName())) {
            activity = Robolectric.buildActivity(ClassActivity.class, next).setup().get();
            AppTest.settle();
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and in native graphics mode the draw
        // renders real text.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screenshot system property overrides the default output path.
        File file = new File(System.getProperty("screenshot", "target/start-screen.png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + " shown, screenshot: " + file.getAbsolutePath());
    }
}
