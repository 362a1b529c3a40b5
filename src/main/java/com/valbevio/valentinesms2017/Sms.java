package com.valbevio.valentinesms2017;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.valbevio.valentinesms2017.rest.AllDetail;
import com.valbevio.valentinesms2017.rest.ApiInterface;
import com.valbevio.valentinesms2017.rest.Example;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class Sms extends AppCompatActivity {
    RelativeLayout rl_back, rl_pb;
    TextView tv1;
    ImageView iv_blur;
    ListView lv_sms;
    AdView mAdView;
    AdRequest adRequest;
    Typeface face, face1;
    ArrayList<AllDetail> al_sms = new ArrayList<>();
    MainActivity main = new MainActivity();
    String cat = "1";
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);

        rl_pb = (RelativeLayout) findViewById(R.id.rl_pb);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        lv_sms = (ListView) findViewById(R.id.lv_smslist);
        tv1 = (TextView) findViewById(R.id.tv1);
        iv_blur = (ImageView) findViewById(R.id.iv_blur);
        Intent i = getIntent();
        tv1.setText(i.getStringExtra("title"));
        if (tv1.getText().toString().equals("Rose Day SMS")) {
            tv1.setBackgroundColor(Color.parseColor("#7f1b1b"));
            cat = "1";
        } else if (tv1.getText().toString().equals("Propose Day SMS")) {
            tv1.setBackgroundColor(Color.parseColor("#c30404"));
            cat = "2";
        } else if (tv1.getText().toString().equals("Chocolate Day SMS")) {
            tv1.setBackgroundColor(Color.parseColor("#391907"));
            cat = "3";
        } else if (tv1.getText().toString().equals("Teddy Day SMS")) {
            tv1.setBackgroundColor(Color.parseColor("#044d37"));
            cat = "4";
        } else if (tv1.getText().toString().equals("Promise Day SMS")) {
            tv1.setBackgroundColor(Color.parseColor("#2d2f7a"));
            cat = "5";
        } else if (tv1.getText().toString().equals("Hug Day SMS")) {
            tv1.setBackgroundColor(Color.parseColor("#794207"));
            cat = "6";
        } else if (tv1.getText().toString().equals("Kiss Day SMS")) {
            tv1.setBackgroundColor(Color.parseColor("#770b5a"));
            cat = "7";
        } else if (tv1.getText().toString().equals("Valentine's Day SMS")) {
            tv1.setBackgroundColor(Color.parseColor("#a4050a"));
            cat = "8";
        }
        face = Typeface.createFromAsset(getAssets(), "fonts/Muli-SemiBold.ttf");
        face1 = Typeface.createFromAsset(getAssets(), "fonts/Muli-Regular.ttf");
        tv1.setTypeface(face);

        MobileAds.initialize(this, getResources().getString(R.string.MobileAds));
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        loadallsms();
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        lv_sms.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (main.click_out_side()) {
                    rl_pb.setVisibility(View.VISIBLE);
                    mInterstitialAd = new InterstitialAd(Sms.this);
                    mInterstitialAd.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            showInterstitial();
                            rl_pb.setVisibility(View.GONE);

                        }

                        @Override
                        public void onAdClosed() {

                            rl_pb.setVisibility(View.GONE);
                            main.start_timer();
                            SharedPreferences appSharedPrefs = getSharedPreferences("data", MODE_PRIVATE);
                            SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
                            Gson gson = new Gson();
                            String json = gson.toJson(al_sms);
                            prefsEditor.putString("MySms", json);
                            prefsEditor.putInt("smsposition", position);

                            prefsEditor.commit();
                            Intent i_sms = new Intent(Sms.this, Smspager.class);
                            i_sms.putExtra("title", tv1.getText().toString());
                            startActivity(i_sms);
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            rl_pb.setVisibility(View.GONE);
                            main.start_timer();
                            SharedPreferences appSharedPrefs = getSharedPreferences("data", MODE_PRIVATE);
                            SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
                            Gson gson = new Gson();
                            String json = gson.toJson(al_sms);
                            prefsEditor.putString("MySms", json);
                            prefsEditor.putInt("smsposition", position);

                            prefsEditor.commit();
                            Intent i_sms = new Intent(Sms.this, Smspager.class);
                            i_sms.putExtra("title", tv1.getText().toString());

                            startActivity(i_sms);
                        }
                    });
                } else {
                    rl_pb.setVisibility(View.GONE);


                    SharedPreferences appSharedPrefs = getSharedPreferences("data", MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(al_sms);
                    prefsEditor.putString("MySms", json);
                    prefsEditor.putInt("smsposition", position);

                    prefsEditor.commit();
                    Intent i_sms = new Intent(Sms.this, Smspager.class);
                    i_sms.putExtra("title", tv1.getText().toString());
                    startActivity(i_sms);
                }
            }
        });
    }

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public void loadallsms() {
        ApiInterface request = ApiInterface.Creator.newFullTeamService();
        String s = Encryption.getDefault("Key", "Salt", new byte[16]).
                decryptOrNull("" +
                        "");
        Call<Example> call = request.getsms(s, cat);
        rl_pb.setVisibility(View.VISIBLE);
        call.enqueue(new retrofit2.Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                rl_pb.setVisibility(View.GONE);
                // An error status has no body; the list stays empty, as when the request fails.
                if (response.body() == null) return;
                al_sms.addAll(response.body().getAllDetails());
                lv_sms.setAdapter(new CustomAdapterRules(Sms.this, al_sms));
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                rl_pb.setVisibility(View.GONE);
                Log.d("Error", String.valueOf(t.getMessage()));
            }
        });
    }

    public class CustomAdapterRules extends BaseAdapter implements View.OnClickListener {

        private Activity activity;
        private ArrayList<AllDetail> data;
        Context context;
        private LayoutInflater inflater = null;
        public Resources res;
        AllDetail tempValues = null;
        AllDetail state;

        public CustomAdapterRules(Activity a, ArrayList<AllDetail> d) {
            activity = a;
            context = a;
            data = d;

            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            if (data.size() <= 0)
                return 1;
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View vi = convertView;
            ViewHolder holder;

            if (convertView == null) {
                vi = inflater.inflate(R.layout.sms_listview, null);
                holder = new ViewHolder();

                holder.txt_msg = vi.findViewById(R.id.tv_smstxt);

                vi.setTag(holder);
            } else {

                holder = (ViewHolder) vi.getTag();
            }
            try {
                state = data.get(position);
            } catch (Exception e) {

            }

            if (data.size() > 0) {
                tempValues = null;
                tempValues = data.get(position);
                holder.txt_msg.setText(tempValues.getMessage());
                holder.txt_msg.setTypeface(face1);
            }

            return vi;
        }

        @Override
        public void onClick(View v) {
            Log.v("CustomAdapter", "=====Row button clicked=====");
        }

        public class ViewHolder {

            public TextView txt_msg;

        }

    }
}
