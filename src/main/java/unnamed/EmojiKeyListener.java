/*
 * Wraps another KeyListener so that each key-down first goes to EmojiCompat, which can consume it;
 * only unconsumed key-downs reach the wrapped listener. Key-up, other keys, meta-state clearing
 * and the input type go straight to the delegate, so the wrapper behaves like the delegate apart
 * from that single hook.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiKeyListener implements KeyListener {
    public final KeyListener delegate;
    /**
     * Kept as a separate object so a different filter can be passed in through the second
     * constructor.
     */
    public final EmojiKeyFilter emojiFilter;

    public EmojiKeyListener(KeyListener delegate) {
        this(delegate, new EmojiKeyFilter());
    }

    public EmojiKeyListener(KeyListener delegate, EmojiKeyFilter emojiFilter) {
        this.delegate = delegate;
        this.emojiFilter = emojiFilter;
    }

    @Override
    public boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        // Short-circuit order matters: when the emoji filter returns true the delegate never sees
        // this key-down, so both cannot act on the same key.
        return emojiFilter.filterKeyDown(editable, i, keyEvent) || delegate.onKeyDown(view, editable, i, keyEvent);
    }

    @Override
    public void clearMetaKeyState(View view, Editable editable, int i) {
        delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public boolean onKeyOther(View view, Editable editable, KeyEvent event) {
        return delegate.onKeyOther(view, editable, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return delegate.onKeyUp(view, editable, i, keyEvent);
    }

    public static class EmojiKeyFilter {
        public boolean filterKeyDown(Editable editable, int keyCode, KeyEvent keyEvent) {
            // Returns true when EmojiCompat consumed the key event on the editable, which stops
            // the delegate from also handling it.
            return EmojiCompat.handleOnKeyDown(editable, keyCode, keyEvent);
        }
    }
}
