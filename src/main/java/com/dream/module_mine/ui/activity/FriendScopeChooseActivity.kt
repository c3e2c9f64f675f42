/*
 * Lets the user pick up to four cities as a friend-matching scope and returns them to the caller
 * as one comma-joined string. Preselected cities arrive in the same intent key and fill
 * selectedCities before anything loads. The province list is read from the province.json asset on
 * an IO thread, and the two lists are wired up in the task's onSuccess, so no clicks arrive before
 * the data exists. selectedProvinceIndex decides which province's cities fill the right-hand list.
 * selectedCities drives both the tag row under the lists and which city rows show as checked, so
 * it persists across province switches.
 */
package com.dream.module_mine.ui.activity

import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dream.base_core.R.color
import com.dream.base_core.base.BaseActivity
import com.dream.module_mine.R.drawable
import com.dream.module_mine.databinding.MineActivityChooseScopeFriendBinding
import com.dream.module_mine.model.data.ItemData
import com.dream.module_mine.model.data.ProvinceAndCityData
import com.dream.module_mine.ui.adapter.MineItemBody
import com.dream.module_mine.ui.adapter.MineItemListAdapter
import com.google.gson.reflect.TypeToken
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ThreadUtils
import unnamed.DensityUtils
import unnamed.ExchangeViewModel
import com.blankj.utilcode.util.GsonUtils
import unnamed.ToastUtil

class FriendScopeChooseActivity : BaseActivity<MineActivityChooseScopeFriendBinding, ExchangeViewModel>() {

    /**
     * Starts at 0, so on first load the first province is highlighted and its cities are listed.
     */
    private var selectedProvinceIndex = 0 // 用于记录选中的省份索引
    private val provinceAdapter =
        MineItemListAdapter()

    private val cityAdapter =
        MineItemListAdapter()

    private val provinceItems = mutableListOf<MineItemBody<*>>()

    private val cityItems = mutableListOf<MineItemBody<*>>()

    /**
     * Holds city names in the order they were picked, and that order is kept in the returned
     * string.
     */
    private var selectedCities = mutableListOf<String>()

