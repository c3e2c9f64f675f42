/*
 * Opens the customer service screen when launched with the notification-content extra, then always
 * closes itself; any exception while doing so is printed and ignored.
 */
package com.dream.module_mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.CustomerService;

public final class MediatorActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // Opened from a customer service notification: forward it, then drop the extras.
            if (getIntent() != null && getIntent().hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
                String simpleName = MediatorActivity.class.getSimpleName();
                CustomerService.open(this, "Mediator", simpleName);
                setIntent(new Intent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached whether or not the extra was present or opening threw, so the activity never
        // stays open.
        finish();
    }
}
