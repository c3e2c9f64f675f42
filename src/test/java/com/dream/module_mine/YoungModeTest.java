/*
 * Switches young mode on and then off through the mode page and the password page, against the
 * test backend. openPasswordPage builds the mode page, checks its status text, taps the operate
 * button and builds the password page from the intent that tap started. type writes a code into
 * the password input. To switch on, the code is entered twice and a mismatch is refused; to switch
 * off, only the first code is accepted. The server's youngMode value is read after each step.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.dream.module_mine.ui.activity.SetYoungPwdActivity;
import com.dream.module_mine.ui.activity.YoungModeActivity;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;


/** Young mode: switched on with a password typed twice, switched off only with the same password. */
@RunWith(RobolectricTestRunner.class)
public class YoungModeTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    /**
     * expectedStatus is the status line the mode page must show before its button is tapped, so
     * each password page is tied to the state it changes.
     */
    private SetYoungPwdActivity openPasswordPage(String expectedStatus) {
        YoungModeActivity mode = Robolectric.buildActivity(YoungModeActivity.class).setup().get();
        TestApp.settle(1000);
        assertEquals(expectedStatus, mode.getBinding().tvYoungModeStatus.getText().toString());
        mode.getBinding().tvYoungModeOperate.performClick();
        TestApp.settle(300); // the route passes ARouter's interceptors on a worker thread first
        Intent next = Shadows.shadowOf(mode).getNextStartedActivity();
        // The started intent may be recorded on the application rather than on the activity, so
        // the application is checked when the activity has none.
        if (next == null) next = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SetYoungPwdActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SetYoungPwdActivity.class, next).setup().get();
    }

    private static void type(SetYoungPwdActivity page, String code) {
        // Child 1 of the password view is taken as its EditText; setText fills in the whole code
        // at once.
        EditText field = (EditText) page.getBinding().pwdInputView.getChildAt(1);
        field.setText(code);
    }

    @Test
    public void switchedOnWithAPasswordAndOffOnlyWithTheSame() {
        UserInfoData me = TestApp.signIn(backend.server, "13900000020", 1, "我");

        SetYoungPwdActivity on = openPasswordPage("青少年模式未开启");
        type(on, "1234");
        // The first tap records 1234. The second entry, 1243, differs in its last two digits, so
        // the confirm tap is refused and youngMode stays 0.
        on.getBinding().tvPwdOperate.performClick();
        type(on, "1243");
        on.getBinding().tvPwdOperate.performClick();
        TestApp.settle(500);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.server.store.user(me.getUid()).youngMode);
        // Typing 1234 again matches the recorded first entry and switches the mode on.
        type(on, "1234");
        on.getBinding().tvPwdOperate.performClick();
        TestApp.settle(1500);
        assertEquals("开启成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.server.store.user(me.getUid()).youngMode);

        // A fresh password page for switching off; a wrong code leaves youngMode at 1, and only
        // 1234 clears it.
        SetYoungPwdActivity off = openPasswordPage("青少年模式已开启");
        type(off, "9999");
        off.getBinding().tvPwdOperate.performClick();
        TestApp.settle(1500);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.server.store.user(me.getUid()).youngMode);
        type(off, "1234");
        off.getBinding().tvPwdOperate.performClick();
        TestApp.settle(1500);
        assertEquals("关闭成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.server.store.user(me.getUid()).youngMode);
    }
}
