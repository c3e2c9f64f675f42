package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

/**
 * A Property for animating an ImageView's image matrix.
 */
public class ImageMatrixProperty extends Property<ImageView, Matrix> {

    /**
     * get overwrites this same instance on each call, so a caller that keeps the result must copy
     * it first.
     */
    public final Matrix cachedMatrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public void set(final ImageView object, final Matrix value) {
        object.setImageMatrix(value);
    }

    @Override
    public Matrix get(final ImageView object) {
        // Reuses one Matrix instead of allocating a new one on every call.
        cachedMatrix.set(object.getImageMatrix());
        return cachedMatrix;
    }
}
