/*
 * Generic base screen that inflates a shared root layout (a toolbar plus a content frame). It
 * inflates the subclass's view binding into that frame and obtains a ViewModel; both come from the
 * subclass's type arguments unless the preset hooks supply them. onCreate fixes the order:
 * configure, inflate the root, ARouter injection, toolbar, content frame, binding, ViewModel,
 * optional StateView, setContentView, EventBus registration, then the initData, initView,
 * initListener and onViewReady hooks. When the state view is enabled, six ViewModel LiveData
 * signals drive the StateView screens and the progress dialog. View fields stay null until
 * onCreate sets them, and their getters throw through Intrinsics if read earlier.
 */
package com.dream.base_core.base;

import androidx.viewbinding.ViewBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dream.base_core.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.github.nukc.stateview.StateView;

import me.yokeyword.fragmentation.SupportActivity;

import unnamed.ActivityConfig;
import unnamed.ColorResolverKt;
import unnamed.DensityUtils;
import unnamed.DrawableHelper;
import unnamed.EventBus;
import unnamed.ExchangeViewModel;
import unnamed.GenericTypeUtils;
import androidx.lifecycle.LiveData;
import unnamed.LoadingDialog;
import unnamed.LoadingDialogHelper;
import unnamed.StatusBarHelper;
/**
 * VB and VM are resolved by index 0 and 1 from getClass().getGenericSuperclass(), so they are read
 * from the concrete class's direct superclass declaration.
 */
public abstract class BaseActivity<VB extends ViewBinding, VM extends ExchangeViewModel> extends SupportActivity {
    /**
     * This is the flBaseContent frame of the base layout. The reflected binding is inflated into
     * it, and when no state target is given the StateView is injected over it.
     */
    public FrameLayout contentLayout;
    /**
     * Set in initBindingAndViewModel, either from getPresetViewModel or from ViewModelProvider.
     */
    protected VM viewModel;
    public AppCompatActivity context;
    /**
     * The inflated base_activity_base layout. The toolbar and content frame are looked up inside
     * it, and it becomes the activity's content view in onCreate.
     */
    public View rootView;
    protected VB binding;
    /**
     * Stays null unless config enables the state view, and the show*State methods do nothing while
     * it is null.
     */
    private StateView stateView;
    protected Toolbar toolbar;
    private ImageView rightIconView;


    private TextView centerTitleView;
    /**
     * Defaults are handed to configure before super.onCreate, so subclasses set the toolbar, state
     * view and EventBus flags there. They are read later in initToolbar, initBaseViews, onCreate
     * and onDestroy.
     */
    private ActivityConfig config = new ActivityConfig();
    /**
     * Holds only the most recent dialog shown by showProgressDialog or showProgressState, and
     * dismiss acts on that one.
     */
    private LoadingDialog progressDialog;
    /**
     * Assigned in initToolbar together with centerTitleView and rightIconView; the setters below
     * throw through Intrinsics before that.
     */
    private TextView rightTextView;

