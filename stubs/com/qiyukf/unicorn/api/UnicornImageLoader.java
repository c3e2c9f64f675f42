// Stand-in for NetEase Qiyu (Unicorn) customer service's UnicornImageLoader (the Qiyu SDK is not served).
package com.qiyukf.unicorn.api;

/** The app's image loader for the chat's pictures; the stand-in shows no pictures. */
public interface UnicornImageLoader {
}
