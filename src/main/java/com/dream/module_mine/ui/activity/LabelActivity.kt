/*
 * Shows selectable profile tags from the system config and returns the chosen ones to the caller.
 * KEY_TYPE_TAG picks the mode: 1, the default, shows the user's own everyday and trait tags, and
 * any other value shows only a traits list. The user's sex picks which config lists appear, and
 * sex 1 is served the opposite sex's traits in the second mode. Preselected tags arrive as one
 * comma-separated string, while the result goes back as a string ArrayList under the same key.
 * Selection is capped at six and the count text is refreshed after each change.
 */
package com.dream.module_mine.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.dream.base_core.R.color
import com.dream.base_core.base.BaseActivity
import com.dream.module_mine.R.layout
import com.dream.module_mine.databinding.MineActivityLabelBinding
import unnamed.ExchangeViewModel
import unnamed.SessionStore
import com.blankj.utilcode.util.ObjectUtils
import unnamed.ToastUtil
import unnamed.UserManager
import unnamed.getColor

class LabelActivity : BaseActivity<MineActivityLabelBinding, ExchangeViewModel>() {

    /**
     * Tags from the intent are added without checking the cap; the limit of six is enforced only
     * when a tag is tapped.
     */
    private val selectedTags = ArrayList<String>()

    override fun onRightClick() {
        val intent = Intent().putStringArrayListExtra("KEY_SELECTED_TAG_LIST", selectedTags)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun initView() {
        setToolbarRightText("确定", com.dream.base_ui.R.color.ui_E9C482)
        val intExtra = intent.getIntExtra("KEY_TYPE_TAG", 1)
        val stringExtra = intent.getStringExtra("KEY_SELECTED_TAG_LIST")
        // Skips the split for a null or empty extra, so no blank tag is added.
        if (ObjectUtils.isNotEmpty(stringExtra)) {
            val split = stringExtra?.split(",")
            split?.forEach {
                selectedTags.add(it)
            }
        }
        updateCountText() // 初始化时更新一次数量文本
        val tagData: List<String>?
        val tagSpecific: List<String>?
        if (intExtra == 1) {
            setToolbarTitle("个性标签")
            val data = UserManager.getUserInfo()
            if (data != null && data.sex == 1) {
                tagData = SessionStore.INSTANCE.getSystemConfig()?.man_label
                tagSpecific = SessionStore.INSTANCE.getSystemConfig()?.man_traits_label
            } else {
                tagData = SessionStore.INSTANCE.getSystemConfig()?.woman_label
                tagSpecific = SessionStore.INSTANCE.getSystemConfig()?.woman_traits_label
            }
        } else {
            setToolbarTitle("喜欢的女生特质")
            val data = UserManager.getUserInfo()
            if (data != null && data.sex == 1) {
                tagSpecific = SessionStore.INSTANCE.getSystemConfig()?.woman_traits_label
            } else {
                tagSpecific = SessionStore.INSTANCE.getSystemConfig()?.man_traits_label
            }
            // Leaving tagData null makes the checks below hide the everyday section.
            tagData = null // 在这种情况下，我们只显示一个分类的标签
        }

        if (tagData != null && tagData.isNotEmpty()) {
            binding.tvEveryDay.visibility = View.VISIBLE
            binding.flEveryDayTag.visibility = View.VISIBLE
            binding.flEveryDayTag.removeAllViews()
            for (str in tagData) {
                binding.flEveryDayTag.addView(createTagView(str))
            }
        } else {
            binding.tvEveryDay.visibility = View.GONE
            binding.flEveryDayTag.visibility = View.GONE
        }

        // The divider appears only when both sections have tags; with just one section it would
        // separate nothing.
        if ((tagData != null && tagData.isNotEmpty()) && tagSpecific != null && tagSpecific.isNotEmpty()) {
            binding.viewLine.visibility = View.VISIBLE
        } else {
            binding.viewLine.visibility = View.GONE
        }

        if (tagSpecific != null && tagSpecific.isNotEmpty()) {
            binding.flSpecificTag.visibility = View.VISIBLE
            binding.tvSpecificTag.visibility = View.VISIBLE
            binding.flSpecificTag.removeAllViews()
            for (str in tagSpecific) {
                binding.flSpecificTag.addView(createTagView(str))
            }
        } else {
            binding.flSpecificTag.visibility = View.GONE
            binding.tvSpecificTag.visibility = View.GONE
        }
    }

    private fun createTagView(str: String): TextView {
        val tagView = layoutInflater.inflate(layout.mine_item_tag, null) as TextView
        tagView.text = str
        tagView.isSelected = selectedTags.contains(str) // Set initial selection state
        tagView.setOnClickListener { view ->
            if (!tagView.isSelected && isTagLimitReached(selectedTags)) {
                return@setOnClickListener
            }
            tagView.isSelected = !tagView.isSelected

            if (tagView.isSelected) {
                // The contains checks keep selectedTags free of duplicates even if the same label
                // appears in both config lists.
                if (!selectedTags.contains(str)) {
                    selectedTags.add(str)
                }
            } else {
                if (selectedTags.contains(str)) {
                    selectedTags.remove(str)
                }
            }
            updateCountText()
        }
        return tagView
    }

    /**
     * Shows its own toast when full, so callers only need to stop on a true result.
     */
    private fun isTagLimitReached(selectedTags: List<String>): Boolean {
        if (selectedTags.size >= 6) {
            ToastUtil.show("最多只能选择6个标签")
            return true
        }
        return false
    }

    private fun updateCountText() {
        // SpanUtils colours only the last appended span, so with 3 tags it shows "已选择3/6" with
        // just "3/6" in the highlight colour.
        SpanUtils.with(binding.tvChooseCount)
            .append("已选择")
            .append("${selectedTags.size}/6")
            .setForegroundColor(getColor(color.base_color_E9C482))
            .create()
    }
}
