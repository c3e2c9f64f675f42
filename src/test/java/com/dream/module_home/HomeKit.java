package com.dream.module_home;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dream.module_home.model.data.UserItemData;
import com.dream.module_home.ui.adapter.HomeItemBody;
import com.dream.module_home.ui.adapter.HomeItemListAdapter;
import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import rxhttp.wrapper.param.RxHttp;
import server.BackendServer;
import server.Store;
import unnamed.HomeFragment;
import unnamed.HomeTabFragment;

/** What the home tests share: users on the backend stand-in, the device's position, and reading screens. */
final class HomeKit {
    static final double LAT = 23.12, LNG = 113.26;

    private HomeKit() {
    }

    /** A registered user (signed in until the next one is). */
    static long user(BackendServer server, String phone, int sex, String name) {
        return TestApp.signIn(server, phone, sex, name).getUid();
    }

    static Store.User stored(BackendServer server, long uid) {
        return server.store.users.get(uid);
    }

    /** Adds pictures to the signed-in user's album. */
    static void album(String... urls) {
        TestApp.call(RxHttp.postEncryptForm("SetUserAlbum").add("url", String.join(",", urls)), Object.class);
    }

    /** The device may locate and its GPS gives a fix here (the AMap location SDK reads it). */
    static void deviceAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Shadows.shadowOf(lm).simulateLocation(fix);
    }

    /** Runs the app until the condition holds (the GPS keeps reporting meanwhile); false after about 30 s. */
    static boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 150; i++) {
            if (condition.getAsBoolean()) return true;
            deviceAt(LAT, LNG);
            TestApp.settle(200);
        }
        return condition.getAsBoolean();
    }

    /** The app as it starts after login: the system config fetched (as the splash does), the main screen on its home tab. */
    static MainActivity startMain() {
        unnamed.SessionStore.INSTANCE.saveSystemConfig(TestApp.call(RxHttp.postEncryptForm("GetSystemConfig"),
                com.dream.module_mine_export.data.SystemConfigData.class));
        deviceAt(LAT, LNG);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
    }

    /** The page of the given tab from the latest build of the home pager. */
    static HomeTabFragment tab(FragmentActivity activity, int tabType) {
        HomeTabFragment found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeTabFragment && f.getArguments() != null
                    && f.getArguments().getInt("KEY_HOME_TAB_TYPE") == tabType && f.getView() != null) {
                found = (HomeTabFragment) f;
            }
        }
        return found;
    }

    /** The names in a list of user rows. */
    static List<String> names(HomeItemListAdapter adapter) {
        List<String> names = new ArrayList<>();
        if (adapter == null) return names;
        for (HomeItemBody<?> body : adapter.getData()) {
            if (body.getData() instanceof UserItemData) names.add(((UserItemData) body.getData()).getName());
        }
        return names;
    }

    static List<String> tabNames(FragmentActivity activity, int tabType) {
        HomeTabFragment tab = tab(activity, tabType);
        return tab == null ? new ArrayList<>() : names((HomeItemListAdapter) tab.getBinding().rv.getAdapter());
    }

    /** How often the app asked for an endpoint with these parameter values. */
    static long calls(BackendServer server, String name, String... keyValues) {
        return server.calls.stream().filter(c -> c.getKey().equals(name) && has(c.getValue(), keyValues)).count();
    }

    private static boolean has(Map<String, String> params, String... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            if (!keyValues[i + 1].equals(params.get(keyValues[i]))) return false;
        }
        return true;
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The visible view showing exactly this text, or null. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * What a pull-up at the end of the list does: the listener the app gave the refresh layout
     * (the kernel has no footer to drag here).
     */
    static void pullToLoadMore(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) {
        try {
            java.lang.reflect.Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            f.setAccessible(true);
            ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes the dialogs the app put up (a woman's first visit asks for real-person verification). */
    static void dismissDialogs() {
        TestApp.settle(500);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) d.dismiss();
        }
        TestApp.settle(200);
    }

    /** The dialog shown last, if it still shows. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Taps the button with this text in the dialog on top; false when there is none. */
    static boolean tapInDialog(String text) {
        Dialog d = dialog();
        View button = d == null ? null : withText(d.getWindow().getDecorView(), text);
        if (button == null) return false;
        button.performClick();
        TestApp.settle(200);
        return true;
    }

    /** The activity the app started last (null if none). */
    static android.content.Intent started(Activity from) {
        android.content.Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Builds and shows the activity of the intent, which must be of this type. */
    static <T extends Activity> T show(android.content.Intent intent, Class<T> type) {
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", the app started " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
