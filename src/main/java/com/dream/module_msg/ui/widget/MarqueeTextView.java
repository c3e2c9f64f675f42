/*
 * Single-line TextView that scrolls text too wide for it as a marquee. Every constructor runs
 * initMarquee after the superclass constructor, and the isFocused override keeps the marquee
 * scrolling without real focus.
 */
package com.dream.module_msg.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context paramContext) {
        super(paramContext);
        initMarquee(paramContext);
    }

    /**
     * A repeat limit of -1 makes the marquee repeat indefinitely. The method is public so callers
     * can reapply these settings, and final so subclasses cannot change them.
     */
    public final void initMarquee(Context paramContext) {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSingleLine(true);
        setMarqueeRepeatLimit(-1);
    }

    // Always report focus so the marquee keeps scrolling
    @Override // android.widget.TextView
    public boolean isFocused() {
        return true;
    }

    public MarqueeTextView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initMarquee(paramContext);
    }

    public MarqueeTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        initMarquee(paramContext);
    }
}
