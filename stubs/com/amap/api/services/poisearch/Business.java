// Stand-in for the AMap search SDK's poisearch Business (its web service cannot be reached here).
package com.amap.api.services.poisearch;

public class Business {
    private final String businessArea;

    public Business(String businessArea) {
        this.businessArea = businessArea;
    }

    public String getBusinessArea() {
        return businessArea;
    }
}
