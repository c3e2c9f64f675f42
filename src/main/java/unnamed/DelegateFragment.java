/*
 * Hosts a FragmentDelegate and forwards to it every lifecycle callback overridden here and each
 * FragmentSupport callback, so the delegate does the work while this Fragment only relays. Most
 * lifecycle overrides call super first and the delegate after. onDestroyView and onDestroy reverse
 * that order, so the delegate runs before the framework tears down. The FragmentSupport callbacks
 * and onCreateAnimation go only to the delegate, with no super call.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class DelegateFragment extends Fragment implements FragmentSupport {
    /**
     * Built with this fragment as its host during field initialization, so it is ready before the
     * first callback and is never reassigned.
     */
    public final FragmentDelegate delegate = new FragmentDelegate(this);
    public SupportActivity supportActivity;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        delegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public FragmentDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onEnterAnimationEnd(Bundle bundle) {
        delegate.onEnterAnimationEnd(bundle);
    }

    @Override
    public void onInvisible() {
        delegate.onInvisible();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        delegate.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return delegate.getFragmentAnimator();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        delegate.onAttach(activity);
        // Read after delegate.onAttach, so the delegate already has the activity; the cast throws
        // ClassCastException when the host is not a SupportActivity.
        supportActivity = (SupportActivity) delegate.getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The delegate's return value replaces the default animation outright; super is not
        // consulted.
        return delegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        delegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Delegate before super, the reverse of the setup callbacks, so it still sees the view
        // before the framework drops it.
        delegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        delegate.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        delegate.onSaveInstanceState(outState);
    }

    @Override
    public void onNewBundle(Bundle toBundle) {
        delegate.onNewBundle(toBundle);
    }

    @Override
    public void onVisible() {
        delegate.onVisible();
    }

    @Override
    public void onLazyInit(Bundle bundle) {
        delegate.onLazyInit(bundle);
    }

    /**
     * Final, so subclasses cannot change it; the answer comes from the delegate alone.
     */
    @Override
    public final boolean isVisibleToUser() {
        return delegate.isVisibleToUser();
    }

    @Override
    public boolean handleBackPressed() {
        return delegate.handleBackPressed();
    }
}
