/*
 * Binds the VIP center header row of a mixed-type list: a background image, a new-user countdown,
 * the user's VIP expiry text and a horizontal strip of package options. The countdown view and its
 * last remaining time are kept in fields, so a rebind resumes the countdown and release stops it.
 * Tapping a package leaves it as the only selected one and sets whether the countdown shows. It
 * then refreshes the whole outer list and passes the chosen config to the outer adapter's
 * listener.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.dream.module_mine.R
import com.dream.module_mine.model.data.VipConfigUiData
import com.dream.module_mine.ui.adapter.MineItemBody
import com.dream.module_mine.ui.adapter.MineItemListAdapter
import com.dream.module_mine.ui.provider.PackageAdapter

class VipCenterHeadProvider : BaseItemAdapter() {

    var countdownView: CountdownView? = null
    /**
     * Last remaining time reported by the countdown; zero means no tick has been saved, so the
     * next bind starts from the data's value.
     */
    var countdownMillis: Long = 0
    /**
     * Screen width minus 60dp, split four ways; e.g. a 1080px screen where 60dp is 180px gives
     * 225px per package item.
     */
    var itemWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60f)) / 4

    override fun layout(): Int {
        return R.layout.mine_item_vip_center_head_and_option_view
    }

    override fun viewType(): Int {
        return 103
    }

    override fun createViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    override fun convert(helper: BaseViewHolder, item: Any?, position: Int) {
        bindItem(helper, item as MineItemBody<*>?, position)
    }

    override fun release() {
        super.release()
        // Stops the countdown so it no longer ticks after release.
        countdownView?.stop()
    }

    fun bindItem(helper: BaseViewHolder, item: MineItemBody<*>?, position: Int) {
        // Returns without binding anything when the item or its data is null.
        val data: VipConfigUiData = item?.data as VipConfigUiData? ?: return
        //背景
        ImageLoader.loadFileImage(mContext, ConfigManager.getFile("VIP_BG"), helper.getView<ImageView>(R.id.ivBg))
        //倒计时
        countdownView = helper.getView(R.id.cdvNew)
        val newPeopleCountdown = data.newPeopleCountdown ?: 0L
        if (newPeopleCountdown > 0) {
            // Resuming from the saved time keeps a rebind, such as the one a package click
            // triggers, from restarting the countdown.
            if (countdownMillis > 0) {
                countdownView?.start(countdownMillis)
            } else {
                countdownView?.start(newPeopleCountdown)
            }
            // Each second the remaining time is saved, which the resume check above reads on the
            // next bind.
            countdownView?.setOnCountdownIntervalListener(1000) { _, remainTime ->
                countdownMillis = remainTime
            }
        }
        // Visibility follows the flag that package clicks update.
        helper.setGone(R.id.flNewCountDown, data.isShowNewPeopleCountdown)
        //开通记录
        val userInfo = AccountManager.getInstance().getUserInfo()
        val vipInfo = userInfo?.vip_info
        val sdf = com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy.MM.dd")
        // expire_time is multiplied by 1000, so it is read as seconds; a missing value formats as
        // the epoch date.
        val openStatusDesc = if (vipInfo != null && vipInfo.is_vip == true) {
            "已开通${sdf.format((vipInfo.expire_time ?: 0L) * 1000)}到期"
        } else {
            "未开通"
        }
        helper.setText(R.id.tvOpenStatus, openStatusDesc)
        //会员卡选项
        ImageLoader.loadFileImage(mContext, ConfigManager.getFile("BIG_CORNERS_BG"), helper.getView<ImageView>(R.id.ivConfigOptionBg))
        val rvPackage: RecyclerView = helper.getView(R.id.rvPackage)
        //固定宽度显示4个
        val adapter = PackageAdapter(itemWidth)
        rvPackage.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        rvPackage.adapter = adapter
        adapter.setNewData(data.configDataList)
        //点击
        adapter.setOnItemClickListener { _, _, position ->
            //全部不选中
            for (configData in adapter.data) {
                // Clearing every option first keeps a single selection.
                configData.isSelected = false
            }
            //选中
            val configData = adapter.data[position]
            configData.isSelected = true
            adapter.notifyDataSetChanged()
            //倒计时显示
            data.isShowNewPeopleCountdown = (configData.new_people_countdown ?: 0L) > 0
            //刷新列表
            val mineItemListAdapter = (getAdapter() as MineItemListAdapter)
            // Rebinding the outer list rebinds this header too, applying the new countdown
            // visibility.
            mineItemListAdapter.notifyDataSetChanged()
            //回调选中的配置
            (getAdapter() as MineItemListAdapter).listener?.invoke(configData)
        }
    }

}
