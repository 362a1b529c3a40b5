package com.valbevio.valentinesms2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import messagesapi.MessagesServer;

@RunWith(RobolectricTestRunner.class)
public class SmsTest {
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = MessagesServer.start(0);
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Robolectric.buildActivity(MainActivity.class).setup(); // the app starts here
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("api.base.url");
    }

    static Sms open(String title) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Sms.class).putExtra("title", title);
        Sms activity = Robolectric.buildActivity(Sms.class, intent).setup().get();
        for (int i = 0; i < 200 && activity.rl_pb.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    static String row(Sms activity, int position) {
        View row = activity.lv_sms.getAdapter().getView(position, null, activity.lv_sms);
        return ((TextView) row.findViewById(R.id.tv_smstxt)).getText().toString();
    }

    @Test
    public void titlePicksColourAndCategoryAndListShowsItsMessages() throws Exception {
        Sms activity = open("Chocolate Day SMS");

        assertEquals("3", activity.cat);
        assertEquals(Color.parseColor("#391907"), ((ColorDrawable) activity.tv1.getBackground()).getColor());
        assertEquals(View.GONE, activity.rl_pb.getVisibility());
        assertEquals(2, activity.lv_sms.getAdapter().getCount());
        assertEquals("Life is sweeter with you, like chocolate on a cold day.", row(activity, 0));
        assertEquals("You're the only chocolate I'd never share.", row(activity, 1));

        activity.rl_back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorAnswerOrServerDownHidesProgressAndShowsNoMessage() throws Exception {
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/missing/");
        Sms activity = open("Hug Day SMS"); // answered 404

        assertEquals(View.GONE, activity.rl_pb.getVisibility());
        assertNull(activity.lv_sms.getAdapter());
        assertTrue(activity.al_sms.isEmpty());

        server.stop(0);
        activity = open("Hug Day SMS");

        assertEquals(View.GONE, activity.rl_pb.getVisibility());
        assertNull(activity.lv_sms.getAdapter());
        assertTrue(activity.al_sms.isEmpty());
    }

    @Test
    public void rowTapStoresTheListAndOpensThePagerOnThatMessage() throws Exception {
        Sms activity = open("Kiss Day SMS");

        activity.lv_sms.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences data = activity.getSharedPreferences("data", 0);
        assertEquals(1, data.getInt("smsposition", -1));
        assertTrue(data.getString("MySms", "").contains("\"message\":\"Sealed with a kiss: Happy Kiss Day!\""));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Smspager.class.getName(), started.getComponent().getClassName());
        assertEquals("Kiss Day SMS", started.getStringExtra("title"));

        Smspager pager = Robolectric.buildActivity(Smspager.class, started).setup().get();
        assertEquals(1, pager.viewPager.getCurrentItem());
        pager.rl_copy_txt.performClick();
        assertEquals("Sealed with a kiss: Happy Kiss Day!", SmspagerTest.clipboard(pager));
    }
}
