/*
 * Opens a gallery picker that includes a camera entry, applies a custom theme, and hands the
 * picked media back through a callback. takePhoto combines the style from getUiStyle, the
 * directory from getSandboxCameraOutputPath, the Luban-based ImageFileCompressEngine and
 * MeSandboxFileEngine into one picker request. The picker calls the two engines while it prepares
 * its results, and each engine answers per source through an OnKeyValueResultCallbackListener.
 * Nothing is kept between calls, so every takePhoto builds a fresh configuration.
 */
package io.rong.imkit.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.dream.picture_select.R
import com.luck.picture.lib.entity.LocalMedia
import io.rong.imkit.config.RongConfigCenter
import java.io.File
import java.util.ArrayList
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.SandboxTransformUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import unnamed.getColor

object RongTakePhotoUtils {


    /**
     * Returns the "Sandbox" directory under the app's external files dir, creating it if needed.
     * @param activity Activity
     * @return String
     */
    private fun getSandboxCameraOutputPath(activity: Activity): String {
        // getExternalFilesDir can return null, and File(null, "Sandbox") then resolves to the
        // relative path "Sandbox".
        val externalFilesDir = activity.getExternalFilesDir("")
        val outFile = File(externalFilesDir?.absolutePath, "Sandbox")
        if (!outFile.exists()) {
            outFile.mkdirs()
        }
        // The trailing separator lets callers append a file name directly, as in ".../Sandbox/" +
        // name.
        return outFile.absolutePath + File.separator
    }


    /**
     * Builds the picker theme from three sub-styles: selection badges and send button
     * (SelectMainStyle), a left-aligned album title with no cancel button (TitleBarStyle), and the
     * preview bottom bar (BottomNavBarStyle); dp values are converted with this activity's
     * density.
     */
    private fun getUiStyle(activity: Activity): PictureSelectorStyle {
        val puc = PictureSelectorStyle()
        val ss = SelectMainStyle()

        ss.isSelectNumberStyle = true
        ss.isPreviewSelectNumberStyle = false
        ss.isCompleteSelectRelativeTop = true
        ss.selectBackground = R.drawable.ps_default_num_selector
        ss.previewSelectBackground = R.drawable.ps_preview_checkbox_selector
        ss.selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
        ss.selectNormalTextColor = getColor(R.color.ps_color_53575e)
        ss.selectNormalText = activity.getString(R.string.ps_send)
        ss.adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
        // 52 dp becomes 52 × density pixels, so 156 px on a screen with density 3.0.
        ss.adapterPreviewGalleryItemSize = DensityUtil.dip2px(activity, 52f)
        ss.previewSelectText = activity.getString(R.string.ps_select)
        ss.previewSelectTextSize = 14
        ss.previewSelectTextColor = getColor(R.color.ps_color_white)
        ss.previewSelectMarginRight = DensityUtil.dip2px(activity, 6f)
        ss.selectBackgroundResources = R.drawable.ps_select_complete_bg
        ss.selectText = activity.getString(R.string.ps_send_num)
        ss.selectTextColor = getColor(R.color.ps_color_white)
        ss.mainListBackgroundColor = getColor(R.color.ps_color_black)
        ss.isPreviewDisplaySelectGallery = true
        ss.isPreviewSelectRelativeBottom = true
        ss.isAdapterItemIncludeEdge = false

        val albumStyle = TitleBarStyle()
        albumStyle.isHideCancelButton = true
        albumStyle.isAlbumTitleRelativeLeft = true
        albumStyle.titleAlbumBackgroundResource = R.drawable.ps_album_bg
        albumStyle.titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
        albumStyle.previewTitleLeftBackResource = R.drawable.ps_ic_normal_back

        val ps = BottomNavBarStyle()
        // The bottom bar colors are read through activity.resources, while the main style above
        // uses the imported getColor helper.
        ps.bottomPreviewNarBarBackgroundColor = activity.let { it.resources.getColor(R.color.ps_color_half_grey) }
        ps.bottomPreviewNormalText = (activity.getString(R.string.ps_preview))
        ps.bottomPreviewNormalTextColor = activity.let { it.resources.getColor(R.color.ps_color_9b) }
        ps.bottomPreviewNormalTextSize = 16
        ps.isCompleteCountTips = false
        ps.bottomPreviewSelectText = (activity.getString(R.string.ps_preview_num))
        ps.bottomPreviewSelectTextColor = activity.let { it.resources.getColor(R.color.ps_color_white) }
        // The sub-styles only take effect once they are attached to the container returned here.
        puc.titleBarStyle = albumStyle
        puc.bottomBarStyle = ps
        puc.selectMainStyle = ss
        return puc
    }

