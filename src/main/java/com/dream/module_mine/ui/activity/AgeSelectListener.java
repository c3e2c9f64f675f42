/*
 * Handles the age picker's choice: the picked label is shown in the activity's age text view, and
 * its numeric part is stored as the age in the shared registration data. The generic invoke casts
 * its argument to String and returns Unit, as a one-argument Kotlin function must.
 */
package com.dream.module_mine.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.dream.module_mine.model.data.CompleteRegisterInfoData;

public final class AgeSelectListener extends Lambda implements Function1 {
    final CompleteRegisterInfoActivity this$0;

    public AgeSelectListener(CompleteRegisterInfoActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The label shown keeps its suffix; only the stored value drops it.
        CompleteRegisterInfoActivity.getBindingOf(this.this$0).tvAge.setText(it);
        CompleteRegisterInfoData registerData = this.this$0.getRegisterData();
        // The stored age is the text before the "岁" suffix.
        String substring = it.substring(0, StringsKt.indexOf((CharSequence) it, "岁", 0, false));
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        // For a label "25岁", indexOf returns 2 and substring(0, 2) stores "25".
        registerData.setAge(substring);
    }
}
