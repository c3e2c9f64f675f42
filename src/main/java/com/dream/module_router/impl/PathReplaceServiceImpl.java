/*
 * Path-rewriting hook for ARouter. String paths pass through unchanged, with null turned into an
 * empty string, while URIs are rewritten by UriReplacer.
 */
package com.dream.module_router.impl;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

import unnamed.UriReplacer;

@Route(path = "/router/pathReplaceService")
public final class PathReplaceServiceImpl implements PathReplaceService {

    @Override
    public String forString(String s) {
        if (s == null) {
            s = "";
        }
        return s;
    }

    @Override
    public Uri forUri(Uri uri) {
        return UriReplacer.INSTANCE.replace(uri);
    }

    @Override
    public void init(Context context) {
    }
}
