/*
 * Runs one chat screen for either a system conversation or a private conversation. The target id
 * and conversation type come from the launching intent. A system conversation gets a fixed title
 * and hosts the conversation fragment at once. A private one asks the view model for the peer's
 * profile, and bindUserInfo then fills the header, the wechat strip and the fragment, and sets the
 * input-panel gate. The fields targetId, targetUserId, userInfo and notificationHint are written
 * during setup and read later by click handlers, the unlock dialogs and the static accessors at
 * the end of the class, which the helper callback classes use.
 */
package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.os.BaseBundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dream.base_core.base.BaseActivity;
import com.dream.module_mine_export.data.SystemConfigData;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.module_mine_export.service.MineService;
import com.dream.module_msg.R;
import com.dream.module_msg.databinding.MsgActivityDetailChatBinding;
import com.dream.module_msg.model.data.BatchUserInfoData;
import com.dream.module_msg.vm.ChatDetailViewModel;

import io.rong.imkit.config.ConversationBottomInterceptorResultListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

import unnamed.AccountManager;
import unnamed.ActivityConfig;
import unnamed.AppLogger;
import unnamed.ChatConversationFragment;
import unnamed.ClipboardUtils;
import unnamed.CurrencyFormat;
import unnamed.DialogHelper;
import unnamed.DialogManager;
import unnamed.GenderChecker;
import unnamed.InvitePosterDialog;
import unnamed.StatusBarHelper;
import unnamed.ToastUtil;
import unnamed.UserRepository;

/**
 * Binds the chat layout and ChatDetailViewModel through BaseActivity. All view work goes through
 * getBinding() cast to the layout binding. Setup starts in initView, and after that the screen
 * reacts only to clicks and to asynchronous callbacks.
 */
public final class ChatDetailActivity extends BaseActivity<MsgActivityDetailChatBinding, ChatDetailViewModel> {
    /**
     * Raw "targetId" string from the intent extras, or null when there are no extras. It names the
     * Rong conversation, is handed to the conversation fragment, and picks the system-conversation
     * title.
     */
    public String targetId;

    /**
     * Peer profile, set only by bindUserInfo and only with non-null data. Until the profile
     * arrives, the unlock dialogs read null, so they pass a null sex to the same-gender check and
     * use an empty icon.
     */
    public BatchUserInfoData userInfo;

    /**
     * Numeric form of targetId through toLongOrNull: "123" gives 123L, and a non-numeric id such
     * as "Followed" gives null. It is passed to fetchFreeNumber when the input panel is gated.
     */
    public Long targetUserId;
    /**
     * Companion singleton with no members of its own.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Starts as PRIVATE and is replaced only when the intent carries a "ConversationType" extra,
     * so a missing extra means a private chat.
     */
    public Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;

    /**
     * Label of the first entry in the more-operations sheet. It starts as the "turn off reminders"
     * text and changes only after fetchNotificationStatus succeeds.
     */
    public String notificationHint = "关闭消息提醒";

    public static final class Companion {
        /**
         * Marker-taking constructor that simply delegates to the no-argument one; the marker is
         * ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Static bridge to the protected getViewModel, so callback classes declared outside this class
     * can reach the view model.
     */
    public static final ChatDetailViewModel getViewModel(ChatDetailActivity chatDetailActivity) {
        return chatDetailActivity.getViewModel();
    }

    /**
     * The layout draws its own title bar, flTitle, with back and more buttons, so the base toolbar
     * is turned off.
     */
    @Override
    public void configure(ActivityConfig mConfig) {
        mConfig.setShowToolbar(false);
    }

    /**
     * Installs the bottom input-panel listener on the shared RongConfigCenter conversation config,
     * replacing whatever listener was set there before. It is called once the profile is bound, so
     * the gate always matches the latest profile.
     */
    public final void setupBottomInputListener(BatchUserInfoData batchUserInfoData) {
        // A null profile falls into the intercepting branch, the same as a peer whose private chat
        // is still locked.
        if (batchUserInfoData != null && batchUserInfoData.is_unlock_private()) {
            // Unlocked private chat: each panel operation is answered at once by allowInputPanel,
            // with no network call.
            RongConfigCenter.conversationConfig().setConversationBottomInputPanelOperateListener(listener -> allowInputPanel(listener));
        } else {
            ChatDetailActivity activity = this;
            // Locked private chat: each panel operation is resolved asynchronously through
            // interceptInputPanel, which asks for the free-chat number first.
            RongConfigCenter.conversationConfig().setConversationBottomInputPanelOperateListener(listener -> interceptInputPanel(activity, listener));
        }
    }

