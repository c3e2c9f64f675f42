// Stand-in for wynsbin VerificationCodeInputView (library not served): a row of code cells over one
// number field; it reports each input and the completed code. Attribute vciv_et_number: the cell count.
package com.wynsbin.vciv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VerificationCodeInputView extends FrameLayout {
    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }

    private final int count;
    private final LinearLayout cells;
    private final EditText field;
    private OnInputListener listener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        count = readCount(context, attrs);
        cells = new LinearLayout(context);
        cells.setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.WHITE);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            cell.setBackgroundColor(0xFF2A2733);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (44 * density), (int) (52 * density));
            lp.leftMargin = lp.rightMargin = (int) (5 * density);
            cells.addView(cell, lp);
        }
        addView(cells, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        field.setTextColor(Color.TRANSPARENT);
        field.setBackgroundColor(Color.TRANSPARENT);
        field.setCursorVisible(false);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int c, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int c) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < count; i++) {
                    ((TextView) cells.getChildAt(i)).setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (listener == null) return;
                listener.onInput();
                if (s.length() == count) listener.onComplete(s.toString());
            }
        });
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only vciv_et_number is read, and it defaults to 4 cells. The library's view also styles its
     * cells from its other vciv_* attributes; this stub ignores those and always draws fixed white
     * 22sp text on fixed-size dark cells.
     */
    private static int readCount(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("vciv_et_number", "attr", context.getPackageName());
        if (attrs == null || attr == 0) return 4;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            return a.getInt(0, 4);
        } finally {
            a.recycle();
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    public void clearCode() {
        field.setText("");
    }
}
