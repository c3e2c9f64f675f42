package io.rong.imkit.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.dream.picture_select.R
import com.dream.picture_select.entity.LocalMedia
import io.rong.imkit.config.RongConfigCenter
import java.io.File
import java.util.ArrayList
import unnamed.AlbumStyle
import unnamed.ColorResolver
import unnamed.CompressEngine
import unnamed.DimensUtils
import unnamed.FileNameGenerator
import unnamed.ImageCompressor
import unnamed.MediaDefaults
import unnamed.PictureSelectorEntry
import unnamed.PictureUiConfig
import unnamed.PreviewStyle
import unnamed.ResultCall
import unnamed.SandboxFiles
import unnamed.SelectResultListener
import unnamed.SelectionStyle
import unnamed.UriToFileEngine

object RongTakePhotoUtils {


    /**
     * Returns the "Sandbox" directory under the app's external files dir, creating it if needed.
     * @param activity Activity
     * @return String
     */
    private fun getSandboxCameraOutputPath(activity: Activity): String {
        // Runs before any picker screen opens, so the folder exists before the camera or the
        // sandbox copy writes into it.
        val externalFilesDir = activity.getExternalFilesDir("")
        val outFile = File(externalFilesDir?.absolutePath, "Sandbox")
        if (!outFile.exists()) {
            outFile.mkdirs()
        }
        // The path always ends with the separator, e.g. ".../files/Sandbox/".
        return outFile.absolutePath + File.separator
    }


    /**
     * Builds the picker's look: numbered selection badges, a send button that shows the count, an
     * album dialog and a preview bar. All colours and strings come from this activity's resources.
     */
    private fun getUiStyle(activity: Activity): PictureUiConfig {
        val puc = PictureUiConfig()
        val ss = SelectionStyle()

        ss.isSelectNumberStyle = true
        ss.isPreviewSelectNumberStyle = false
        ss.isCompleteSelectRelativeTop = true
        ss.selectNormalBackgroundResources = R.drawable.ps_default_num_selector
        ss.previewSelectBackgroundResources = R.drawable.ps_preview_checkbox_selector
        ss.selectCompleteNormalBackground = R.drawable.ps_select_complete_normal_bg
        ss.selectCompleteNormalTextColor = ColorResolver.getColor(activity, R.color.ps_color_53575e)
        ss.selectCompleteText = activity.getString(R.string.ps_send)
        ss.bottomBarBackground = R.drawable.ps_preview_gallery_bg
        ss.bottomBarHeight = DimensUtils.dp(activity, 52f)
        ss.selectText = activity.getString(R.string.ps_select)
        ss.selectTextSize = 14
        ss.selectTextColor = ColorResolver.getColor(activity, R.color.ps_color_white)
        ss.selectRadius = DimensUtils.dp(activity, 6f)
        ss.selectCompleteBackground = R.drawable.ps_select_complete_bg
        ss.selectCompleteNumText = activity.getString(R.string.ps_send_num)
        ss.selectCompleteNumColor = ColorResolver.getColor(activity, R.color.ps_color_white)
        ss.previewBottomBarColor = ColorResolver.getColor(activity, R.color.ps_color_black)
        ss.showPreviewButton = true
        ss.showCompleteNum = true
        ss.showDefaultText = false

        val albumStyle = AlbumStyle()
        albumStyle.isShowAlbumDialog = true
        albumStyle.isShowAlbumNumber = true
        albumStyle.albumBackground = R.drawable.ps_album_bg
        albumStyle.albumArrow = R.drawable.ps_ic_grey_arrow
        albumStyle.albumBackIcon = R.drawable.ps_ic_normal_back

        val ps = PreviewStyle()
        ps.bottomBarBackgroundColor = activity.let { it.resources.getColor(R.color.ps_color_half_grey) }
        ps.previewText = (activity.getString(R.string.ps_preview))
        ps.previewTextColor = activity.let { it.resources.getColor(R.color.ps_color_9b) }
        ps.previewTextSize = 16
        ps.showPreviewNumber = false
        ps.previewNumberText = (activity.getString(R.string.ps_preview_num))
        ps.previewNumberColor = activity.let { it.resources.getColor(R.color.ps_color_white) }
        puc.albumStyle = albumStyle
        puc.previewStyle = ps
        puc.selectionStyle = ss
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
    fun takePhoto(fragment: Fragment, minSelectNum: Int, maxVideoSelectNum: Int = 1, maxSelectNum: Int = MediaDefaults.defaultMaxSelectNum(), mediaCallback: (selectList: ArrayList<LocalMedia>?) -> Unit) {
        // requireActivity() throws IllegalStateException unless the fragment is attached, so call
        // this only while it is. Camera shots and sandbox copies both go to the same Sandbox
        // folder.
        val qp = PictureSelectorEntry.create(fragment).setMaxSelectNum(maxSelectNum)
                .setImageEngine(RongConfigCenter.featureConfig().kitImageEngine).setSelectionMode(2).setMinSelectNum(minSelectNum)
                .setMaxVideoSelectNum(maxVideoSelectNum)
                .setPreviewEnabled(true)
                .setCameraEnabled(true)
                .setPictureUiConfig(getUiStyle(fragment.requireActivity()))
                .setCompressEngine(ImageFileCompressEngine()).setCompressEnabled(true)
                .setCameraOutputPath(getSandboxCameraOutputPath(fragment.requireActivity()))
                .setSandboxOutputPath(getSandboxCameraOutputPath(fragment.requireActivity()))
                .setSandboxFileEngine(MeSandboxFileEngine())
                .forResult(object : SelectResultListener {
                    // The list is passed on as received and may be null.
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        mediaCallback(result)
                    }

                    // Cancelling never calls mediaCallback, so callers get no call when the user
                    // backs out.
                    override fun onCancel() {}
                })
    }


    /**
     * Pairs each source path with its sandbox path and reports both through call before returning.
     */
    class MeSandboxFileEngine : UriToFileEngine {
        override fun onUriToFileAsyncTransform(context: Context, srcPath: String, mineType: String, call: ResultCall) {
            call.setResult(srcPath, SandboxFiles.getSandboxPath(context, srcPath, mineType))
        }

    }


    /**
     * 压缩图片处理
     */
    class ImageFileCompressEngine : CompressEngine {
        /**
         * Compresses every source image and reports one result per source through call.
         */
        override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: ResultCall) {
            ImageCompressor.with(context).load(source).setMinFileSize(0).setRenameListener { s ->
                val indexOf = s.indexOf(".")
                val ext = if (indexOf != -1) {
                    s.substring(indexOf)
                } else {
                    ".jpg"
                }
                // The compressed file gets a generated name with the source's extension.
                FileNameGenerator.generate("demoapp") + ext
            }.setCompressListener(object : unnamed.CompressListener {
                override fun onStart() {
                }

                override fun onSuccess(source: String, compressFile: File) {
                    //通知图片压缩成功
                    call.setResult(source, compressFile.absolutePath)
                }

                override fun onError(source: String, e: Throwable) {
                    // A failed source is reported with a null path instead of a compressed one.
                    call.setResult(source, null)
                }
            }).launch()
        }
    }

}
