// Stand-in for Rong IMKit's ConversationFragment (SDK not served): one conversation's messages
// (oldest at the top, each drawn by its registered provider or as plain text) and the input panel
// (none in system conversations, which take no replies). The app's input panel hook is asked before
// a text is sent; the messages count as read while shown.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationBottomInputPanelOperateListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment {
    private static final int TYPE_TEXT = -1;
    private static final int TYPE_TIP = -2;

    protected RecyclerView mList;
    protected LinearLayout mInputPanel;
    protected EditText mEditText;
    protected Button mSendButton;
    protected String mTargetId;
    protected Conversation.ConversationType mConversationType = Conversation.ConversationType.PRIVATE;
    protected final List<UiMessage> mMessages = new ArrayList<>();
    private final List<IMessageProvider<?>> providers = new ArrayList<>();
    private final Runnable onChanged = () -> {
        RecyclerView list = mList;
        if (list != null) list.post(this::refresh);
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mList = new RecyclerView(inflater.getContext());
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mList.setAdapter(new Adapter());
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout input = mInputPanel = new LinearLayout(inflater.getContext());
        input.setOrientation(LinearLayout.HORIZONTAL);
        mEditText = new EditText(inflater.getContext());
        mEditText.setHint("说点什么…");
        mEditText.setTextColor(0xFFFFFFFF);
        mEditText.setHintTextColor(0xFF86848A);
        input.addView(mEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        mSendButton = new Button(inflater.getContext());
        mSendButton.setText("发送");
        mSendButton.setOnClickListener(v -> onSendClick());
        input.addView(mSendButton);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        Intent intent = requireActivity().getIntent();
        mTargetId = args != null && args.getString(RouteUtils.TARGET_ID) != null ? args.getString(RouteUtils.TARGET_ID) : intent.getStringExtra(RouteUtils.TARGET_ID);
        String type = args != null && args.getString(RouteUtils.CONVERSATION_TYPE) != null
                ? args.getString(RouteUtils.CONVERSATION_TYPE) : intent.getStringExtra(RouteUtils.CONVERSATION_TYPE);
        if (type != null) mConversationType = Conversation.ConversationType.valueOf(type.toUpperCase(Locale.ROOT));
        if (mConversationType == Conversation.ConversationType.SYSTEM) mInputPanel.setVisibility(View.GONE);
        ImServer.get().addChangeListener(onChanged);
        refresh();
    }

    @Override
    public void onDestroyView() {
        ImServer.get().removeChangeListener(onChanged);
        mList = null;
        super.onDestroyView();
    }

    /** Reads the conversation again and marks it read. */
    public void refresh() {
        if (mTargetId == null) return;
        RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId, -1, 100, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                mMessages.clear();
                for (Message m : messages) mMessages.add(new UiMessage(m));
                Collections.reverse(mMessages);
                if (mList != null && mList.getAdapter() != null) {
                    mList.getAdapter().notifyDataSetChanged();
                    if (!mMessages.isEmpty()) mList.scrollToPosition(mMessages.size() - 1);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        RongIMClient.getInstance().getUnreadCount(mConversationType, mTargetId, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                if (count != null && count > 0) IMCenter.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    /** The send button: the app's hook may stop the text (it then shows its own prompt). */
    protected void onSendClick() {
        String text = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        ConversationBottomInputPanelOperateListener hook = RongConfigCenter.conversationConfig().getConversationBottomInputPanelOperateListener();
        if (hook == null) {
            send(text);
        } else {
            hook.onOperate(intercepted -> {
                if (!intercepted) send(text);
            });
        }
    }

    private void send(String text) {
        Message message = Message.obtain(mTargetId, mConversationType, TextMessage.obtain(text));
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
            }

            @Override
            public void onSuccess(Message m) {
                if (mEditText != null) mEditText.setText("");
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private IMessageProvider<?> providerOf(UiMessage message) {
        for (IMessageProvider<?> p : RongConfigCenter.conversationConfig().getMessageProviders()) {
            if (p.isItemViewType(message)) return p;
        }
        return null;
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            UiMessage m = mMessages.get(position);
            IMessageProvider<?> p = providerOf(m);
            if (p != null) {
                int i = providers.indexOf(p);
                if (i < 0) {
                    providers.add(p);
                    i = providers.size() - 1;
                }
                return i;
            }
            return m.getMessage().getContent() instanceof InformationNotificationMessage ? TYPE_TIP : TYPE_TEXT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= 0) return providers.get(viewType).onCreateViewHolder(parent, viewType);
            TextView text = new TextView(parent.getContext());
            text.setTextColor(viewType == TYPE_TIP ? 0xFF86848A : 0xFFFFFFFF);
            text.setPadding(24, 12, 24, 12);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            UiMessage ui = mMessages.get(position);
            int type = getItemViewType(position);
            if (type >= 0) {
                providers.get(type).bindViewHolder((io.rong.imkit.widget.adapter.ViewHolder) holder, ui, position, mMessages, null);
                return;
            }
            TextView text = (TextView) holder.itemView;
            if (type == TYPE_TIP) {
                text.setGravity(Gravity.CENTER);
                text.setText(((InformationNotificationMessage) ui.getMessage().getContent()).getMessage());
            } else {
                boolean mine = ui.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
                text.setGravity(mine ? Gravity.END : Gravity.START);
                Object content = ui.getMessage().getContent();
                text.setText(content instanceof TextMessage ? ((TextMessage) content).getContent() : "[" + ui.getMessage().getObjectName() + "]");
            }
        }

        @Override
        public int getItemCount() {
            return mMessages.size();
        }
    }
}
