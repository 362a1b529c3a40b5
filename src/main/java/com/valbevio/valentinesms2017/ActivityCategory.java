package com.valbevio.valentinesms2017;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ActivityCategory extends AppCompatActivity {
    AdView mAdView;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        MobileAds.initialize(this, getResources().getString(R.string.MobileAds));
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        findViewById(R.id.btnRose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityCategory.this, Sms.class);
                i.putExtra("title", "Rose Day SMS");
                startActivity(i);
            }
        });
        findViewById(R.id.btnPropose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityCategory.this, Sms.class);
                i.putExtra("title","Propose Day SMS");
                startActivity(i);
            }
        });
        findViewById(R.id.btnChocolate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityCategory.this, Sms.class);
                i.putExtra("title","Chocolate Day SMS");
                startActivity(i);
            }
        });
        findViewById(R.id.btnTeddy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityCategory.this, Sms.class);
                i.putExtra("title","Teddy Day SMS");
                startActivity(i);
            }
        });
        findViewById(R.id.btnPromise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityCategory.this, Sms.class);
                i.putExtra("title","Promise Day SMS");
                startActivity(i);
            }
        });
        findViewById(R.id.btnHug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityCategory.this, Sms.class);
                i.putExtra("title","Hug Day SMS");
                startActivity(i);
            }
        });
        findViewById(R.id.btnKiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityCategory.this, Sms.class);
                i.putExtra("title","Kiss Day SMS");
                startActivity(i);
            }
        });
        findViewById(R.id.btnValentine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityCategory.this, Sms.class);
                i.putExtra("title","Valentine's Day SMS");
                startActivity(i);
            }
        });
    }
}
