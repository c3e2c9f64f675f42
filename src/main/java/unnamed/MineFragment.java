/*
 * Drives the user's own profile screen. It fills a data-bound layout from the user record, the
 * coin balance, the album size and the relation counts, and it routes taps on its entries to other
 * screens. Data arrives three ways: the account's cached record read in lazyLoad and onResume,
 * callbacks from MineViewModel fetches, and event-bus events subscribed in observeData that
 * trigger a refetch or a redraw. bindUserInfo is where the header, avatar review overlay and VIP
 * area are drawn, so every path that obtains a user record ends there. initListener and onClick
 * must list the same views, because each registered view is matched by id in onClick.
 */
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

import androidx.lifecycle.LifecycleOwnerKt;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import java.text.SimpleDateFormat;

/**
 * Binding and view model are reached through getBinding and getViewModel. The fragment is itself
 * the click listener for every entry wired in initListener.
 */
public final class MineFragment extends BaseBindingFragment<MineFragmentMineBinding, MineViewModel> implements View.OnClickListener {

    /**
     * Registers this fragment as click handler for fifteen views. A view added here also needs an
     * id branch in onClick, or its taps fall through to the bare return.
     */
    @Override
    public void initListener() {
        ((MineFragmentMineBinding) getBinding()).llInviteFriend.setOnClickListener(this);
        ((MineFragmentMineBinding) getBinding()).flAvatar.setOnClickListener(this);
        ((MineFragmentMineBinding) getBinding()).tvEditUserInfo.setOnClickListener(this);
        ((MineFragmentMineBinding) getBinding()).tvMeLikeGroup.setOnClickListener(this);
        ((MineFragmentMineBinding) getBinding()).tvLikeMeGroup.setOnClickListener(this);
        ((MineFragmentMineBinding) getBinding()).tvLookMeGroup.setOnClickListener(this);
        ((MineFragmentMineBinding) getBinding()).ivVipGuide.setOnClickListener(this);
        ((MineFragmentMineBinding) getBinding()).consPurse.setOnClickListener(this);
        ((MineFragmentMineBinding) getBinding()).consInvite.setOnClickListener(this);
        ((MineFragmentMineBinding) getBinding()).consAlbum.setOnClickListener(this);
        ((MineFragmentMineBinding) getBinding()).consDynamic.setOnClickListener(this);
        ((MineFragmentMineBinding) getBinding()).consVerify.setOnClickListener(this);
        ((MineFragmentMineBinding) getBinding()).consCustomer.setOnClickListener(this);
        ((MineFragmentMineBinding) getBinding()).consFeedback.setOnClickListener(this);
        ((MineFragmentMineBinding) getBinding()).consSetting.setOnClickListener(this);
    }

