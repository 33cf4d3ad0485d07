// Stand-in for AppLovin's MAX SDK: it reaches no ad server.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
