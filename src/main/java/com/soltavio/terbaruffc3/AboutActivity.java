/*
 * Shows an About screen. It reads the banner ad unit id from the application object, builds a
 * banner AdView inside the layout's ad container and asks AdMob to load it, then fills four text
 * views from string resources. The action bar's up arrow closes the screen through
 * onSupportNavigateUp.
 */
package com.soltavio.terbaruffc3;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AboutActivity extends AppCompatActivity {
    private TextView textViewAppName, textViewBuildVersion, textViewEmail, textViewCopyRight;
    private AdView mAdView;
    private AdMob admob;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // The cast only works when Global is the app's Application class; otherwise opening this
        // screen throws ClassCastException.
        Global globalVariable = (Global)getApplicationContext();
        String banner = globalVariable.getBANNER_ID();
        ActionBar actionBar = getSupportActionBar();
        View adContainer = findViewById(R.id.adMobView);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(banner);
        ((RelativeLayout) adContainer).addView(mAdView);
        admob = new AdMob(this, mAdView);
        admob.requestBannerAds();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("About");
        }
        textViewAppName = findViewById(R.id.textView6);
        textViewBuildVersion = findViewById(R.id.textView8);
        textViewEmail = findViewById(R.id.textView10);
        textViewCopyRight = findViewById(R.id.textView12);

        textViewAppName.setText(getString(R.string.app_name));
        textViewBuildVersion.setText(getString(R.string.app_version));
        textViewEmail.setText(getString(R.string.Email));
        textViewCopyRight.setText(getString(R.string.copyright));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish() closes this screen whatever the default up handling does; that handling's
        // result is still returned.
        finish();
        return super.onSupportNavigateUp();
    }
}