    /**
     * Subscribes to seven event types on EventBus. Each observable passes through bindLifecycle
     * before subscribe, and no disposable is kept here, so ending each subscription is left to
     * that binding. The observable and consumer locals are reused for each event type, so each
     * subscribe must run before they are reassigned.
     */
    @Override
    public void observeData() {
        EventBus eventBus = EventBus.INSTANCE;
        Observable observable = EventBus.toObservable(FollowOperateEvent.class);
        Consumer consumer = new Consumer() {
            public final void handle(FollowOperateEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A FollowOperateEvent only triggers a full refetch of the relation counts; its
                // payload is not read.
                MineFragment.this.loadFriendCounts();
            }

            @Override
            public void accept(Object o) {
                handle((FollowOperateEvent) o);
            }
        };
        LifecycleDisposablesKt.bindLifecycle(observable, this).subscribe(consumer);
        observable = EventBus.toObservable(GoldEvent.class);
        consumer = new Consumer() {
            public final void handle(GoldEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A gold value of 0 is ignored, so the label keeps its previous text. Any other
                // value is formatted by CurrencyFormat and suffixed with 金币, the same suffix
                // loadGold uses.
                if (it.getGold() == 0) {
                    return;
                }
                ((MineFragmentMineBinding) MineFragment.this.
                        getBinding()).
                        tvGold.setText(CurrencyFormat.INSTANCE.format(it.getGold()) + "金币");
            }

            @Override
            public void accept(Object o) {
                handle((GoldEvent) o);
            }
        };
        LifecycleDisposablesKt.bindLifecycle(observable, this).subscribe(consumer);
        observable = EventBus.toObservable(IconApproveEvent.class);
        consumer = new Consumer() {
            public final void handle(IconApproveEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Avatar and name review results refetch the user over HTTP instead of using the
                // cached record, and the fresh record is drawn by bindUserInfo.
                MineFragment.this.fetchUserInfo();
            }

            @Override
            public void accept(Object o) {
                handle((IconApproveEvent) o);
            }
        };
        LifecycleDisposablesKt.bindLifecycle(observable, this).subscribe(consumer);
        observable = EventBus.toObservable(NameApproveEvent.class);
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
        LifecycleDisposablesKt.bindLifecycle(observable, this).subscribe(consumer);
        observable = EventBus.toObservable(UpdateUserInfoEvent.class);
        consumer = new Consumer() {
            public final void handle(UpdateUserInfoEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // This event carries the record itself, so no fetch is needed; an event without a
                // record is ignored.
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
        LifecycleDisposablesKt.bindLifecycle(observable, this).subscribe(consumer);
        observable = EventBus.toObservable(DeleteImageEvent.class);
        consumer = new Consumer() {
            public final void handle(DeleteImageEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A photo deletion and a photo review result both refetch only the album size
                // shown in tvAlbumCount.
                MineFragment.this.loadAlbumCount();
            }

            @Override
            public void accept(Object o) {
                handle((DeleteImageEvent) o);
            }
        };
        LifecycleDisposablesKt.bindLifecycle(observable, this).subscribe(consumer);
        observable = EventBus.toObservable(UserAlbumApproveEvent.class);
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
        LifecycleDisposablesKt.bindLifecycle(observable, this).subscribe(consumer);
    }

    /**
     * Runs the first loads: it draws the cached user record if there is one and requests gold and
     * album size. Relation counts are not loaded here; onResume loads them on every resume.
     */
    @Override
    public void lazyLoad() {
        UserInfoData userInfoData = AccountManager.getMineService().getUserInfoData();
        if (userInfoData != null) {
            bindUserInfo(userInfoData);
        }
        loadGold();
        loadAlbumCount();
    }

    public final void loadFriendCounts() {
        // Requests the relation counts from MineViewModel. The callback fills the totals and their
        // +N badges and then posts the tab red-dot event.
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
                // follow_num goes to tvMeLikeNum and fans_num to tvLikeMeNum. Any count that is
                // null in FriendCountData is shown as 0.
                TextView countView = ((MineFragmentMineBinding) MineFragment.this.getBinding()).tvMeLikeNum;
                Integer count = it.getFollow_num();
                countView.setText(String.valueOf(count != null ? count.intValue() : 0));
                countView = ((MineFragmentMineBinding) MineFragment.this.getBinding()).tvLikeMeNum;
                count = it.getFans_num();
                countView.setText(String.valueOf(count != null ? count.intValue() : 0));
                count = it.getAdd_fans_num();
                int addFansNum = count != null ? count.intValue() : 0;
                // A new-fans count of 0 or less hides the
                // badge; a count of 3 shows "+3".
                if (addFansNum <= 0) {
                    ((MineFragmentMineBinding) MineFragment.this.getBinding()).tvLikeMeAddCount.setVisibility(View.GONE);
                } else {
                    ((MineFragmentMineBinding) MineFragment.this.getBinding()).tvLikeMeAddCount.setVisibility(View.VISIBLE);
                    ((MineFragmentMineBinding) MineFragment.this.getBinding()).tvLikeMeAddCount.setText("+" + it.getAdd_fans_num());
                }

                // The visitor total and its +N badge follow the same rules as the follower pair:
                // null becomes 0, and the badge shows only for a positive increment.
                countView = ((MineFragmentMineBinding) MineFragment.this.getBinding()).tvSeeMeCount;
                count = it.getBe_visited_num();
                countView.setText(String.valueOf(count != null ? count.intValue() : 0));
                count = it.getAdd_be_visited_num();
                int addVisitedNum = count != null ? count.intValue() : 0;
                if (addVisitedNum <= 0) {
                    ((MineFragmentMineBinding) MineFragment.this.getBinding()).tvSeeMeAddCount.setVisibility(View.GONE);
                } else {
                    ((MineFragmentMineBinding) MineFragment.this.getBinding()).tvSeeMeAddCount.setVisibility(View.VISIBLE);
                    ((MineFragmentMineBinding) MineFragment.this.getBinding()).tvSeeMeAddCount.setText("+" + it.getAdd_be_visited_num());
                }

                // The red dot is wanted when either increment is positive. For example, 0 new fans
                // and 2 new visitors give hasRedDot true.
                if (addFansNum > 0 || addVisitedNum > 0) {
                    hasRedDot = true;
                }

                // Posted on every load, also when false, carrying both increments after null has
                // become 0; the example above posts ShowMyTabRedDotEvent(true, 0, 2).
                EventBus.INSTANCE.post(new ShowMyTabRedDotEvent(hasRedDot, addFansNum, addVisitedNum));
            }
        };
        ((MineViewModel) this.getViewModel()).fetchFriendCount((Function1) callback);
    }

