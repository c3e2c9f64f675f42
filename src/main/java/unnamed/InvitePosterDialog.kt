/*
 * A full-screen dialog whose banner shows one poster and whose share panel turns that poster into
 * a bitmap. setPosterData fills the posters list and the banner, and currentPoster reads the shown
 * entry back. sharePoster and savePoster each draw a fresh off-screen copy through render, which
 * uses the same bind as the banner's adapter, so the image carries what the banner shows.
 */
package unnamed

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ImageUtils
import com.dream.business_base.databinding.BusiBasePosterViewBinding
import com.dream.business_base.databinding.BusiBaseSharePosterDialogViewBinding
import com.dream.business_base.model.PosterData
import com.youth.banner.adapter.BannerAdapter

/**
 * The invite poster: the poster (invite code and a QR code of the download link) above the share
 * panel. WeChat friends or Moments get the poster as an image, and the share is reported to the
 * server; "保存海报" saves it to the album.
 */
class InvitePosterDialog(private val activity: AppCompatActivity) : Dialog(activity) {
    /**
     * Set in onCreate; setPosterData and currentPoster read it, so calling them before the dialog
     * is created throws.
     */
    lateinit var binding: BusiBaseSharePosterDialogViewBinding
    private var posters: List<PosterData> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BusiBaseSharePosterDialogViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val share = binding.consBottomShare
        share.tvTitle.text = "分享海报"
        share.llDownloadPoster.visibility = View.VISIBLE
        // Debounced so a double tap cannot share, save or close twice; the WeChat row passes scene
        // 0 and the Moments row scene 1 straight to shareImage.
        ClickUtils.applySingleDebouncing(share.ivClose) { dismiss() }
        ClickUtils.applySingleDebouncing(share.llShareWechat) { sharePoster(0) }
        ClickUtils.applySingleDebouncing(share.llShareFriendCircle) { sharePoster(1) }
        ClickUtils.applySingleDebouncing(share.llDownloadPoster) { savePoster() }
        // A transparent, full-screen window, so only the layout's own views show and they span the
        // whole screen.
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /** Shows the poster for [inviteCode] and [downloadLink]; call it once the dialog is shown. */
    fun setPosterData(inviteCode: String, downloadLink: String) {
        posters = listOf(PosterData(null, inviteCode, downloadLink))
        binding.banner.isAutoLoop(false)
        binding.banner.setAdapter(PosterAdapter(posters), false)
    }

    /** The poster on show, or null before setPosterData. */
    fun currentPoster(): PosterData? {
        // The adapter is null until setPosterData runs; getRealPosition turns the banner's page
        // into a list index, and getOrNull gives null instead of throwing if that index is out of
        // range.
        val adapter = binding.banner.adapter ?: return null
        return posters.getOrNull(adapter.getRealPosition(binding.banner.currentItem))
    }

    private fun sharePoster(scene: Int) {
        val poster = currentPoster() ?: return
        // Renders a new bitmap on each share, then reports the share in the activity's lifecycle
        // scope and closes the dialog.
        WeChatShare.INSTANCE.shareImage(activity, render(poster), scene)
        UserRepository.sharePoster(activity.lifecycleScope)
        dismiss()
    }

    private fun savePoster() {
        val poster = currentPoster() ?: return
        // save2Album gives null on failure; that result is kept on the poster and decides which
        // toast shows.
        poster.posterImage = ImageUtils.save2Album(render(poster), Bitmap.CompressFormat.JPEG)
        (if (poster.posterImage != null) "海报已保存到相册" else "保存失败").toast()
    }

    /** The poster drawn at its share size. */
    private fun render(poster: PosterData): Bitmap {
        // This is a detached copy, not the banner's view, so it must be measured and laid out at
        // exactly 750 by 1334 before drawing, or it would have no size and draw nothing.
        val view = BusiBasePosterViewBinding.inflate(layoutInflater).also { bind(it, poster) }.root
        val width = POSTER_WIDTH
        val height = POSTER_HEIGHT
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private class PosterHolder(val poster: BusiBasePosterViewBinding) : RecyclerView.ViewHolder(poster.root)

    private class PosterAdapter(list: List<PosterData>) : BannerAdapter<PosterData, PosterHolder>(list) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): PosterHolder {
            val binding = BusiBasePosterViewBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false)
            // Each page fills the banner whatever size the inflated layout asks for.
            binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return PosterHolder(binding)
        }

        override fun onBindView(holder: PosterHolder, data: PosterData, position: Int, size: Int) {
            bind(holder.poster, data)
        }
    }

    /**
     * Pixel sizes of the rendered poster and of its square QR code.
     */
    companion object {
        private const val POSTER_WIDTH = 750
        private const val POSTER_HEIGHT = 1334
        private const val QR_SIZE = 240

        /** The invite code and the QR code of the download link on a poster. */
        fun bind(poster: BusiBasePosterViewBinding, data: PosterData) {
            poster.tvInviteCode.text = data.inviteCode
            poster.ivInviteQrCode.setImageBitmap(QrCodeEncoder.encodeQrBitmap(data.downloadLinkUrl, QR_SIZE, QR_SIZE))
        }
    }
}
