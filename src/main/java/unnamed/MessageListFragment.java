/*
 * Shows the conversation list with a header row above it, and reacts to app-wide events while its
 * view exists. Before the parent's onCreate runs, it installs a ConversationDataProcessor. A tap
 * on a conversation opens it by target id and then posts two unread-count refresh events. Once the
 * view exists, it adds the header and subscribes to CertificationEvent on the EventBus, routing
 * each event by its type to a screen; that subscription sits in a CompositeDisposable that is
 * cleared when the view is destroyed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.RegexUtils;

import com.dream.module_msg.databinding.MsgItemChatHeadViewBinding;
import com.dream.module_msg_export.event.CertificationEvent;
import com.dream.module_msg_export.event.RefreshCurrentMsgTabUnreadCountEvent;
import com.dream.module_msg_export.event.RefreshTotalUnreadCountEvent;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public final class MessageListFragment extends ConversationListFragment {

    /**
     * Static entry point; each create call returns a new, separate fragment.
     */
    public static final Factory factory = new Factory();

    /**
     * Holds the event subscription for the current view; cleared in onDestroyView so events stop
     * once the view is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static final class Factory {
        public Factory() {
        }

        public final Fragment create() {
            return new MessageListFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the processor is already configured when the parent's
        // onCreate runs.
        RongConfigCenter
                .conversationListConfig()
                .setDataProcessor(new ConversationDataProcessor());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(BaseUiConversation uiConversation) {
        // A null conversation or a null mCore passes a null target id instead of throwing.
        RongImManager.instance.openConversation(uiConversation != null && uiConversation.mCore != null ? uiConversation.mCore.getTargetId() : null, null);
        EventBus bus = EventBus.INSTANCE;
        bus.post(new RefreshTotalUnreadCountEvent());
        bus.post(new RefreshCurrentMsgTabUnreadCountEvent(true));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.addChatHeader();

        this.subscribeCertification();
    }

    private final void subscribeCertification() {
        EventBus eventBus = EventBus.INSTANCE;
        // Added to disposables so onDestroyView can end it; the anonymous Consumer casts each item
        // to CertificationEvent before dispatching.
        disposables.add(eventBus.toObservable(CertificationEvent.class)
                .subscribe(new Consumer() {
                    public final void onCertification(CertificationEvent it) {
                        MessageListFragment.this.dispatchCertificationEvent(it);
                    }

                    @Override
                    public void accept(Object o) {
                        onCertification((CertificationEvent) o);
                    }
                }));
    }

    public final void dispatchCertificationEvent(CertificationEvent event) {
        // Types map to destinations: 1 opens the url in a web page when it is a valid URL and
        // otherwise shows it as a toast; 2, 9, 10 and 11 open certification; 4 and 20 open
        // purchase; 7 and 8 open real verification; 15 and 24 start a conversation from the url
        // field; 21 opens a profile; 22 and 23 open a detail page; 25 opens help; 17 reads the
        // clipboard. Any other type does nothing.
        switch (event.getType()) {
            case 1:
                if (RegexUtils.isURL(event.getUrl())) {
                    String url = event.getUrl();
                    // Null falls back to an empty string, so openWeb never receives null.
                    if (url == null) {
                        url = "";
                    }
                    ImagePreviewHelper.INSTANCE.openWeb(url);
                } else {
                    // The "" + prefix turns a null url into the text "null" instead of throwing.
                    ToastUtil.show("" + event.getUrl());
                }
                break;
            case 2:
                ImagePreviewHelper.INSTANCE.openCertification();
                break;
            case 17:
                ClipboardUtils.INSTANCE.read();
                break;
            case 21:
                // toLongOrNull yields null for text that is not a whole number: "42" becomes 42,
                // but "abc" becomes null, and that null is passed on.
                ImagePreviewHelper.INSTANCE.openProfile(event.getUrl() != null ? StringsKt.toLongOrNull(event.getUrl()) : null);
                break;
            case 24:
                RongImManager.instance.startConversation(this.requireActivity(), event.getUrl() == null ? "" : event.getUrl(), "");
                break;
            case 25:
                ImagePreviewHelper.INSTANCE.openHelp();
                break;
            case 4:
                ImagePreviewHelper.INSTANCE.openPurchase();
                break;
            case 7:
            case 8:
                ImagePreviewHelper.INSTANCE.openRealVerify();
                break;
            case 9:
                ImagePreviewHelper.INSTANCE.openCertification();
                break;
            case 10:
                ImagePreviewHelper.INSTANCE.openCertification();
                break;
            case 11:
                ImagePreviewHelper.INSTANCE.openCertification();
                break;
            case 15:
                RongImManager.instance.startConversation(this.requireActivity(), event.getUrl() == null ? "" : event.getUrl(), "");
                break;
            case 20:
                ImagePreviewHelper.INSTANCE.openPurchase();
                break;
            case 22:
                ImagePreviewHelper.INSTANCE.openDetail(event.getUrl() != null ? StringsKt.toLongOrNull(event.getUrl()) : null);
                break;
            case 23:
                ImagePreviewHelper.INSTANCE.openDetail(event.getUrl() != null ? StringsKt.toLongOrNull(event.getUrl()) : null);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose, so the same container can take a new subscription if the view
        // is created again.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * The rows above the chats: customer service, and who looked at the user lately (the newest
     * visitor's avatar, and a dot while there are new visits).
     */
    private void addChatHeader() {
        MsgItemChatHeadViewBinding head = MsgItemChatHeadViewBinding.inflate(getLayoutInflater());
        head.consService.setOnClickListener(v -> ImagePreviewHelper.INSTANCE.openHelp());
        head.consWhoSeeMe.setOnClickListener(v -> ImagePreviewHelper.INSTANCE.openFriendRelative(3));
        // Runs with the loaded visitor or null; on null the header stays as inflated. The
        // lifecycle scope ties the load to this fragment.
        UserRepository.INSTANCE.loadBeVisitedFriends(LifecycleOwnerKt.getLifecycleScope(this), friend -> {
            if (friend != null) {
                ImageLoader.loadCircleImage(getContext(), friend.getIcon(), head.ivWhoSeeMeAvatar);
                head.tvWhoSeeMeContent.setText(friend.getName() + " 最近看过你");
                // The dot shows only while getAddBeVisitedNum is above zero; for example, 3 shows
                // it and 0 hides it with GONE.
                head.ivWhoSeeMeUnreadNumBg.setVisibility(friend.getAddBeVisitedNum() > 0 ? View.VISIBLE : View.GONE);
            }
            return Unit.INSTANCE;
        });
        addHeaderView(head.getRoot());
    }

}
