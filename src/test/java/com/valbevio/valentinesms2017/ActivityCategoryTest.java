package com.valbevio.valentinesms2017;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityCategoryTest {

    @Test
    public void eachButtonOpensTheMessageListWithItsTitle() {
        ActivityCategory activity = Robolectric.buildActivity(ActivityCategory.class).setup().get();
        int[] buttons = {R.id.btnRose, R.id.btnPropose, R.id.btnChocolate, R.id.btnTeddy,
                R.id.btnPromise, R.id.btnHug, R.id.btnKiss, R.id.btnValentine};
        String[] titles = {"Rose Day SMS", "Propose Day SMS", "Chocolate Day SMS", "Teddy Day SMS",
                "Promise Day SMS", "Hug Day SMS", "Kiss Day SMS", "Valentine's Day SMS"};

        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Sms.class.getName(), started.getComponent().getClassName());
            assertEquals(titles[i], started.getStringExtra("title"));
        }
    }

    @Test
    public void buttonsDrawInTheRegularFont() {
        ActivityCategory activity = Robolectric.buildActivity(ActivityCategory.class).setup().get();
        TextView button = (TextView) activity.findViewById(R.id.btnKiss);

        assertEquals(ButtonViewAvenirNextLtProRegular.class, button.getClass());
        assertEquals(Typeface.createFromAsset(activity.getAssets(), activity.getString(R.string.Regular)),
                button.getTypeface());
    }
}
