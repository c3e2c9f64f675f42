/*
 * Receives a price picked in the price popup and stores it in the IntRef shared with the confirm
 * handler. It also shows the price in the text view, formatted by ViewUtils.formatPrice and
 * followed by a fixed suffix.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

import android.widget.TextView;

public final class PriceSelectCallback extends Lambda implements Function1 {
   final IntRef selectPrice;
   final TextView tvAlbumPrice;

   public PriceSelectCallback(IntRef selectPrice, TextView tvAlbumPrice) {
      super(1);
      this.selectPrice = selectPrice;
      this.tvAlbumPrice = tvAlbumPrice;
   }

   @Override
   public Object invoke(Object value) {
      // The value must be a Number; it is narrowed with intValue, and Unit is returned as the
      // function result.
      this.invoke(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int price) {
      this.selectPrice.element = price;
      this.tvAlbumPrice.setText(ViewUtils.INSTANCE.formatPrice(price) + "金币");
   }
}
