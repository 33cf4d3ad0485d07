/*
 * Sets up AppLovin MAX banner and interstitial ads and logs each lifecycle callback. The banner is
 * shown only after it displays and is hidden on any failure. setUpInterstitialAd must run before
 * clicks can show anything, because it reads the click threshold and creates the shared static
 * interstitial. onClickInterstial and the interstitial's onAdLoaded both read and reset the static
 * count, so a due ad is shown by whichever of them finds it ready first.
 */
package dralara.app.dictionary2;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class MaxAdManager {
    private static final String TAG = "MAX_AD MANAGER";

    public static MaxInterstitialAd interstitialAd;
    /**
     * Clicks since the last interstitial was shown. It is static, so it carries across activities
     * and setup calls.
     */
    private static int count;
    /**
     * Stays 0 until setUpInterstitialAd parses ads_counter, so before setup every click passes the
     * threshold check but finds no interstitial.
     */
    private static int adCount;

    //Setup Banner Ad
    public static void setUpBannerAd(MaxAdView bannerAdView) {
        bannerAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
                Log.e(TAG, "Banner ad expanded.");
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                Log.e(TAG, "Banner ad collapsed.");
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.e(TAG, "Banner ad loaded.");
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.e(TAG, "Banner ad displayed.");
                bannerAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.e(TAG, "Banner ad hidden.");
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.e(TAG, "Banner ad clicked.");
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                bannerAdView.setVisibility(View.GONE);
                Log.e(TAG, "Banner ad failed. " + error.getCode() + " " + error.getMessage());
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                bannerAdView.setVisibility(View.GONE);
                Log.e(TAG, "Banner ad display failed. " + error.getMessage());
            }
        });

        bannerAdView.setRevenueListener(ad -> {
            Log.e(TAG, "Banner ad revenue paid.");
        });

        bannerAdView.loadAd();
    }

    //Setup Interstitial Ad
    public static void setUpInterstitialAd(Activity context) {
        // Integer.parseInt throws NumberFormatException if ads_counter is not an integer, which
        // aborts setup before the interstitial is created.
        adCount = Integer.parseInt(context.getString(R.string.ads_counter));

        interstitialAd = new MaxInterstitialAd(context.getString(R.string.interstitial_key), context);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.e(TAG, "Interstitial ad loaded.");
                // Shows only when count equals adCount exactly, which is the pending state left by
                // onClickInterstial. A preload after a reset, with count at 0, just caches the ad
                // for a later click.
                if (count == adCount && interstitialAd.isReady()) {
                    interstitialAd.showAd();
                    count = 0;
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.e(TAG, "Interstitial ad hidden.");
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.e(TAG, "Interstitial ad clicked.");
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e(TAG, "Interstitial ad failed. " +error.getMessage());
                // Retries 2000 ms after every failure with no limit, using a Handler tied to the
                // calling thread's Looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.loadAd();
                    }
                }, 2000);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e(TAG, "Interstitial ad display failed. " +error.getMessage());
            }
        });

        interstitialAd.setRevenueListener(ad -> {
            Log.e(TAG, "Interstitial ad revenue paid.");
        });

        // Preloads at once so the first due click can usually show the ad without waiting.
        interstitialAd.loadAd();
    }

    /**
     * Counts every click, even when ads are hidden. An ad is due once count reaches adCount. For
     * example, with ads_counter "3", the third click shows an ad and resets count to 0.
     */
    public static void onClickInterstial(Activity context) {
        count = count + 1;
        // An exact, case-sensitive match on "yes" enables showing. Any other value suppresses ads,
        // but count still rises past adCount.
        if (count >= adCount && context.getString(R.string.ads_visibility).equals("yes")) {
            if (interstitialAd != null) {
                if (interstitialAd.isReady()) {
                    interstitialAd.showAd();
                    // Resetting only after showAd starts the next cycle of adCount clicks.
                    count = 0;
                } else {
                    // If the ad isn't ready, count is held at adCount, so onAdLoaded can show it
                    // once it arrives.
                    count = adCount;
                    interstitialAd.loadAd();
                }
            }
        }
    }

    public static void destroyAd() {
        if (interstitialAd != null) {
            // Releases the SDK instance, but the static field still refers to it afterwards.
            interstitialAd.destroy();
        }
    }
}
