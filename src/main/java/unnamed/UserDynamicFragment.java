/*
 * Shows one user's posts as a paged list in a RecyclerView inside a SmartRefreshLayout whose
 * load-more pull fetches the next page. initView reads the user info from the fragment arguments
 * and sets up the adapter, empty view, footer and child-click handling. observeData subscribes to
 * the view model's list and error live data, then starts the first load with that user's uid, so
 * it sends a null uid if it runs before initView has read the arguments. Results replace the list
 * on the first page and are appended on later pages. Child clicks open a report menu, toggle a
 * like, or copy the post id.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dream.module_dynamic_export.R;
import com.dream.module_dynamic_export.event.PraiseEvent;
import com.dream.module_dynamic_export.model.data.DynamicItemData;
import com.dream.module_home.databinding.HomeFragmentUserDetailDynamicBinding;
import com.dream.module_home.databinding.HomeItemUserDynamicFooterViewBinding;
import com.dream.module_home.ui.adapter.HomeItemBody;
import com.dream.module_home.ui.adapter.HomeItemListAdapter;
import com.dream.module_home.vm.UserDetailViewModel;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.base_core.base.ObserverWrapper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserDynamicFragment
    extends BaseBindingFragment<
        HomeFragmentUserDetailDynamicBinding, UserDetailViewModel> {

  /**
   * newInstance stores the user info under the same argument key that initView reads back.
   */
  public static final Factory FACTORY = new Factory(null);

  /**
   * Built on first use because requireActivity throws until the fragment is attached; the same
   * menu instance is then reused for every click.
   */
  public final Lazy popupMenu =
      LazyKt.lazy(
          () -> {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            return new ReportMenu(requireActivity);
          });

  /**
   * One lazily built adapter is shared by initView, both observers and the click handlers.
   */
  public final Lazy adapter = LazyKt.lazy(HomeItemListAdapter::new);

  /**
   * Set in initView; it stays null when the argument is missing or is not a UserInfoData, and
   * loads are then requested with a null uid.
   */
  public UserInfoData userInfo;

  /**
   * First load, reload and load-more all make this same loadDynamicList call, so which page it
   * fetches is tracked by the view model, which observeData queries through isFirstPage.
   */
  public static final void onRefresh(UserDynamicFragment fragment, RefreshLayout it) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    UserDetailViewModel vm = (UserDetailViewModel) fragment.getViewModel();
    UserInfoData userInfoData = fragment.userInfo;
    vm.loadDynamicList(userInfoData != null ? userInfoData.getUid() : null);
  }

  public static final void onItemChildClick(
      UserDynamicFragment fragment,
      BaseQuickAdapter baseQuickAdapter,
      View view,
      int position) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // Dispatches on the clicked child's id: the more button opens the report menu, the praise area
    // toggles the like, and the item body copies its moments id.
    int id = view.getId();
    if (id == R.id.ivMoreOperate) {
      ReportMenu popupMenu = fragment.getPopupMenu();
      Intrinsics.checkNotNull(view);
      popupMenu.showAt(view);
      fragment.getPopupMenu().addMenuItem("匿名举报");
      // The item is looked up only when the report entry is tapped, using the position captured
      // when the menu opened; a missing item reports a null uid.
      fragment.getPopupMenu().setOnReportClick(() -> {
        DynamicItemData data = fragment.getDynamicItem(position);
        ImagePreviewHelper.INSTANCE.reportUser(data != null ? data.getUid() : null);
        return Unit.INSTANCE;
      });
      return;
    }
    if (id == R.id.llPraise) {
      fragment.togglePraise(fragment.getDynamicItem(position));
    } else if (id == R.id.consItemDynamic) {
      String momentsId = fragment.getMomentsId(position);
      // A missing item or moments id copies an empty string instead of null.
      ClipboardUtils.copy(momentsId == null ? "" : momentsId);
    }
  }

  /**
   * Both observers are registered against this fragment before the first load is started; the
   * error observer ends only the load-more animation and leaves the list as it was.
   */
  @Override
  public void observeData() {
    ((UserDetailViewModel) getViewModel())
        .getDynamicListLiveData()
        .observe(
            this,
            new ObserverWrapper(
                value -> {
                  // The live data value is cast to a list of item bodies; it may be null, and the
                  // branches below handle that case.
                  List<HomeItemBody<DynamicItemData>> list = (List) value;
                  UserDetailViewModel viewModel = (UserDetailViewModel) getViewModel();
                  // isFirstPage chooses between replacing and appending. For example, an empty
                  // first page clears the list and marks that no more data exists, while an empty
                  // later page only ends load-more.
                  if (viewModel.isFirstPage()) {
                    if (list == null || list.isEmpty()) {
                      getAdapter().setNewData(new ArrayList<>());
                      ((HomeFragmentUserDetailDynamicBinding) getBinding()).refreshLayout.finishRefreshWithNoMoreData();
                    } else {
                      getAdapter().setNewData((List) list);
                    }
                  } else if (list == null || list.isEmpty()) {
                    ((HomeFragmentUserDetailDynamicBinding) getBinding()).refreshLayout.finishLoadMoreWithNoMoreData();
                  } else {
                    getAdapter().addData((Collection) list);
                    ((HomeFragmentUserDetailDynamicBinding) getBinding()).refreshLayout.finishLoadMore();
                  }
                  return Unit.INSTANCE;
                }));
    ((UserDetailViewModel) getViewModel())
        .getDynamicListErrorLiveData()
        .observe(
            this,
            new ObserverWrapper(
                it -> {
                  ((HomeFragmentUserDetailDynamicBinding) getBinding()).refreshLayout.finishLoadMore();
                  return Unit.INSTANCE;
                }));
    // Initial load for the user passed in the arguments.
    UserDetailViewModel userDetailViewModel = (UserDetailViewModel) getViewModel();
    UserInfoData userInfoData = this.userInfo;
    userDetailViewModel.loadDynamicList(userInfoData != null ? userInfoData.getUid() : null);
  }

  /**
   * Issues the same request as the initial load and leaves paging to the view model.
   */
  @Override
  public void reload() {
    UserDetailViewModel userDetailViewModel = (UserDetailViewModel) getViewModel();
    UserInfoData userInfoData = this.userInfo;
    userDetailViewModel.loadDynamicList(userInfoData != null ? userInfoData.getUid() : null);
  }

  /**
   * Returns the row's payload only when it is a DynamicItemData; a null row, a null payload or any
   * other payload type gives null.
   */
  private final DynamicItemData getDynamicItem(int position) {
    HomeItemBody item = (HomeItemBody) getAdapter().getItem(position);
    return (item != null ? item.getData() : null) instanceof DynamicItemData
        ? (DynamicItemData) ((HomeItemBody) getAdapter().getItem(position)).getData()
        : null;
  }

  /**
   * Turns the integer id into text, for example 42 becomes "42"; the result is null when the item
   * or its id is missing.
   */
  public final String getMomentsId(int position) {
    DynamicItemData data = getDynamicItem(position);
    if (data == null) {
      return null;
    }
    Integer momentsId = data.getMoments_id();
    return momentsId != null ? momentsId.toString() : null;
  }

  private final ReportMenu getPopupMenu() {
    return (ReportMenu) this.popupMenu.getValue();
  }

  private final HomeItemListAdapter getAdapter() {
    return (HomeItemListAdapter) this.adapter.getValue();
  }

  /**
   * Asks for the opposite of the current like flag, with a null flag counted as not liked. The
   * item is changed only inside the callback passed to toggleLike.
   */
  public final void togglePraise(DynamicItemData item) {
    if (item == null) {
      return;
    }
    Boolean flag = item.is_like();
    final boolean newLikeFlag = !(flag != null ? flag.booleanValue() : false);
    UserDetailViewModel vm = (UserDetailViewModel) getViewModel();
    Integer num = item.getMoments_id();
    vm.toggleLike(newLikeFlag, num != null ? num.toString() : null, () -> {
      if (newLikeFlag) {
        item.set_like(Boolean.TRUE);
        Integer currentNum = item.getLike_num();
        // A null count is taken as 0 before adding one, so 4 becomes 5 and null becomes 1.
        item.setLike_num((currentNum != null ? currentNum.intValue() : 0) + 1);
        // The like branch posts 1 along with the moments id and the updated count; the unlike
        // branch posts 2.
        EventBus.post(
            new PraiseEvent(
                item.getMoments_id(),
                Integer.valueOf(1),
                item.getLike_num()));
      } else {
        item.set_like(Boolean.FALSE);
        Integer currentNum = item.getLike_num();
        // Clamped at zero, so a null or 0 count stays 0 instead of going to -1, while 5 becomes 4.
        int likeNum = (currentNum != null ? currentNum.intValue() : 0) - 1;
        if (likeNum < 0) {
          likeNum = 0;
        }
        item.setLike_num(likeNum);
        EventBus.post(
            new PraiseEvent(
                item.getMoments_id(),
                Integer.valueOf(2),
                item.getLike_num()));
      }
      // Redraws every row so the toggled item's flag and count appear.
      getAdapter().notifyDataSetChanged();
      return Unit.INSTANCE;
    });
  }

  @Override
  public void initView() {
    // A missing bundle, a missing key or a value of another type all leave userInfo null.
    Bundle arguments = getArguments();
    Serializable serializable = arguments != null ? arguments.getSerializable("KEY_OTHER_SIDE_USER_INFO") : null;
    this.userInfo = serializable instanceof UserInfoData ? (UserInfoData) serializable : null;
    SmartRefreshLayout refreshLayout =
        ((HomeFragmentUserDetailDynamicBinding) getBinding()).refreshLayout;
    refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
    // Load-more goes through the static onRefresh handler, which loads for the same uid.
    refreshLayout.setOnLoadMoreListener(it -> onRefresh(this, it));
    RecyclerView rv = ((HomeFragmentUserDetailDynamicBinding) getBinding()).rv;
    rv.setAdapter(getAdapter());
    rv.setLayoutManager(new LinearLayoutManager(requireContext()));
    // The empty layout is attached to the adapter for the case where the list has no rows, such as
    // an empty first page.
    getAdapter().setEmptyView(com.dream.module_home.R.layout.home_item_user_dynamic_empty_view, rv);
    HomeItemUserDynamicFooterViewBinding footerBinding =
        HomeItemUserDynamicFooterViewBinding.inflate(getLayoutInflater(), rv, false);
    getAdapter().addFooterView(footerBinding.getRoot());
    getAdapter().setOnItemChildClickListener((baseQuickAdapter, view, position) -> onItemChildClick(this, baseQuickAdapter, view, position));
  }

  public static final class Factory {
    public Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * A null userInfo is stored as null, which later gives loads with a null uid.
     */
    public final UserDynamicFragment newInstance(UserInfoData userInfo) {
      UserDynamicFragment fragment = new UserDynamicFragment();
      Bundle args = new Bundle();
      args.putSerializable("KEY_OTHER_SIDE_USER_INFO", userInfo);
      fragment.setArguments(args);
      return fragment;
    }
  }
}
