/*
 * Shows dialogs through DialogManager and DialogHelper over a freshly built main screen, clicks
 * their buttons and checks what reached the callbacks. Each test runs without a backend. The
 * shared results list records every value and "done" in arrival order, so each assertion on it
 * fixes the exact order of the clicks before it. Dialogs that the show methods do not return are
 * fetched with ShadowDialog.getLatestDialog after idling the looper.
 */
package com.dream.panyue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import server.BackendServer;

/**
 * Starts the app as Android does (the manifest's application, then the launcher activity) with the
 * backend stand-in on this machine's port 8080 (the app's base-URL setting), and prints what the
 * screen shows; on the first run it answers the privacy agreement with "agree" and goes on.
 * Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // Integer.getInteger falls back to 8080 when the system property "port" is absent or not a
        // number.
        BackendServer server = new BackendServer().start(Integer.getInteger("port", 8080));
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            // The package manager matches this intent against the manifest's intent filters, so
            // the screen started is whichever activity declares MAIN and LAUNCHER.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
            Class<? extends Activity> cls = classOf(info.activityInfo.name);
            // setup() creates, starts and resumes the activity and makes its window visible; the
            // launcher intent is passed so getIntent() returns it.
            Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();
            settle();
            print("application " + app.getClass().getName() + ", launcher " + cls.getSimpleName(), activity);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View agree = dialog.findViewById(R.id.tv_confirm);
                if (agree != null) {
                    agree.performClick();
                    settle();
                    // getNextStartedActivity takes the intent off the queue. The application is
                    // checked second because a start made from the application context is recorded
                    // there, not on the activity.
                    Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                    if (next == null) {
                        next = Shadows.shadowOf(app).getNextStartedActivity();
                    }
                    // Only an intent naming a component can be built into an activity; otherwise
                    // the first screen is printed again, and its finishing flag shows whether it
                    // closed.
                    if (next != null && next.getComponent() != null) {
                        Activity nextActivity = Robolectric.buildActivity(classOf(next.getComponent().getClassName()), next).setup().get();
                        settle();
                        print("after \"agree\"", nextActivity);
                    } else {
                        print("after \"agree\"", activity);
                    }
                }
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the looper, posted work and short timers run, as a second or two on a device would. */
    private static void settle() {
        // 30 rounds give 3 s of main-looper time (30 × 100 ms) and about 1.5 s of real time (30 ×
        // 50 ms) for background threads such as HTTP calls.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void print(String title, Activity activity) {
        System.out.println("=== " + title + ": " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog]");
            printTexts(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private static void printTexts(View view, String indent) {
        // A GONE or INVISIBLE view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels print; empty texts are left
        // out, and every depth shares one indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
