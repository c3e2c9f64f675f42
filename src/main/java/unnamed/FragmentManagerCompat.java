/*
 * An empty subclass of FragmentManager; it adds and overrides nothing, so it behaves exactly like
 * its parent.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public class FragmentManagerCompat extends FragmentManager {
}
