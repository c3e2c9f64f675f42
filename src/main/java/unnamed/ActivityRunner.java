/*
 * Holds an Activity and passes it to ActivityHelper.apply on every run, so that call can be queued
 * or posted anywhere a Runnable is accepted.
 */
package unnamed;

import android.app.Activity;

public class ActivityRunner implements Runnable {

    public final Activity activity;

    public ActivityRunner(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityHelper.apply(activity);
    }
}
