package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dream.business_base.event.GoldEvent;
import com.dream.module_mine.R;
import com.dream.module_mine.databinding.MineFragmentMineBinding;
import com.dream.module_mine.vm.MineViewModel;
import com.dream.module_mine_export.data.FriendCountData;
import com.dream.module_mine_export.data.IconInfoData;
import com.dream.module_mine_export.data.SystemConfigData;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.module_mine_export.data.VipInfo;
import com.dream.module_mine_export.event.DeleteImageEvent;
import com.dream.module_mine_export.event.FollowOperateEvent;
import com.dream.module_mine_export.event.IconApproveEvent;
import com.dream.module_mine_export.event.NameApproveEvent;
import com.dream.module_mine_export.event.ShowMyTabRedDotEvent;
import com.dream.module_mine_export.event.UpdateUserInfoEvent;
import com.dream.module_mine_export.event.UserAlbumApproveEvent;
import com.dream.module_mine_export.service.MineService;

import java.text.Format;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Profile screen showing user info, friend counts, gold, album count and VIP state. Each tap on
 * its entries is routed to a page.
 */
public final class MineFragment extends BaseBindingFragment<MineFragmentMineBinding, MineViewModel> implements View.OnClickListener {

    /**
     * Each view registered here needs a matching id branch in onClick, or its taps do nothing.
     */
    @Override
    public void initListener() {
        ((MineFragmentMineBinding) getViewBinding()).llInviteFriend.setOnClickListener(this);
        ((MineFragmentMineBinding) getViewBinding()).flAvatar.setOnClickListener(this);
        ((MineFragmentMineBinding) getViewBinding()).tvEditUserInfo.setOnClickListener(this);
        ((MineFragmentMineBinding) getViewBinding()).tvMeLikeGroup.setOnClickListener(this);
        ((MineFragmentMineBinding) getViewBinding()).tvLikeMeGroup.setOnClickListener(this);
        ((MineFragmentMineBinding) getViewBinding()).tvLookMeGroup.setOnClickListener(this);
        ((MineFragmentMineBinding) getViewBinding()).ivVipGuide.setOnClickListener(this);
        ((MineFragmentMineBinding) getViewBinding()).consPurse.setOnClickListener(this);
        ((MineFragmentMineBinding) getViewBinding()).consInvite.setOnClickListener(this);
        ((MineFragmentMineBinding) getViewBinding()).consAlbum.setOnClickListener(this);
        ((MineFragmentMineBinding) getViewBinding()).consDynamic.setOnClickListener(this);
        ((MineFragmentMineBinding) getViewBinding()).consVerify.setOnClickListener(this);
        ((MineFragmentMineBinding) getViewBinding()).consCustomer.setOnClickListener(this);
        ((MineFragmentMineBinding) getViewBinding()).consFeedback.setOnClickListener(this);
        ((MineFragmentMineBinding) getViewBinding()).consSetting.setOnClickListener(this);
    }

