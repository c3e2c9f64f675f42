/*
 * Drives the home screen's location picking end to end under Robolectric. It seeds two users on
 * the test backend and registers one place in the fake place search at the cached current
 * location. It then opens the filter dialog, taps its location row and shows the map-pick activity
 * that row starts. It checks the pin's text, confirms through a dialog and reads the result
 * intent. It then hands that result to the main activity through its shadow and checks the home
 * screen and filter. The place list is emptied before and after, so the added place cannot answer
 * lookups in another test.
 */
package com.dream.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.amap.api.services.core.PlaceServer;
import com.dream.module_home.model.data.ManuallyAddressData;
import com.dream.module_home.ui.activity.GaodeMapPickSpotActivity;
import com.dream.module_home_export.model.data.LocationData;
import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.HomeFilterDialog;
import unnamed.LocationCache;

/** Picking a spot on the map from the filter's location row. */
@RunWith(RobolectricTestRunner.class)
public class MapPickTest {
    /**
     * Supplies the server whose store the test seeds and whose request log the assertions count.
     */
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    @Before
    public void setUp() {
        // Starts from an empty place list, so only the place added below can be found.
        PlaceServer.INSTANCE.clear();
    }

    @After
    public void tearDown() {
        // Empties the list again so this test's place never reaches a later one.
        PlaceServer.INSTANCE.clear();
    }

    @Test
    public void theLocationRowOpensTheMapWhosePickReturnsTheAddressUnderThePin() {
        HomeKit.user(backend.server, "13900000001", 2, "Alice");
        HomeKit.user(backend.server, "13900000009", 1, "Tom");
        MainActivity main = HomeKit.startMain();
        // Waits for the first home tab to load, here with one row, before reading the cached
        // location.
        assertTrue(HomeKit.await(() -> HomeKit.tabNames(main, 0).size() == 1));
        LocationData here = LocationCache.INSTANCE.getLocationData();
        // The place sits exactly at the cached latitude and longitude, stored as strings and
        // parsed here. A lookup at that point therefore finds it.
        PlaceServer.Place park = new PlaceServer.Place("天河公园", "广东省", "广州市", "天河区", "天河", "中山大道西",
                Double.parseDouble(here.getLatitude()), Double.parseDouble(here.getLongitude()));
        PlaceServer.INSTANCE.add(park);

        HomeKit.home(main).getBinding().ivFilter.performClick();
        // Lets the dialog show before HomeKit.dialog() fetches it.
        TestApp.settle(200);
        ((HomeFilterDialog) HomeKit.dialog()).binding.consLocation.performClick();
        TestApp.settle(200);
        // The intent the location row started is kept, because it is handed back below as the
        // request the result answers.
        Intent pick = HomeKit.started(main);
        GaodeMapPickSpotActivity map = HomeKit.show(pick, GaodeMapPickSpotActivity.class);

        // the pin's bubble names the place under the map's centre
        assertTrue(HomeKit.await(() -> HomeKit.texts(map.getBinding().gaodeMap).contains(park.formatAddress())));
        // Changing the spot needs a second tap in the dialog labelled 解锁. The count below shows
        // that this flow makes one MapPay request.
        map.getBinding().tvChange.performClick();
        assertTrue(HomeKit.await(() -> HomeKit.tapInDialog("解锁")));
        assertTrue(HomeKit.await(map::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(map).getResultCode());
        Intent result = Shadows.shadowOf(map).getResultIntent();
        // The pick comes back as a serializable extra under KEY_PICK_SPOT_ADDRESS. Its formatted
        // address and city must match the seeded place.
        ManuallyAddressData picked = (ManuallyAddressData) result.getSerializableExtra("KEY_PICK_SPOT_ADDRESS");
        assertNotNull(picked);
        assertEquals(park.formatAddress(), picked.getFormatAddress());
        assertEquals("广州市", picked.getCity());
        assertEquals(1, HomeKit.calls(backend.server, "MapPay"));

        // back home: the picked spot shows and the nearby list is asked for around it
        long before = HomeKit.calls(backend.server, "AnnexPeople", "latitude", picked.getLatitude());
        // Delivers the pick activity's own result code and intent to the main activity, as the
        // answer to the same request intent.
        Shadows.shadowOf(main).receiveResult(pick, Activity.RESULT_OK, result);
        assertTrue(HomeKit.await(() -> HomeKit.calls(backend.server, "AnnexPeople", "latitude", picked.getLatitude()) > before));
        assertEquals(View.VISIBLE, HomeKit.home(main).getBinding().consGaodeSelectPoint.getVisibility());
        assertEquals(park.formatAddress(), HomeKit.home(main).getBinding().tvLocation.getText().toString());
        // the filter's location row now names the picked city
        HomeKit.home(main).getBinding().ivFilter.performClick();
        TestApp.settle(200);
        // The filter's row shows only the city, not the full formatted address.
        assertEquals("广州市", ((HomeFilterDialog) HomeKit.dialog()).binding.tvModifyLocation.getText().toString());
    }
}
