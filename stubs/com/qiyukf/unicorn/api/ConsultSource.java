// Stand-in for NetEase Qiyu (Unicorn) customer service's ConsultSource (the Qiyu SDK is not served).
package com.qiyukf.unicorn.api;

/** Where a customer-service session was opened from: page uri, page title, custom info. */
public class ConsultSource {
    public final String uri;
    public final String title;
    public final String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
