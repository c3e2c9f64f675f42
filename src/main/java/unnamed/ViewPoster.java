/*
 * Posts a runnable to run on the view's animation timing after a delay.
 */
package unnamed;

import android.view.View;

public final class ViewPoster {
    public static final ViewPoster instance = new ViewPoster();

    public static void postDelayedOnAnimation(View v, Runnable action, long delayMillis) {
        v.postOnAnimationDelayed(action, delayMillis);
    }

}
