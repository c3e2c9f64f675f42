/*
 * Supplies the pages of a ViewPager2 hosted by a FragmentActivity: position 0 gets the fragment
 * from MessageListFragment.factory.create and any other position a new SystemMsgFragment.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dream.module_msg.ui.fragment.SystemMsgFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public static final Companion companion = new Companion(null);

    public TabPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 is the chat page (the private conversations), every other position the system page.
        if (position == 0) {
            return MessageListFragment.factory.create();
        }
        return new SystemMsgFragment();
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages, so only positions 0 and 1 are ever requested.
        return 2;
    }

    /**
     * Empty holder with no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Companion() {
        }
    }
}
