// Stand-in for NetEase Qiyu (Unicorn) customer service's MessageBottomContainer (the Qiyu SDK is not served).
package com.qiyukf.uikit.session.module.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The panel under the chat input (emoji or actions). */
public class MessageBottomContainer extends LinearLayout {
    public MessageBottomContainer(Context context) {
        super(context);
    }

    public MessageBottomContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