    @Override
    public void observeData() {
        EventBus eventBus = EventBus.INSTANCE;
        // Follow changes refresh the friend counts. Avatar or name approval refetches user info.
        // Image deletion or album approval reloads the album count.
        Observable observable = eventBus.observe(FollowOperateEvent.class);
        LifecycleScopeProvider.Companion scopeProvider = LifecycleScopeProvider.INSTANCE;
        Consumer consumer = new Consumer() {
            public final void handle(FollowOperateEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                MineFragment.this.loadFriendCounts();
            }

            @Override
            public void accept(Object o) {
                handle((FollowOperateEvent) o);
            }
        };
        // Every subscription in this method is tied to this fragment's lifecycle scope through
        // bindLifecycle. A new event observer should follow the same pattern.
        observable.bindLifecycle(scopeProvider.scope(this)).subscribe(consumer);
        observable = eventBus.observe(GoldEvent.class);
        scopeProvider = LifecycleScopeProvider.INSTANCE;
        consumer = new Consumer() {
            public final void handle(GoldEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A gold value of 0 is ignored, so the text set earlier by loadGold stays.
                // Otherwise both paths show the formatted amount followed by "金币".
                if (it.getGold() == 0) {
                    return;
                }
                ((MineFragmentMineBinding) MineFragment.this.
                        getViewBinding()).
                        tvGold.setText(ViewUtils.INSTANCE.format(it.getGold()) + "金币");
            }

            @Override
            public void accept(Object o) {
                handle((GoldEvent) o);
            }
        };
        observable.bindLifecycle(scopeProvider.scope(this)).subscribe(consumer);
        observable = eventBus.observe(IconApproveEvent.class);
        scopeProvider = LifecycleScopeProvider.INSTANCE;
        consumer = new Consumer() {
            public final void handle(IconApproveEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                MineFragment.this.fetchUserInfo();
            }

            @Override
            public void accept(Object o) {
                handle((IconApproveEvent) o);
            }
        };
        observable.bindLifecycle(scopeProvider.scope(this)).subscribe(consumer);
        observable = eventBus.observe(NameApproveEvent.class);
        scopeProvider = LifecycleScopeProvider.INSTANCE;
        consumer = new Consumer() {
            public final void handle(NameApproveEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                MineFragment.this.fetchUserInfo();
            }

            @Override
            public void accept(Object o) {
                handle((NameApproveEvent) o);
            }
        };
        observable.bindLifecycle(scopeProvider.scope(this)).subscribe(consumer);
        observable = eventBus.observe(UpdateUserInfoEvent.class);
        scopeProvider = LifecycleScopeProvider.INSTANCE;
        consumer = new Consumer() {
            public final void handle(UpdateUserInfoEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // An update that carries no user data is ignored.
                UserInfoData userInfoData = it.getUserInfoData();
                if (userInfoData != null) {
                    MineFragment.this.bindUserInfo(userInfoData);
                }
            }

            @Override
            public void accept(Object o) {
                handle((UpdateUserInfoEvent) o);
            }
        };
        observable.bindLifecycle(scopeProvider.scope(this)).subscribe(consumer);
        observable = eventBus.observe(DeleteImageEvent.class);
        scopeProvider = LifecycleScopeProvider.INSTANCE;
        consumer = new Consumer() {
            public final void handle(DeleteImageEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                MineFragment.this.loadAlbumCount();
            }

            @Override
            public void accept(Object o) {
                handle((DeleteImageEvent) o);
            }
        };
        observable.bindLifecycle(scopeProvider.scope(this)).subscribe(consumer);
        observable = eventBus.observe(UserAlbumApproveEvent.class);
        scopeProvider = LifecycleScopeProvider.INSTANCE;
        consumer = new Consumer() {
            public final void handle(UserAlbumApproveEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                MineFragment.this.loadAlbumCount();
            }

            @Override
            public void accept(Object o) {
                handle((UserAlbumApproveEvent) o);
            }
        };
        observable.bindLifecycle(scopeProvider.scope(this)).subscribe(consumer);
    }

    /**
     * Binds the cached user info first, so the screen fills before any request returns. Friend
     * counts are loaded in onResume, not here.
     */
    @Override
    public void lazyLoad() {
        UserInfoData userInfoData = AccountManager.getService().getUserInfoData();
        if (userInfoData != null) {
            bindUserInfo(userInfoData);
        }
        loadGold();
        loadAlbumCount();
    }

