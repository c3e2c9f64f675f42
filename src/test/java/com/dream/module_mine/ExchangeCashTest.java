/*
 * Checks the cash withdrawal screen. The user helper sets up a signed-in account with 1000
 * diamonds, a bound account with bankStatus 1 and a given humanStatus. The open helper starts the
 * screen with an ExchangeData for 500 diamonds and 50 yuan. A user with humanStatus 1 must reach
 * the server on confirm, leaving 500 diamonds and a new exchange record. A user with humanStatus 0
 * sees a verify dialog on open and again on confirm, and no DiamondExchange call is made.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;

import com.dream.module_mine.ui.activity.ExchangeCashActivity;
import com.dream.module_mine_export.data.ExchangeData;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** Withdrawal: the chosen cash option reaches the server for a verified user with a bound account; others are held back. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeCashTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    /**
     * humanStatus is the one value the two tests vary; refreshUser runs after all the edits so the
     * app's cached profile carries them.
     */
    private Store.User user(String phone, int humanStatus) {
        UserInfoData me = TestApp.signIn(backend.server, phone, 2, "她");
        Store.User u = backend.server.store.user(me.getUid());
        u.diamond = 1000;
        u.humanStatus = humanStatus;
        u.bankAccount = "ali@example.com";
        u.bankName = "她";
        u.bankIdCard = "110101199001011234";
        u.bankStatus = 1;
        TestApp.refreshUser();
        return u;
    }

    private ExchangeCashActivity open() {
        // the second cash option: 500 diamonds for 50 yuan
        Intent intent = new Intent().putExtra("EXCHANGE_CASH_DATA", new ExchangeData(2, 50, 0, 500, 1, true));
        ExchangeCashActivity cash = Robolectric.buildActivity(ExchangeCashActivity.class, intent).setup().get();
        TestApp.settle(1500);
        return cash;
    }

    @Test
    public void withdrawalOfTheChosenOptionReachesTheServer() {
        Store.User u = user("13900000096", 1);
        ExchangeCashActivity cash = open();
        assertEquals("50", cash.getBinding().tvPrice.getText().toString());
        assertEquals("ali@example.com", cash.getBinding().tvAliAccount.getText().toString());

        cash.getBinding().tvConfirmExchange.performClick();
        TestApp.settle(1500);
        assertEquals(500, u.diamond);
        // The last entry of exchangeLog is the one this confirm appended.
        Store.Exchange record = backend.server.store.exchangeLog.get(backend.server.store.exchangeLog.size() - 1);
        assertEquals("提现50元", record.title);
        assertEquals(0, record.status);
    }

    @Test
    public void userWithoutRealPersonVerificationIsHeldBack() {
        Store.User u = user("13900000097", 0);
        ExchangeCashActivity cash = open();
        // The verify dialog is already showing when the screen opens, before any click.
        Dialog opening = ShadowDialog.getLatestDialog();
        assertNotNull(opening.findViewById(com.dream.base_ui.R.id.tvVerify));

        cash.getBinding().tvConfirmExchange.performClick();
        TestApp.settle(1500);
        // the app asks again and shows the verify dialog instead of sending the withdrawal
        assertEquals(0, backend.server.calls.stream().filter(c -> c.getKey().equals("DiamondExchange")).count());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(com.dream.base_ui.R.id.tvVerify));
        assertEquals(1000, u.diamond);
    }
}
