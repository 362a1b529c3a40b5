package com.valbevio.valentinesms2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SmspagerTest {
    ActivityController<Smspager> controller;
    Smspager activity;

    @Before
    public void open() {
        Robolectric.buildActivity(MainActivity.class).setup(); // the app starts here
        Context app = RuntimeEnvironment.getApplication();
        // what Sms stores on a tap on the second row
        app.getSharedPreferences("data", 0).edit()
                .putString("MySms", "[{\"message\":\"one\"},{\"message\":\"two\"},{\"message\":\"three\"}]")
                .putInt("smsposition", 1).commit();
        controller = Robolectric.buildActivity(Smspager.class,
                new Intent(app, Smspager.class).putExtra("title", "Teddy Day SMS")).setup();
        activity = controller.get();
    }

    static String clipboard(Context context) {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    @Test
    public void opensOnStoredPositionInTitleColourAndMovesClamped() {
        assertEquals(Color.parseColor("#044d37"), ((ColorDrawable) activity.iv_blur.getBackground()).getColor());
        assertEquals(1, activity.viewPager.getCurrentItem());

        activity.rl_prev_txt.performClick();
        activity.rl_prev_txt.performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());
        activity.rl_next_txt.performClick();
        activity.rl_next_txt.performClick();
        activity.rl_next_txt.performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());
    }

    @Test
    public void copyPutsTheCurrentMessageOnTheClipboard() {
        activity.rl_copy_txt.performClick();

        assertEquals("two", clipboard(activity));
        assertEquals("Message copied..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensAChooserAndStaysDisabledUntilResume() {
        activity.rl_share_txt.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("two", send.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(activity.rl_share_txt.isEnabled());

        controller.pause().resume();
        assertTrue(activity.rl_share_txt.isEnabled());
    }

    @Test
    public void copyAndShareOnTheEmptyPageOfAnEmptyListDoNothing() {
        activity.getSharedPreferences("data", 0).edit().putString("MySms", "[]").commit();
        Smspager empty = Robolectric.buildActivity(Smspager.class,
                new Intent(activity, Smspager.class).putExtra("title", "Teddy Day SMS")).setup().get();
        assertEquals(1, empty.viewPager.getAdapter().getCount());

        empty.rl_copy_txt.performClick();
        empty.rl_share_txt.performClick();

        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(empty.rl_share_txt.isEnabled());
    }

    @Test
    public void fourthPageChangeAfterTheCooldownAsksForAnInterstitial() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        activity.rl_next_txt.performClick();
        activity.rl_prev_txt.performClick();
        activity.rl_next_txt.performClick();
        assertNull(activity.mInterstitialAd);

        activity.rl_prev_txt.performClick();
        assertNotNull(activity.mInterstitialAd);
        assertEquals(0, activity.pageCount);

        shadowOf(Looper.getMainLooper()).idle(); // no ad loads
        activity.rl_next_txt.performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());
    }
}
