package com.melranor.amirhafiz.qadlambakarain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private MainActivity activity;

    @Before
    public void startApp() {
        AppConfig.AdCounter = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent tap(int buttonId) {
        activity.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started intents instead of launching them. This returns the next
        // one, or null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private int adsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void contentsOpensTheListAndBackReturnsHome() {
        tap(R.id.home_btn_frg_anwanat);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof Anwanat_fragment);

        activity.onBackPressed();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
    }

    @Test
    public void shareSendsTheStoreLinkAndShowsTheAdOnEveryFifthCount() {
        // The share tap takes the count from 4 to 5 and shows one ad. The second share reaches 6
        // and shows no more.
        AppConfig.AdCounter = 4;
        Intent share = tap(R.id.home_btn_frg_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.melranor.amirhafiz.qadlambakarain"));
        assertEquals(1, adsShown());

        tap(R.id.home_btn_frg_share);
        assertEquals(6, AppConfig.AdCounter);
        assertEquals(1, adsShown());
    }

    @Test
    public void rateOpensTheStorePageAndCountsOnceMoreAfterItsFifteenthCountAd() {
        // The rate tap moves 4 to 5 with no ad, so the rate button is not on the every-fifth rule.
        // Later, 14 becomes 15, the ad shows, and the count moves once more to 16.
        AppConfig.AdCounter = 4;
        Intent rate = tap(R.id.home_btn_frg_complete_book);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.melranor.amirhafiz.qadlambakarain"), rate.getData());
        assertEquals(0, adsShown());

        AppConfig.AdCounter = 14;
        tap(R.id.home_btn_frg_complete_book);
        assertEquals(1, adsShown());
        assertEquals(16, AppConfig.AdCounter);
    }

    @Test
    public void rateAndMoreAppsWithoutAMarketAppShowAToast() {
        // With activity checking on, Robolectric throws ActivityNotFoundException when no app
        // resolves the intent. So nothing is recorded and the app's toast path runs.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertNull(tap(R.id.home_btn_frg_complete_book));
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        // Clearing the recorded toasts makes the next check see only the toast from More Apps.
        ShadowToast.reset();
        assertNull(tap(R.id.home_btn_frg_more_apps));
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreAppsSearchesThePublisherAndShowsTheAdOnEveryFifthCount() {
        // Nine plus one reaches ten, a multiple of five, so one ad shows.
        AppConfig.AdCounter = 9;
        Intent moreApps = tap(R.id.home_btn_frg_more_apps);
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertEquals(Uri.parse("market://search?q=pub:\"MelraNor\""), moreApps.getData());
        assertEquals(1, adsShown());
    }

    @Test
    public void noAdIsShownBeforeItHasLoaded() {
        MainActivity.mInterstitialAd = new InterstitialAd(activity);
        AppConfig.AdCounter = 4;
        tap(R.id.home_btn_frg_share);
        assertEquals(5, AppConfig.AdCounter);
        assertEquals(0, adsShown());
    }
}
