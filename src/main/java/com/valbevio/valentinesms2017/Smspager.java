/*
 * Shows stored text messages one per page in a swipeable pager, so the user can step through them,
 * copy the current one to the clipboard or share it through the system chooser. onCreate reads the
 * category title from the launching intent, which sets both the heading and the background colour.
 * It then rebuilds the message list from JSON kept in the "data" shared preferences and opens the
 * pager at the saved index. Page changes are counted to decide when to request an interstitial ad,
 * and a banner ad loads at start. The share button is disabled while the chooser opens and enabled
 * again in onResume.
 */
package com.valbevio.valentinesms2017;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Smspager extends AppCompatActivity {
    RelativeLayout rl_prev_txt, rl_next_txt, rl_copy_txt, rl_share_txt, rl_ab_back, ll_sms_pager;
    TextView tv1;
    Animation bubble, zoomin;
    ViewPager viewPager;
    Typeface face, face1;
    /**
     * Counts page selections since the last interstitial request, and goes back to 0 when one is
     * requested.
     */
    int pageCount = 0;
    /**
     * In the shown code this instance is used only for its click_out_side and start_timer calls,
     * which gate and restart interstitial requests.
     */
    MainActivity main = new MainActivity();
    ImageView iv_blur;
    InterstitialAd mInterstitialAd;
    AdView mAdView;
    AdRequest adRequest;
    Blurview bv = new Blurview();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smspager);

        viewPager = (ViewPager) findViewById(R.id.vp_sms);
        rl_prev_txt = (RelativeLayout) findViewById(R.id.rl_left_txt);
        rl_next_txt = (RelativeLayout) findViewById(R.id.rl_right_txt);
        rl_share_txt = (RelativeLayout) findViewById(R.id.rl_share_txt);
        rl_copy_txt = (RelativeLayout) findViewById(R.id.rl_copy_txt);
        rl_ab_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv1 = (TextView) findViewById(R.id.tv1);
        bubble = AnimationUtils.loadAnimation(this, R.anim.bubble);
        // The title extra both labels the screen and picks the background colour below; a title
        // matching none of the listed categories leaves iv_blur's background as it is.
        tv1.setText(getIntent().getStringExtra("title"));

        iv_blur = (ImageView) findViewById(R.id.iv_blur);

        // Background colour depends on the selected category title
        if (tv1.getText().toString().equals("Rose Day SMS")){
            iv_blur.setBackgroundColor(Color.parseColor("#7f1b1b"));
        }
        else if (tv1.getText().toString().equals("Propose Day SMS")){
            iv_blur.setBackgroundColor(Color.parseColor("#c30404"));
        }
        else if (tv1.getText().toString().equals("Chocolate Day SMS")){
            iv_blur.setBackgroundColor(Color.parseColor("#391907"));
        }
        else if (tv1.getText().toString().equals("Teddy Day SMS")){
            iv_blur.setBackgroundColor(Color.parseColor("#044d37"));
        }
        else if (tv1.getText().toString().equals("Promise Day SMS")){
            iv_blur.setBackgroundColor(Color.parseColor("#2d2f7a"));
        }
        else if (tv1.getText().toString().equals("Hug Day SMS")){
            iv_blur.setBackgroundColor(Color.parseColor("#794207"));
        }
        else if (tv1.getText().toString().equals("Kiss Day SMS")){
            iv_blur.setBackgroundColor(Color.parseColor("#770b5a"));
        }
        else if (tv1.getText().toString().equals("Valentine's Day SMS")){
            iv_blur.setBackgroundColor(Color.parseColor("#a4050a"));
        }
        face = Typeface.createFromAsset(getAssets(), "fonts/Muli-SemiBold.ttf");
        // face1 must be assigned before the adapter is built, because the adapter's pages read
        // this field of the enclosing activity when they are created.
        face1 = Typeface.createFromAsset(getAssets(), "fonts/Muli-Regular.ttf");
        tv1.setTypeface(face);


        // Initialised before the banner request below is issued.
        MobileAds.initialize(this, getResources().getString(R.string.MobileAds));

        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        SharedPreferences appSharedPrefs =
                getSharedPreferences("data", MODE_PRIVATE);
        Gson gson = new Gson();
        // Index of the message to open first, or 0 when the key is absent.
        int position = appSharedPrefs.getInt("smsposition", 0);

        // The message list is stored as JSON in the shared preferences
        String json = appSharedPrefs.getString("MySms", "");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ModelClass objects rather than generic maps.
        Type type = new TypeToken<ArrayList<ModelClass>>() {
        }.getType();
        final ArrayList<ModelClass> sms_list = gson.fromJson(json, type);

        Resources res = getResources();
        viewPager.setAdapter(new ViewPagerAdapter(Smspager.this, sms_list, res));

        // Called after setAdapter, since the pager ignores a current-item request while it has no
        // adapter; an index past the last page is clamped to the last page.
        viewPager.setCurrentItem(position);

        rl_ab_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        rl_prev_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int pos = viewPager.getCurrentItem();

                // On the first page this asks for -1, which the pager clamps to 0, so the press
                // leaves the view where it is.
                viewPager.setCurrentItem(pos - 1);
            }
        });

        rl_next_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On the last page the pager clamps the index, so the press has no effect.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });

        rl_share_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_share_txt.startAnimation(bubble);
                // The empty page of an empty list has no message to share.
                if (sms_list.isEmpty()) return;
                int pos = viewPager.getCurrentItem();
                ModelClass temp = sms_list.get(pos);

                String smsshare = temp.getMessage();

                // An empty message opens no chooser.
                if (!smsshare.equals("") && smsshare.length() != 0) {
                    shareText(smsshare);

                }
            }
        });

        rl_copy_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = viewPager.getCurrentItem();
                rl_copy_txt.startAnimation(bubble);
                // The empty page of an empty list has no message to copy.
                if (sms_list.isEmpty()) return;
                ModelClass temp = sms_list.get(pos);

                String smsshare = temp.getMessage();
                // With a non-empty list, each tap shows the toast and then puts the current
                // message on the clipboard.
                Toast.makeText(Smspager.this, "Message copied..", Toast.LENGTH_SHORT).show();

                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(smsshare);

            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Show an interstitial ad on the fourth page change, or on the first one after it
                // that the cool-down allows; the count then starts again
                pageCount = pageCount + 1;
                // For example, selections 1 to 3 only count; on the 4th, if click_out_side()
                // returns true, an ad is requested and the count resets; if it returns false, the
                // count keeps rising and every later selection checks again.
                if (pageCount >= 4 && main.click_out_side()) {
                    main.start_timer();
                    mInterstitialAd = new InterstitialAd(Smspager.this);
                    mInterstitialAd.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                    mInterstitialAd.loadAd(adRequest);
                    // The ad is shown only from this listener once loading has finished, not right
                    // after loadAd.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {

                            showInterstitial();
                        }
                    });
                    // Reset when the request is made, whether or not the ad later loads or is
                    // shown.
                    pageCount = 0;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void showInterstitial() {
        // Keeps show from being called on an ad that has not finished loading.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public void shareText(String text) {
        // Stops a second tap from launching another chooser while this one starts; onResume
        // enables the button again when the user comes back.
        rl_share_txt.setEnabled(false);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(sharingIntent, "Share Text Using"));
    }

    /**
     * Builds one page per message from the sms_pager layout, drawing the text in the enclosing
     * activity's face1 font.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        private Activity activity;
        Context context;
        private ArrayList<ModelClass> data;
        private LayoutInflater inflater = null;
        public Resources res;
        ModelClass tempValues = null;
        ModelClass state;

        public ViewPagerAdapter(Activity a, ArrayList<ModelClass> d, Resources resLocal) {
            activity = a;
            context = a;
            data = d;
            res = resLocal;
        }

        @Override
        public int getCount() {
            // An empty list still shows one (empty) page
            return data.size() <= 0 ? 1 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Keys are the page views returned by instantiateItem, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the page is added to the container explicitly below.
            View itemView = inflater.inflate(R.layout.sms_pager, container, false);

            final TextView textsms = itemView.findViewById(R.id.tv_sms_pager);
            if (data.size() <= 0) {
                textsms.setText("");
            } else {
                // position is inside the list here, since getCount equals the list size whenever
                // the list is not empty; tempValues is overwritten by each call, so it holds only
                // the last page built.
                tempValues = data.get(position);
                textsms.setText(tempValues.getMessage());
            }
            textsms.setTypeface(face1);

            // The pager expects instantiateItem to add the page itself; the returned view is also
            // the key that isViewFromObject compares.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view added in instantiateItem; the cast relies on the root of sms_pager
            // being a RelativeLayout.
            container.removeView((RelativeLayout) object);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables sharing once the chooser, or any other activity, hands control back here.
        rl_share_txt.setEnabled(true);
    }
}
