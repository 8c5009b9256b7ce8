/*
 * Startup entry point. onCreate sets up the AppConfig singleton and creates one interstitial,
 * which starts loading at once and is kept in a static field. It then puts the home screen in the
 * content frame, but only on a fresh start.
 */
package com.melranor.amirhafiz.qadlambakarain;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher activity: loads the shared typeface and the interstitial, then shows HomeFragment
 * in content_frame.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Static so other screens and the tests can reach it. Each onCreate replaces it with a new,
     * freshly loading instance.
     */
    public static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppConfig.initInstance(getApplicationContext());
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // After recreation the fragment manager restores the fragment already in the frame, so
        // replacing it again would throw that restored fragment away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new HomeFragment()).commit();
        }
    }
}
