/*
 * Bottom-anchored share sheet: onCreate inflates the view binding and bindViews wires debounced
 * click handlers, while onStart sizes, styles and positions the window. Each handler dismisses the
 * dialog first; the two share handlers then pass shareUrl to WeChatShare.shareWebpage$default.
 * shareUrl starts as an empty string and is read at click time, so setShareUrl has to run before a
 * share tap.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ClickUtils;
import com.dream.base_ui.R;
import com.dream.business_base.databinding.BusiBaseShareDialogViewBinding;

public final class ShareDialog extends Dialog {

    /**
     * Null until onCreate runs; bindViews dereferences it, so it works only after inflation.
     */
    public BusiBaseShareDialogViewBinding binding;

    public String shareUrl = "";

    public ShareDialog(Context context) {
        super(context);
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BusiBaseShareDialogViewBinding inflate = BusiBaseShareDialogViewBinding.inflate(getLayoutInflater());
        binding = inflate;

        setContentView(binding.getRoot());
        // Order matters: bindViews reads binding, which is assigned just above.
        bindViews();
    }

    /**
     * Static handlers take the dialog explicitly; the view argument is never used.
     */
    public static final void onCloseClick(ShareDialog dialog, View view) {
        dialog.dismiss();
    }

    public static final void onShareWechatClick(ShareDialog dialog, View view) {
        dialog.dismiss();
        // The two share handlers differ only in the second argument, 0 here and 1 in the
        // friend-circle handler.
        WeChatShare.shareWebpage$default(
                WeChatShare.INSTANCE,
                dialog.shareUrl,
                0,
                "Demo APP",
                "快速邂逅的真人交友APP，附近小圈子品质社交平台",
                0, 16, null
        );
    }

    public static final void onShareFriendCircleClick(ShareDialog dialog, View view) {
        dialog.dismiss();
        WeChatShare.shareWebpage$default(
                WeChatShare.INSTANCE,
                dialog.shareUrl,
                1,
                "Demo APP",
                "快速邂逅的真人交友APP，附近小圈子品质社交平台",
                0, 16, null
        );
    }

    public final void bindViews() {
        // The poster-download row is hidden, so only close and the two share rows get listeners
        // and stay visible.
        binding.llDownloadPoster.setVisibility(View.GONE);
        // applySingleDebouncing suppresses rapid repeat clicks, so a quick double tap does not
        // start two shares.
        ClickUtils.applySingleDebouncing(binding.ivClose, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog.onCloseClick(ShareDialog.this, view);
            }
        });
        ClickUtils.applySingleDebouncing(binding.llShareWechat, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog.onShareWechatClick(ShareDialog.this, view);
            }
        });
        ClickUtils.applySingleDebouncing(binding.llShareFriendCircle, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog.onShareFriendCircleClick(ShareDialog.this, view);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both the back key and a tap outside the sheet dismiss it.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // getWindow can return null, in which case all window styling is skipped.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Full width with height fitted to the content, and a transparent window background so
            // only the inflated layout is drawn.
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.UIDialogAnimation);
        }
    }
}
