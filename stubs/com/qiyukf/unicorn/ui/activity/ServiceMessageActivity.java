// Stand-in for NetEase Qiyu (Unicorn) customer service's chat screen (the Qiyu SDK is not served): built from the app's ysf_* layouts.
package com.qiyukf.unicorn.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.customization.action.BaseAction;
import com.qiyukf.unicorn.api.msg.MessageService;

/**
 * The session's title, its messages, the text field with send, and the "more" panel of the actions
 * the app registered (their activity is this screen). No voice or emoji: only what the app uses.
 */
public class ServiceMessageActivity extends FragmentActivity {
    public static final String EXTRA_TITLE = "title";
    private LinearLayout messages;
    private ScrollView scroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, dp(12), 0, dp(12));
        page.addView(title);
        page.addView(inflater.inflate(res("ysf_include_divider", "layout"), page, false));
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        scroll = new ScrollView(this);
        scroll.addView(messages);
        page.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1));
        View input = inflater.inflate(res("ysf_message_activity_text_layout", "layout"), page, false);
        page.addView(input);
        ViewGroup bottom = (ViewGroup) inflater.inflate(res("ysf_message_activity_bottom_layout", "layout"), page, false);
        page.addView(bottom);
        setContentView(page);

        input.findViewById(res("switchLayout", "id")).setVisibility(View.GONE);
        input.findViewById(res("emoji_button", "id")).setVisibility(View.GONE);
        EditText text = input.findViewById(res("editTextMessage", "id"));
        View send = input.findViewById(res("send_message_button", "id"));
        send.setVisibility(View.VISIBLE);
        send.setOnClickListener(v -> {
            String typed = text.getText().toString().trim();
            if (typed.isEmpty()) return;
            MessageService.sendMessage(new IMMessage(typed));
            text.setText("");
        });

        LinearLayout panel = new LinearLayout(this);
        panel.setVisibility(View.GONE);
        for (BaseAction action : Unicorn.getActions()) {
            action.setActivity(this);
            View item = inflater.inflate(res("ysf_actions_item_layout", "layout"), panel, false);
            ((ImageView) item.findViewById(res("imageView", "id"))).setImageResource(action.getIconResId());
            TextView name = item.findViewById(res("textView", "id"));
            name.setText(action.getTitle());
            name.setTextColor(action.getActionFontColor());
            item.setOnClickListener(v -> action.onClick());
            panel.addView(item, new LinearLayout.LayoutParams(0, -2, 1));
        }
        bottom.addView(panel);
        input.findViewById(res("action_list_trigger_button", "id")).setOnClickListener(v ->
                panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        // Only the messages recorded by this stub's MessageService are listed, each shown as the
        // user's own on the right. Unlike the Qiyu chat screen, which also shows the service's
        // replies from its server, nothing else ever arrives here.
        for (IMMessage message : MessageService.getSentMessages()) show(message);
        MessageService.setChat(this::show);
    }

    @Override
    protected void onDestroy() {
        MessageService.setChat(null);
        super.onDestroy();
    }

    /** A message of the user's, on the right: its text, or its picture. */
    private void show(IMMessage message) {
        View row;
        if (message.getFile() != null) {
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            image.setMaxHeight(dp(160));
            image.setImageBitmap(BitmapFactory.decodeFile(message.getFile().getPath()));
            row = image;
        } else {
            TextView text = new TextView(this);
            text.setText(message.getContent());
            row = text;
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        lp.gravity = Gravity.END;
        lp.setMargins(dp(12), dp(6), dp(12), dp(6));
        messages.addView(row, lp);
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }

    /** One of the SDK's ysf_* resources, which the app's own files of those names replace. */
    private int res(String name, String type) {
        return getResources().getIdentifier(name, type, getPackageName());
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
