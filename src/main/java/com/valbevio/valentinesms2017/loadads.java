package com.valbevio.valentinesms2017;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Preloads an interstitial ad through the ads SDK.
 */
public class loadads {
    private static final loadads instance = new loadads();
    InterstitialAd mInterstitialAd;

    public static loadads getInstance() {
        return instance;
    }

    public void loadintertialads(Context context) {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.interstial_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