    /**
     * Queries Rong for the mute state of this target and stores the matching menu label. The query
     * always uses the PRIVATE type, because it is reached only from bindUserInfo on the private
     * path. Errors are ignored, so the hint keeps its previous value.
     */
    public final void fetchNotificationStatus() {
        RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, this.targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            // Failure leaves notificationHint untouched, so the sheet keeps offering "turn off
            // reminders".
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }

            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                // Compares the int values of the statuses. When the conversation is DO_NOT_DISTURB
                // the menu offers "turn on reminders" (打开消息提醒). Any other status offers "turn off
                // reminders".
                ChatDetailActivity.setNotificationHint(ChatDetailActivity.this, conversationNotificationStatus.getValue() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB.getValue() ? "打开消息提醒" : "关闭消息提醒");
            }
        });
    }

    /**
     * Callback target of the profile fetch started in parseIntentArgs. A null profile returns at
     * once, leaving the header, fragment and input gate unset. Otherwise it stores userInfo first,
     * so the dialogs and click handlers see it. Then it builds the wechat strip, starts the
     * mute-status query, fills the header, swaps in the conversation fragment, and finally
     * installs the input-panel gate.
     */
    public final void bindUserInfo(BatchUserInfoData batchUserInfoData) {
        if (batchUserInfoData == null) {
            // Nothing is bound and no fragment is added, so the private chat area stays empty.
            return;
        }
        // Stored before any view work, because the unlock dialogs and their callbacks read this
        // field through access$getUserInfo.
        this.userInfo = batchUserInfoData;
        // Takes the same non-null profile; its own null check never triggers from here.
        bindWechatUnlock(batchUserInfoData);
        // Asynchronous; the label it sets is read only when the more sheet is opened later.
        fetchNotificationStatus();
        ((MsgActivityDetailChatBinding) getBinding()).ivMoreOperate.setVisibility(0);
        ((MsgActivityDetailChatBinding) getBinding()).ivOnline.setVisibility(batchUserInfoData.getOnline_status() == 1 ? 0 : 8);
        ((MsgActivityDetailChatBinding) getBinding()).tvName.setText(batchUserInfoData.getName());
        // Chooses the badge from status: 1 shows the goddess icon, 2 the real-person tag, 3 the
        // new-user icon, and any other value hides the badge. For example, status 0 or 4 ends with
        // ivVerify GONE (8). A visible badge uses 0, which is View.VISIBLE.
        int status = batchUserInfoData.getStatus();
        if (status == 1) {
            ((MsgActivityDetailChatBinding) getBinding()).ivVerify.setVisibility(0);
            ((MsgActivityDetailChatBinding) getBinding()).ivVerify.setImageResource(com.dream.base_ui.R.drawable.ui_ic_goddess);
        } else if (status == 2) {
            ((MsgActivityDetailChatBinding) getBinding()).ivVerify.setVisibility(0);
            ((MsgActivityDetailChatBinding) getBinding()).ivVerify.setImageResource(com.dream.base_ui.R.drawable.ui_ic_real_tag);
        } else if (status != 3) {
            ((MsgActivityDetailChatBinding) getBinding()).ivVerify.setVisibility(8);
        } else {
            ((MsgActivityDetailChatBinding) getBinding()).ivVerify.setVisibility(0);
            ((MsgActivityDetailChatBinding) getBinding()).ivVerify.setImageResource(com.dream.base_ui.R.drawable.ui_ic_new);
        }
        ((MsgActivityDetailChatBinding) getBinding()).ivVipTag.setVisibility(batchUserInfoData.is_vip() ? 0 : 8);
        // replace swaps out any fragment already in flFragmentContainer, so a repeated bind leaves
        // one conversation fragment, built from the current targetId and profile.
        getSupportFragmentManager().beginTransaction().replace(R.id.flFragmentContainer, ChatConversationFragment.Companion.newInstance(this.targetId, batchUserInfoData)).commit();
        // Runs last, after the fragment transaction has been committed, using the same profile to
        // decide whether input is gated.
        setupBottomInputListener(batchUserInfoData);
    }

    /**
     * Setup entry point from BaseActivity. The status-bar padding comes first, then argument
     * parsing, which may start the profile request, then the click listeners.
     */
    @Override
    public void initView() {
        // Pads the custom title bar for the status bar, since the base toolbar is off.
        StatusBarHelper.fitTitleBar(((MsgActivityDetailChatBinding) getBinding()).flTitle);
        // Must run before any use of targetId or conversationType, because those fields are filled
        // here.
        parseIntentArgs();
        // Listeners are bound after parsing, but the more button is hidden for system
        // conversations and is shown for private ones only once the profile is bound.
        bindClickListeners();
    }

    /**
     * Back finishes the activity, and more opens the bottom sheet. Both go through static methods
     * that take the activity explicitly.
     */
    public final void bindClickListeners() {
        // Captured by the listener lambdas in place of an implicit this.
        ChatDetailActivity activity = this;
        ((MsgActivityDetailChatBinding) getBinding()).ivBack.setOnClickListener(view -> onBackClick(activity, view));
        ((MsgActivityDetailChatBinding) getBinding()).ivMoreOperate.setOnClickListener(view -> onMoreOperateClick(activity, view));
    }

    /**
     * Decides whether the wechat strip shows. It shows only when the peer's wechat value is
     * non-empty, the peer's sex is not 1 (a null sex counts as not 1), and shield_we_chat is
     * false; a missing system config counts as false. For example, wechat "abc", sex 2 and shield
     * false show the strip, while sex 1 hides it.
     */
    public final void bindWechatUnlock(BatchUserInfoData batchUserInfoData) {
        if (batchUserInfoData == null) {
            return;
        }
        // Global system config; it may be null before it is loaded, which the next line treats as
        // not shielded.
        SystemConfigData systemConfigData = AccountManager.getInstance().getSystemConfig();
        boolean booleanValue = systemConfigData != null ? systemConfigData.getShield_we_chat() : false;
        Integer sex;
        // Calls length() directly, so the profile must supply a non-null wechat string here.
        if (!(batchUserInfoData.getWechat().length() == 0) && ((sex = batchUserInfoData.getSex()) == null || sex.intValue() != 1) && !booleanValue) {
            ((MsgActivityDetailChatBinding) getBinding()).consUnlockWechat.getRoot().setVisibility(0);
            ((MsgActivityDetailChatBinding) getBinding()).consUnlockWechat.tvEncryptWechat.setText(batchUserInfoData.getWechat());
            // Already unlocked: the button copies the value. Otherwise it reads unlock, with a
            // hint that depends on the current user's VIP state.
            if (batchUserInfoData.is_unlock_we_chat()) {
                ((MsgActivityDetailChatBinding) getBinding()).consUnlockWechat.tvWechatOperate.setText("复制");
                ((MsgActivityDetailChatBinding) getBinding()).consUnlockWechat.tvDesc.setText("您已解锁对方微信");
            } else {
                ((MsgActivityDetailChatBinding) getBinding()).consUnlockWechat.tvWechatOperate.setText("解锁");
                // VIP state of the logged-in user, not of the peer, picks between the
                // direct-unlock hint and the become-VIP hint.
                if (AccountManager.getInstance().isVip()) {
                    ((MsgActivityDetailChatBinding) getBinding()).consUnlockWechat.tvDesc.setText("您已是VIP，可以直接解锁查看");
                } else {
                    ((MsgActivityDetailChatBinding) getBinding()).consUnlockWechat.tvDesc.setText("成为VIP免费解锁微信");
                }
            }
            // The click listener captures this batchUserInfoData, so a click decides from that
            // snapshot's is_unlock_we_chat flag.
            ChatDetailActivity activity = this;
            ((MsgActivityDetailChatBinding) getBinding()).consUnlockWechat.tvWechatOperate.setOnClickListener(view -> onWechatOperateClick(batchUserInfoData, activity, view));
            // Early return keeps the strip visible; every failed condition falls through to hide
            // it.
            return;
        }
        ((MsgActivityDetailChatBinding) getBinding()).consUnlockWechat.getRoot().setVisibility(8);
    }

    /**
     * Reads targetId and the optional conversation type, then sets up one of two paths. A system
     * conversation hides every peer-related view, titles the screen from the id and hosts the
     * fragment with no profile. A private conversation shows a safety banner and requests the peer
     * profile, which is handled by bindUserInfo.
     */
    public final void parseIntentArgs() {
        BaseBundle extras = getIntent().getExtras();
        String string;
        // Without extras both targetId and targetUserId end up null.
        if (extras != null) {
            string = extras.getString("targetId");
        } else {
            string = null;
        }
        this.targetId = string;
        // Lenient parse for the gating request; a non-numeric id yields null here instead of
        // throwing.
        this.targetUserId = string != null ? StringsKt.toLongOrNull(string) : null;
        String stringExtra = getIntent().getStringExtra("ConversationType");
        if (stringExtra != null) {
            // Locale.ROOT keeps upper-casing independent of the device language, so "system"
            // becomes "SYSTEM". valueOf throws IllegalArgumentException for a name that is not a
            // ConversationType constant.
            String upperCase = stringExtra.toUpperCase(Locale.ROOT);
            this.conversationType = Conversation.ConversationType.valueOf(upperCase);
        }
        // Debug trace of the parsed target and type.
        AppLogger.INSTANCE.debug("mTargetId  " + this.targetId + "  conversationType  " + this.conversationType);
        // System conversations have no peer profile, so the more button, online dot, badges,
        // warning banner and wechat strip are all hidden.
        if (this.conversationType == Conversation.ConversationType.SYSTEM) {
            ((MsgActivityDetailChatBinding) getBinding()).ivMoreOperate.setVisibility(8);
            ((MsgActivityDetailChatBinding) getBinding()).ivOnline.setVisibility(8);
            ((MsgActivityDetailChatBinding) getBinding()).ivVerify.setVisibility(8);
            ((MsgActivityDetailChatBinding) getBinding()).ivVipTag.setVisibility(8);
            ((MsgActivityDetailChatBinding) getBinding()).tvChatAlert.setVisibility(8);
            ((MsgActivityDetailChatBinding) getBinding()).consUnlockWechat.getRoot().setVisibility(8);
            // Copied to a local so the null check and the switch see the same value.
            String id = this.targetId;
            // System conversations are titled by their target id
            if (id != null) {
                // Exact, case-sensitive match; for example "followed" in lower case falls to the
                // default official-notice title.
                switch (id) {
                    case "UnlockWechat":
                        ((MsgActivityDetailChatBinding) getBinding()).tvName.setText("微信解锁");
                        break;
                    case "LikeMoments":
                        ((MsgActivityDetailChatBinding) getBinding()).tvName.setText("点赞");
                        break;
                    case "Followed":
                        ((MsgActivityDetailChatBinding) getBinding()).tvName.setText("查看关注");
                        break;
                    case "UnlockAlbum":
                        ((MsgActivityDetailChatBinding) getBinding()).tvName.setText("相册解锁");
                        break;
                    default:
                        ((MsgActivityDetailChatBinding) getBinding()).tvName.setText("官方通知");
                        break;
                }
            } else {
                ((MsgActivityDetailChatBinding) getBinding()).tvName.setText("官方通知");
            }
            // System chats get the fragment right away with a null profile; bindUserInfo is never
            // called on this path.
            getSupportFragmentManager().beginTransaction().replace(R.id.flFragmentContainer, ChatConversationFragment.Companion.newInstance(this.targetId, null)).commit();
        } else {
            ((MsgActivityDetailChatBinding) getBinding()).tvChatAlert.setVisibility(0);
            ((MsgActivityDetailChatBinding) getBinding()).tvChatAlert.setText("请勿轻易通过第三方账号进行红包、转账、借款等金钱往来以免上当受骗。");
            // Private path: the banner warns against money transfers through third-party accounts.
            ChatDetailViewModel model = getViewModel();
            String id = this.targetId;
            // Adapts the Kotlin Function1 callback to bindUserInfo. The Object overload casts the
            // argument and returns Unit, as Kotlin callers expect.
            final class UserInfoLoaded extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    invoke((BatchUserInfoData) obj);
                    return Unit.INSTANCE;
                }

                /**
                 * Routes through the static bridge so the profile, possibly null, reaches
                 * bindUserInfo, which ignores null.
                 */
                public final void invoke(BatchUserInfoData data) {
                    ChatDetailActivity.bindUserInfo(ChatDetailActivity.this, data);
                }

                public UserInfoLoaded() {
                    super(1);
                }
            }
            // Uses Long.parseLong, which throws NumberFormatException when targetId is not a
            // decimal long, unlike the lenient parse above; a null id passes null.
            model.fetchUserBasicInfo(id != null ? Long.valueOf(Long.parseLong(id)) : null, new UserInfoLoaded());
        }
    }

    /**
     * Shows the progress state, then asks for the user's invite code. On success it opens the
     * invite poster dialog with the code and a download link. On failure it only clears the
     * progress dialog. Both callbacks dismiss the progress first, so the spinner never outlives
     * the request's answer.
     */
    private final void shareAppLink() {
        showProgressState();
        // Success callback: builds the link by appending "/friends/download/" and the code to the
        // configured h5 link. For example, code "AB12" gives the h5 link followed by
        // "/friends/download/AB12".
        final class InviteCodeLoaded extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(String code) {
                ChatDetailActivity.this.dismissProgressDialog();
                InvitePosterDialog dialog = new InvitePosterDialog(ChatDetailActivity.this);
                dialog.show();
                SystemConfigData data = AccountManager.getInstance().getSystemConfig();
                dialog.setPosterData(code, (data != null ? data.getH5_link() : null) + "/friends/download/" + code);
            }

            public InviteCodeLoaded() {
                super(1);
            }
        }
        // Failure callback: the message is ignored and no toast is shown.
        final class InviteCodeFailed extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(String message) {
                ChatDetailActivity.this.dismissProgressDialog();
            }

            public InviteCodeFailed() {
                super(1);
            }
        }
        // The activity's lifecycle scope ties the request to this screen, so it is cancelled when
        // the activity is destroyed.
        UserRepository.INSTANCE.getInviteCode(LifecycleOwnerKt.getLifecycleScope(this), new InviteCodeLoaded(), new InviteCodeFailed());
    }

    /**
     * Offers to unlock the private chat. The order of checks: same sex is refused at once. A man
     * (men pay for unlocks) gets a price or free-count dialog. Anyone else goes through the real-name
     * check first.
     */
    private final void showUnlockDialog() {
        BatchUserInfoData info = this.userInfo;
        // Before the profile loads, the sex passed here is null, and GenderChecker decides what
        // that means.
        if (GenderChecker.INSTANCE.isSameGender(info != null ? info.getSex() : null)) {
            ToastUtil.show("性别相同，用户不能互相解锁");
            return;
        }
        // Only men reach the priced dialogs here.
        if (AccountManager.getInstance().isMale()) {
            // The config is read three times; each read falls back on its own: the bind flag to
            // false and both prices to 0.
            SystemConfigData systemConfigData = AccountManager.getInstance().getSystemConfig();
            Boolean bindToUnlock = systemConfigData != null ? systemConfigData.getBind_to_unlock() : null;
            boolean booleanValue = bindToUnlock != null ? bindToUnlock : false;
            SystemConfigData systemConfigData2 = AccountManager.getInstance().getSystemConfig();
            Integer privateGold = systemConfigData2 != null ? systemConfigData2.getPrivate_gold() : null;
            int intValue = privateGold != null ? privateGold : 0;
            SystemConfigData systemConfigData3 = AccountManager.getInstance().getSystemConfig();
            Integer weChatGold = systemConfigData3 != null ? systemConfigData3.getWe_chat_gold() : null;
            int intValue2 = weChatGold != null ? weChatGold : 0;
            // VIP and non-VIP users see different second dialogs when no free unlocks remain:
            // "used up" with a paid button for VIPs, and a member-free or direct-contact choice
            // otherwise.
            if (AccountManager.getInstance().isVip()) {
                // With bind_to_unlock set, private chat and wechat are unlocked together, so the
                // combined config and both prices are used.
                if (booleanValue) {
                    // Callback for the combined config. It keeps both prices from construction
                    // time and receives freeTimes and totalTimes; only freeTimes is read.
                    final class VipPrivateAndWechatConfig extends Lambda implements Function2 {
                        final int $needPrivateGold;
                        final int $needWechatGold;

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            invoke(((Number) obj).intValue(), ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(int freeTimes, int totalTimes) {
                            // Any remaining free unlock shows the free-contact dialog with its
                            // count: freeTimes 2 renders "今天还有2次免费联系机会".
                            if (freeTimes > 0) {
                                DialogManager dialogManager = DialogManager.INSTANCE;
                                ChatDetailActivity chatDetailActivity = ChatDetailActivity.this;
                                BatchUserInfoData userInfo = ChatDetailActivity.access$getUserInfo(chatDetailActivity);
                                String icon = userInfo != null ? userInfo.getIcon() : null;
                                if (icon == null) {
                                    icon = "";
                                }
                                DialogManager.showHeadImgDialog$default(dialogManager, chatDetailActivity, icon, "解锁私聊，同时解锁微信", "直接联系", (String) null, false, false, true, false, "今天还有" + freeTimes + "次免费联系机会", new ChatDetailMembersLoaderOn(ChatDetailActivity.this), 368, (Object) null);
                                return;
                            }
                            // Unlocking both at once costs the higher of the two prices
                            int i3 = this.$needPrivateGold;
                            int i4 = this.$needWechatGold;
                            // Example: private 30 and wechat 50 charge 50; when the two are equal,
                            // either value gives the same price.
                            if (i3 <= i4) {
                                i3 = i4;
                            }
                            DialogManager dialogManager2 = DialogManager.INSTANCE;
                            ChatDetailActivity chatDetailActivity2 = ChatDetailActivity.this;
                            BatchUserInfoData userInfo2 = ChatDetailActivity.access$getUserInfo(chatDetailActivity2);
                            String icon2 = userInfo2 != null ? userInfo2.getIcon() : null;
                            // VIP users with no free unlocks left see the "used up" title and a
                            // paid button formatted by CurrencyFormat.
                            DialogManager.showHeadImgDialog$default(dialogManager2, chatDetailActivity2, icon2 == null ? "" : icon2, "解锁次数已用完", (String) null, "付费解锁（" + CurrencyFormat.INSTANCE.format(i3) + "金币）", false, false, false, true, (String) null, new ChatDetailMembersLoaderOff(ChatDetailActivity.this), 744, (Object) null);
                        }

                        public VipPrivateAndWechatConfig(int needPrivateGold, int needWechatGold) {
                            super(2);
                            this.$needPrivateGold = needPrivateGold;
                            this.$needWechatGold = needWechatGold;
                        }
                    }
                    // Combined config request; its result feeds the callback above.
                    UserRepository.INSTANCE.unlockWeChatPrivateConfig(LifecycleOwnerKt.getLifecycleScope(this), new VipPrivateAndWechatConfig(intValue, intValue2));
                    return;
                } else {
                    // Private-only callback for VIPs without binding; it uses just the
                    // private-chat price.
                    final class VipPrivateConfig extends Lambda implements Function2 {
                        final int $needPrivateGold;

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            invoke(((Number) obj).intValue(), ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(int freeTimes, int totalTimes) {
                            if (freeTimes > 0) {
                                DialogManager dialogManager = DialogManager.INSTANCE;
                                ChatDetailActivity chatDetailActivity = ChatDetailActivity.this;
                                BatchUserInfoData userInfo = ChatDetailActivity.access$getUserInfo(chatDetailActivity);
                                String icon = userInfo != null ? userInfo.getIcon() : null;
                                if (icon == null) {
                                    icon = "";
                                }
                                DialogManager.showHeadImgDialog$default(dialogManager, chatDetailActivity, icon, "解锁私聊", "直接联系", (String) null, false, false, true, false, "今天还有" + freeTimes + "次免费联系机会", new ChatDetailMuteOn(ChatDetailActivity.this), 368, (Object) null);
                                return;
                            }
                            DialogManager dialogManager2 = DialogManager.INSTANCE;
                            ChatDetailActivity chatDetailActivity2 = ChatDetailActivity.this;
                            BatchUserInfoData userInfo2 = ChatDetailActivity.access$getUserInfo(chatDetailActivity2);
                            String icon2 = userInfo2 != null ? userInfo2.getIcon() : null;
                            DialogManager.showHeadImgDialog$default(dialogManager2, chatDetailActivity2, icon2 == null ? "" : icon2, "解锁次数已用完", (String) null, "付费解锁（" + CurrencyFormat.INSTANCE.format(this.$needPrivateGold) + "金币）", false, false, false, true, (String) null, new ChatDetailMuteOff(ChatDetailActivity.this), 744, (Object) null);
                        }

                        public VipPrivateConfig(int needPrivateGold) {
                            super(2);
                            this.$needPrivateGold = needPrivateGold;
                        }
                    }
                    // Private-only config request.
                    UserRepository.INSTANCE.unlockUserPrivateConfig(LifecycleOwnerKt.getLifecycleScope(this), new VipPrivateConfig(intValue));
                    return;
                }
            }
            // Non-VIP path. The second dialog keeps the unlock title and offers "member free" next
            // to a priced direct-contact button.
            if (booleanValue) {
                // Non-VIP combined callback. Same max-price rule as the VIP case, with different
                // dialog text and handlers.
                final class PrivateAndWechatConfig extends Lambda implements Function2 {
                    final int $needPrivateGold;
                    final int $needWechatGold;

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke(((Number) obj).intValue(), ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(int freeTimes, int totalTimes) {
                        if (freeTimes > 0) {
                            DialogManager dialogManager = DialogManager.INSTANCE;
                            ChatDetailActivity chatDetailActivity = ChatDetailActivity.this;
                            BatchUserInfoData userInfo = ChatDetailActivity.access$getUserInfo(chatDetailActivity);
                            String icon = userInfo != null ? userInfo.getIcon() : null;
                            if (icon == null) {
                                icon = "";
                            }
                            DialogManager.showHeadImgDialog$default(dialogManager, chatDetailActivity, icon, "解锁私聊，同时解锁微信", "直接联系", (String) null, false, false, true, false, "今天还有" + freeTimes + "次免费联系机会", new ChatDetailTopOn(ChatDetailActivity.this), 368, (Object) null);
                            return;
                        }
                        int i3 = this.$needPrivateGold;
                        int i4 = this.$needWechatGold;
                        if (i3 <= i4) {
                            i3 = i4;
                        }
                        DialogManager dialogManager2 = DialogManager.INSTANCE;
                        ChatDetailActivity chatDetailActivity2 = ChatDetailActivity.this;
                        BatchUserInfoData userInfo2 = ChatDetailActivity.access$getUserInfo(chatDetailActivity2);
                        String icon2 = userInfo2 != null ? userInfo2.getIcon() : null;
                        DialogManager.showHeadImgDialog$default(dialogManager2, chatDetailActivity2, icon2 == null ? "" : icon2, "解锁私聊，同时解锁微信", "会员免费", "直接联系（" + CurrencyFormat.INSTANCE.format(i3) + "金币）", false, false, false, false, (String) null, new ChatDetailTopToggle(ChatDetailActivity.this), 992, (Object) null);
                    }

                    public PrivateAndWechatConfig(int needPrivateGold, int needWechatGold) {
                        super(2);
                        this.$needPrivateGold = needPrivateGold;
                        this.$needWechatGold = needWechatGold;
                    }
                }
                UserRepository.INSTANCE.unlockWeChatPrivateConfig(LifecycleOwnerKt.getLifecycleScope(this), new PrivateAndWechatConfig(intValue, intValue2));
                return;
            } else {
                // Non-VIP private-only callback; it charges the private price alone.
                final class PrivateConfig extends Lambda implements Function2 {
                    final int $needPrivateGold;

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke(((Number) obj).intValue(), ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(int freeTimes, int totalTimes) {
                        if (freeTimes > 0) {
                            DialogManager dialogManager = DialogManager.INSTANCE;
                            ChatDetailActivity chatDetailActivity = ChatDetailActivity.this;
                            BatchUserInfoData userInfo = ChatDetailActivity.access$getUserInfo(chatDetailActivity);
                            String icon = userInfo != null ? userInfo.getIcon() : null;
                            if (icon == null) {
                                icon = "";
                            }
                            DialogManager.showHeadImgDialog$default(dialogManager, chatDetailActivity, icon, "解锁私聊", "直接联系", (String) null, false, false, true, false, "今天还有" + freeTimes + "次免费联系机会", new ChatDetailBlockOn(ChatDetailActivity.this), 368, (Object) null);
                            return;
                        }
                        DialogManager dialogManager2 = DialogManager.INSTANCE;
                        ChatDetailActivity chatDetailActivity2 = ChatDetailActivity.this;
                        BatchUserInfoData userInfo2 = ChatDetailActivity.access$getUserInfo(chatDetailActivity2);
                        String icon2 = userInfo2 != null ? userInfo2.getIcon() : null;
                        DialogManager.showHeadImgDialog$default(dialogManager2, chatDetailActivity2, icon2 == null ? "" : icon2, "解锁私聊", "会员免费", "直接联系（" + CurrencyFormat.INSTANCE.format(this.$needPrivateGold) + "金币）", false, false, false, false, (String) null, new ChatDetailBlockToggle(ChatDetailActivity.this), 992, (Object) null);
                    }

                    public PrivateConfig(int needPrivateGold) {
                        super(2);
                        this.$needPrivateGold = needPrivateGold;
                    }
                }
                UserRepository.INSTANCE.unlockUserPrivateConfig(LifecycleOwnerKt.getLifecycleScope(this), new PrivateConfig(intValue));
                return;
            }
        }
        // For women: a real-name-verified user moves on to the
        // free-open-count check. Otherwise, including when the profile comes back null, the
        // verification prompt is shown instead.
        final class RealNameCheck extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                invoke((UserInfoData) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(UserInfoData userInfoData) {
                if (userInfoData != null && userInfoData.is_real()) {
                    UserRepository.INSTANCE.fetchFreeOpenCount(LifecycleOwnerKt.getLifecycleScope(ChatDetailActivity.this), new ChatDetailActivity$m$a(ChatDetailActivity.this));
                } else {
                    DialogHelper.showVerifyDefault(DialogHelper.INSTANCE, ChatDetailActivity.this, null, null, false, ChatDetailActivity$m$b.INSTANCE, 14, null);
                }
            }

            public RealNameCheck() {
                super(1);
            }
        }
        // Fetches the current user's profile over HTTP in the activity's lifecycle scope, with
        // RealNameCheck as the result callback.
        MineService.DefaultImpls.getUserInfoDataFromHttp$default(AccountManager.getMineService(), LifecycleOwnerKt.getLifecycleScope(this), null, new RealNameCheck(), null, 10, null);
    }

    /**
     * Offers to unlock the peer's WeChat. It repeats the same-sex refusal and the config fallbacks
     * of showUnlockDialog, but it does not check whether the current user is a man.
     */
    private final void showWechatUnlockDialog() {
        BatchUserInfoData info = this.userInfo;
        // Same gender rule as for private chat, with the same toast, and checked before any config
        // is read.
        if (GenderChecker.INSTANCE.isSameGender(info != null ? info.getSex() : null)) {
            ToastUtil.show("性别相同，用户不能互相解锁");
            return;
        }
        // Same per-read fallbacks as in showUnlockDialog: the bind flag false and both prices 0.
        SystemConfigData systemConfigData = AccountManager.getInstance().getSystemConfig();
        Boolean bindToUnlock = systemConfigData != null ? systemConfigData.getBind_to_unlock() : null;
        boolean booleanValue = bindToUnlock != null ? bindToUnlock : false;
        SystemConfigData systemConfigData2 = AccountManager.getInstance().getSystemConfig();
        Integer privateGold = systemConfigData2 != null ? systemConfigData2.getPrivate_gold() : null;
        int intValue = privateGold != null ? privateGold : 0;
        SystemConfigData systemConfigData3 = AccountManager.getInstance().getSystemConfig();
        Integer weChatGold = systemConfigData3 != null ? systemConfigData3.getWe_chat_gold() : null;
        int intValue2 = weChatGold != null ? weChatGold : 0;
        // The VIP check is the first branch here, since this method has no check on the current
        // user's gender.
        if (AccountManager.getInstance().isVip()) {
            if (booleanValue) {
                // VIP combined callback for the wechat-first flow; its titles put wechat first.
                final class VipWechatAndPrivateConfig extends Lambda implements Function2 {
                    final int $needPrivateGold;
                    final int $needWechatGold;

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke(((Number) obj).intValue(), ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(int freeTimes, int totalTimes) {
                        if (freeTimes > 0) {
                            DialogManager dialogManager = DialogManager.INSTANCE;
                            ChatDetailActivity chatDetailActivity = ChatDetailActivity.this;
                            BatchUserInfoData userInfo = ChatDetailActivity.access$getUserInfo(chatDetailActivity);
                            String icon = userInfo != null ? userInfo.getIcon() : null;
                            if (icon == null) {
                                icon = "";
                            }
                            DialogManager.showHeadImgDialog$default(dialogManager, chatDetailActivity, icon, "解锁微信，同时解锁私聊", "直接联系", (String) null, false, false, true, false, "今天还有" + freeTimes + "次免费联系机会", new ChatDetailActivity$n$a(ChatDetailActivity.this), 368, (Object) null);
                            return;
                        }
                        // Same max rule: private 20 and wechat 40 charge 40.
                        int i3 = this.$needPrivateGold;
                        int i4 = this.$needWechatGold;
                        if (i3 <= i4) {
                            i3 = i4;
                        }
                        DialogManager dialogManager2 = DialogManager.INSTANCE;
                        ChatDetailActivity chatDetailActivity2 = ChatDetailActivity.this;
                        BatchUserInfoData userInfo2 = ChatDetailActivity.access$getUserInfo(chatDetailActivity2);
                        String icon2 = userInfo2 != null ? userInfo2.getIcon() : null;
                        DialogManager.showHeadImgDialog$default(dialogManager2, chatDetailActivity2, icon2 == null ? "" : icon2, "解锁次数已用完", (String) null, "付费解锁（" + CurrencyFormat.INSTANCE.format(i3) + "金币）", false, false, false, true, (String) null, new ChatDetailActivity$n$b(ChatDetailActivity.this), 744, (Object) null);
                    }

                    public VipWechatAndPrivateConfig(int needPrivateGold, int needWechatGold) {
                        super(2);
                        this.$needPrivateGold = needPrivateGold;
                        this.$needWechatGold = needWechatGold;
                    }
                }
                UserRepository.INSTANCE.unlockWeChatPrivateConfig(LifecycleOwnerKt.getLifecycleScope(this), new VipWechatAndPrivateConfig(intValue, intValue2));
                return;
            } else {
                // VIP wechat-only callback; it carries only the wechat price.
                final class VipWechatConfig extends Lambda implements Function2 {
                    final int $needWechatGold;

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke(((Number) obj).intValue(), ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(int freeTimes, int totalTimes) {
                        if (freeTimes > 0) {
                            DialogManager dialogManager = DialogManager.INSTANCE;
                            ChatDetailActivity chatDetailActivity = ChatDetailActivity.this;
                            BatchUserInfoData userInfo = ChatDetailActivity.access$getUserInfo(chatDetailActivity);
                            String icon = userInfo != null ? userInfo.getIcon() : null;
                            if (icon == null) {
                                icon = "";
                            }
                            DialogManager.showHeadImgDialog$default(dialogManager, chatDetailActivity, icon, "解锁微信", "直接联系", (String) null, false, false, true, false, "今天还有" + freeTimes + "次免费联系机会", new ChatDetailActivity$o$a(ChatDetailActivity.this), 368, (Object) null);
                            return;
                        }
                        DialogManager dialogManager2 = DialogManager.INSTANCE;
                        ChatDetailActivity chatDetailActivity2 = ChatDetailActivity.this;
                        BatchUserInfoData userInfo2 = ChatDetailActivity.access$getUserInfo(chatDetailActivity2);
                        String icon2 = userInfo2 != null ? userInfo2.getIcon() : null;
                        DialogManager.showHeadImgDialog$default(dialogManager2, chatDetailActivity2, icon2 == null ? "" : icon2, "解锁次数已用完", (String) null, "付费解锁（" + CurrencyFormat.INSTANCE.format(this.$needWechatGold) + "金币）", false, false, false, true, (String) null, new ChatDetailActivity$o$b(ChatDetailActivity.this), 744, (Object) null);
                    }

                    public VipWechatConfig(int needWechatGold) {
                        super(2);
                        this.$needWechatGold = needWechatGold;
                    }
                }
                // The wechat-only config comes from loadWeChatUnlockConfig, not from the private
                // config request.
                UserRepository.INSTANCE.loadWeChatUnlockConfig(LifecycleOwnerKt.getLifecycleScope(this), new VipWechatConfig(intValue2));
                return;
            }
        }
        // Non-VIP wechat flow: the combined or wechat-only config is chosen by the same bind flag.
        if (booleanValue) {
            final class WechatAndPrivateConfig extends Lambda implements Function2 {
                final int $needPrivateGold;
                final int $needWechatGold;

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke(((Number) obj).intValue(), ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(int freeTimes, int totalTimes) {
                    if (freeTimes > 0) {
                        DialogManager dialogManager = DialogManager.INSTANCE;
                        ChatDetailActivity chatDetailActivity = ChatDetailActivity.this;
                        BatchUserInfoData userInfo = ChatDetailActivity.access$getUserInfo(chatDetailActivity);
                        String icon = userInfo != null ? userInfo.getIcon() : null;
                        if (icon == null) {
                            icon = "";
                        }
                        DialogManager.showHeadImgDialog$default(dialogManager, chatDetailActivity, icon, "解锁微信，同时解锁私聊", "直接联系", (String) null, false, false, true, false, "今天还有" + freeTimes + "次免费联系机会", new ChatDetailActivity$p$a(ChatDetailActivity.this), 368, (Object) null);
                        return;
                    }
                    int i3 = this.$needPrivateGold;
                    int i4 = this.$needWechatGold;
                    if (i3 <= i4) {
                        i3 = i4;
                    }
                    DialogManager dialogManager2 = DialogManager.INSTANCE;
                    ChatDetailActivity chatDetailActivity2 = ChatDetailActivity.this;
                    BatchUserInfoData userInfo2 = ChatDetailActivity.access$getUserInfo(chatDetailActivity2);
                    String icon2 = userInfo2 != null ? userInfo2.getIcon() : null;
                    DialogManager.showHeadImgDialog$default(dialogManager2, chatDetailActivity2, icon2 == null ? "" : icon2, "解锁微信，同时解锁私聊", "会员免费", "直接联系（" + CurrencyFormat.INSTANCE.format(i3) + "金币）", false, false, false, false, (String) null, new ChatDetailActivity$p$b(ChatDetailActivity.this), 992, (Object) null);
                }

                public WechatAndPrivateConfig(int needPrivateGold, int needWechatGold) {
                    super(2);
                    this.$needPrivateGold = needPrivateGold;
                    this.$needWechatGold = needWechatGold;
                }
            }
            UserRepository.INSTANCE.unlockWeChatPrivateConfig(LifecycleOwnerKt.getLifecycleScope(this), new WechatAndPrivateConfig(intValue, intValue2));
        } else {
            // Non-VIP wechat-only callback; it offers "member free" or a direct contact priced at
            // the wechat price.
            final class WechatConfig extends Lambda implements Function2 {
                final int $needWechatGold;

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke(((Number) obj).intValue(), ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(int freeTimes, int totalTimes) {
                    if (freeTimes > 0) {
                        DialogManager dialogManager = DialogManager.INSTANCE;
                        ChatDetailActivity chatDetailActivity = ChatDetailActivity.this;
                        BatchUserInfoData userInfo = ChatDetailActivity.access$getUserInfo(chatDetailActivity);
                        String icon = userInfo != null ? userInfo.getIcon() : null;
                        DialogManager.showHeadImgDialog$default(dialogManager, chatDetailActivity, icon == null ? "" : icon, "解锁微信", "直接联系", (String) null, false, false, true, false, "今天还有" + freeTimes + "次免费联系机会", new ChatDetailActivity$q$a(ChatDetailActivity.this), 368, (Object) null);
                        return;
                    }
                    DialogManager dialogManager2 = DialogManager.INSTANCE;
                    ChatDetailActivity chatDetailActivity2 = ChatDetailActivity.this;
                    BatchUserInfoData userInfo2 = ChatDetailActivity.access$getUserInfo(chatDetailActivity2);
                    String icon2 = userInfo2 != null ? userInfo2.getIcon() : null;
                    DialogManager.showHeadImgDialog$default(dialogManager2, chatDetailActivity2, icon2 == null ? "" : icon2, "解锁微信", "会员免费", "直接联系（" + CurrencyFormat.INSTANCE.format(this.$needWechatGold) + "金币）", false, false, false, false, (String) null, new ChatDetailActivity$q$b(ChatDetailActivity.this), 992, (Object) null);
                }

                public WechatConfig(int needWechatGold) {
                    super(2);
                    this.$needWechatGold = needWechatGold;
                }
            }
            UserRepository.INSTANCE.loadWeChatUnlockConfig(LifecycleOwnerKt.getLifecycleScope(this), new WechatConfig(intValue2));
        }
    }

    /**
     * Back button: finishes the activity; no state is saved.
     */
    public static final void onBackClick(ChatDetailActivity chatDetailActivity, View view) {
        chatDetailActivity.finish();
    }

    /**
     * Opens the bottom sheet. Its first entry shows the current notificationHint, so the label
     * reflects the last successful mute query, and its second entry is "anonymous report". The
     * reminder-toggle and clear handlers get this activity for their callbacks.
     */
    public static final void onMoreOperateClick(ChatDetailActivity chatDetailActivity, View view) {
        DialogHelper.showBottomMoreDefault(DialogHelper.INSTANCE, chatDetailActivity, chatDetailActivity.notificationHint, "匿名举报", null, false, new ChatDetailReminderToggle(chatDetailActivity), new ChatDetailClearAction(chatDetailActivity), null, null, 408, null);
    }

    /**
     * Answers the Rong interceptor with false right away; used when private chat is already
     * unlocked.
     */
    public static final void allowInputPanel(ConversationBottomInterceptorResultListener conversationBottomInterceptorResultListener) {
        conversationBottomInterceptorResultListener.onResult(false);
    }

    /**
     * Defers the interceptor's answer. The view model looks up the free number for targetUserId,
     * which may be null for a non-numeric id, and ChatDetailInterceptCallback holds the listener
     * so it can reply later.
     */
    public static final void interceptInputPanel(ChatDetailActivity chatDetailActivity, ConversationBottomInterceptorResultListener conversationBottomInterceptorResultListener) {
        chatDetailActivity.getViewModel().fetchFreeNumber(chatDetailActivity.targetUserId, new ChatDetailInterceptCallback(chatDetailActivity, conversationBottomInterceptorResultListener));
    }

    /**
     * Static accessors such as this one let the helper callback classes read and write the
     * activity's fields and call its private methods.
     */
    public static final String getTargetId(ChatDetailActivity chatDetailActivity) {
        return chatDetailActivity.targetId;
    }

    public static final Long getTargetUserId(ChatDetailActivity chatDetailActivity) {
        return chatDetailActivity.targetUserId;
    }

    public static final void bindUserInfo(ChatDetailActivity chatDetailActivity, BatchUserInfoData batchUserInfoData) {
        chatDetailActivity.bindUserInfo(batchUserInfoData);
    }

    /**
     * Setter used by the mute-status callback; the new label takes effect the next time the sheet
     * opens.
     */
    public static final void setNotificationHint(ChatDetailActivity chatDetailActivity, String str) {
        chatDetailActivity.notificationHint = str;
    }

    public static final String getNotificationHint(ChatDetailActivity chatDetailActivity) {
        return chatDetailActivity.notificationHint;
    }

    public static final void shareAppLink(ChatDetailActivity chatDetailActivity) {
        chatDetailActivity.shareAppLink();
    }

    /**
     * Entry point that helper classes use to start the private-chat unlock flow.
     */
    public static final void requestUnlock(ChatDetailActivity chatDetailActivity) {
        chatDetailActivity.showUnlockDialog();
    }

    public static final BatchUserInfoData access$getUserInfo(ChatDetailActivity chatDetailActivity) {
        return chatDetailActivity.userInfo;
    }

    /**
     * Uses the profile captured when the strip was bound. Unlocked: copies the wechat value and
     * shows a "copied" toast. Locked: opens the wechat unlock dialog, which re-checks gender and
     * loads the configs.
     */
    public static final void onWechatOperateClick(BatchUserInfoData batchUserInfoData, ChatDetailActivity chatDetailActivity, View view) {
        if (batchUserInfoData.is_unlock_we_chat()) {
            ClipboardUtils.copy(batchUserInfoData.getWechat());
            ToastUtil.show("复制成功");
        } else {
            chatDetailActivity.showWechatUnlockDialog();
        }
    }
}
