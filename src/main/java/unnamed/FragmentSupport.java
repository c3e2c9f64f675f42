/*
 * Contract a fragment implements to be driven by the Fragmentation library. It exposes its
 * SupportFragmentDelegate and animator and whether it is the root fragment, and declares
 * lifecycle, enter-animation-end and fragment-result callbacks.
 */
package unnamed;

import android.os.Bundle;

import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Fragment仅需要实现此接口，即可使用Fragmentation
 * <p>
 * A Fragment needs to implement this interface to support Fragmentation
 */
public interface FragmentSupport {

    FragmentAnimator getAnimator();

    boolean isRootFragment();

    SupportFragmentDelegate getSupportDelegate();

    boolean isVisible();

    void onCreate(Bundle savedInstanceState);

    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    void onEnterAnimationEnd(Bundle savedInstanceState);

    void onPause();

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

}
