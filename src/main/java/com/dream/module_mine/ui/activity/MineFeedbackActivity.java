/*
 * Collects either a feedback submission or, when a positive other-side uid was injected, a report
 * about that user, and hands it to FeedbackViewModel. initView picks the mode, builds reason tags
 * from the session's system config and calls setupPicList, which seeds picList with a trailing
 * add-picture placeholder that the adapter shows. Tag taps update selectedReasons. Picked pictures
 * come back through UploadResultCallback and are inserted before the placeholder, while
 * onItemChildClick handles removing, adding and previewing pictures. onSubmitClicked checks for
 * reasons, trimmed text and at least one real picture before submitting, and SubmitCallback closes
 * the screen on success.
 */
package com.dream.module_mine.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.view.Gravity;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dream.base_core.base.BaseActivity;
import com.dream.module_mine.databinding.MineActivityFeedbackBinding;
import com.dream.module_mine.model.data.PicInfoData;
import com.dream.module_mine.ui.adapter.MineItemBody;
import com.dream.module_mine.ui.adapter.MineItemListAdapter;
import com.dream.module_mine.vm.FeedbackViewModel;
import com.dream.module_mine_export.data.SystemConfigData;

import java.io.File;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.AppLogger;
import unnamed.ColorResolverKt;
import unnamed.DensityUtils;
import unnamed.ImagePreviewHelper;
import unnamed.MediaUploader;
import unnamed.SessionStore;
import unnamed.ToastUtil;
@Route(path = "/mine/feedBack")
public final class MineFeedbackActivity extends BaseActivity<MineActivityFeedbackBinding, FeedbackViewModel> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set from the launching intent by the generated injector; a value above 0 switches the screen
     * to report mode and is sent with the submission.
     */
    public Long otherSideUid = 0L;

    public List<String> reasonList;

    /**
     * Backs the picture grid: uploaded pictures in order, followed by the placeholder item, so
     * real pictures come before it.
     */
    public final List<MineItemBody<PicInfoData>> picList = new ArrayList();

    /**
     * Built on the first getAdapter call by the shared factory instance; later calls return the
     * same adapter.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(MineFeedbackActivity$AdapterFactory.INSTANCE);

    /**
     * Holds the reasons in tap order; this list is what gets submitted.
     */
    public final List<String> selectedReasons = new ArrayList();

    /**
     * These static accessors let the anonymous listeners and callback classes reach the adapter,
     * binding, picture list and mode.
     */
    public static final MineItemListAdapter resolveStore(MineFeedbackActivity activity) {
        return activity.getAdapter();
    }

    public static final MineActivityFeedbackBinding bindingOf(MineFeedbackActivity activity) {
        return activity.getBinding();
    }

    public static final List scope(MineFeedbackActivity activity) {
        return activity.picList;
    }

    public static final boolean resolverFactory(MineFeedbackActivity activity) {
        return activity.isAnonymous();
    }

    private final MineItemListAdapter getAdapter() {
        return (MineItemListAdapter) this.adapter$delegate.getValue();
    }

    /**
     * Checks run in order and stop at the first failure with a toast. Example: two reasons are
     * chosen but the text is "  ", which trims to empty, so it stops at the explain-reason toast
     * even if pictures exist.
     */
    public static final void onSubmitClicked(MineFeedbackActivity this$0, View view) {
        if (this$0.selectedReasons.isEmpty()) {
            ToastUtil.show("请选择意见和问题");
            return;
        }
        if (this$0.getReasonText().length() == 0) {
            ToastUtil.show("请说明原因");
            return;
        }
        Iterable<MineItemBody<PicInfoData>> pics = this$0.picList;
        if (!(pics instanceof Collection) || !((Collection) pics).isEmpty()) {
            // at least one real picture (not the add placeholder) is required
            for (MineItemBody<PicInfoData> item : pics) {
                PicInfoData info = (PicInfoData) item.getData();
                String url = info != null ? info.getUrl() : null;
                // The first non-placeholder item is enough; the method returns right after the
                // call, so it submits only once per click.
                if (!Intrinsics.areEqual(url, "xxx")) {
                    this$0.getViewModel().submitFeedback(this$0.selectedReasons, this$0.getReasonText(), this$0.getPicUrls(), this$0.otherSideUid, new MineFeedbackActivity$SubmitCallback(this$0));
                    return;
                }
            }
        }
        // Reached when picList is empty or holds only the placeholder.
        ToastUtil.show("请上传证据截图");
    }

    /**
     * The view's selected state mirrors membership in selectedReasons: the state is toggled first
     * and then read back to decide between add and remove. If two tags share a text, remove drops
     * the first matching entry.
     */
    public static final void onReasonClicked(MineFeedbackActivity this$0, String reason, View view) {
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            this$0.selectedReasons.add(reason);
        } else {
            this$0.selectedReasons.remove(reason);
        }
        AppLogger logger = AppLogger.INSTANCE;
        logger.log(this$0.selectedReasons);
    }

    /**
     * Builds one tag; the color state list reacts to the view's state, so setSelected restyles the
     * tag without extra code.
     */
    public final TextView createReasonView(String reason, int drawable, ColorStateList colors) {
        TextView textView = new TextView(this);
        textView.setBackgroundResource(drawable);
        textView.setTextColor(colors);
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);
        textView.setTextSize(2, 14.0f);
        textView.setPadding(DensityUtils.dp2px(11.0f), 0, DensityUtils.dp2px(11.0f), 0);
        textView.setText(reason);
        return textView;
    }

    public final void pickImages() {
        MediaUploader uploadService = MediaUploader.INSTANCE;
        CoroutineScope currentScope = LifecycleOwnerKt.getLifecycleScope(this);
        List<MineItemBody<PicInfoData>> uploaded = new ArrayList();
        // Counts the real pictures so the picker is limited to the remaining slots. With one
        // picture already added, both limits become 3 - 1 = 2. Results arrive in
        // UploadResultCallback.
        for (MineItemBody<PicInfoData> item : this.picList) {
            PicInfoData info = (PicInfoData) item.getData();
            String url = info != null ? info.getUrl() : null;
            if (!Intrinsics.areEqual(url, "xxx")) {
                uploaded.add(item);
            }
        }
        // at most three pictures in total
        uploadService.pickImages(currentScope, "13", this, false, 3 - uploaded.size(), 3 - uploaded.size(), new UploadResultCallback());
    }

    /**
     * The text is trimmed, so whitespace-only input counts as empty in onSubmitClicked.
     */
    public final String getReasonText() {
        String obj = getBinding().editReason.getText().toString();
        return StringsKt.trim(obj).toString();
    }

    /**
     * Collects the URLs of real pictures in list order and skips the placeholder; an item without
     * data gives an empty string. Because the placeholder is last, index i here matches adapter
     * position i, which preview relies on.
     */
    public final ArrayList<String> getPicUrls() {
        ArrayList<String> urls = new ArrayList();
        for (MineItemBody<PicInfoData> item : this.picList) {
            PicInfoData info = (PicInfoData) item.getData();
            String url = info != null ? info.getUrl() : null;
            if (!Intrinsics.areEqual(url, "xxx")) {
                PicInfoData picInfo = (PicInfoData) item.getData();
                String picUrl;
                if (picInfo == null || (picUrl = picInfo.getUrl()) == null) {
                    picUrl = "";
                }
                urls.add(picUrl);
            }
        }
        return urls;
    }

    /**
     * Must run before any picture arrives: UploadResultCallback inserts at size minus one and
     * expects the placeholder to be there.
     */
    public final void setupPicList() {
        // the "xxx" item is the add-picture placeholder
        MineItemBody item = new MineItemBody();
        item.setType(101);
        item.setData(new PicInfoData("xxx"));
        this.picList.add(item);
        getAdapter().setOnItemChildClickListener(this);
        getBinding().rvPic.setAdapter(getAdapter());
        getAdapter().setNewData((List) this.picList);
    }

    /**
     * A null uid counts as 0, so only a positive id selects report mode.
     */
    public final boolean isAnonymous() {
        return (otherSideUid != null ? otherSideUid.longValue() : 0L) > 0;
    }

    @Override
    public void initListener() {
        TextView editReason = getBinding().editReason;
        editReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                TextView tvCountText = MineFeedbackActivity.bindingOf(MineFeedbackActivity.this).tvCountText;
                Integer length = null;
                if (s != null) {
                    length = s.toString().length();
                }
                tvCountText.setText(new StringBuilder().append(length).append("/100").toString());
            }
        });
    }

    @Override
    public void initView() {
        List<String> feedback_reason;
        if (isAnonymous()) {
            setToolbarTitle("匿名举报");
            TextView tvBottomTips = getBinding().tvBottomTips;
            tvBottomTips.setText("您的举报如被核实，我们将奖励一定时长的VIP天数！");
        } else {
            setToolbarTitle("意见反馈");
            TextView tvBottomTips2 = getBinding().tvBottomTips;
            tvBottomTips2.setText("您的反馈如被采纳，我们将奖励一定时长的VIP天数！");
        }
        // Report mode reads report_reason and feedback mode reads feedback_reason. A missing
        // config or list becomes an empty list, which leaves no tags.
        if (isAnonymous()) {
            SessionStore store = SessionStore.INSTANCE;
            SystemConfigData currentConfig = store.getSystemConfig();
            feedback_reason = currentConfig != null ? currentConfig.getReport_reason() : null;
            if (feedback_reason == null) {
                feedback_reason = new ArrayList();
            }
        } else {
            SessionStore store2 = SessionStore.INSTANCE;
            SystemConfigData currentConfig2 = store2.getSystemConfig();
            feedback_reason = currentConfig2 != null ? currentConfig2.getFeedback_reason() : null;
            if (feedback_reason == null) {
                feedback_reason = new ArrayList();
            }
        }
        List<String> list = feedback_reason;
        this.reasonList = list;
        getBinding().tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFeedbackActivity.onSubmitClicked(MineFeedbackActivity.this, view);
            }
        });
        SpanUtils.with(getBinding().tvFeedback).append("*").setForegroundColor(ColorResolverKt.getColor(com.dream.module_mine.R.color.mine_color_FF3030)).append("意见和问题").setForegroundColor(ColorResolverKt.getColor(com.dream.base_core.R.color.base_color_86848A)).create();
        // Cleared first so that a repeat call does not stack duplicate tags.
        getBinding().flContentTag.removeAllViews();
        int[][] colorStatus = {new int[]{16842913}, new int[]{-16842913}};
        ColorStateList colors = new ColorStateList(colorStatus, new int[]{ColorResolverKt.getColor(com.dream.base_core.R.color.base_color_08050F), ColorResolverKt.getColor(com.dream.base_core.R.color.base_color_E9C482)});
        List<String> reasons = reasonList;
        if (reasons != null) {
            int index = 0;
            for (final String reason : reasons) {
                int nextIndex = index + 1;
                TextView textView = createReasonView(reason, com.dream.module_mine.R.drawable.mine_selector_select_solid_ffe2ad_corners_8, colors);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        MineFeedbackActivity.onReasonClicked(MineFeedbackActivity.this, reason, view);
                    }
                });
                // a report starts with the first reason selected
                if (index == 0 && isAnonymous()) {
                    // Preselecting also adds the reason to selectedReasons, so a report passes the
                    // first submit check unless the user deselects it.
                    textView.setSelected(true);
                    this.selectedReasons.add(reason);
                }
                // Each tag is 34 dp tall.
                getBinding().flContentTag.addView(textView, -2, DensityUtils.dp2px(34.0f));
                index = nextIndex;
            }
        }
        SpanUtils.with(getBinding().tvReasonTips).append("*").setForegroundColor(ColorResolverKt.getColor(com.dream.module_mine.R.color.mine_color_FF3030)).append("说明原因").setForegroundColor(ColorResolverKt.getColor(com.dream.base_core.R.color.base_color_86848A)).create();
        SpanUtils.with(getBinding().tvPic).append("*").setForegroundColor(ColorResolverKt.getColor(com.dream.module_mine.R.color.mine_color_FF3030)).append("证据截图（最多三张图片）").setForegroundColor(ColorResolverKt.getColor(com.dream.base_core.R.color.base_color_86848A)).create();
        setupPicList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int id = view.getId();
        // Only two child ids are handled: ivClose removes that picture, and flPic adds or previews
        // one. Other ids are ignored.
        if (id != com.dream.module_mine.R.id.flPic) {
            if (id != com.dream.module_mine.R.id.ivClose) {
                return;
            }
            // Removes the adapter's item at this position from picList and animates only that row.
            this.picList.remove(getAdapter().getItem(position));
            getAdapter().notifyItemRemoved(position);
            return;
        }
        // Skips a position beyond the current list.
        if (position >= this.picList.size()) {
            return;
        }
        PicInfoData data = (PicInfoData) this.picList.get(position).getData();
        String str = data != null ? data.getUrl() : null;
        if (Intrinsics.areEqual(str, "xxx")) {
            // A size of 4 means three pictures plus the placeholder, which is the limit.
            if (this.picList.size() >= 4) {
                ToastUtil.show("最多选择3张照片");
                return;
            } else {
                pickImages();
                return;
            }
        }
        // The position is used as the preview index; this works because real pictures precede the
        // placeholder.
        ImagePreviewHelper.INSTANCE.preview(position, getPicUrls());
    }

    /**
     * Receives the picked files and their URLs from MediaUploader; only the URLs are used.
     */
    final class UploadResultCallback extends Lambda implements Function2 {
        UploadResultCallback() {
            super(2);
        }

        @Override
        public Object invoke(Object files, Object urls) {
            invoke((List) files, (List) urls);
            return Unit.INSTANCE;
        }

        public final void invoke(List<File> list, List<String> urlList) {
            MineFeedbackActivity this$0 = MineFeedbackActivity.this;
            for (String url : urlList) {
                // Starts loading each URL through Glide before the grid shows it.
                Glide.with(this$0).load(url).preload();
                MineItemBody picInfo = new MineItemBody();
                picInfo.setType(101);
                picInfo.setData(new PicInfoData(url));
                // insert before the trailing add-picture placeholder
                MineFeedbackActivity.scope(this$0).add(MineFeedbackActivity.scope(this$0).size() - 1, picInfo);
            }
            // Rebinds the whole list once after all inserts. For example, [placeholder] with URLs
            // a and b becomes [a, placeholder] and then [a, b, placeholder].
            MineFeedbackActivity.resolveStore(MineFeedbackActivity.this).setNewData(MineFeedbackActivity.scope(MineFeedbackActivity.this));
        }
    }
}
