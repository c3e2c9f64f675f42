package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dream.business_base.databinding.BusiBaseYoungModeDialogBinding

/**
 * The young-mode notice the main screen shows: "我知道了" closes it, the other button opens the
 * young-mode password page to switch the mode (on when it is off, off when it is on).
 */
class YoungModeDialog(activity: AppCompatActivity, private val youngModel: Int) : Dialog(activity) {
    lateinit var binding: BusiBaseYoungModeDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BusiBaseYoungModeDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        binding.tvYongModeOperate.text = if (youngModel == 1) "关闭青少年模式" else "开启青少年模式"
        binding.tvGotIt.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvYongModeOperate.setOnClickListener {
            dismiss()
            ImagePreviewHelper.setYoungMode(youngModel != 1)
        }
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
