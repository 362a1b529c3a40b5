package com.valbevio.valentinesms2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsLayoutAndAsksForPermissions() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNotNull(activity.findViewById(R.id.rl_sms1));
        assertEquals(View.GONE, activity.rl_pb.getVisibility());
        assertNotNull(MainActivity.countDownTimer);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(activity.STORAGE_PERMISSION_CODE, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE),
                Arrays.asList(request.requestedPermissions));
    }

    @Test
    public void smsTapAsksForAnInterstitialOnlyOutsideTheCooldown() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities(); // the permission request

        activity.rl_sms1.performClick(); // within 30 s of the start
        assertNull(activity.mInterstitialAd);
        assertEquals(ActivityCategory.class.getName(), startedClass(activity));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        activity.rl_sms1.performClick();
        assertEquals(View.VISIBLE, activity.rl_pb.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle(); // no ad loads
        assertEquals(View.GONE, activity.rl_pb.getVisibility());
        assertEquals(ActivityCategory.class.getName(), startedClass(activity));

        InterstitialAd asked = activity.mInterstitialAd;
        activity.rl_sms1.performClick(); // the cooldown has started again
        assertSame(asked, activity.mInterstitialAd);
        assertEquals(ActivityCategory.class.getName(), startedClass(activity));
    }

    static String startedClass(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void smsTapAfterTheCooldownNeedsMobileOrWifi() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager connectivity =
                (ConnectivityManager) activity.getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        shadowOf(activity).clearNextStartedActivities(); // the permission request
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

        activity.rl_sms1.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Internet connection is required", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.rl_pb.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a Wi-Fi-only tablet has no mobile network at all
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.rl_sms1.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ActivityCategory.class.getName(), startedClass(activity));
    }

    @Test
    public void backFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }
}
