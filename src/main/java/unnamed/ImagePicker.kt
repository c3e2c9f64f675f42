/*
 * Starts PictureSelector's gallery for images or videos and hands the picked media to the caller's
 * listener. Both public entry points go through open, which clamps the count, chooses single or
 * multiple mode, and adds the optional duration filter and compression engine before starting the
 * pick. Two private engines plug in Glide for drawing and Luban for compressing. When compression
 * is on, the listener gets the media only after compression.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/** Opens PictureSelector for the app's media picks; images are compressed with Luban when asked. */
object ImagePicker {
    /**
     * Picks up to [maxCount] images (never more than [maxSelectNum]) of [chooseMode]; one makes a
     * single pick.
     */
    fun openImagePicker(
        activity: Activity,
        listener: OnResultCallbackListener<LocalMedia>,
        isCompress: Boolean,
        maxCount: Int,
        chooseMode: Int = SelectMimeType.ofImage(),
        maxSelectNum: Int,
    ) {
        // The smaller limit wins: maxCount 9 with maxSelectNum 6 allows 6. A duration of 0 sets no
        // video length filter.
        open(activity, listener, isCompress, minOf(maxCount, maxSelectNum), chooseMode, 0)
    }

    /** Picks up to [maxNum] items of [chooseMode]; videos longer than [maxDuration] seconds are not offered. */
    fun openVideoPicker(
        activity: Activity,
        listener: OnResultCallbackListener<LocalMedia>,
        isCompress: Boolean,
        maxNum: Int,
        chooseMode: Int,
        maxDuration: Int,
    ) {
        open(activity, listener, isCompress, maxNum, chooseMode, maxDuration)
    }

    private fun open(
        activity: Activity,
        listener: OnResultCallbackListener<LocalMedia>,
        isCompress: Boolean,
        maxNum: Int,
        chooseMode: Int,
        maxDuration: Int,
    ) {
        // A count of 0 or less becomes 1, which also gives single mode.
        val max = maxOf(1, maxNum)
        // Images and videos can be picked together only when chooseMode is ofAll.
        val model = PictureSelector.create(activity).openGallery(chooseMode)
            .setImageEngine(GlideImageEngine)
            .setSelectionMode(if (max == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(max)
            .setMaxVideoSelectNum(max)
            .isWithSelectVideoImage(chooseMode == SelectMimeType.ofAll())
            .isDisplayCamera(true)
        // A duration of 0 or less leaves videos of any length.
        if (maxDuration > 0) model.setFilterVideoMaxSecond(maxDuration)
        // Without the engine the picked originals are returned uncompressed.
        if (isCompress) model.setCompressEngine(LubanEngine)
        model.forResult(listener)
    }

    /** Luban compression of the picked images; a failed image keeps its original. */
    private object LubanEngine : CompressFileEngine {
        override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
            // Luban skips files under 100 KB and compresses the rest asynchronously, one callback
            // per file.
            Luban.with(context).load(source).ignoreBy(100)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {}

                    // Maps each source key to its compressed file's path.
                    override fun onSuccess(source: String, compressFile: File) {
                        call?.onCallback(source, compressFile.absolutePath)
                    }

                    // A failure still answers for that source, with no compressed path.
                    override fun onError(source: String, e: Throwable) {
                        call?.onCallback(source, null)
                    }
                }).launch()
        }
    }

    /** The picker's thumbnails and previews through Glide. */
    private object GlideImageEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            // Covers and grid cells load at fixed small sizes, so thumbnails never decode at full
            // size.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
