/*
 * Holds what a fragment-backed presenter works with: the hosting activity, the host seen both as
 * FragmentSupport and as Fragment, a listener, an enabled flag and a newly created Tracker.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class FragmentPresenterBase {

    public static final class FragmentPresenter extends FragmentPresenterBase {
        public FragmentActivity activity;
        public Fragment fragment;
        public FragmentSupport host;
        public FragmentListener listener;
        public boolean enabled;
        public Tracker tracker;

        public FragmentPresenter(FragmentActivity activity, FragmentSupport host, FragmentListener listener, boolean enabled) {
            this.activity = activity;
            this.host = host;
            // host must be a Fragment as well as a FragmentSupport, or this cast throws
            // ClassCastException. After it, fragment and host refer to the same object.
            this.fragment = (Fragment) host;
            this.listener = listener;
            this.enabled = enabled;
            this.tracker = new Tracker();
        }
    }
}