    override fun initView() {
        setToolbarTitle("交友范围")

        intent.getStringExtra("KEY_FRIEND_SCOPE_CITIES")?.let {
            if (it.isNotEmpty()) {
                // The isNotEmpty check above keeps an empty extra from adding one blank entry,
                // because splitting "" yields [""]; "A,B" becomes ["A", "B"].
                it.split(",").forEach { value ->
                    selectedCities.add(value)
                }
            }
        }
        // Tags for preselected cities are shown right away, before the asset finishes loading.
        renderSelectedCities()

        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<String>() {
            override fun doInBackground(): String =
                ResourceUtils.readAssets2String("province.json") ?: ""

            override fun onSuccess(result: String?) {
                result?.let { jsonStr ->
                    val listType = object : TypeToken<List<ProvinceAndCityData>>() {}.type
                    // The TypeToken is needed so Gson builds a typed List<ProvinceAndCityData>
                    // instead of raw maps.
                    val provinceInfo = GsonUtils.fromJson<List<ProvinceAndCityData>>(jsonStr, listType)
                    // Initialize Province RecyclerView
                    binding.rvProvince.adapter = provinceAdapter
                    // provinceItems is only appended to and never cleared, so this relies on
                    // onSuccess running once.
                    buildProvinceItems(provinceInfo)
                    provinceAdapter.setNewData(provinceItems)
                    //点击事件
                    provinceAdapter.setOnItemClickListener{ adapter, view, position ->
                        selectedProvinceIndex = position
                        // 更新选中状态
                        provinceItems.forEach { (it.data as ItemData).isSelected = false }
                        (provinceItems[selectedProvinceIndex].data as ItemData).isSelected = true

                        // 重新构建城市列表并刷新适配器
                        buildCityItems(provinceInfo, selectedCities)
                        provinceAdapter.notifyDataSetChanged() // 刷新省份列表以更新选中状态
                        cityAdapter.notifyDataSetChanged() // 刷新城市列表
                    }

                    // Initialize City RecyclerView
                    binding.rvCity.adapter = cityAdapter
                    // buildCityItems clears and refills cityItems in place, so the same list
                    // object passed to setNewData below stays current when a province click
                    // rebuilds it.
                    buildCityItems(provinceInfo, selectedCities)

                    cityAdapter.setNewData(cityItems)
                    cityAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, i: Int ->
                        val data = cityItems[i].data as ItemData
                        //最多选择4项
                        if (!data.isSelected && selectedCities.size >= 4) {
                            ToastUtil.show("最多选择4个")
                            return@setOnItemClickListener
                        }
                        data.isSelected = !data.isSelected

                        if (data.isSelected) {
                            selectedCities.add(data.name ?: "")
                        } else {
                            // Removes by name rather than by row, so this works for cities picked
                            // under a different province or passed in through the intent.
                            selectedCities.remove(data.name)
                        }

                        renderSelectedCities()
                        cityAdapter.notifyDataSetChanged()
                    }

                }
            }
        })
    }

    override fun initListener() {
        binding.tvConfirm.setOnClickListener(this::onConfirmClick)
    }

    /**
     * Marks as selected only the row whose index equals selectedProvinceIndex, which is 0 when
     * this runs from onSuccess.
     */
    private fun buildProvinceItems(provinceAndCityDataList: List<ProvinceAndCityData>?) {
        provinceAndCityDataList?.forEachIndexed { index, provinceAndCityData ->
            val mineItemBody = MineItemBody<ItemData>()
            mineItemBody.type = 102
            val itemData = ItemData()
            itemData.name = provinceAndCityData.name
            itemData.isSelected = index == selectedProvinceIndex //初始选中
            itemData.isFirstLevel = true // 为省份项添加标识
            mineItemBody.data = itemData
            provinceItems.add(mineItemBody)
        }
    }

    private fun buildCityItems(
        provinceAndCityDataList: List<ProvinceAndCityData>?,
        selectedCities: List<String>?
    ) {
        cityItems.clear()
        // Indexing by selectedProvinceIndex works because the province rows are built in the same
        // order as the parsed list, so a click position maps to the same province.
        val currentProvinceCities =
            provinceAndCityDataList?.get(selectedProvinceIndex)?.citylist
        currentProvinceCities?.forEach { cityData ->
            val mineItemBody = MineItemBody<ItemData>()
            mineItemBody.type = 102
            val itemData = ItemData()
            itemData.name = cityData.name
            // A city row is checked if its name appears anywhere in selectedCities, so selections
            // survive switching provinces and rebuilding the list.
            itemData.isSelected = selectedCities?.contains(cityData.name) ?: false
            itemData.isFirstLevel = false // 为城市项添加标识
            mineItemBody.data = itemData
            cityItems.add(mineItemBody)
        }
    }

    private fun renderSelectedCities() {
        // Rebuilds the whole tag row from selectedCities on every change instead of adding or
        // removing single views.
        binding.llSelectCity.removeAllViews()
        selectedCities.forEach { cityName ->
            val tagView = createTagView(
                cityName,
                drawable.mine_selector_select_solid_ffe2ad_corners_8,
                getColor(color.base_color_E9C482)
            )
            val layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.marginStart = DensityUtils.dp2px(8f)
            binding.llSelectCity.addView(tagView, layoutParams)
        }
    }

    /**
     * Joins selectedCities with commas. For example, ["A","B"] builds "A,B," and cutting at the
     * last comma gives "A,B". The empty check returns early because lastIndexOf would be -1 and
     * substring would throw.
     */
    private fun joinSelectedCities(): String {
        if (selectedCities.isEmpty()) {
            return ""
        }
        val stringBuilder = StringBuilder()
        selectedCities.forEach {
            stringBuilder.append(it).append(",")
        }
        return stringBuilder.substring(0, stringBuilder.lastIndexOf(","))
    }

    private fun createTagView(text: String, bgResId: Int, textColor: Int): TextView {
        val tagView = TextView(this)
        tagView.setBackgroundResource(bgResId)
        tagView.setTextColor(textColor)
        tagView.gravity = Gravity.CENTER
        tagView.includeFontPadding = false
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tagView.setPadding(
            DensityUtils.dp2px(8f),
            DensityUtils.dp2px(4f),
            DensityUtils.dp2px(8f),
            DensityUtils.dp2px(4f)
        )
        tagView.text = text
        return tagView
    }

    /**
     * Returns the result under the same key the caller used for the preselected cities.
     */
    private fun onConfirmClick(view: View) {
        val intent = Intent()
        intent.putExtra("KEY_FRIEND_SCOPE_CITIES", joinSelectedCities())
        setResult(RESULT_OK, intent)
        finish()
    }

}