    public final void loadFriendCounts() {
        Function1 callback = new Function1() {
            ;

            @Override
            public Object invoke(Object o) {
                invoke((FriendCountData) o);
                return Unit.INSTANCE;
            }

            public final void invoke(FriendCountData it) {
                boolean hasRedDot = false;
                Intrinsics.checkNotNullParameter(it, "it");
                TextView countView = ((MineFragmentMineBinding) MineFragment.this.getViewBinding()).tvMeLikeNum;
                // A missing count from the server is shown as "0".
                Integer count = it.getFollow_num();
                countView.setText(String.valueOf(count != null ? count.intValue() : 0));
                countView = ((MineFragmentMineBinding) MineFragment.this.getViewBinding()).tvLikeMeNum;
                count = it.getFans_num();
                countView.setText(String.valueOf(count != null ? count.intValue() : 0));
                count = it.getAdd_fans_num();
                int addFansNum = count != null ? count.intValue() : 0;
                // Visibility 8 is GONE and 0 is VISIBLE. A new-fans count of 0 or less hides the
                // badge; a count of 3 shows "+3".
                if (addFansNum <= 0) {
                    ((MineFragmentMineBinding) MineFragment.this.getViewBinding()).tvLikeMeAddCount.setVisibility(8);
                } else {
                    ((MineFragmentMineBinding) MineFragment.this.getViewBinding()).tvLikeMeAddCount.setVisibility(0);
                    ((MineFragmentMineBinding) MineFragment.this.getViewBinding()).tvLikeMeAddCount.setText("+" + it.getAdd_fans_num());
                }

                countView = ((MineFragmentMineBinding) MineFragment.this.getViewBinding()).tvSeeMeCount;
                count = it.getBe_visited_num();
                countView.setText(String.valueOf(count != null ? count.intValue() : 0));
                count = it.getAdd_be_visited_num();
                int addVisitedNum = count != null ? count.intValue() : 0;
                if (addVisitedNum <= 0) {
                    ((MineFragmentMineBinding) MineFragment.this.getViewBinding()).tvSeeMeAddCount.setVisibility(8);
                } else {
                    ((MineFragmentMineBinding) MineFragment.this.getViewBinding()).tvSeeMeAddCount.setVisibility(0);
                    ((MineFragmentMineBinding) MineFragment.this.getViewBinding()).tvSeeMeAddCount.setText("+" + it.getAdd_be_visited_num());
                }

                // The dot is wanted when either new-fans or new-visits is positive.
                if (addFansNum > 0 || addVisitedNum > 0) {
                    hasRedDot = true;
                }

                // Posted on every load, also with false, so the tab's dot can be cleared as well
                // as set.
                EventBus.INSTANCE.post(new ShowMyTabRedDotEvent(hasRedDot, addFansNum, addVisitedNum));
            }
        };
        ((MineViewModel) this.getViewModel()).fetchFriendCount((Function1) callback);
    }