    // Default-argument bridge: bit 2 of the mask selects white as the default color.
    public static void setToolbarRightTextDefault(BaseActivity baseActivity, String str, int i, int i2, Object obj) {
        // A non-null last argument means a super call, which is rejected below. Otherwise mask 2
        // replaces the color, while mask 0 passes the caller's color through unchanged.
        if (obj == null) {
            if ((i2 & 2) != 0) {
                i = 17170443;
            }
            baseActivity.setToolbarRightText(str, i);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setToolbarRightText");
    }

    /**
     * Hook run after ARouter injection and before initBaseViews, so the binding, ViewModel and
     * toolbar do not exist yet.
     */
    public void beforeInitView() {
    }

    /**
     * Hook run right after super.onCreate, before the root layout is inflated, so getRootView and
     * getContext still throw here.
     */
    public void beforeSetContent() {
    }

    /**
     * Called after initData, once the binding, ViewModel, toolbar and content view are all in
     * place.
     */
    public abstract void initView();

    public void initListener() {
    }

    /**
     * Returning non-null skips reflective inflation, and this class does not add the returned
     * binding to the content layout.
     */
    public VB getPresetBinding() {
        return null;
    }

    /**
     * Returning non-null skips the ViewModelProvider lookup and the type-argument resolution for
     * VM.
     */
    public VM getPresetViewModel() {
        return null;
    }

    /**
     * Runs before super.onCreate with this activity's own ActivityConfig, which overrides change
     * in place. Nothing is inflated yet, so views and getContext are unavailable here.
     */
    public void configure(ActivityConfig mConfig) {
        Intrinsics.checkNotNullParameter(mConfig, "mConfig");
    }

    /**
     * Skipped while the activity is finishing. Each call replaces progressDialog, so only the
     * latest dialog is dismissed later.
     */
    public void showProgressDialog(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (!isFinishing()) {
            progressDialog = LoadingDialogHelper.INSTANCE.showLoading(this, message);
        }
    }


    /**
     * Set in initBaseViews; reading it earlier goes to Intrinsics with the name flBaseContent.
     */
    public final FrameLayout getContentLayout() {
        FrameLayout frameLayout = contentLayout;
        if (frameLayout != null) {
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("flBaseContent");
        return null;
    }

    /**
     * Returns the same frame as getContentLayout, typed as ViewGroup. It is the StateView target
     * when getStateTargetView returns null.
     */
    public final ViewGroup getContentView() {
        return getContentLayout();
    }

    /**
     * Throws until initBindingAndViewModel has run, which includes the beforeSetContent and
     * beforeInitView hooks.
     */
    public final VB getBinding() {
        VB vb = binding;
        if (vb != null) {
            return vb;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    /**
     * Set to this activity in onCreate, just after beforeSetContent.
     */
    public final AppCompatActivity getContext() {
        AppCompatActivity appCompatActivity = context;
        if (appCompatActivity != null) {
            return appCompatActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        return null;
    }


    public final View getRootView() {
        View view = rootView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        return null;
    }

    /**
     * Override to put the StateView on a specific view. It is read in initBaseViews after the
     * binding exists, so a view from the binding may be returned.
     */
    public View getStateTargetView() {
        return null;
    }


    public final StateView getStateView() {
        return stateView;
    }

    public void initData(Bundle savedInstanceState) {
    }

    /**
     * The toolbar and its three child views are looked up before the config check, so the
     * right-side setters work even when the toolbar is hidden. When disabled, the toolbar is gone
     * and is not set as the support action bar.
     */
    public final void initToolbar() {
        View findViewById = getRootView().findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        setToolbar((Toolbar) findViewById);

        View findViewById2 = getToolbar().findViewById(R.id.tvToolbarCenterTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");

        centerTitleView = (TextView) findViewById2;

        View findViewById3 = getToolbar().findViewById(R.id.tvToolbarRight);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        rightTextView = (TextView) findViewById3;

        View findViewById4 = getToolbar().findViewById(R.id.ivToolbarRight);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        rightIconView = (ImageView) findViewById4;

        // Only the right text view gets a click listener here; the right icon's listener comes
        // from setToolbarRightIcon.
        rightTextView.setOnClickListener(v -> {
            onRightClick();
        });

        if (!config.isToolbarEnabled()) {
            getToolbar().setVisibility(View.GONE);
            return;
        }
        // The action bar supplies the back arrow, and its own title is turned off because the
        // centered TextView shows the title.
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(DrawableHelper.getDrawable(R.drawable.baes_ic_back));
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public final Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            return toolbar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
        return null;
    }

    /**
     * Swaps the back icon; does nothing when getSupportActionBar returns null.
     */
    public void setupToolbarBack(int backIcon) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(DrawableHelper.getDrawable(backIcon));
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Called when the right text view is clicked; the default does nothing.
     */
    public void onRightClick() {
    }

    /** The toolbar's back (home) button; leaves the screen unless a subclass holds it back. */
    public void onLeftClick() {
        onBackPressedSupport();
    }

    /**
     * Null or empty titles are ignored and leave the previous title. A non-empty title needs
     * initToolbar to have run.
     */
    public void setToolbarTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            TextView textView = centerTitleView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvToolbarCenterTitle");
                textView = null;
            }
            textView.setText(title);
        }
    }

    public final VM getViewModel() {
        VM vm = viewModel;
        if (vm != null) {
            return vm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        return null;
    }

    /**
     * Order matters here. The content frame must be set before initBindingAndViewModel because
     * reflective inflation attaches into it, and the ViewModel must exist before observeUiState
     * reads its LiveData.
     */
    private void initBaseViews() {
        initToolbar();

        View findViewById = getRootView().findViewById(R.id.flBaseContent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        setContentLayout((FrameLayout) findViewById);

        initBindingAndViewModel();

        if (config.isStateViewEnabled()) {
            View target = getStateTargetView();
            // A non-null target gets the state view; otherwise it covers the content view.
            stateView = target != null ? StateView.Companion.inject(target) : StateView.Companion.inject(getContentView());
            // If inject yields null, no retry listener is set, but observeUiState still runs and
            // the show*State calls become no-ops.
            if (stateView != null) {
                stateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
                    @Override
                    public void onRetryClick() {
                        onRetry();
                    }
                });
            }
            observeUiState();
        }
    }

    /**
     * Preset hooks win over reflection, decided separately for the binding and for the ViewModel.
     * A null binding from either path ends in the RuntimeException below, and an unresolved VM
     * throws from createViewModel.
     */
    private void initBindingAndViewModel() {
        VB createViewBinding;
        VB vb = getPresetBinding();
        if (vb != null) {
            createViewBinding = vb;
            LogUtils.i("dev", "BaseActivity mBinding create from initViewBinding...");
        } else {
            createViewBinding = createViewBinding();
            LogUtils.i("dev", "BaseActivity mBinding create from createViewBinding ");
        }
        if (createViewBinding == null) {
            throw new RuntimeException("BaseActivity mBinding is null，createViewBinding fail...");
        }
        setBinding(createViewBinding);

        VM presetVM = getPresetViewModel();
        if (presetVM != null) {
            setViewModel(presetVM);
            LogUtils.i("dev", "BaseActivity mViewModel create from initViewModel ");
        } else {
            setViewModel(createViewModel());
            LogUtils.i("dev", "BaseActivity mViewModel create from createViewModel ");
        }
    }

    // Builds the ViewModel declared as the second type argument.
    private final VM createViewModel() {
        // Index 1 picks VM. The provider is scoped to this activity, so the same ViewModel
        // instance is returned for as long as that scope lives.
        Class genericClass = GenericTypeUtils.INSTANCE.getGenericClass(getClass().getGenericSuperclass(), 1);
        if (!(genericClass instanceof Class)) {
            genericClass = null;
        }
        if (genericClass != null) {
            return (VM) new ViewModelProvider(this).get(genericClass);
        }
        // Reached when no class is resolved for index 1 and no preset ViewModel was given.
        throw new RuntimeException("BaseActivity VM must not be null!!!");
    }

    // Inflates the binding declared as the first type argument into the content layout.
    private final VB createViewBinding() {
        // Index 0 picks VB. The binding class's static inflate(LayoutInflater, ViewGroup, boolean)
        // is called reflectively with attach true, so the view is added to the content frame.
        Class genericClass = GenericTypeUtils.INSTANCE.getGenericClass(getClass().getGenericSuperclass(), 0);
        if (genericClass != null) {
            VB vb = null;
            try {
                ReflectUtils it = ReflectUtils.reflect(genericClass);
                LayoutInflater layoutInflater = getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                vb = (VB) ((ViewBinding) it.method("inflate", new Object[]{layoutInflater, getContentLayout(), Boolean.TRUE}).get());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return vb;
        }
        throw new RuntimeException("BaseActivity VB must not be null!!!");
    }

    /**
     * Only runs when the state view is enabled, so the progress signals are not observed otherwise
     * either. Each LiveData is observed with this activity as lifecycle owner; emitted values are
     * ignored and only the emission counts.
     */
    private void observeUiState() {
        LiveData showLoading = getViewModel().getShowLoading();
        // Each local class adapts one action to a Kotlin Function1. The generic invoke casts the
        // value to Void, runs the action and returns Unit.
        final class ShowLoadingCallback extends Lambda implements Function1 {
            ShowLoadingCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Void) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Void r1) {
                showLoadingState();
            }
        }
        // ObserverWrapper turns the function into the androidx Observer that LiveData accepts.
        showLoading.observe(this, new ObserverWrapper(new ShowLoadingCallback()));
        LiveData showEmpty = getViewModel().getShowEmpty();
        final class ShowEmptyCallback extends Lambda implements Function1 {
            ShowEmptyCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Void) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Void r1) {
                showEmptyState();
            }
        }
        showEmpty.observe(this, new ObserverWrapper(new ShowEmptyCallback()));
        LiveData showRetry = getViewModel().getShowRetry();
        final class ShowRetryCallback extends Lambda implements Function1 {
            ShowRetryCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Void) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Void r1) {
                showRetryState();
            }
        }
        showRetry.observe(this, new ObserverWrapper(new ShowRetryCallback()));
        LiveData showContent = getViewModel().getShowContent();
        final class ShowContentCallback extends Lambda implements Function1 {
            ShowContentCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Void) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Void r1) {
                showContentState();
            }
        }
        showContent.observe(this, new ObserverWrapper(new ShowContentCallback()));
        LiveData showProgress = getViewModel().getShowProgress();
        final class ShowProgressCallback extends Lambda implements Function1 {
            ShowProgressCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Void) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Void r1) {
                showProgressState();
            }
        }
        showProgress.observe(this, new ObserverWrapper(new ShowProgressCallback()));
        LiveData hideProgress = getViewModel().getHideProgress();
        final class HideProgressCallback extends Lambda implements Function1 {
            HideProgressCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Void) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Void r1) {
                dismissProgressDialog();
            }
        }
        // hideProgress maps to dismissProgressDialog, so it only closes the dialog last stored in
        // progressDialog.
        hideProgress.observe(this, new ObserverWrapper(new HideProgressCallback()));
    }

    /**
     * The four state methods forward to StateView and are no-ops while stateView is null;
     * subclasses may override them to change how each signal is shown.
     */
    public void showLoadingState() {
        if (stateView != null) {
            stateView.showLoading();
        }
    }

    public void showEmptyState() {
        if (stateView != null) {
            stateView.showEmpty();
        }
    }

    public void showRetryState() {
        if (stateView != null) {
            stateView.showRetry();
        }
    }

    public void showContentState() {
        if (stateView != null) {
            stateView.showContent();
        }
    }

    /**
     * Same as showProgressDialog with an empty message, and it likewise replaces the tracked
     * dialog.
     */
    public void showProgressState() {
        if (!isFinishing()) {
            progressDialog = LoadingDialogHelper.INSTANCE.showLoading(this, "");
        }
    }

    public void onRetry() {
    }

    /**
     * The listener must be non-null and needs initToolbar to have run. Each call replaces the icon
     * and the listener and makes the icon visible.
     */
    public final void setToolbarRightIcon(int id, View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ImageView imageView = rightIconView;
        ImageView imageView2 = null;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivToolbarRight");
            imageView = null;
        }
        imageView.setImageResource(id);
        ImageView imageView3 = rightIconView;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivToolbarRight");
            imageView3 = null;
        }
        imageView3.setVisibility(View.VISIBLE);
        ImageView imageView4 = rightIconView;
        if (imageView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivToolbarRight");
        } else {
            imageView2 = imageView4;
        }
        imageView2.setOnClickListener(listener);
    }

    /**
     * Uses INVISIBLE, so the text keeps its space in the toolbar; the right icon is left as it is.
     */
    public final void hideToolbarRight() {
        TextView textView = rightTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvToolbarRight");
            textView = null;
        }
        textView.setVisibility(View.INVISIBLE);
    }

    /**
     * color is a color resource id resolved through ColorResolverKt.getColor. Null or empty text
     * leaves the view untouched, including its visibility.
     */
    public final void setToolbarRightText(String text, int color) {
        if (!TextUtils.isEmpty(text)) {
            TextView textView = rightTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvToolbarRight");
                textView = null;
            }
            textView.setVisibility(View.VISIBLE);

            TextView textView2 = rightTextView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvToolbarRight");
                textView2 = null;
            }
            textView2.setText(text);

            TextView textView3 = rightTextView;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvToolbarRight");
                textView3 = null;
            }
            textView3.setTextColor(ColorResolverKt.getColor(color));
        }
    }

    /**
     * Works like setToolbarRightText and also sets res as the left drawable, with a 3dp gap
     * converted to pixels. Empty text skips everything, including the icon.
     */
    public final void setToolbarRightTextWithIcon(String text, int color, int res) {
        if (!TextUtils.isEmpty(text)) {
            TextView textView = rightTextView;
            TextView textView2 = null;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvToolbarRight");
                textView = null;
            }
            textView.setVisibility(View.VISIBLE);

            TextView textView3 = rightTextView;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvToolbarRight");
                textView3 = null;
            }
            textView3.setText(text);

            TextView textView4 = rightTextView;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvToolbarRight");
                textView4 = null;
            }
            textView4.setTextColor(ColorResolverKt.getColor(color));
            TextView textView5 = rightTextView;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvToolbarRight");
                textView5 = null;
            }

            textView5.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.getDrawable(res), null, null, null);

            TextView textView6 = rightTextView;
            if (textView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvToolbarRight");
            } else {
                textView2 = textView6;
            }

            textView2.setCompoundDrawablePadding(DensityUtils.dp2px(3.0f));
        }
    }

    public TextView getRightTextView() {
        TextView textView = rightTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvToolbarRight");
        return null;
    }

    public TextView getCenterTitleView() {
        TextView textView = centerTitleView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvToolbarCenterTitle");
        return null;
    }

    /**
     * Skipped while finishing, and the reference is not cleared afterwards; onDestroy performs the
     * final dismiss.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Last hook in onCreate, after initListener.
     */
    public void onViewReady() {
    }

    @Override
    public void onAttachedToWindow() {
        // Runs after onCreate has set the toolbar. It applies the primary color to the status bar
        // and passes the toolbar to StatusBarHelper.fitTitleBar.
        StatusBarHelper.setStatusBarColor(this, ColorResolverKt.getColor(R.color.base_primary_color));
        StatusBarHelper.setLightMode(this, false);
        Toolbar toolbar2 = toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
            toolbar2 = null;
        }
        StatusBarHelper.fitTitleBar(toolbar2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // config is fixed here before any view is made. The flags must not change later, because
        // onDestroy rereads the EventBus flag to decide on unregistering.
        configure(config);
        super.onCreate(savedInstanceState);
        beforeSetContent();
        setContext(this);
        View mRootView = View.inflate(this, R.layout.base_activity_base, null);
        Intrinsics.checkNotNullExpressionValue(mRootView, "inflate(...)");
        setMRootView(mRootView);
        // ARouter injection runs before beforeInitView and view setup, so injected fields are set
        // for those hooks.
        ARouter.getInstance().inject(this);
        beforeInitView();
        initBaseViews();
        setContentView(getRootView());
        // The isRegistered check keeps registration to at most once, and onDestroy mirrors it with
        // an unregister under the same flag.
        if (config.isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData(savedInstanceState);
        initView();
        initListener();
        onViewReady();
    }

    @Override
    public void onDestroy() {
        if (config.isEventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Unlike dismissProgressDialog, this dismisses the tracked dialog even while finishing,
        // and it does so before super.onDestroy.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only this fixed item id is routed to onLeftClick and consumed; every other item goes to
        // the superclass.
        if (item.getItemId() == 16908332) {
            onLeftClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lets a subclass replace or clear the view used by the show*State methods. Null is accepted,
     * unlike the setters below.
     */
    public final void setStateView(StateView stateView) {
        this.stateView = stateView;
    }

    public final void setContentLayout(FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
        contentLayout = frameLayout;
    }

    /**
     * Setters reject null through Intrinsics.
     */
    public final void setBinding(VB vb) {
        Intrinsics.checkNotNullParameter(vb, "<set-?>");
        binding = vb;
    }

    public final void setViewModel(VM vm) {
        Intrinsics.checkNotNullParameter(vm, "<set-?>");
        viewModel = vm;
    }

    public final void setContext(AppCompatActivity appCompatActivity) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<set-?>");
        context = appCompatActivity;
    }

    public final void setMRootView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        rootView = view;
    }

    public final void setToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "<set-?>");
        this.toolbar = toolbar;
    }
}
