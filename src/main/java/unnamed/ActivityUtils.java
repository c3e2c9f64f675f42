/*
 * Static helpers over the Android activity stack, with stack queries delegated to the blankj
 * utilcode ActivityUtils. The finishing helpers walk the current activity list. The launching
 * helpers build an explicit Intent and resolve a Context: the top activity when the app is in the
 * foreground, else the application. They then start the Intent, adding a new-task flag whenever
 * that Context is not an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public abstract class ActivityUtils {

  /**
   * Matches by exact runtime class, so subclasses of cls keep running. The transition is
   * overridden right after finish so that it applies to this finish.
   */
  public static void finishActivitiesOfClass(Class cls, int inAnim, int outAnim) {
    final List<Activity> activities = getActivities();
    for (final Activity activity : activities) {
      if (activity.getClass().equals(cls)) {
        activity.finish();
        activity.overridePendingTransition(inAnim, outAnim);
      }
    }
  }

  /**
   * Finishes every activity the utility library currently tracks and applies the same enter and
   * exit animations to each one.
   */
  public static void finishAllActivities(int inAnim, int outAnim) {
    final List<Activity> activities = getActivities();
    for (final Activity activity : activities) {
      activity.finish();
      activity.overridePendingTransition(inAnim, outAnim);
    }
  }

  public static List<Activity> getActivities() {
    return com.blankj.utilcode.util.ActivityUtils.getActivityList();
  }

  public static Activity getTopActivity() {
    return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
  }

  /**
   * @return a Context that is related to Application or to the top Activity
   */
  public static Context getTopContext() {
    // Falls back to the application when the app is in the background or no top activity exists.
    if (com.blankj.utilcode.util.AppUtils.isAppForeground()) {
      final Activity topActivity = getTopActivity();
      if (topActivity != null) {
        return topActivity;
      }
    }
    return com.blankj.utilcode.util.Utils.getApp();
  }

  public static boolean isActivityAlive(final Activity activity) {
    return activity != null &&
        !activity.isFinishing() &&
        !activity.isDestroyed();
  }

  public static boolean canStartActivity(final Intent intent) {
    return true;
  }

  public static void startActivityByComponent(Context context,
      final Bundle extras,
      final String pkg,
      final String cls,
      final Bundle options) {
    final Intent intent = new Intent();
    if (extras != null) {
      intent.putExtras(extras);
    }
    // The component is explicit, so pkg and cls must name an existing activity. Extras are copied
    // in only when a bundle is given.
    intent.setComponent(new ComponentName(pkg, cls));
    startIntent(intent, context, options);
  }

  public static void startActivityOfClass(final Class cls) {
    final Context context = getTopContext();
    // Uses the resolved Context's own package name, so cls must be an activity of this app.
    startActivityByComponent(context, null, context.getPackageName(), cls.getName(), null);
  }

  public static boolean startIntent(final Intent intent,
      final Context context,
      final Bundle options) {
    if (!canStartActivity(intent)) return false;

    // Starting an activity from a non-Activity Context such as the application requires
    // FLAG_ACTIVITY_NEW_TASK, or the platform rejects the call.
    if (!(context instanceof Activity)) { // If not activity, add task flag.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (options != null) {
      context.startActivity(intent, options);
    } else {
      context.startActivity(intent);
    }
    return true;
  }
}
