package com.valbevio.valentinesms2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class historyTest {

    @Test
    public void explicitIntentShowsTheTextInTheFontAndBackFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), history.class);
        history activity = Robolectric.buildActivity(history.class, intent).setup().get();

        assertEquals("History", activity.tv1.getText().toString());
        assertTrue(activity.tv_history.getText().toString().startsWith("Onam is the biggest"));
        Typeface face = Typeface.createFromAsset(activity.getAssets(), "fonts/comic.ttf");
        assertEquals(face, activity.tv1.getTypeface());
        assertEquals(face, activity.tv_history.getTypeface());

        activity.rl_back.performClick();
        assertTrue(activity.isFinishing());
    }
}
