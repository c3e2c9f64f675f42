/*
 * Binds an album price dialog that shows the avatar and the current price. Tapping the price field
 * opens a PricePopupWindow, and confirm returns the chosen price as a string. The choice lives in
 * an IntRef created on each bind and shared between the popup's PriceSelectCallback and the
 * confirm handler. A value of 0 means no price has been chosen.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import com.dream.business_base.R;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.base_core.widget.CircleImageView;

import java.util.List;

public final class SetAlbumPriceDialog extends DialogBinder {
   public final Activity activity;
   public final String headImg;
   public final String hintText;
   /**
    * Preset price as text; an empty string means none is set.
    */
   public final String text;
   public final List priceList;
   public final Function1 callback;

   public SetAlbumPriceDialog(Activity activity, String headImg, String hintText, String text, List priceList, Function1 callback, int layoutId) {
      super(layoutId);
      this.activity = activity;
      this.headImg = headImg;
      this.hintText = hintText;
      this.text = text;
      this.priceList = priceList;
      this.callback = callback;
   }

   private static final void onCloseClicked(CommonDialog $dialog, View it) {
      Intrinsics.checkNotNullParameter($dialog, "$dialog");
      $dialog.dismiss();
   }

   /**
    * Each tap builds a new popup and wires its selection to update selectPrice and the field. It
    * then shows the popup below the tapped view, shifted by -16 in y.
    */
   public static final void showPriceDropdown(Activity $activity, List $priceList, IntRef $selectPrice, TextView $tvAlbumPrice, View view) {
      Intrinsics.checkNotNullParameter($activity, "$activity");
      Intrinsics.checkNotNullParameter($selectPrice, "$selectPrice");
      PricePopupWindow popupWindow = new PricePopupWindow($activity);
      popupWindow.setOnPriceSelected(new PriceSelectCallback($selectPrice, $tvAlbumPrice));
      popupWindow.setPriceList($priceList);
      popupWindow.showAsDropDown(view, 0, -16);
   }

   public static final void onConfirmClicked(IntRef $selectPrice, String $hintText, CommonDialog $dialog, Function1 $callback, View it) {
      Intrinsics.checkNotNullParameter($selectPrice, "$selectPrice");
      Intrinsics.checkNotNullParameter($hintText, "$hintText");
      Intrinsics.checkNotNullParameter($dialog, "$dialog");
      // Zero is treated as not chosen: the hint is toasted and the dialog stays open, so a listed
      // price of 0 can never be confirmed.
      if ($selectPrice.element == 0) {
         ToastUtil.show($hintText);
      } else {
         $dialog.dismiss();
         if ($callback != null) {
            // The int goes out as its decimal string after dismissal, so 30 becomes "30".
            $callback.invoke(String.valueOf($selectPrice.element));
         }
      }

   }

   @Override
   public void onBind(Object dialog, View v) {
      this.bindView((CommonDialog)dialog, v);
   }

   public void bindView(CommonDialog dialog, View v) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      Intrinsics.checkNotNullParameter(v, "v");
      CircleImageView ivHead = (CircleImageView)v.findViewById(R.id.ivHead);
      ImageView ivClose = (ImageView)v.findViewById(R.id.ivClose);
      TextView tvAlbumPrice = (TextView)v.findViewById(R.id.tvAlbumPrice);
      TextView tvConfirm = (TextView)v.findViewById(R.id.tvConfirm);
      ImageLoader.loadSimpleImage(this.activity, this.headImg, ivHead);
      tvAlbumPrice.setHint(this.hintText);
      // Non-empty text is shown with the unit suffix; empty text leaves the hint visible.
      tvAlbumPrice.setText(this.text.isEmpty() ? "" : this.text + "金币");
      ivClose.setOnClickListener(view -> onCloseClicked(dialog, view));
      IntRef selectPrice = new IntRef();
      // Text that is not an integer, such as "abc", gives null and therefore 0. Confirm then
      // refuses until a price is picked, even though the field shows the text.
      Integer presetPrice = kotlin.text.StringsKt.toIntOrNull(this.text);
      selectPrice.element = presetPrice == null ? 0 : presetPrice;
      tvAlbumPrice.setOnClickListener(view -> showPriceDropdown(this.activity, this.priceList, selectPrice, tvAlbumPrice, view));
      tvConfirm.setOnClickListener(view -> onConfirmClicked(selectPrice, this.hintText, dialog, this.callback, view));
   }
}