    public final void loadGold() {
        Function1 callback = new Function1() {

            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }

            // Receives text that is already formatted; only the "金币" suffix is added here.
            public final void invoke(String formatGold) {
                Intrinsics.checkNotNullParameter(formatGold, "formatGold");
                ((MineFragmentMineBinding) MineFragment.this.getViewBinding()).tvGold.setText(formatGold + "金币");
            }
        };
        ((MineViewModel) this.getViewModel()).fetchMoney((Function1) callback);
    }

    public final void loadAlbumCount() {
        Function1 callback = new Function1() {

            @Override
            public Object invoke(Object o) {
                invoke((Integer) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Integer integer) {
                TextView tvAlbumCount = ((MineFragmentMineBinding) MineFragment.this.getViewBinding()).tvAlbumCount;
                // A null album count shows as "0张".
                StringBuilder builder = (new StringBuilder()).append(integer != null ? integer.intValue() : 0);

                builder.append('张');
                tvAlbumCount.setText(builder.toString());
            }
        };
        ((MineViewModel) this.getViewModel()).fetchAlbumNum((Function1) callback);
    }

    public final void bindUserInfo(UserInfoData userInfoData) {
        IconInfoData iconInfo = userInfoData.getIcon_info();
        Integer status = iconInfo != null ? iconInfo.getStatus() : null;
        // Status 0 and 2 show the approving or rejected badge, and status 1 hides the badge. All
        // three load the avatar from icon_info. A missing or other status hides the badge and
        // loads the plain icon.
        if (status != null && status.intValue() == 0) {
            ((MineFragmentMineBinding) this.getViewBinding()).ivIconApproveStatus.setVisibility(View.VISIBLE);
            ((MineFragmentMineBinding) this.getViewBinding()).ivIconApproveStatus.setImageResource(R.drawable.mine_ic_avatar_approving);
            ImageLoader.loadSimpleImage(this.requireActivity(), userInfoData.getIcon_info() != null ? userInfoData.getIcon_info().getIcon() : null, ((MineFragmentMineBinding) this.getViewBinding()).civAvatar);
        } else if (status != null && status.intValue() == 2) {
            ((MineFragmentMineBinding) this.getViewBinding()).ivIconApproveStatus.setVisibility(View.VISIBLE);
            ((MineFragmentMineBinding) this.getViewBinding()).ivIconApproveStatus.setImageResource(R.drawable.mine_ic_avatar_approve_reject);
            ImageLoader.loadSimpleImage(this.requireActivity(), userInfoData.getIcon_info() != null ? userInfoData.getIcon_info().getIcon() : null, ((MineFragmentMineBinding) this.getViewBinding()).civAvatar);
        } else if (status != null && status.intValue() == 1) {
            ((MineFragmentMineBinding) this.getViewBinding()).ivIconApproveStatus.setVisibility(View.GONE);
            ImageLoader.loadSimpleImage(this.requireActivity(), userInfoData.getIcon_info() != null ? userInfoData.getIcon_info().getIcon() : null, ((MineFragmentMineBinding) this.getViewBinding()).civAvatar);
        } else {
            ((MineFragmentMineBinding) this.getViewBinding()).ivIconApproveStatus.setVisibility(View.GONE);
            ImageLoader.loadSimpleImage(this.requireActivity(), userInfoData.getIcon(), ((MineFragmentMineBinding) this.getViewBinding()).civAvatar);
        }

        ((MineFragmentMineBinding) this.getViewBinding()).tvName.setText(userInfoData.getName());
        ((MineFragmentMineBinding) this.getViewBinding()).ivTag.setVisibility(userInfoData.getVip_info() != null && Intrinsics.areEqual(userInfoData.getVip_info().is_vip(), true) ? View.VISIBLE : View.GONE);
        ImageView ivSex = ((MineFragmentMineBinding) this.getViewBinding()).ivSex;
        Integer sex = userInfoData.getSex();
        // Only sex 1 gets the male icon. Null or any other value shows the female icon.
        ivSex.setImageResource(sex != null && sex.intValue() == 1 ? com.dream.base_ui.R.drawable.ui_ic_male_select : com.dream.base_ui.R.drawable.ui_ic_female_select);
        // Age comes first, then " · city" and " · career", each added only when non-empty. For
        // example, age 25, empty city and career "Teacher" give "25 · Teacher".
        String ageText = String.valueOf(userInfoData.getAge());
        Object optionalText = userInfoData.getIp_city();
        String desc = ageText;
        if (optionalText != null) {
            CharSequence ipCity = (CharSequence) optionalText;
            if (ipCity.length() != 0) {
                desc = ageText + " · " + userInfoData.getIp_city();
            }
        }

        optionalText = userInfoData.getCareer();
        String withCareer = desc;
        if (optionalText != null) {
            CharSequence career = (CharSequence) optionalText;
            if (career.length() != 0) {
                withCareer = desc + " · " + userInfoData.getCareer();
            }
        }

        desc = withCareer;
        ((MineFragmentMineBinding) this.getViewBinding()).tvAgeCityCareer.setText(desc);
        TextView tvId = ((MineFragmentMineBinding) this.getViewBinding()).tvId;
        StringBuilder idBuilder = new StringBuilder().append("ID：");
        Long userId = UserManager.instance.getUserId();
        tvId.setText(idBuilder.append(userId != null ? userId.toString() : null).toString());
        // VIP means is_vip equals true. A null vip_info or null flag counts as not VIP, matching
        // the ivTag check above.
        if (userInfoData.getVip_info() != null && Intrinsics.areEqual(userInfoData.getVip_info().is_vip(), true)) {
            ImageLoader.loadConfigImage(this.getContext(), ConfigManager.INSTANCE.getConfig("VIP_XF"), ((MineFragmentMineBinding) this.getViewBinding()).ivVipGuide);
            // The expiry is read from the account service's stored user info, not from the
            // userInfoData argument that decided the VIP branch.
            UserInfoData latestUserInfo = AccountManager.getService().getUserInfoData();
            VipInfo vipInfo = latestUserInfo != null ? latestUserInfo.getVip_info() : null;
            Format sdf = Formatters.create("yyyy.MM.dd");
            ((MineFragmentMineBinding) this.getViewBinding()).tvVipExpireTime.setVisibility(View.VISIBLE);
            TextView tvVipExpireTime = ((MineFragmentMineBinding) this.getViewBinding()).tvVipExpireTime;

            StringBuilder expireText = new StringBuilder().append("已开通");
            Long expireTime;
            long expireSeconds;
            if (vipInfo != null && (expireTime = vipInfo.getExpire_time()) != null) {
                expireSeconds = expireTime;
            } else {
                expireSeconds = 0L;
            }

            // expire_time is in seconds and is scaled to milliseconds for the formatter, so 86400
            // becomes 86400000. A missing expiry becomes 0, which formats as the epoch itself.
            tvVipExpireTime.setText(expireText.append(sdf.format(Long.valueOf(expireSeconds * 1000))).append("到期").toString());
        } else {
            ImageLoader.loadConfigImage(this.getContext(), ConfigManager.INSTANCE.getConfig("MINE_HOME_OPEN_VIP"), ((MineFragmentMineBinding) this.getViewBinding()).ivVipGuide);
            ((MineFragmentMineBinding) this.getViewBinding()).tvVipExpireTime.setVisibility(View.GONE);
        }
    }

    /**
     * Refetches the user and rebinds the screen. The 10 marks the two null arguments (2 + 8, bits
     * 1 and 3) as taking their defaults.
     */
    public final void fetchUserInfo() {
        MineService.Companion.fetchUserInfo$default(AccountManager.getService(), LifecycleScopes.scopeOf(this), null, new Function1() {

            @Override
            public Object invoke(Object o) {
                invoke((UserInfoData) o);
                return Unit.INSTANCE;
            }

            public final void invoke(UserInfoData it) {
                // A failed or empty fetch leaves the current display unchanged.
                if (it != null) {
                    MineFragment.this.bindUserInfo(it);
                }
            }
        }, null, 10, null);
    }

    @Override
    public void initView() {
        ImageLoader.loadConfigImage(this.getContext(), ConfigManager.INSTANCE.getConfig("MINE_HOME_HEAD_BG"), ((MineFragmentMineBinding) this.getViewBinding()).ivHeadBg);
        // Both invite entries, llInviteFriend and consInvite, are hidden or shown together. A
        // missing WeChat config or status is passed as 0.
        InviteGate inviteGate = InviteGate.INSTANCE;
        WeChatConfig config = WeChatApiHolder.INSTANCE.getConfig();
        Integer status = config != null ? config.getStatus() : null;
        int wechatStatus = status != null ? status.intValue() : 0;
        if (inviteGate.isHidden(wechatStatus)) {
            ((MineFragmentMineBinding) this.getViewBinding()).llInviteFriend.setVisibility(View.GONE);
            ((MineFragmentMineBinding) this.getViewBinding()).consInvite.setVisibility(View.GONE);
        } else {
            ((MineFragmentMineBinding) this.getViewBinding()).llInviteFriend.setVisibility(View.VISIBLE);
            ((MineFragmentMineBinding) this.getViewBinding()).consInvite.setVisibility(View.VISIBLE);
        }

        // The verify entry is shown only to users who are not male.
        if (UserManager.instance.isMale()) {
            ((MineFragmentMineBinding) this.getViewBinding()).consVerify.setVisibility(View.GONE);
        } else {
            ((MineFragmentMineBinding) this.getViewBinding()).consVerify.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id. That id fails every comparison below, and the method
        // returns with no action.
        Integer clickedId = view != null ? view.getId() : null;
        int targetId = R.id.llInviteFriend;
        // Each level tests one more id and goes inward on a mismatch. The action for a matched id
        // comes after that level's closing brace, so actions run from consSetting outward.
        // flAvatar and tvEditUserInfo both reach openProfileEditor, and llInviteFriend is handled
        // in the final else.
        if (clickedId == null || clickedId != targetId) {
            targetId = R.id.tvEditUserInfo;
            if (clickedId == null || clickedId != targetId) {
                targetId = R.id.flAvatar;
                if (clickedId == null || clickedId != targetId) {
                    targetId = R.id.tvMeLikeGroup;
                    if (clickedId == null || clickedId != targetId) {
                        targetId = R.id.tvLikeMeGroup;
                        if (clickedId == null || clickedId != targetId) {
                            targetId = R.id.tvLookMeGroup;
                            if (clickedId == null || clickedId != targetId) {
                                targetId = R.id.ivVipGuide;
                                if (clickedId == null || clickedId != targetId) {
                                    targetId = R.id.consPurse;
                                    if (clickedId == null || clickedId != targetId) {
                                        targetId = R.id.consInvite;
                                        if (clickedId == null || clickedId != targetId) {
                                            targetId = R.id.consAlbum;
                                            if (clickedId == null || clickedId != targetId) {
                                                targetId = R.id.consDynamic;
                                                if (clickedId == null || clickedId != targetId) {
                                                    targetId = R.id.consVerify;
                                                    if (clickedId == null || clickedId != targetId) {
                                                        targetId = R.id.consCustomer;
                                                        if (clickedId == null || clickedId != targetId) {
                                                            targetId = R.id.consFeedback;
                                                            if (clickedId == null || clickedId != targetId) {
                                                                targetId = R.id.consSetting;
                                                                if (clickedId == null || clickedId != targetId) {
                                                                    return;
                                                                }

                                                                LoginRouter.INSTANCE.openSettings();
                                                                return;
                                                            }

                                                            // The 1 marks the null argument as taking its
                                                            // default; openVip below does the same.
                                                            LoginRouter.openFeedback(LoginRouter.INSTANCE, null, 1, null);
                                                            return;
                                                        }

                                                        // This branch handles consCustomer.
                                                        NetworkConfig networkConfig = NetworkConfig.INSTANCE;
                                                        FragmentActivity activity = this.requireActivity();
                                                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                                        String simpleName = MineFragment.class.getSimpleName();
                                                        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
                                                        networkConfig.checkLogin(activity, "Mine", simpleName);
                                                        return;
                                                    }

                                                    LoginRouter.INSTANCE.openVerify();
                                                    return;
                                                }

                                                LoginRouter.INSTANCE.openDynamic();
                                                return;
                                            }

                                            LoginRouter.INSTANCE.openAlbum();
                                            return;
                                        }

                                        // This branch handles consInvite and opens the page at the
                                        // PrivacyAgreements URL.
                                        PrivacyHelper.INSTANCE.openPage(PrivacyAgreements.INSTANCE.getUrl(), false);
                                        return;
                                    }

                                    LoginRouter.INSTANCE.openPurse();
                                    return;
                                }

                                LoginRouter.openVip(LoginRouter.INSTANCE, null, 1, null);
                                return;
                            }

                            LoginRouter.openTab(3);
                            return;
                        }

                        LoginRouter.openTab(2);
                        return;
                    }

                    LoginRouter.openTab(1);
                    return;
                }
            }

            LoginRouter.INSTANCE.openProfileEditor();
        } else {
            // Returns before showLoading, so a blocked tap leaves no loading shown.
            if (ViewUtils.INSTANCE.shouldBlock()) {
                return;
            }

            // Both the success and failure callbacks dismiss this loading. Any new outcome of
            // getInviteCode must dismiss it too, or the loading stays.
            this.showLoading();
            final class InviteShareCallback extends Lambda implements Function1 {
                ;

                InviteShareCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((String) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(String it) {
                    MineFragment.this.dismissLoading();
                    SupportActivity activity = MineFragment.this._mActivity;
                    Intrinsics.checkNotNullExpressionValue(activity, "access$get_mActivity$p$s2051521507(...)");
                    // The dialog is shown first and then filled with the code and link.
                    ShareDialog shareDialog = new ShareDialog(activity);
                    shareDialog.show();
                    StringBuilder builder = new StringBuilder();
                    SystemConfigData configData = AccountManager.getService().getSystemConfigData();
                    String h5Link = configData != null ? configData.getH5_link() : null;
                    // The link is the h5 link followed by "/friends/download/" and the invite
                    // code. For example, base H and code C give "H/friends/download/C".
                    String link = builder.append(h5Link).append("/friends/download/").append(it).toString();
                    shareDialog.setData(it, link);
                }
            }

            final class InviteShareFailure extends Lambda implements Function1 {
                ;

                InviteShareFailure() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((String) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(String it) {
                    MineFragment.this.dismissLoading();
                }
            }

            // The success callback receives the invite code. The failure callback only dismisses
            // the loading.
            UserRepository.INSTANCE.getInviteCode(LifecycleScopes.scopeOf(this), new InviteShareCallback(), new InviteShareFailure());
        }
    }

    /**
     * Runs on every resume: rebinds cached user info and reloads friend counts, which also reposts
     * the red-dot event.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserInfoData userInfoData = AccountManager.getService().getUserInfoData();
        if (userInfoData != null) {
            bindUserInfo(userInfoData);
        }

        loadFriendCounts();
    }
}
