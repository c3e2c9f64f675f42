// Stand-in for the AMap search SDK's PoiSearchV2 (its web service cannot be reached here): keyword search answered by PlaceServer.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.SearchCalls;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.Objects;

public class PoiSearchV2 {
    private Query query;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String queryString, category, city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Query)) return false;
            Query q = (Query) o;
            return Objects.equals(queryString, q.queryString) && Objects.equals(category, q.category)
                    && Objects.equals(city, q.city) && pageSize == q.pageSize && pageNum == q.pageNum;
        }

        @Override
        public int hashCode() {
            return Objects.hash(queryString, category, city, pageSize, pageNum);
        }
    }

    public PoiSearchV2(Context context, Query query) throws AMapException {
        ServiceSettings.checkConsent();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        Query q = query;
        ArrayList<PoiItemV2> found = new ArrayList<>();
        // Only the keyword, city and page reach the search, so the category is dropped, and the
        // listener always gets CODE_AMAP_SUCCESS; the AMap SDK also filters by category and
        // reports failures through rCode.
        SearchCalls.async(() -> found.addAll(SearchCalls.pois(q.queryString, q.city, q.pageSize, q.pageNum)), () -> {
            if (listener != null) listener.onPoiSearched(new PoiResultV2(q, found), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
