/*
 * Supplies list rows for offline map cities: each row shows the city name, its size in megabytes
 * and either a status label or a download button chosen from the city's state. Tapping the button
 * starts a download for that row's city through the offline map manager passed to the constructor.
 * setCities swaps the whole list, and getCount, getItem and getView read it by position; nothing
 * in the adapter calls notifyDataSetChanged. Row views are recycled, with their child views cached
 * in a holder stored as the view's tag.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.hunaner.csyo.R;

import java.util.ArrayList;
import java.util.List;

public final class OfflineMapAdapter extends BaseAdapter {
    /**
     * Elements are cast to OfflineMapCity in getView; a failed cast there is caught by its catch
     * block.
     */
    public List cities = new ArrayList();
    public OfflineMapManager offlineMapManager;
    public Activity activity;

    public OfflineMapAdapter(final OfflineMapManager offlineMapManager, final OfflineMapActivity activity) {
        this.offlineMapManager = offlineMapManager;
        this.activity = activity;
    }

    /**
     * Holds the four child views found once per inflated row, so a recycled row skips the
     * findViewById lookups.
     */
    public final class CityViewHolder {
        public ImageView downloadButton;
        public TextView statusText;
        public TextView cityName;
        public TextView sizeText;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and does not refresh the list view
     * itself.
     */
    public final void setCities(final List cities) {
        this.cities = cities;
    }

    @Override
    public final int getCount() {
        return this.cities.size();
    }

    @Override
    public final Object getItem(final int position) {
        return this.cities.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // The id is the position, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public final View getView(final int position, View view, final ViewGroup parent) {
        // Any exception while binding is printed, and the view is returned as it was at that
        // point.
        try {
            final OfflineMapCity city = (OfflineMapCity) this.cities.get(position);
            CityViewHolder holder = null;
            // With no recycled view, inflate one and store a new holder as its tag; otherwise
            // reuse the holder from the tag.
            if (view == null) {
                holder = new CityViewHolder();
                view = ViewInflater.inflate(activity, R.array.com_google_android_gms_fonts_certs_prod);
                holder.cityName = (TextView)view.findViewById(R.dimen.abc_action_bar_subtitle_bottom_margin_material);
                holder.sizeText = (TextView)view.findViewById(R.dimen.abc_action_button_min_width_overflow_material);
                holder.statusText = (TextView)view.findViewById(R.dimen.abc_action_button_min_height_material);
                holder.downloadButton = (ImageView)view.findViewById(R.dimen.abc_action_button_min_width_material);
                view.setTag(holder);
            } else {
                final Object tag = view.getTag();
                holder = (CityViewHolder)tag;
            }
            // The anonymous listener below needs an effectively final reference to the holder.
            final CityViewHolder finalHolder = holder;
            // A new listener is set on every bind, so a recycled button always downloads the city
            // bound at the current position.
            holder.downloadButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                @Override
                public final void onClick(final View v) {
                    // The in-progress label is shown before the download call; if the call throws
                    // AMapException, the button comes back and the label is hidden again.
                    finalHolder.downloadButton.setVisibility(View.GONE);
                    finalHolder.statusText.setVisibility(View.VISIBLE);
                    finalHolder.statusText.setText("\u4e0b\u8f7d\u4e2d");
                    try {
                        offlineMapManager.downloadByCityName(city.getCity());
                    }
                    catch (AMapException e) {
                        e.printStackTrace();
                        finalHolder.downloadButton.setVisibility(View.VISIBLE);
                        finalHolder.statusText.setVisibility(View.GONE);
                    }
                }
            });
            // Visibility is reset on each bind because state 6 hides the label on a row that may
            // be recycled. States with no case below keep the button visibility and label left by
            // the row's previous binding.
            holder.statusText.setVisibility(View.VISIBLE);
            holder.cityName.setText((CharSequence)city.getCity());
            final double sizeInBytes = city.getSize();
            // Converts bytes to MB and truncates, not rounds, to two decimals. For example,
            // 5,500,000 bytes / 1,048,576 = 5.2452…, times 100 gives 524.52, the int cast gives
            // 524, and the result is 5.24, shown as "5.24 M".
            final double sizeInMb = (int)(sizeInBytes / 1024.0 / 1024.0 * 100.0) / 100.0;
            holder.sizeText.setText((CharSequence)(String.valueOf(sizeInMb) + " M"));
            // States -1 and 101–103 share one label, 0 and 1 share another, and 2, 3 and 4 each
            // have their own. All of these hide the button; only state 6 shows it and hides the
            // label.
            switch (city.getState()) {
                case -1:
                case 101:
                case 102:
                case 103: {
                    holder.downloadButton.setVisibility(View.GONE);
                    holder.statusText.setText("\u4e0b\u8f7d\u5931\u8d25");
                    break;
                }
                case 0:
                case 1: {
                    holder.downloadButton.setVisibility(View.GONE);
                    holder.statusText.setText("\u4e0b\u8f7d\u4e2d");
                    break;
                }
                case 2: {
                    holder.downloadButton.setVisibility(View.GONE);
                    holder.statusText.setText("\u7b49\u5f85\u4e0b\u8f7d");
                    break;
                }
                case 3: {
                    holder.downloadButton.setVisibility(View.GONE);
                    holder.statusText.setText("\u6682\u505c\u4e2d");
                    break;
                }
                case 4: {
                    holder.downloadButton.setVisibility(View.GONE);
                    holder.statusText.setText("\u5df2\u4e0b\u8f7d");
                    break;
                }
                case 6: {
                    holder.downloadButton.setVisibility(View.VISIBLE);
                    holder.statusText.setVisibility(View.GONE);
                    break;
                }
            }
        }
        catch (Exception e2) {
            e2.printStackTrace();
        }
        return view;
    }

    /**
     * Static accessor that returns the given adapter's manager field.
     */
    public static OfflineMapManager getOfflineMapManager(final OfflineMapAdapter adapter) {
        final OfflineMapManager offlineMapManager2 = adapter.offlineMapManager;
        return offlineMapManager2;
    }
}
