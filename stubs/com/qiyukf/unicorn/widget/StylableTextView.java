// Stand-in for NetEase Qiyu (Unicorn) customer service's StylableTextView (the Qiyu SDK is not served).
package com.qiyukf.unicorn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The chat's themed text button (send). */
public class StylableTextView extends TextView {
    public StylableTextView(Context context) {
        super(context);
    }

    public StylableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
