package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Keeps a nickname field at most 8 characters: longer input is cut back and a hint shown. */
class MaxLengthWatcher(private val editText: EditText) : TextWatcher {
    private val maxLength = 8

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null || s.length <= maxLength) return
        s.delete(maxLength, s.length)
        editText.setSelection(s.length)
        ToastUtil.show("昵称最多${maxLength}个字")
    }
}
