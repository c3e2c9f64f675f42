/*
 * Supplies the drawable path for one animated shape. The path comes from a keyframe animation
 * registered on the owning layer; it is copied into a reused Path with even-odd fill and cut by
 * any simultaneous trim paths. The dirty flag is true while cachedPath holds a computed result. A
 * value change from the animation or a trim path clears the flag and asks the drawable to redraw,
 * so the next getPath rebuilds.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ShapeContent
        implements PathContent,
        BaseKeyframeAnimation.AnimationListener,
        KeyPathElementContent {
    public final Path cachedPath = new Path();
    public final String name;
    public final boolean hidden;
    public final ShapeKeyframeAnimation animation;
    public final LottieDrawable lottieDrawable;
    /**
     * Holds the SIMULTANEOUSLY trim paths gathered in setContents and applies them together to the
     * built path.
     */
    public final CompoundTrimPathContent trimPaths = new CompoundTrimPathContent();
    /**
     * Starts false, so the first getPath always builds the path.
     */
    public boolean dirty;

    public ShapeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapePath shapePath) {
        this.name = shapePath.getName();
        this.hidden = shapePath.isHidden();
        this.lottieDrawable = lottieDrawable;
        this.animation = shapePath.getShapePath().createAnimation();
        // The animation is added to the layer and this object listens to it, so each change
        // reaches onValueChanged.
        layer.addAnimation(this.animation);
        this.animation.addUpdateListener(this);
    }

    private void invalidate() {
        this.dirty = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        this.invalidate();
    }

    @Override
    public void setContents(List list, List list2) {
        // Other trim path types and other contents are ignored. Shape modifiers keep their list
        // order, and with none found the animation receives null rather than an empty list.
        int n = 0;
        ArrayList<ShapeModifierContent> arrayList = null;
        while (n < list.size()) {
            Content content = (Content) list.get(n);
            if (content instanceof TrimPathContent && ((TrimPathContent) content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                this.trimPaths.addTrimPath((TrimPathContent) content);
                ((TrimPathContent) content).addListener(this);
            } else if (content instanceof ShapeModifierContent) {
                if (arrayList == null) {
                    arrayList = new ArrayList<ShapeModifierContent>();
                }
                arrayList.add((ShapeModifierContent) content);
            }
            ++n;
        }
        this.animation.setShapeModifiers(arrayList);
    }

    @Override
    public void addValueCallback(Object object, LottieValueCallback callback) {
        // Only the PATH property, compared by identity, is accepted. Any other key is ignored.
        if (object == LottieProperty.PATH) {
            this.animation.setValueCallback(callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int n, List list, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, n, list, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        // When a value callback is set, the cache is bypassed and the path is rebuilt on every
        // call.
        if (this.dirty && !this.animation.hasValueCallback()) {
            return this.cachedPath;
        }
        this.cachedPath.reset();
        // A hidden shape returns the empty, reset path and marks it as computed, so later calls
        // reuse it.
        if (this.hidden) {
            this.dirty = true;
            return this.cachedPath;
        }
        Path path2 = (Path) this.animation.getValue();
        // A null value returns an empty path but leaves dirty unchanged, so the next call tries
        // again.
        if (path2 == null) {
            return this.cachedPath;
        }
        this.cachedPath.set(path2);
        this.cachedPath.setFillType(Path.FillType.EVEN_ODD);
        // Trimming happens after the copy, so it cuts this copy and not the animation's value.
        this.trimPaths.apply(this.cachedPath);
        this.dirty = true;
        return this.cachedPath;
    }
}
