package com.dream.module_mine.ui.activity

import androidx.lifecycle.Observer

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.base_core.base.BaseActivity
import com.dream.module_mine.R
import com.dream.module_mine.databinding.MineActivityAlbumMyBinding
import com.dream.module_mine.vm.MyAlbumViewModel
import com.dream.module_mine_export.data.UserAlbumData
import com.dream.module_mine_export.event.DeleteImageEvent
import com.dream.module_mine_export.event.SetAlbumPriceEvent
import com.dream.module_mine_export.event.UserAlbumApproveEvent
import unnamed.AccountManager
import unnamed.DialogHelper
import unnamed.DialogManager
import unnamed.EventBus
import unnamed.ImageLoader
import unnamed.ImagePreviewHelper
import unnamed.LifecycleScopeProvider
import unnamed.LifecycleScopes
import unnamed.ListUtils
import unnamed.MediaUploader
import unnamed.ToastUtil
import unnamed.setOnClick

@Route(path = "/mine/myAlbum")
class MyAlbumActivity :
    BaseActivity<MineActivityAlbumMyBinding, MyAlbumViewModel>() {

    /**
     * Starts empty and is filled by the album observer in onViewReady.
     */
    private val albumAdapter: AlbumAdapter by lazy { AlbumAdapter(this, ArrayList()) }

    // 用于标识当前是否在设置红包模式
    private var isRedPacketMode = false

    // 非VIP用户需先完成真人认证才能选择照片
    private fun selectPhotos(maxSelectNum: Int) {
        if (!AccountManager.instance.isVip()) {
            // Only non-VIP users pass through the real-name check. Both paths refuse to open the
            // picker once the adapter count reaches 15.
            AccountManager.instance.checkRealName(
                LifecycleScopes.of(this),
                onResult = { userInfo ->
                    if (userInfo?.is_real == true) {
                        // 已经真人，都可以上传
                        if (albumAdapter.count() >= 15) {
                            ToastUtil.show("最多选择15张照片")
                        } else {
                            openMediaPicker(maxSelectNum)
                        }
                    } else {
                        // 没有真人，显示真人认证弹框
                        DialogHelper.showVerifyDialog(
                            this
                        ) { success ->
                            if (success) {
                                // A successful verification only refreshes the preview helper. The
                                // picker is not opened, so the user has to tap upload again.
                                ImagePreviewHelper.refresh(
                                    isPreload = false
                                )
                            }
                        }
                    }
                }
            )
        } else {
            if (albumAdapter.count() >= 15) {
                ToastUtil.show("最多选择15张照片")
            } else {
                openMediaPicker(maxSelectNum)
            }
        }
    }

    private fun getAlbumAdapter(): AlbumAdapter {
        return albumAdapter
    }

    private fun setupAlbumList() {
        val rvAlbum = binding.rvAlbum
        getAlbumAdapter().apply {
            setDragSortHandler { dataList, index ->
                val account = AccountManager.instance
                val isVip = account.isVip()
                val userInfo = account.getUserInfoData()
                // The non-VIP flag is passed so sorting can apply the non-VIP rules.
                ImagePreviewHelper.sortAlbum(index, dataList as ArrayList<UserAlbumData>, !isVip, userInfo)
            }
            setOnPriceEditListener { userAlbumData ->
                val account = AccountManager.instance
                val icon = account.getUserInfoData()?.icon ?: ""
                val price = userAlbumData.formatPrice
                DialogManager.showPriceInputDialog(
                    activity = this@MyAlbumActivity,
                    icon = icon,
                    title = "请修改这张图片的付费价格",
                    originPrice = price,
                    defaultPrice = account.getSystemConfigData()?.user_album_price,
                    isPay = false,
                    onConfirm = { newPrice ->
                        viewModel.setAlbumPrice(userAlbumData.id.toString(), newPrice)
                    },
                )
            }
            // The adapter is not edited here. The list reloads when DeleteImageEvent arrives.
            setOnDeleteListener { userAlbumData, _ ->
                viewModel.deleteAlbum(userAlbumData.id)
            }
            // Reset leaves red-packet mode, so the next upload is added without a price. It asks
            // for whatever slots remain under 15.
            setOnResetListener {
                // 红包模式取消
                isRedPacketMode = false
                // 重新上传
                selectPhotos(15 - albumAdapter.count())
            }
            // After a drag, the whole reordered list is sent to be saved.
            setOnItemDragListener { _, _ ->
                viewModel.sortAlbums(albumAdapter.getDataList())
            }

        }
        rvAlbum.adapter = getAlbumAdapter()
    }

    private fun loadAlbum() {
        viewModel.getAlbum()
    }

    private fun openMediaPicker(maxNum: Int) {
        MediaUploader.pickVideos(
            context = this,
            isCompress = false,
            maxNum = maxNum
        ) { resultList ->
            val firstItem = resultList?.get(0)
            // Only the first picked item decides the path. If the check on it fails, the whole
            // batch uploads as media with business type "1"; otherwise it uploads as video with
            // type "14".
            if (!MediaUploader.isLocalMediaValid(firstItem)) {
                MediaUploader.uploadMediaList(
                    scope = LifecycleScopes.of(this@MyAlbumActivity),
                    businessType = "1",
                    context = this@MyAlbumActivity,
                    data = resultList
                ) { _, urlList ->
                    if (isRedPacketMode) {
                        val account = AccountManager.instance
                        DialogManager.showPriceInputDialog(
                            activity = this@MyAlbumActivity,
                            icon = account.getUserInfoData()?.icon ?: "",
                            title = "请设置这张图片的付费价格",
                            originPrice = "",
                            defaultPrice = account.getSystemConfigData()?.user_album_price,
                            isPay = false,
                            onConfirm = { newPrice ->
                                viewModel.addImagesToAlbum(urlList, true, newPrice)
                            }
                        )
                    } else {
                        viewModel.addImagesToAlbum(urlList, false, null)
                    }
                }
            } else {
                MediaUploader.uploadVideoList(
                    scope = LifecycleScopes.of(this@MyAlbumActivity),
                    businessType = "14",
                    context = this@MyAlbumActivity,
                    data = resultList
                ) { _, urlList ->
                    if (isRedPacketMode) {
                        val account = AccountManager.instance
                        DialogManager.showPriceInputDialog(
                            activity = this@MyAlbumActivity,
                            icon = account.getUserInfoData()?.icon ?: "",
                            title = "请设置这个视频的付费价格",
                            originPrice = "",
                            defaultPrice = account.getSystemConfigData()?.user_album_price,
                            isPay = false,
                            onConfirm = { newPrice ->
                                viewModel.addImagesToAlbum(urlList, true, newPrice)
                            }
                        )
                    } else {
                        viewModel.addImagesToAlbum(urlList, false, null)
                    }
                }
            }
        }
    }

    override fun initListener() {
        val activity = this
        binding.apply {
            tvTips1.setOnClick {
                val account = AccountManager.instance
                // Without loaded user info, no price dialog is shown.
                val user = account.getUserInfoData() ?: return@setOnClick
                // An album with no price yet starts the dialog from an empty string.
                val originPrice = activity.getAlbumAdapter().getPriceText() ?: ""
                DialogManager.showPriceInputDialog(
                    activity = activity,
                    icon = user.icon ?: "",
                    title = "请设置整个相册的付费价格",
                    originPrice = originPrice,
                    defaultPrice = account.getSystemConfigData()?.user_album_price,
                    isPay = false,
                    onConfirm = { newPrice ->
                        viewModel.setAlbumPrice("0", newPrice)
                    },
                )
            }
            llUploadImg.setOnClick {
                // Clear the mode first so a normal upload never inherits a pending red-packet
                // price.
                isRedPacketMode = false
                selectPhotos(15 - activity.getAlbumAdapter().count())
            }
            llRedPacket.setOnClick {
                // 上传红包
                isRedPacketMode = true
                // Red-packet mode picks one item only, so the price dialog covers a single upload.
                selectPhotos(1)
            }
        }
    }

    override fun initView() {
        setToolbarTitle("我的相册")
        // 初始化相册
        setupAlbumList()
        loadAlbum()
        // 判断VIP，显示红包Layout
        if (AccountManager.instance.isVip()) {
            // The red-packet upload entry is shown only to non-VIP users.
            binding.llRedPacket.visibility = View.GONE
        } else {
            binding.llRedPacket.visibility = View.VISIBLE
        }
    }

    override fun onViewReady() {
        viewModel.getAlbumDataLiveData.observe(
            this,
            Observer { list ->
                // 加载图片
                list?.forEach { item ->
                    ImageLoader.preloadImage(this, item.url)
                }
                // The adapter list always ends with a single UserAlbumData(itemType = 2) entry.
                // Fetched items go in front of it at index 0. A null or empty result leaves only
                // that entry.
                val initList = ListUtils.asList(
                    UserAlbumData(itemType = 2)
                )
                list?.let { initList.addAll(0, it) }
                getAlbumAdapter().setNewData(initList)
                // For non-VIP users the whole-album price tip shows once the adapter holds 6 or
                // more items. VIP users never see it.
                if (!AccountManager.instance.isVip()) {
                    // 获取现在的图片数量，如果达到6张，显示提示
                    val albumCount = albumAdapter.getItems()?.size ?: 0
                    binding.tvTips1.visibility =
                        if (albumCount >= 6) View.VISIBLE else View.GONE
                    // The tip text gets 15 for non-VIP users and 10 for VIP users.
                    binding.tvTips2.text =
                        getString(R.string.mine_my_album_tips, 15)
                } else {
                    binding.tvTips1.visibility = View.GONE
                    binding.tvTips2.text =
                        getString(R.string.mine_my_album_tips, 10)
                }
            }
        )

        // 观察相册变化
        EventBus.observe(DeleteImageEvent::class.java)
            .bindLifecycle(LifecycleScopeProvider.from(this))
            .subscribe { loadAlbum() }

        EventBus.observe(SetAlbumPriceEvent::class.java)
            .bindLifecycle(LifecycleScopeProvider.from(this))
            .subscribe { loadAlbum() }

        EventBus.observe(UserAlbumApproveEvent::class.java)
            .bindLifecycle(LifecycleScopeProvider.from(this))
            .subscribe {
                // An approval updates one item's status in place without reloading the album.
                getAlbumAdapter().updateStatus(
                    id = it.id,
                    status = it.status
                )
            }
    }

    override fun onRetry() {
        loadAlbum()
    }
}
