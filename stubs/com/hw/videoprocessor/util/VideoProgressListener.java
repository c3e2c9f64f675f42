// Stand-in for VideoProcessor's VideoProgressListener (com.hw.videoprocessor, yellowcath; not on Maven Central).
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);
}
