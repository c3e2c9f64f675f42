package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dream.business_base.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A drop-down list of gold prices under the album price field. Picking a row closes the list and
 * hands the price (an Integer) to {@link #setOnPriceSelected the listener}.
 */
public final class PricePopupWindow extends PopupWindow {
    private final Activity activity;
    private final LinearLayout llPriceList;
    private Function1 onPriceSelected;

    public PricePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        View content = LayoutInflater.from(activity).inflate(R.layout.busi_base_pop_price_list, null, false);
        llPriceList = content.findViewById(R.id.llPriceList);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setOnPriceSelected(Function1 onPriceSelected) {
        this.onPriceSelected = onPriceSelected;
    }

    /** One row per price (Integer gold amounts); a null list shows an empty panel. */
    public void setPriceList(List priceList) {
        llPriceList.removeAllViews();
        if (priceList == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Object item : priceList) {
            if (!(item instanceof Number)) {
                continue;
            }
            int price = ((Number) item).intValue();
            TextView row = (TextView) inflater.inflate(R.layout.busi_base_item_price_view, llPriceList, false);
            row.setText(ViewUtils.INSTANCE.formatPrice(price) + "金币");
            row.setOnClickListener(v -> {
                dismiss();
                if (onPriceSelected != null) {
                    onPriceSelected.invoke(price);
                }
            });
            llPriceList.addView(row);
        }
    }

    /** Opens as wide as the field it hangs from. */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (anchor.getWidth() > 0) {
            setWidth(anchor.getWidth());
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
