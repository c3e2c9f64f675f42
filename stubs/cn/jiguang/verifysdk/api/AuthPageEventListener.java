// Stand-in for JVerification's AuthPageEventListener (SDK not served): events of the one-click login page.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    /** cmd: 1 page closed, 2 page shown, 6 agreement ticked, 7 agreement unticked, 8 login pressed. */
    public abstract void onEvent(int cmd, String msg);
}
