package com.valbevio.valentinesms2017;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.sdsmdg.tastytoast.TastyToast;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends AppCompatActivity {
    int STORAGE_PERMISSION_CODE = 23;
    LinearLayout rl_sms1;
    public static CountDownTimer countDownTimer;
    public static boolean timer_off = true;
    AdRequest adRequest;
    RelativeLayout rl_pb;
    AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
      loadads.getInstance().loadintertialads(this);
         rl_pb = (RelativeLayout) findViewById(R.id.rl_pb);
        rl_sms1 = (LinearLayout) findViewById(R.id.rl_sms1);
        MobileAds.initialize(this, getResources().getString(R.string.MobileAds));
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        countDownTimer = new MyCountDownTimer(30000, 1000);
        countDownTimer.start();
        if (!isReadStorageAllowed()) {
            requestStoragePermission();
        }

        rl_sms1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer_off) {
                    if (isInternetOn()) {

                        rl_pb.setVisibility(View.VISIBLE);
                        mInterstitialAd = new InterstitialAd(MainActivity.this);
                        mInterstitialAd.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                        mInterstitialAd.loadAd(adRequest);

                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                showInterstitial();
                            }

                            @Override
                            public void onAdClosed() {
                                rl_pb.setVisibility(View.GONE);
                                start_timer();
                                Intent i_sms = new Intent(MainActivity.this, ActivityCategory.class);
                                startActivity(i_sms);
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                rl_pb.setVisibility(View.GONE);
                                start_timer();
                                Intent i_sms = new Intent(MainActivity.this, ActivityCategory.class);
                                startActivity(i_sms);
                            }
                        });
                    }
                } else {
                    rl_pb.setVisibility(View.GONE);
                    Intent i_sms = new Intent(MainActivity.this, ActivityCategory.class);
                    startActivity(i_sms);
                }
            }
        });
    }
    @Override
    public void onBackPressed() {

        StartAppAd.onBackPressed(this);

        super.onBackPressed();
    }
    public boolean click_out_side() {
        return timer_off;
    }

    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }
        @Override
        public void onFinish() {
            timer_off = true;
            Log.e("time", "off");
        }
        @Override
        public void onTick(long millisUntilFinished) {
            timer_off = false;
            Log.e("timer", "on");
        }
    }
    public void start_timer() {
        timer_off = true;
        countDownTimer.cancel();
        countDownTimer = new MyCountDownTimer(30000, 1000);
        countDownTimer.start();
    }

    private boolean isReadStorageAllowed() {
        //Getting the permission status
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        int checkperm = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        //If permission is granted returning true
        if (result == PackageManager.PERMISSION_GRANTED && checkperm == PackageManager.PERMISSION_GRANTED)
            return true;
        //If permission is not granted returning false
        return false;
    }

    //Requesting permission
    private void requestStoragePermission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {

        }

        //And finally ask for the permission
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, STORAGE_PERMISSION_CODE);
    }

    //This method will be called when the user will tap on allow or deny
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        //Checking the request code of our request
        if (requestCode == STORAGE_PERMISSION_CODE) {

            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            }
        }
        if (requestCode == STORAGE_PERMISSION_CODE) {

            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
            }
        }
    }
    public final boolean isInternetOn() {

        // get Connectivity Manager object to check connection
        boolean isConnected = false;
        Context context = this.getBaseContext();
        ConnectivityManager connec = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

// Check for network connections
        if ( state(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTED ||
                state(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTING ||
                state(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTING ||
                state(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTED ) {


            isConnected = true;

        }else if (
                state(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.DISCONNECTED ||
                        state(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State
                                .DISCONNECTED ) {
            TastyToast.makeText(getApplicationContext(), "Internet connection is required", TastyToast.LENGTH_LONG, 3);
        }
        return isConnected;
    }

    // A network type that the device lacks, such as mobile on a Wi-Fi-only tablet, counts as disconnected.
    private android.net.NetworkInfo.State state(ConnectivityManager connec, int type) {
        android.net.NetworkInfo info = connec.getNetworkInfo(type);
        return info == null ? android.net.NetworkInfo.State.DISCONNECTED : info.getState();
    }
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
