// Stand-in for AppLovin's MAX SDK: it reaches no ad server.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private MaxAdListener listener;
    private MaxAd readyAd;

    /**
     * Ignores both arguments, which the real SDK uses to request ads.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    }

    /**
     * Readies an empty ad on the main looper's next run instead of requesting one from the ad
     * network.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            readyAd = new MaxAd();
            listener.onAdLoaded(readyAd);
        });
    }

    public boolean isReady() {
        return readyAd != null;
    }

    /**
     * Reports displayed and then hidden at once, while the real SDK reports hidden only after the
     * user closes the full-screen ad.
     */
    public void showAd() {
        MaxAd ad = readyAd;
        readyAd = null;
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }

    public void destroy() {
        readyAd = null;
    }
}
