// Stand-in for NetEase Qiyu (Unicorn) customer service's EmoticonPickerView (the Qiyu SDK is not served).
package com.qiyukf.uikit.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The chat's emoji picker. */
public class EmoticonPickerView extends LinearLayout {
    public EmoticonPickerView(Context context) {
        super(context);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
