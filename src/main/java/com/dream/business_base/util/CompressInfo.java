/*
 * Carries the input size, target output size and bit rate for one compression, with needCompress
 * starting as true.
 */
package com.dream.business_base.util;

import androidx.annotation.Keep;

@Keep
public class CompressInfo {

    public boolean needCompress = true;
    public int inputWidth;
    public int inputHeight;
    public int outWidth;
    public int outHeight;
    public int outBitRate;
}
