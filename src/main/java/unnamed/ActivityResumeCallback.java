/*
 * On each activity resume, posts the owner's runnable to the decor view with a 300 ms delay,
 * records the activity as a weak reference, and schedules the owner's pending task.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

public class ActivityResumeCallback extends ActivityLifecycleAdapter {

    public final ActivityResumeHelper owner;

    public ActivityResumeCallback(ActivityResumeHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.postDelayed(owner.getRunnable(), 300);
        owner.setActivity(new WeakReference<>(activity));
        owner.scheduleTask(owner.getPendingTask());
    }
}
