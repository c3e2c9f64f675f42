// Stand-in for Fragmentation's SupportActivity (library not served): the members the app calls.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    /** Back: pops the fragment back stack while it holds more than one entry, else finishes. */
    public void onBackPressedSupport() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /** Puts [toFragment] into the container [containerId] as its root, unless one is there (restored). */
    public void loadRootFragment(int containerId, Fragment toFragment) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.findFragmentById(containerId) == null) {
            manager.beginTransaction().add(containerId, toFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }
}
