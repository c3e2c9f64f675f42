package unnamed;

import android.app.Activity;
import android.os.CountDownTimer;

/**
 * A countdown tied to a screen: ticks every second with the time left, ends with a tick of 0,
 * and stops by itself once the screen is finishing.
 */
public final class CountdownHelper {
    public interface OnTickListener {
        void onTick(long time);
    }

    private final Activity activity;
    private CountDownTimer timer;

    public CountdownHelper(Activity activity) {
        this.activity = activity;
    }

    public void start(long totalMillis, OnTickListener listener) {
        cancel();
        timer = new CountDownTimer(totalMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!activity.isFinishing()) {
                    listener.onTick(millisUntilFinished);
                } else {
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                if (!activity.isFinishing()) {
                    listener.onTick(0L);
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
