/*
 * Binds a home list item that shows a user's profile: a ViewPager2 holds an about page and a
 * moments page under two tab headers. Each bind builds a fresh pair of fragments and a new pager
 * adapter. The page-change callback is kept in the view pager's tag, so a rebound view swaps out
 * its old callback rather than adding another. Clicking a header changes the page, and selecting a
 * page restyles the headers.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.dream.module_home.R
import com.dream.module_home.ui.adapter.HomeItemBody
import com.dream.module_mine_export.data.UserInfoData

class UserDetailTabDelegate : BaseItemAdapter() {

    override fun viewType() = 203

    override fun layout() = R.layout.home_item_user_detail_about_and_dynamic

    override fun createViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        // An item that is not a HomeItemBody makes this cast throw.
        bind(helper, item as HomeItemBody<*>, position)
    }

    /**
     * Holds the index of the last selected page. It lives on the delegate, so all items bound by
     * it share this value.
     */
    private var tabPosition = 0

    fun bind(helper: BaseViewHolder, item: HomeItemBody<*>?, position: Int) {
        item ?: return
        // A null payload ends binding silently. A non-null payload of another type makes the cast
        // throw.
        val userData = (item.data as UserInfoData?) ?: return

        // --- set dynamic num ---
        val dynamicNum = userData.dynamic_num ?: 0
        // A dynamic_num of 5 shows the count in brackets after the label, while null or 0 shows
        // the plain label.
        if (dynamicNum > 0) {
            helper.setText(R.id.tvDynamic, "动态(${dynamicNum})")
        } else {
            helper.setText(R.id.tvDynamic, "动态")
        }
        // --- setup adapter ---
        val vp = helper.getView<ViewPager2>(R.id.vp)
        // Page 0 must stay the about page and page 1 the moments page, because the callback and
        // the header clicks use these positions.
        val fragments = ArrayList<Fragment>()
        fragments.add(UserDetailAboutFragment.newInstance(userData))
        fragments.add(UserDynamicFragment.FACTORY.newInstance(userData))
        val pagerAdapter =
            UserDetailPagerAdapter(
                fragments = fragments,
                fragmentActivity = ActivityUtils.getTopActivity() as FragmentActivity
            )
        // --- set adapter listener ---
        vp.adapter = pagerAdapter
        (vp.getTag(R.id.vp) as? ViewPager2.OnPageChangeCallback)?.let {
            vp.unregisterOnPageChangeCallback(it)
        }
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabPosition = position
                // Any position other than 0 highlights the moments header.
                if (position == 0) {
                    highlightAbout(helper)
                } else {
                    highlightDynamic(helper)
                }
            }
        }
        vp.registerOnPageChangeCallback(pageChangeCallback)
        vp.setTag(R.id.vp, pageChangeCallback)
        // --- set current item ---
        vp.currentItem = 0
        highlightAbout(helper)
        // --- set tab click ---
        helper.getView<LinearLayout>(R.id.llAbout).setOnClickListener {
            vp.setCurrentItem(0)
        }
        helper.getView<LinearLayout>(R.id.llDynamic).setOnClickListener {
            vp.setCurrentItem(1)
        }
    }

    /**
     * The selected header gets a bold white title and a visible indicator. The other header is
     * dimmed, and its indicator is made INVISIBLE, so it keeps its layout space.
     */
    private fun highlightAbout(helper: BaseViewHolder) {
        val aboutTv = helper.getView<TextView>(R.id.tvAbout)
        val aboutIv = helper.getView<ImageView>(R.id.ivAbout)
        aboutTv.typeface = Typeface.DEFAULT_BOLD
        aboutTv.setTextColor(getColor(com.dream.base_core.R.color.base_white))
        aboutIv.visibility = View.VISIBLE
        val dynamicTv = helper.getView<TextView>(R.id.tvDynamic)
        val dynamicIv = helper.getView<ImageView>(R.id.ivDynamic)
        dynamicTv.typeface = Typeface.DEFAULT
        dynamicTv.setTextColor(getColor(com.dream.base_core.R.color.base_color_706f76))
        dynamicIv.visibility = View.INVISIBLE
    }

    private fun highlightDynamic(helper: BaseViewHolder) {
        val aboutTv = helper.getView<TextView>(R.id.tvAbout)
        val aboutIv = helper.getView<ImageView>(R.id.ivAbout)
        aboutTv.typeface = Typeface.DEFAULT
        aboutTv.setTextColor(getColor(com.dream.base_core.R.color.base_color_706f76))
        aboutIv.visibility = View.INVISIBLE
        val dynamicTv = helper.getView<TextView>(R.id.tvDynamic)
        val dynamicIv = helper.getView<ImageView>(R.id.ivDynamic)
        dynamicTv.typeface = Typeface.DEFAULT_BOLD
        dynamicTv.setTextColor(getColor(com.dream.base_core.R.color.base_white))
        dynamicIv.visibility = View.VISIBLE
    }
}
