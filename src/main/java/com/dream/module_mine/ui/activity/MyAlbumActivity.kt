/*
 * Shows and edits the signed-in user's album: it loads items through MyAlbumViewModel, lists them
 * in AlbumAdapter, and sends uploads, deletions, reordering and price changes back to the view
 * model. An upload runs in a fixed order: a click sets isRedPacketMode, then selectPhotos checks
 * VIP status, real-person verification and the 15-item cap, then openMediaPicker picks and uploads
 * files, then it either asks for a price or adds the files straight away. Each reload rebuilds the
 * adapter list from getAlbumDataLiveData, with a plus tile at the end, and refreshes the tip
 * texts.
 */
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
import unnamed.bindLifecycle
import unnamed.UploadConstants
import androidx.lifecycle.lifecycleScope
import com.dream.module_mine_export.data.UserInfoData
import com.luck.picture.lib.entity.LocalMedia
import unnamed.MediaUploader
import unnamed.ToastUtil
import com.blankj.utilcode.util.ClickUtils

/**
 * Registers this screen with ARouter under this path, so other modules can open it by path string
 * alone.
 */
@Route(path = "/mine/myAlbum")
class MyAlbumActivity :
    BaseActivity<MineActivityAlbumMyBinding, MyAlbumViewModel>() {

    /**
     * Renames the JVM getter of the delegated property so it does not clash with the explicit
     * getAlbumAdapter() method, which has the same JVM signature.
     */
    @get:JvmName("albumAdapterLazy")
    private val albumAdapter: AlbumAdapter by lazy { AlbumAdapter(this, ArrayList()) }

    // 用于标识当前是否在设置红包模式
    private var isRedPacketMode = false

    // 非VIP用户需先完成真人认证才能选择照片
    private fun selectPhotos(maxSelectNum: Int) {
        // Non-VIP users are checked against a fresh user-info request rather than cached data, so
        // the picker opens only after that callback reports is_real as true.
        if (!AccountManager.getInstance().isVip()) {
            AccountManager.getMineService().getUserInfoDataFromHttp(
                lifecycleScope, 0L,
                { userInfo: Any? -> userInfo as UserInfoData?
                    if (userInfo?.is_real == true) {
                        // 已经真人，都可以上传
                        if (albumAdapter.count() >= 15) {
                            ToastUtil.show("最多选择15张照片")
                        } else {
                            openMediaPicker(maxSelectNum)
                        }
                    } else {
                        // 没有真人，显示真人认证弹框
                        DialogHelper.INSTANCE.showVerifyDialog(
                            this, "温馨提示", "上传照片需先完成真人认证", true
                        ) { success: Any? ->
                            if (success == true) {
                                ImagePreviewHelper.openRealVerify()
                            }
                        }
                    }
                }, null
            )
        } else {
            // VIP users skip verification but keep the same cap of 15 items.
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
            // Passes !isVip and the cached user info to the sort helper, so the result can differ
            // for VIP and non-VIP accounts.
            setDragSortHandler { dataList, index ->
                val account = AccountManager.getInstance()
                val isVip = account.isVip()
                val userInfo = AccountManager.getMineService().getUserInfoData()
                ImagePreviewHelper.sortAlbum(index, dataList as ArrayList<UserAlbumData>, !isVip, userInfo)
            }
            setOnPriceEditListener { userAlbumData ->
                val account = AccountManager.getInstance()
                val icon = AccountManager.getMineService().getUserInfoData()?.icon ?: ""
                // The current formatted price pre-fills the dialog, and the new value is sent
                // under this item's own id.
                val price = userAlbumData.getFormatPrice()
                DialogManager.INSTANCE.showSetAlbumPriceDialog(
                        this@MyAlbumActivity, icon, "请修改这张图片的付费价格", price,
                        account.getSystemConfig()?.user_album_price, true
                    ) { newPrice: Any? ->
                        viewModel.setAlbumPrice(userAlbumData.id.toString(), newPrice as String?)
                    }
            }
            setOnDeleteListener { userAlbumData, _ ->
                viewModel.deleteAlbum(userAlbumData.id)
            }
            // Starts a normal upload, not a paid one, and offers room for the rest of the cap, for
            // example 15 - 4 = 11 when count() is 4.
            setOnResetListener {
                // 红包模式取消
                isRedPacketMode = false
                // 重新上传
                selectPhotos(15 - albumAdapter.count())
            }
            // Sends the full id order as it now stands in the adapter after a drag, and mapNotNull
            // leaves out any item whose id is null.
            setOnItemDragListener { _, _ ->
                viewModel.sortAlbums(albumAdapter.getDataList().mapNotNull { it.id })
            }

        }
        rvAlbum.adapter = getAlbumAdapter()
    }

    private fun loadAlbum() {
        viewModel.getAlbum()
    }

    private fun openMediaPicker(maxNum: Int) {
        // pickVideos receives maxNum as its selection limit, so the red-packet flow (maxNum 1)
        // gets exactly one file and the normal flow gets whatever room remains under 15.
        MediaUploader.INSTANCE.pickVideos(this, false, maxNum, 1, UploadConstants.getDefaultMaxDuration()) { picked: Any? ->
            @Suppress("UNCHECKED_CAST") val resultList = picked as ArrayList<LocalMedia>?
            val firstItem = resultList?.get(0)
            // Only the first picked item is checked; when isMediaValid returns false, the whole
            // list goes through uploadMediaList with type "1", and otherwise through
            // uploadVideoList with type "14".
            if (!MediaUploader.INSTANCE.isMediaValid(firstItem)) {
                MediaUploader.INSTANCE.uploadMediaList(
                    lifecycleScope, "1", this@MyAlbumActivity, resultList
                ) { _: Any?, paths: Any? ->
                    @Suppress("UNCHECKED_CAST") val urlList = ArrayList(paths as List<String>)
                    // The mode is read when the upload finishes, not when it starts, so the flag
                    // must not change while an upload is running.
                    if (isRedPacketMode) {
                        val account = AccountManager.getInstance()
                        // The paid path adds all uploaded URLs with the one price from the dialog,
                        // and the dialog starts empty because the item is new.
                        DialogManager.INSTANCE.showSetAlbumPriceDialog(
                                this@MyAlbumActivity, AccountManager.getMineService().getUserInfoData()?.icon ?: "", "请设置这张图片的付费价格", "",
                                account.getSystemConfig()?.user_album_price, true
                            ) { newPrice: Any? ->
                                viewModel.addImagesToAlbum(urlList, true, newPrice as String?)
                            }
                    } else {
                        viewModel.addImagesToAlbum(urlList, false, null)
                    }
                }
            } else {
                MediaUploader.INSTANCE.uploadVideoList(
                    lifecycleScope, "14", this@MyAlbumActivity, resultList
                ) { _: Any?, paths: Any? ->
                    @Suppress("UNCHECKED_CAST") val urlList = ArrayList(paths as List<String>)
                    // Matches the image branch above, but the dialog text speaks of a video.
                    if (isRedPacketMode) {
                        val account = AccountManager.getInstance()
                        DialogManager.INSTANCE.showSetAlbumPriceDialog(
                                this@MyAlbumActivity, AccountManager.getMineService().getUserInfoData()?.icon ?: "", "请设置这个视频的付费价格", "",
                                account.getSystemConfig()?.user_album_price, true
                            ) { newPrice: Any? ->
                                viewModel.addImagesToAlbum(urlList, true, newPrice as String?)
                            }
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
            // The price set here uses id "0", which is how the whole album is priced rather than a
            // single item, and the dialog is pre-filled from the adapter's price text. Nothing
            // opens if no cached user info exists.
            ClickUtils.applySingleDebouncing(tvTips1) setOnClick@{
                val account = AccountManager.getInstance()
                val user = AccountManager.getMineService().getUserInfoData() ?: return@setOnClick
                val originPrice = activity.getAlbumAdapter().getPriceText() ?: ""
                DialogManager.INSTANCE.showSetAlbumPriceDialog(
                        activity, user.icon ?: "", "请设置整个相册的付费价格", originPrice,
                        account.getSystemConfig()?.user_album_price, true
                    ) { newPrice: Any? ->
                        viewModel.setAlbumPrice("0", newPrice as String?)
                    }
            }
            ClickUtils.applySingleDebouncing(llUploadImg) setOnClick@{
                // Clears any red-packet mode left from an earlier click before opening a normal
                // upload.
                isRedPacketMode = false
                selectPhotos(15 - activity.getAlbumAdapter().count())
            }
            ClickUtils.applySingleDebouncing(llRedPacket) setOnClick@{
                // 上传红包
                isRedPacketMode = true
                // Red-packet uploads always allow one file, whatever room is left under the cap.
                selectPhotos(1)
            }
        }
    }

    /**
     * The album list must be set up before loadAlbum, so the LiveData result always has an adapter
     * to fill.
     */
    override fun initView() {
        setToolbarTitle("我的相册")
        // 初始化相册
        setupAlbumList()
        loadAlbum()
        // 判断VIP，显示红包Layout
        if (AccountManager.getInstance().isVip()) {
            // Only non-VIP users see the paid red-packet entry.
            binding.llRedPacket.visibility = View.GONE
        } else {
            binding.llRedPacket.visibility = View.VISIBLE
        }
    }

    override fun onViewReady() {
        // Each emission replaces the adapter data completely instead of merging it.
        viewModel.getAlbumDataLiveData.observe(
            this,
            Observer { list ->
                // 加载图片
                list?.forEach { item ->
                    ImageLoader.preloadImage(this, item.url)
                }
                // Server items are put in front of the plus tile; for example, items a, b, c give
                // [a, b, c, plus], so the add tile is always last.
                val initList = mutableListOf(
                    UserAlbumData(type = UserAlbumData.TYPE_PLUS)
                )
                list?.let { initList.addAll(0, it) }
                getAlbumAdapter().setNewData(initList)
                if (!AccountManager.getInstance().isVip()) {
                    // 获取现在的图片数量，如果达到6张，显示提示
                    val albumCount = albumAdapter.getItems()?.size ?: 0
                    binding.tvTips1.visibility =
                        if (albumCount >= 6) View.VISIBLE else View.GONE
                    // The tip number differs by account type: 15 for non-VIP users, 10 for VIP
                    // users.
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
        EventBus.toObservable(DeleteImageEvent::class.java)
            .bindLifecycle(this)
            .subscribe { loadAlbum() }

        // A price change reloads the whole album, so the adapter shows the prices from the server.
        EventBus.toObservable(SetAlbumPriceEvent::class.java)
            .bindLifecycle(this)
            .subscribe { loadAlbum() }

        EventBus.toObservable(UserAlbumApproveEvent::class.java)
            .bindLifecycle(this)
            .subscribe {
                // An approval result updates one item's status in place, without a reload.
                getAlbumAdapter().updateStatus(it.id, it.status)
            }
    }

    /**
     * A retry runs the same full load as the first open.
     */
    override fun onRetry() {
        loadAlbum()
    }
}
