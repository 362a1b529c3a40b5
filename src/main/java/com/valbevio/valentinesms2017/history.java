/*
 * Shows a fixed block of descriptive text with its heading in a font loaded from assets, a banner
 * ad and a back button that leaves the screen.
 */
package com.valbevio.valentinesms2017;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class history extends AppCompatActivity {
    RelativeLayout rl_back;
    TextView tv_history, tv1;
    AdView mAdView;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_history = (TextView) findViewById(R.id.tv_history);
        tv1 = (TextView) findViewById(R.id.tv1);
        // One typeface object is shared by both text views, so the font asset is read once per
        // screen creation.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/comic.ttf");

        tv_history.setTypeface(face);
        tv1.setTypeface(face);

        // The ads SDK is initialised before the banner request is built and loaded.
        MobileAds.initialize(this, getResources().getString(R.string.MobileAds));

        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The back control behaves exactly like the system back button and ends this screen.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The text is a fixed string set in code rather than read from resources, so it cannot
        // change with the device language.
        tv_history.setText("Onam is the biggest and the most important festival of the state of Kerala. It is a harvest festival and is celebrated with joy and enthusiasm all over the state by people of all communities. According to a popular legend, the festival is celebrated to welcome King Mahabali, whose spirit is said to visit Kerala at the time of Onam.Carnival of Onam lasts from four to ten days. First day, Atham and tenth day, Thiruonam are most important of all. Popularity and presentation of rich culture of the state during the carnival made Onam the National Festival of Kerala in 1961. Elaborate feasts, folk songs, elegant dances, energetic games, elephants, boats and flowers all are a part of the dynamic festival called Onam.");
    }
}