    /**
     * Description：拍照拍视频以及图库 minSelectNum最小数量 maxSelectNum最多数量
     * @param fragment Fragment
     * @param minSelectNum Int
     * @param maxVideoSelectNum Int
     * @param maxSelectNum Int
     * @param mediaCallback Function1<ArrayList<LocalMedia>?, Unit>
     */
    fun takePhoto(fragment: Fragment, minSelectNum: Int, maxVideoSelectNum: Int = 1, maxSelectNum: Int = SelectorConfig().maxSelectNum, mediaCallback: (selectList: ArrayList<LocalMedia>?) -> Unit) {
        // requireActivity throws if the fragment is not attached, so call this only while it is.
        // maxSelectNum defaults to the value held by a newly created SelectorConfig. The same
        // sandbox directory is passed both as the camera output and as the query directory.
        val qp = PictureSelector.create(fragment).openGallery(SelectMimeType.ofAll()).setMaxSelectNum(maxSelectNum)
                .setImageEngine(RongConfigCenter.featureConfig().kitImageEngine).setSelectionMode(2).setMinSelectNum(minSelectNum)
                .setMaxVideoSelectNum(maxVideoSelectNum)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setSelectorUIStyle(getUiStyle(fragment.requireActivity()))
                .setCompressEngine(ImageFileCompressEngine())
                .setOutputCameraDir(getSandboxCameraOutputPath(fragment.requireActivity()))
                .setQuerySandboxDir(getSandboxCameraOutputPath(fragment.requireActivity()))
                .setSandboxFileEngine(MeSandboxFileEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // The list is passed through unchanged and may be null.
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        mediaCallback(result)
                    }

                    // Cancelling does nothing, so mediaCallback runs only when the picker delivers
                    // a result.
                    override fun onCancel() {}
                })
    }


    /**
     * Copies each picked file into app storage through SandboxTransformUtils and reports the
     * copied path under the key srcPath. The report is made before this method returns, on the
     * calling thread.
     */
    class MeSandboxFileEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(context: Context, srcPath: String, mineType: String, call: OnKeyValueResultCallbackListener) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
        }

    }


    /**
     * 压缩图片处理
     */
    class ImageFileCompressEngine : CompressFileEngine {
        /**
         * ignoreBy(0) sets no minimum size, so no source is skipped for being small. Every source
         * gets exactly one callback, from either onSuccess or onError.
         */
        override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
            Luban.with(context).load(source).ignoreBy(0).setRenameListener { s ->
                val indexOf = s.lastIndexOf(".")
                // Keeps the text from the last dot onward: "IMG_1.png" gives ".png", and a name
                // with no dot gets ".jpg".
                val ext = if (indexOf != -1) {
                    s.substring(indexOf)
                } else {
                    ".jpg"
                }
                DateUtils.getCreateFileName("demoapp") + ext
            }.setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                }

                // The result is keyed by source so the picker can match each compressed path to
                // its original.
                override fun onSuccess(source: String, compressFile: File) {
                    //通知图片压缩成功
                    call.onCallback(source, compressFile.absolutePath)
                }

                override fun onError(source: String, e: Throwable) {
                    // A null value marks that source as failed, so it still gets an answer.
                    call.onCallback(source, null)
                }
            }).launch()
        }
    }

}
