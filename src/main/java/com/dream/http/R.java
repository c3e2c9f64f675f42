package com.dream.http;

public final class R {
    private R() {
    }
}
