/*
 * Receives the WeChat QR image pick result: the first URL is stored as the registration data's
 * WeChat URL and loaded into the QR image view. The generic invoke casts both arguments to lists
 * and returns Unit, as a two-argument Kotlin function must.
 */
package com.dream.module_mine.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.List;

import unnamed.ImageLoader;
public final class WechatQrPickListener extends Lambda implements Function2 {
    final CompleteRegisterInfoActivity this$0;

    public WechatQrPickListener(CompleteRegisterInfoActivity activity) {
        super(2);
        this.this$0 = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((List) obj, (List) obj2);
        return Unit.INSTANCE;
    }

    /**
     * The file list is null-checked but never read; only the URL list is used.
     */
    public final void invoke(List<File> fileList, List<String> urlList) {
        Intrinsics.checkNotNullParameter(fileList, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(urlList, "urlList");
        // The same first URL is both stored for submission and used for the preview.
        this.this$0.getRegisterData().setWechatUrl(urlList.get(0));
        ImageLoader.loadSimpleImage(this.this$0, urlList.get(0), CompleteRegisterInfoActivity.getBindingOf(this.this$0).ivWechatQrCode);
    }
}
