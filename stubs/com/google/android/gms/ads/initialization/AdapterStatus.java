// Stand-in for the Google Mobile Ads SDK (see ads/AdRequest): it has no adapters to report.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {

    String getDescription();

    int getLatency();
}
