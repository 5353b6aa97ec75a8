// Stand-in for the Google Mobile Ads SDK (see ads/AdRequest): a blank interstitial; showing it logs.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

    public static final String TAG = "InterstitialAd";

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        // Loads at once, ignoring adUnitId; the SDK loads asynchronously.
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
        Log.i(TAG, "shown");
    }
}
