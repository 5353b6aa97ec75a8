// Stand-in for the Google Mobile Ads SDK (see AdRequest): initialised at once, with no adapters.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.HashMap;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Immediate callback; the SDK's comes asynchronously.
        listener.onInitializationComplete(HashMap::new);
    }
}
