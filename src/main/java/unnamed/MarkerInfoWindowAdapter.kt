package unnamed

import android.app.Activity
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.dream.module_home.databinding.HomeGaodeInfoWindowViewBinding

/** The bubble over the map pick's pin: the marker's title (the address under the pin). */
class MarkerInfoWindowAdapter(private val activity: Activity) : AMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View {
        val binding = HomeGaodeInfoWindowViewBinding.inflate(activity.layoutInflater)
        binding.tvContent.text = marker.title
        return binding.root
    }

    override fun getInfoContents(marker: Marker): View? = null
}
