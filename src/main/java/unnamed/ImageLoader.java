/*
 * Wraps Glide to load images from URLs, files or paths into ImageViews, with shared default
 * placeholder and error drawables, ARGB_8888 decoding and automatic disk caching. Most loaders
 * first return early when the Context is an Activity that is finishing or destroyed, so no request
 * starts for a dying screen. Variants add a circle crop or rounded corners, and loadRoundedImage
 * resizes the view to the bitmap's aspect ratio. The remaining helpers check whether a Context is
 * still usable, preload into cache, and clear or trim Glide's caches.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dream.base_core.R;

import java.io.File;

public abstract class ImageLoader {

    /**
     * 加載代加載圖片
     * @param context
     * @param url            加載的圖片地址
     * @param target                    加載至ImageView
     */
    public static void loadSimpleImage(Context context, String url, ImageView target) {
        // Passing 0 for both drawables selects the default placeholder and error images.
        loadImageWithHolders(context, url, target, 0, 0);
    }

    /**
     * 加載指定圖片(普通圖片),确定加载图加载错误图, 为0时使用默认图
     * @param context        context
     * @param url            加載的圖片地址
     * @param target                     加載至ImageView
     * @param holder 默认加载图
     * @param errorPlace        加载出错占位图
     */
    public static void loadImageWithHolders(Context context, String url, ImageView target, int holder, int errorPlace) {
        // A null context returns without loading. Otherwise an Activity context must still be
        // alive, since Glide.with rejects a destroyed Activity.
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        Glide.with(context)
                .load(url)
                .placeholder(holder == 0 ? R.drawable.base_ic_img_place_holder : holder)
                .error(errorPlace == 0 ? R.drawable.base_ic_img_error_holder : errorPlace)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(target);
    }

    /**
     * 加載圓形頭像, 采用默認的占位圖占位
     * @param context
     * @param url                     加載的連接
     * @param target            加載目標
     */
    public static void loadCircleImage(Context context, String url, ImageView target) {
        // Same zero-means-default rule as loadSimpleImage, with the bitmap cropped to a circle.
        loadCircleImageWithError(context, url, target, 0, 0);
    }

    /**
     * 加載圓形圖片 - 常用于用戶頭像 自定义缺省加载图加载错误占位图
     *
     * @param context
     * @param url     加載的圖片地址
     * @param target   目标view
     * @param placeHolder 缺省加载图
     * @param errorHolder 加载错误图
     */
    public static void loadCircleImageWithError(Context context, String url, ImageView target, int placeHolder, int errorHolder) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        Glide.with(context)
                .load(url)
                .placeholder(placeHolder == 0 ? R.drawable.base_ic_img_place_holder : placeHolder)
                .error(errorHolder == 0 ? R.drawable.base_ic_img_error_holder : errorHolder)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new CircleCrop())
                .into(target);

    }

    /**
     * 加载圆角图片
     * @param context
     * @param path
     * @param target
     * @param px
     */
    public static void loadRoundedImage(Context context, String path, ImageView target, float widthHeight, int px) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        // Loads as a Bitmap rather than a Drawable because the custom target needs the decoded
        // width and height to size the view.
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap()
                .load(path)
                .placeholder(R.drawable.base_ic_img_place_holder)
                .error(R.drawable.base_ic_img_error_holder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Corners are rounded only for a positive radius; 0 or less leaves the bitmap
        // square-cornered.
        if (px > 0) {
            builder.transform(new RoundedCorners(px));
        }
        // A CustomTarget is used instead of the ImageView itself, so the view's layout size can be
        // set from the bitmap before the bitmap is shown.
        builder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ViewGroup.LayoutParams params = target.getLayoutParams();
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                        // The longer side is set to widthHeight dp converted to px, and the other
                        // side scales by the ratio. With that side at 300 px, an 800x400 bitmap
                        // gives 300x150 and a 400x800 one gives 150x300. Square bitmaps take the
                        // else branch and get 300x300.
                        if (bitmapWidth > bitmapHeight) {
                            params.width = DensityUtils.dp2px(widthHeight);
                            // Multiplying before dividing keeps integer precision; dividing first
                            // would truncate the ratio to 0 for the smaller side.
                            params.height = DensityUtils.dp2px(widthHeight) * bitmapHeight / bitmapWidth;
                        } else {
                            params.width = DensityUtils.dp2px(widthHeight) * bitmapWidth / bitmapHeight;
                            params.height = DensityUtils.dp2px(widthHeight);
                        }
                        target.setLayoutParams(params);
                        target.setImageBitmap(resource);
                    }
                });
    }

    /**
     * Loads a local File with no placeholder or error drawable, keeping the same liveness checks.
     */
    public static void loadFileImage(Context context, File file, ImageView target) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        Glide.with(context)
                .load(file)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(target);
    }


    /**
     * Null counts as finished, so callers can treat a missing Activity as unusable.
     */
    public static boolean isActivityFinished(Activity activity) {
        if (activity == null) return true;
        if (activity.isFinishing() || activity.isDestroyed()) return true;
        return false;
    }


    /**
     * Looks one level through a ContextWrapper for an Activity. Any other context, including null,
     * is treated as valid.
     */
    public static boolean isContextValid(Context context) {
        if (context instanceof Activity) {
            return !isActivityFinished((Activity) context);
        } else if (context instanceof ContextWrapper) {
            if (((ContextWrapper) context).getBaseContext() instanceof Activity) {
                return !isActivityFinished((Activity) ((ContextWrapper) context).getBaseContext());
            }
        }
        return true;
    }

    /**
     * Loads the URL as a bitmap and shows a video-specific error drawable if loading fails.
     */
    public static void loadVideoThumbnail(Context context, String url, ImageView target) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.base_ic_img_place_holder)
                .error(R.drawable.base_ic_video_error_holder)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(target);
    }

    public static void loadImage(Context context, String url, ImageView target, int radius) {
        loadImageWithError(context, url, target, radius, 0, 0);
    }

    public static void loadImageWithError(Context context, String url, ImageView target, int radius, int placeHolder, int errorHolder) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(url)
                .placeholder(placeHolder == 0 ? R.drawable.base_ic_img_place_holder : placeHolder)
                .error(errorHolder == 0 ? R.drawable.base_ic_img_error_holder : errorHolder)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // As in loadRoundedImage, a radius of 0 or less skips RoundedCorners and loads the image
        // unshaped.
        if (radius > 0) {
            builder.transform(new RoundedCorners(radius));
        }
        builder.into(target);
    }

    public static void preloadImage(Context context, String url) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        // preload fetches and caches the image without a target, so a later load of the same URL
        // can be served from cache.
        Glide.with(context).load(url).preload();
    }

    /**
     * Clears Glide's memory cache; Glide requires this call on the main thread.
     */
    public static void clearMemory2(Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * Clears Glide's disk cache; Glide requires this call off the main thread.
     */
    public static void clearDiskCache2(Context context) {
        Glide.get(context).clearDiskCache();
    }


    /**
     * Forwards the system trim level to Glide, which frees memory cache according to that level.
     */
    public static void onTrimMemory2(Context context, int level) {
        Glide.get(context).onTrimMemory(level);
    }

}
