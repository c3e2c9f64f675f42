package unnamed;

import com.facebook.drawee.drawable.ForwardingDrawable;

import android.graphics.drawable.Drawable;

/** Wraps a drawable with a specific size even if the wrapped drawable's size is different. */
public class FixedSizeDrawable extends ForwardingDrawable {
  public final int width;
  public final int height;

  /**
   * Only the reported intrinsic size is overridden. Width and height are returned exactly as
   * given.
   */
  public FixedSizeDrawable(Drawable delegate, int width, int height) {
    super(delegate);
    this.width = width;
    this.height = height;
  }

  @Override
  public int getIntrinsicWidth() {
    return width;
  }

  @Override
  public int getIntrinsicHeight() {
    return height;
  }
}
