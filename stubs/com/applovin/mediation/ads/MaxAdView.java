// Stand-in for AppLovin's MAX SDK: it reaches no ad server.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends View {
    private MaxAdViewAdListener listener;

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * The revenue listener is ignored here, whereas the real SDK reports paid revenue to it.
     */
    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    }

    /**
     * Calls onAdLoaded and onAdDisplayed at once on the calling thread, whereas the real view
     * loads from the ad network asynchronously.
     */
    public void loadAd() {
        MaxAd ad = new MaxAd();
        listener.onAdLoaded(ad);
        listener.onAdDisplayed(ad);
    }
}
