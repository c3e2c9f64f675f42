package unnamed;

import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dream.module_msg_export.event.CertificationEvent;
import com.dream.module_msg_export.event.RefreshCurrentMsgTabUnreadCountEvent;
import com.dream.module_msg_export.event.RefreshTotalUnreadCountEvent;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;

public final class MessageListFragment extends ConversationListFragment {

    public static final Factory factory = new Factory();

    public static final class Factory {
        public Factory() {
        }

        public final Fragment create() {
            return new MessageListFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        RongConfigCenter
                .conversationListConfig()
                .setDataProcessor(new ConversationDataProcessor());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(BaseUiConversation uiConversation) {
        RongImManager.instance.openConversation(uiConversation != null && uiConversation.mCore != null ? uiConversation.mCore.getTargetId() : null, null);
        EventBus bus = EventBus.INSTANCE;
        bus.post(new RefreshTotalUnreadCountEvent());
        bus.post(new RefreshCurrentMsgTabUnreadCountEvent(false));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        this.subscribeCertification();
    }

    private final void subscribeCertification() {
        EventBus eventBus = EventBus.INSTANCE;
        eventBus.toObservable(CertificationEvent.class)
                .compose(LifecycleBinding.helper.bind(this))
                .subscribe(new EventConsumer() {
                    public final void onCertification(CertificationEvent it) {
                        MessageListFragment.this.dispatchCertificationEvent(it);
                    }

                    @Override
                    public void accept(Object o) {
                        onCertification((CertificationEvent) o);
                    }
                });
    }

    public final void dispatchCertificationEvent(CertificationEvent event) {
        switch (event.getType()) {
            case 1:
                if (UrlUtils.isUrl(event.getUrl())) {
                    LinkHandler handler = LinkHandler.INSTANCE;
                    String url = event.getUrl();
                    if (url == null) {
                        url = "";
                    }
                    LinkHandler.open(handler, url, false, 2, null);
                } else {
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
                UserProfileNavigator.INSTANCE.open(event.getUrl() != null ? StringsKt.toLongOrNull(event.getUrl()) : null);
                break;
            case 24:
                RongImManager.instance.startConversation(this.requireActivity(), event.getUrl() == null ? "" : event.getUrl(), "");
                break;
            case 25:
                ImagePreviewHelper.INSTANCE.openHelp();
                break;
            case 4:
                ImagePreviewHelper.openPurchase(ImagePreviewHelper.INSTANCE, null, 1, null);
                break;
            case 7:
            case 8:
                ImagePreviewHelper.INSTANCE.openRecertification();
                break;
            case 9:
                ImagePreviewHelper.INSTANCE.openCertificationStatus();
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
                ImagePreviewHelper.openPurchase(ImagePreviewHelper.INSTANCE, null, 1, null);
                break;
            case 22:
                ImagePreviewHelper.INSTANCE.openDetail(event.getUrl() != null ? StringsKt.toLongOrNull(event.getUrl()) : null);
                break;
            case 23:
                ImagePreviewHelper.INSTANCE.openDetail(event.getUrl() != null ? StringsKt.toLongOrNull(event.getUrl()) : null);
                break;
        }
    }

}