    /**
     * The view model hands back balance text that is already formatted. This method only appends
     * the 金币 suffix.
     */
    public final void loadGold() {
        Function1 callback = new Function1() {

            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }

            public final void invoke(String formatGold) {
                Intrinsics.checkNotNullParameter(formatGold, "formatGold");
                ((MineFragmentMineBinding) MineFragment.this.getBinding()).tvGold.setText(formatGold + "金币");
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

            // A null count is shown as 0, and the unit character 张 is appended, so 5 becomes "5张".
            public final void invoke(Integer integer) {
                TextView tvAlbumCount = ((MineFragmentMineBinding) MineFragment.this.getBinding()).tvAlbumCount;
                StringBuilder builder = (new StringBuilder()).append(integer != null ? integer.intValue() : 0);

                builder.append('张');
                tvAlbumCount.setText(builder.toString());
            }
        };
        ((MineViewModel) this.getViewModel()).fetchAlbumNum((Function1) callback);
    }

    /**
     * Redraws the header from one user record: avatar and review overlay, name, VIP tag, sex icon,
     * the age/city/career line, ID and the VIP area. The VIP expiry is the only value taken from
     * another record, the service's cached one.
     */
    public final void bindUserInfo(UserInfoData userInfoData) {
        IconInfoData iconInfo = userInfoData.getIcon_info();
        Integer status = iconInfo != null ? iconInfo.getStatus() : null;
        // The icon_info status picks the overlay: 0 shows the approving drawable, 2 the rejected
        // drawable, and 1 hides it. All three load the image from icon_info.
        if (status != null && status.intValue() == 0) {
            ((MineFragmentMineBinding) this.getBinding()).ivIconApproveStatus.setVisibility(View.VISIBLE);
            ((MineFragmentMineBinding) this.getBinding()).ivIconApproveStatus.setImageResource(R.drawable.mine_ic_avatar_approving);
            ImageLoader.loadSimpleImage(this.requireActivity(), userInfoData.getIcon_info() != null ? userInfoData.getIcon_info().getIcon() : null, ((MineFragmentMineBinding) this.getBinding()).civAvatar);
        } else if (status != null && status.intValue() == 2) {
            ((MineFragmentMineBinding) this.getBinding()).ivIconApproveStatus.setVisibility(View.VISIBLE);
            ((MineFragmentMineBinding) this.getBinding()).ivIconApproveStatus.setImageResource(R.drawable.mine_ic_avatar_approve_reject);
            ImageLoader.loadSimpleImage(this.requireActivity(), userInfoData.getIcon_info() != null ? userInfoData.getIcon_info().getIcon() : null, ((MineFragmentMineBinding) this.getBinding()).civAvatar);
        } else if (status != null && status.intValue() == 1) {
            ((MineFragmentMineBinding) this.getBinding()).ivIconApproveStatus.setVisibility(View.GONE);
            ImageLoader.loadSimpleImage(this.requireActivity(), userInfoData.getIcon_info() != null ? userInfoData.getIcon_info().getIcon() : null, ((MineFragmentMineBinding) this.getBinding()).civAvatar);
        } else {
            ((MineFragmentMineBinding) this.getBinding()).ivIconApproveStatus.setVisibility(View.GONE);
            // A missing icon_info, a null status or any other value hides the overlay and loads
            // the record's top-level icon instead of icon_info's.
            ImageLoader.loadSimpleImage(this.requireActivity(), userInfoData.getIcon(), ((MineFragmentMineBinding) this.getBinding()).civAvatar);
        }

        ((MineFragmentMineBinding) this.getBinding()).tvName.setText(userInfoData.getName());
        ((MineFragmentMineBinding) this.getBinding()).ivTag.setVisibility(userInfoData.getVip_info() != null && Intrinsics.areEqual(userInfoData.getVip_info().is_vip(), true) ? View.VISIBLE : View.GONE);
        ImageView ivSex = ((MineFragmentMineBinding) this.getBinding()).ivSex;
        Integer sex = userInfoData.getSex();
        // Sex 1 selects the male icon; null or any other value selects the female one.
        ivSex.setImageResource(sex != null && sex.intValue() == 1 ? com.dream.base_ui.R.drawable.ui_ic_male_select : com.dream.base_ui.R.drawable.ui_ic_female_select);
        // The line is the age, then " · city" only when ip_city is non-null and non-empty, then "
        // · career" under the same test. For age 25, an empty city and the career Designer, the
        // result is "25 · Designer".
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
        ((MineFragmentMineBinding) this.getBinding()).tvAgeCityCareer.setText(desc);
        TextView tvId = ((MineFragmentMineBinding) this.getBinding()).tvId;
        StringBuilder idBuilder = new StringBuilder().append("ID：");
        // The ID comes from UserManager's current uid, not from userInfoData. A null uid is
        // appended as the text null.
        Long userId = UserManager.INSTANCE.getCurrentUid();
        tvId.setText(idBuilder.append(userId != null ? userId.toString() : null).toString());
        // VIP counts only when vip_info exists and is_vip equals true, so a null flag acts as
        // false; ivTag above uses the same test.
        if (userInfoData.getVip_info() != null && Intrinsics.areEqual(userInfoData.getVip_info().is_vip(), true)) {
            ImageLoader.loadFileImage(this.getContext(), ConfigManager.INSTANCE.getFile("VIP_XF"), ((MineFragmentMineBinding) this.getBinding()).ivVipGuide);
            // The expiry is read from the service's cached record, not from the userInfoData
            // argument; these are separate records.
            UserInfoData latestUserInfo = AccountManager.getMineService().getUserInfoData();
            VipInfo vipInfo = latestUserInfo != null ? latestUserInfo.getVip_info() : null;
            Format sdf = new SimpleDateFormat("yyyy.MM.dd");
            ((MineFragmentMineBinding) this.getBinding()).tvVipExpireTime.setVisibility(View.VISIBLE);
            TextView tvVipExpireTime = ((MineFragmentMineBinding) this.getBinding()).tvVipExpireTime;

            StringBuilder expireText = new StringBuilder().append("已开通");
            Long expireTime;
            long expireSeconds;
            // expire_time is taken as seconds and multiplied by 1000, because SimpleDateFormat
            // formats milliseconds; 1000 seconds become 1,000,000 ms. A missing VIP record or time
            // gives 0, which formats as the epoch start in the device time zone.
            if (vipInfo != null && (expireTime = vipInfo.getExpire_time()) != null) {
                expireSeconds = expireTime;
            } else {
                expireSeconds = 0L;
            }

            tvVipExpireTime.setText(expireText.append(sdf.format(Long.valueOf(expireSeconds * 1000))).append("到期").toString());
        } else {
            // Non-VIP users get the open-VIP artwork in the same ivVipGuide slot and no expiry
            // line.
            ImageLoader.loadFileImage(this.getContext(), ConfigManager.INSTANCE.getFile("MINE_HOME_OPEN_VIP"), ((MineFragmentMineBinding) this.getBinding()).ivVipGuide);
            ((MineFragmentMineBinding) this.getBinding()).tvVipExpireTime.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the user record over HTTP in this fragment's lifecycle scope. The screen is redrawn
     * only when a non-null record arrives; null leaves the header unchanged.
     */
    public final void fetchUserInfo() {
        MineService.DefaultImpls.getUserInfoDataFromHttp$default(AccountManager.getMineService(), LifecycleOwnerKt.getLifecycleScope(this), null, new Function1() {

            @Override
            public Object invoke(Object o) {
                invoke((UserInfoData) o);
                return Unit.INSTANCE;
            }

            public final void invoke(UserInfoData it) {
                if (it != null) {
                    MineFragment.this.bindUserInfo(it);
                }
            }
        }, null, 10, null);
    }

    @Override
    public void initView() {
        ImageLoader.loadFileImage(this.getContext(), ConfigManager.INSTANCE.getFile("MINE_HOME_HEAD_BG"), ((MineFragmentMineBinding) this.getBinding()).ivHeadBg);
        InviteGate inviteGate = InviteGate.INSTANCE;
        // There may be no WeChat config yet. A missing config or a null status counts as 0 for
        // InviteGate.isHidden, which shows or hides both invite entries together.
        WeChatConfig config = WeChatApiHolder.INSTANCE.getConfig();
        Integer status = config != null ? config.getStatus() : null;
        int wechatStatus = status != null ? status.intValue() : 0;
        if (inviteGate.isHidden(wechatStatus)) {
            ((MineFragmentMineBinding) this.getBinding()).llInviteFriend.setVisibility(View.GONE);
            ((MineFragmentMineBinding) this.getBinding()).consInvite.setVisibility(View.GONE);
        } else {
            ((MineFragmentMineBinding) this.getBinding()).llInviteFriend.setVisibility(View.VISIBLE);
            ((MineFragmentMineBinding) this.getBinding()).consInvite.setVisibility(View.VISIBLE);
        }

        // The verification entry is shown only when UserManager does not report the user as male.
        if (UserManager.INSTANCE.isMale()) {
            ((MineFragmentMineBinding) this.getBinding()).consVerify.setVisibility(View.GONE);
        } else {
            ((MineFragmentMineBinding) this.getBinding()).consVerify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tests the tapped id against one registered id after another. A match escapes the remaining
     * nested tests and runs the code placed after its if block. A null view gives a null id, which
     * fails every test.
     */
    @Override
    public void onClick(View view) {
        Integer clickedId = view != null ? view.getId() : null;
        int targetId = R.id.llInviteFriend;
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
                                                                    // Reached when no registered id matched or the view
                                                                    // was null; nothing happens.
                                                                    return;
                                                                }

                                                                ImagePreviewHelper.INSTANCE.openSettings();
                                                                return;
                                                            }

                                                            ImagePreviewHelper.INSTANCE.openHelp();
                                                            return;
                                                        }

                                                        // The customer-service entry passes the fixed source
                                                        // "Mine" and this class's simple name to
                                                        // CustomerService.open.
                                                        FragmentActivity activity = this.requireActivity();
                                                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                                        String simpleName = MineFragment.class.getSimpleName();
                                                        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
                                                        CustomerService.INSTANCE.open(activity, "Mine", simpleName);
                                                        return;
                                                    }

                                                    ImagePreviewHelper.INSTANCE.openCertification();
                                                    return;
                                                }

