// Stand-in for nukc StateView (library not served): a state overlay with loading, empty and retry.
package com.github.nukc.stateview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Each state is one centered TextView with fixed text laid over the container; unlike the library,
 * which inflates a layout per state, this stub offers no way to set custom state layouts.
 */
public class StateView extends FrameLayout {
    public static final Companion Companion = new Companion();

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    private final TextView label;
    private OnRetryClickListener retryListener;

    public StateView(Context context) {
        super(context);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
        setVisibility(GONE);
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        retryListener = listener;
    }

    private void show(String text, boolean retry) {
        label.setText(text);
        setOnClickListener(retry ? v -> {
            if (retryListener != null) {
                showLoading();
                retryListener.onRetryClick();
            }
        } : null);
        setVisibility(VISIBLE);
        bringToFront();
    }

    public void showLoading() {
        show("加载中…", false);
    }

    public void showEmpty() {
        show("暂无数据", false);
    }

    public void showRetry() {
        show("加载失败，点击重试", true);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public static final class Companion {
        /** Covers the given container with a state view. */
        public StateView inject(ViewGroup parent) {
            StateView view = new StateView(parent.getContext());
            parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        /** Covers a view: a container itself, or the view's parent. */
        public StateView inject(View view) {
            if (view instanceof ViewGroup) {
                return inject((ViewGroup) view);
            }
            return inject((ViewGroup) view.getParent());
        }
    }
}
