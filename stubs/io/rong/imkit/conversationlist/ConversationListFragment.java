// Stand-in for Rong IMKit's ConversationListFragment (SDK not served): the connected user's
// conversations, through the configured data processor, in a RecyclerView that follows the IM's
// changes; a tap calls onItemClick.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {
    protected RecyclerView mList;
    private final List<View> headers = new ArrayList<>();
    protected final List<BaseUiConversation> mConversations = new ArrayList<>();
    private final Runnable onChanged = () -> {
        RecyclerView list = mList;
        if (list != null) list.post(this::refresh);
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mList = new RecyclerView(inflater.getContext());
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mList.setAdapter(new Adapter());
        return mList;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImServer.get().addChangeListener(onChanged);
        refresh();
    }

    @Override
    public void onDestroyView() {
        ImServer.get().removeChangeListener(onChanged);
        mList = null;
        super.onDestroyView();
    }

    /** A view shown above the conversations (the list's first rows). */
    public void addHeaderView(View view) {
        headers.add(view);
        if (mList != null && mList.getAdapter() != null) mList.getAdapter().notifyDataSetChanged();
    }

    public void onItemClick(BaseUiConversation uiConversation) {
        RouteUtils.routeToConversationActivity(requireContext(), uiConversation.mCore.getConversationType(), uiConversation.mCore.getTargetId(), null);
    }

    /** Reads the list again. */
    public void refresh() {
        DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<Conversation> shown = processor.filtered(conversations);
                mConversations.clear();
                if (shown != null) {
                    for (Conversation c : shown) {
                        BaseUiConversation ui = new BaseUiConversation(getContext(), c);
                        ui.mConversationContent = summary(c.getLatestMessage());
                        mConversations.add(ui);
                    }
                }
                if (mList != null && mList.getAdapter() != null) mList.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                mConversations.clear();
                if (mList != null && mList.getAdapter() != null) mList.getAdapter().notifyDataSetChanged();
            }
        }, processor.supportedTypes());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private CharSequence summary(MessageContent content) {
        if (content == null) return "";
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        IMessageProvider provider = RongConfigCenter.conversationConfig().getMessageProvider(content);
        CharSequence text = provider == null ? null : provider.getSummarySpannable(getContext(), content);
        return text == null ? "" : text;
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return position < headers.size() ? position : -1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= 0) {
                View header = headers.get(viewType);
                if (header.getParent() instanceof ViewGroup) ((ViewGroup) header.getParent()).removeView(header);
                header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(header) {
                };
            }
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(new TextView(parent.getContext()));
            row.addView(new TextView(parent.getContext()));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (position < headers.size()) return;
            BaseUiConversation ui = mConversations.get(position - headers.size());
            Conversation c = ui.mCore;
            LinearLayout row = (LinearLayout) holder.itemView;
            String title = TextUtils.isEmpty(c.getConversationTitle()) ? c.getTargetId() : c.getConversationTitle();
            int unread = c.getUnreadMessageCount();
            ((TextView) row.getChildAt(0)).setText(unread > 0 ? title + " (" + unread + ")" : title);
            ((TextView) row.getChildAt(1)).setText(ui.mConversationContent);
            row.setOnClickListener(v -> onItemClick(ui));
        }

        @Override
        public int getItemCount() {
            return headers.size() + mConversations.size();
        }
    }
}