                                                ImagePreviewHelper.INSTANCE.openDynamic();
                                                return;
                                            }

                                            ImagePreviewHelper.INSTANCE.openAlbum();
                                            return;
                                        }

                                        // consInvite opens the invite page URL from
                                        // PrivacyAgreements through PrivacyHelper, rather than
                                        // running the share flow that llInviteFriend runs.
                                        PrivacyHelper.INSTANCE.openPage(PrivacyAgreements.INSTANCE.getInviteUrl(), false);
                                        return;
                                    }

                                    ImagePreviewHelper.INSTANCE.openPurchase();
                                    return;
                                }

                                ImagePreviewHelper.INSTANCE.openVip(null);
                                return;
                            }

                            // The three count groups open the same relation list with different
                            // modes: tvMeLikeGroup uses 1, tvLikeMeGroup 2 and tvLookMeGroup 3.
                            ImagePreviewHelper.INSTANCE.openFriendRelative(3);
                            return;
                        }

                        ImagePreviewHelper.INSTANCE.openFriendRelative(2);
                        return;
                    }

                    ImagePreviewHelper.INSTANCE.openFriendRelative(1);
                    return;
                }
            }

            // Both tvEditUserInfo and flAvatar reach this line, because a match on either skips
            // the nested tests and lands here.
            ImagePreviewHelper.INSTANCE.openProfileEditor();
        } else {
            // llInviteFriend path: taps that ClickUtils.isFastClick flags are dropped before any
            // dialog is shown or any request is made.
            if (ClickUtils.isFastClick()) {
                return;
            }

            // The loading dialog opened here is dismissed only inside the two callbacks passed to
            // getInviteCode.
            DialogUtil.INSTANCE.showLoading(this.requireActivity(), "");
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
                    DialogUtil.INSTANCE.dismissLoading();
                    FragmentActivity activity = MineFragment.this.requireActivity();
                    ShareDialog shareDialog = new ShareDialog(activity);
                    shareDialog.show();
                    // The share link is the configured H5 base, then /friends/download/, then the
                    // invite code; base B and code ABC give "B/friends/download/ABC". A null
                    // config appends the text null as the base. The dialog is shown before its URL
                    // is set.
                    StringBuilder builder = new StringBuilder();
                    SystemConfigData configData = AccountManager.getMineService().getSystemConfigData();
                    String h5Link = configData != null ? configData.getH5_link() : null;
                    String link = builder.append(h5Link).append("/friends/download/").append(it).toString();
                    shareDialog.setShareUrl(link);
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

                /**
                 * Failure only closes the loading dialog; no message is shown.
                 */
                public final void invoke(String it) {
                    DialogUtil.INSTANCE.dismissLoading();
                }
            }

            UserRepository.INSTANCE.getInviteCode(LifecycleOwnerKt.getLifecycleScope(this), new InviteShareCallback(), new InviteShareFailure());
        }
    }

    /**
     * Runs on every resume. It redraws from the cached user record and refetches the relation
     * counts, which also posts the red-dot event.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserInfoData userInfoData = AccountManager.getMineService().getUserInfoData();
        if (userInfoData != null) {
            bindUserInfo(userInfoData);
        }

        loadFriendCounts();
    }
}
