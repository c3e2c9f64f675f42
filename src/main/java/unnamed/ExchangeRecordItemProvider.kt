/*
 * Binds one exchange or withdrawal record onto its row. convert unwraps the MineItemBody, formats
 * the record's time with the "yyyy-MM-dd HH:mm:ss" pattern, and prefixes the diamond cost with a
 * minus sign. It then maps the status to its review text.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dream.module_mine.R
import com.dream.module_mine.model.data.ExchangeRecordData
import com.dream.module_mine.ui.adapter.MineItemBody

/**
 * A withdrawal/exchange record (type 110, mine_item_exchange_record_view): title, time, diamonds
 * spent and the review state (0 pending, 1 done, 2 rejected with its reason).
 */
class ExchangeRecordItemProvider : BaseItemAdapter() {

    override fun viewType(): Int = MineItemBody.TYPE_EXCHANGE_RECORD

    override fun layout(): Int = R.layout.mine_item_exchange_record_view

    override fun createViewHolder(itemView: View): BaseViewHolder = BaseViewHolder(itemView)

    override fun convert(helper: BaseViewHolder, data: Any?, position: Int) {
        val item = (data as? MineItemBody<*>)?.data as? ExchangeRecordData ?: return
        helper.setText(R.id.tvTitle, item.title)
        // milliTime is formatted as epoch milliseconds in the device's time zone.
        helper.setText(R.id.tvTime, com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(item.milliTime))
        // For example, 500 diamonds reads "-500钻石".
        helper.setText(R.id.tvCostDiamond, "-${CurrencyFormat.format(item.diamond)}钻石")
        helper.setText(
            R.id.tvApproveStatus, when (item.status) {
                0 -> "审核中"
                1 -> "已到账"
                else -> "未通过：${item.reason ?: ""}"
            }
        )
    }
}
