package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dream.module_mine_export.data.UserAlbumData
import com.github.chrisbanes.photoview.PhotoView
import com.youth.banner.adapter.BannerAdapter

/**
 * The album pages of ShowImageActivity: each photo (or a video's cover) in a zoomable PhotoView;
 * a photo still locked behind a price is shown blurred-out (dimmed) until it is unlocked.
 */
class AlbumBannerAdapter(list: List<UserAlbumData>, private val activity: Activity) :
    BannerAdapter<UserAlbumData, AlbumBannerAdapter.Holder>(list) {

    class Holder(val photo: PhotoView) : RecyclerView.ViewHolder(photo)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val photo = PhotoView(parent.context)
        photo.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        photo.scaleType = ImageView.ScaleType.FIT_CENTER
        return Holder(photo)
    }

    override fun onBindView(holder: Holder, data: UserAlbumData, position: Int, size: Int) {
        val locked = !data.is_unlock && data.price > 0
        holder.photo.setZoomable(!locked)
        holder.photo.imageAlpha = if (locked) 40 else 255
        holder.photo.tag = data.url
        ImageLoader.loadSimpleImage(activity, data.url, holder.photo)
    }
}
