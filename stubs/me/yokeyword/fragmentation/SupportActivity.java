// Stand-in for Fragmentation's SupportActivity (library not served): the members the app calls.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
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

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }
}
