/*
 * Shows the user's black list as a paged RecyclerView inside a SmartRefreshLayout. Pull-to-refresh
 * sets the view model's refresh flag before reloading. The list observer reads that flag to decide
 * whether a result replaces the rows or is appended. Tapping a row opens that user's profile;
 * tapping its remove button asks the view model to drop the user and hands it a RemoveItemAction
 * that deletes the row locally. The first page loads in onViewReady, and onRetry repeats that
 * load.
 */
package com.dream.module_mine.ui.activity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.base_core.base.BaseActivity;
import com.dream.module_mine.R;
import com.dream.module_mine.databinding.MineActivityListBlackBinding;
import com.dream.module_mine.model.data.BlackItemData;
import com.dream.module_mine.ui.adapter.MineItemBody;
import com.dream.module_mine.ui.adapter.MineItemListAdapter;
import com.dream.module_mine.vm.BlackListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImagePreviewHelper;

/**
 * @function 黑名单
 */
@Route(path = "/mine/blackList")
public final class BlackListActivity extends BaseActivity<MineActivityListBlackBinding, BlackListViewModel> {

    /**
     * Built on first access by AdapterFactory; this one adapter serves the RecyclerView, the click
     * handler and RemoveItemAction.
     */
    public final Lazy adapter = LazyKt.lazy(AdapterFactory.INSTANCE);

    /**
     * Static accessor so RemoveItemAction, a separate class, can reach the adapter through the
     * private getter.
     */
    public static final MineItemListAdapter adapterOf(BlackListActivity activity) {
        return activity.getAdapter();
    }

    private MineItemListAdapter getAdapter() {
        return (MineItemListAdapter) adapter.getValue();
    }

    @Override
    public void initView() {
        setToolbarTitle("黑名单");
        initRecyclerView();
    }

    public final void initRecyclerView() {
        SmartRefreshLayout refreshLayout = getBinding().refreshLayout;
        // The flag must be set before onRefresh so the observer treats the incoming list as a
        // replacement rather than an extra page.
        refreshLayout.setOnRefreshListener(it -> {
            getViewModel().setRefresh(true);
            getViewModel().onRefresh();
        });
        // Leaves the refresh flag as it is, so the next result is appended after the current rows.
        refreshLayout.setOnLoadMoreListener(it -> {
            getViewModel().onLoadMore();
        });
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(getAdapter());
        getAdapter().setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.consItemBlack) {
                // If the row holds no BlackItemData, getBlackItem returns null and null is passed
                // on as the uid.
                ImagePreviewHelper.INSTANCE.openProfile(getBlackItem(position) != null ? getBlackItem(position).getUid() : null);
                return;
            }
            if (view.getId() == R.id.tvRemoveBlack) {
                // The action keeps the clicked position and removes that index from the adapter
                // when the view model invokes it.
                getViewModel().removeFromBlackList(getBlackItem(position) != null ? getBlackItem(position).getUid() : null, new RemoveItemAction(this, position));
            }
        });
    }

    @Override
    public void onViewReady() {
        // Each emission first shows the content state, then branches on the refresh flag and
        // clears it, so later emissions count as load-more until another pull-to-refresh sets it
        // again.
        getViewModel().getListLiveData().observe(this, new FunctionObserver(value -> {
            List list = (List) value;
            showContentState();
            if (getViewModel().isRefresh()) {
                getViewModel().setRefresh(false);
                // A null or empty refresh result clears the current rows.
                if (list != null && !list.isEmpty()) {
                    getAdapter().setNewData(list);
                    getBinding().refreshLayout.finishRefresh();
                } else {
                    getAdapter().setNewData(new ArrayList<>());
                    getBinding().refreshLayout.finishRefreshWithNoMoreData();
                }
            } else {
                // A non-empty page is appended after the existing rows; an empty or null page
                // keeps the rows and tells the layout there is nothing more to load.
                if (list != null && !list.isEmpty()) {
                    getAdapter().addData(list);
                    getBinding().refreshLayout.finishLoadMore();
                } else {
                    getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            return Unit.INSTANCE;
        }));
        // Both the refresh and the load-more indicators are stopped, since the failed request may
        // have been either kind; the rows already shown stay as they were.
        getViewModel().getLisErrorLiveData().observe(this, new FunctionObserver(error -> {
            getBinding().refreshLayout.finishRefresh();
            getBinding().refreshLayout.finishLoadMore();
            return Unit.INSTANCE;
        }));
        getViewModel().getBlackList();
    }

    /**
     * Returns null when the adapter has no item at this position or when the item's data is not a
     * BlackItemData.
     */
    public final BlackItemData getBlackItem(int position) {
        MineItemBody item = getAdapter().getItem(position);
        Object data = item != null ? item.getData() : null;
        return data instanceof BlackItemData ? (BlackItemData) data : null;
    }

    @Override
    public void onRetry() {
        getViewModel().getBlackList();
    }
}
