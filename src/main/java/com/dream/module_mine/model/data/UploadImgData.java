/*
 * Holds a list of integer ids; @Keep stops code shrinking from removing or renaming the class or
 * its members.
 */
package com.dream.module_mine.model.data;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class UploadImgData {
    private List<Integer> ids;

    public final List<Integer> getIds() {
        return ids;
    }

    public final void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
