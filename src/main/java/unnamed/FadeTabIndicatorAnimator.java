/*
 * Tab indicator animation that fades instead of sliding. During the first half of the transition
 * the indicator stays over the old tab and fades out; in the second half it jumps to the new tab
 * and fades in.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class FadeTabIndicatorAnimator extends com.google.android.material.tabs.a {
    @Override
    public void d(TabLayout tabLayout, View tab, View selectedTab, float interpolation, Drawable drawable) {
        // Only the horizontal bounds follow the chosen tab; top and bottom are kept from the
        // drawable's current bounds.
        RectF bounds = com.google.android.material.tabs.a.a(tabLayout, interpolation < 0.5F ? tab : selectedTab);

        final float alpha;
        if (interpolation < 0.5F) {
            alpha = MotionEasing.interpolate(1.0F, 0.0F, 0.0F, 0.5F, interpolation);
        } else {
            // At exactly 0.5 this branch starts at alpha 0, so the indicator is invisible at the
            // moment it switches tabs.
            alpha = MotionEasing.interpolate(0.0F, 1.0F, 0.5F, 1.0F, interpolation);
        }

        drawable.setBounds(
                (int) bounds.left,
                drawable.getBounds().top,
                (int) bounds.right,
                drawable.getBounds().bottom
        );

        drawable.setAlpha((int) (alpha * 255.0F));
    }
}
