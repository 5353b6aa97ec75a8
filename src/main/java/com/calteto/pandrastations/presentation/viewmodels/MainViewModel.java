/*
 * Holds the main screen's state: the station list fetched through the repository at construction,
 * a position observers can use to highlight the chosen station, and an interstitial ad. transfer
 * swaps in a RadioFragment for the chosen station, publishes its position and sometimes shows the
 * ad. loadAds must run before showAd can show anything, and each shown ad starts the next load.
 */
package com.calteto.pandrastations.presentation.viewmodels;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.calteto.pandrastations.R;
import com.calteto.pandrastations.data.repositories.Repository;
import com.calteto.pandrastations.data.server.FireBase;
import com.calteto.pandrastations.domain.entities.FireBaseModel;
import com.calteto.pandrastations.presentation.activities.MainActivity;
import com.calteto.pandrastations.presentation.fragments.RadioFragment;

import java.util.ArrayList;

public class MainViewModel extends ViewModel {

    private MutableLiveData<Integer> mColorizeFrame;
    private MutableLiveData<ArrayList<FireBaseModel>> mRadioStations;
    /**
     * Counts station switches since the last ad. transfer resets it when it reaches 3.
     */
    private int clickCount = 0;
    /**
     * Null until the first successful load callback, and showAd does nothing while it is null.
     */
    private InterstitialAd mInterstitialAd;
    public final static String AD_ID = "ca-app-pub-0000000000000000/0000000000";

    public MainViewModel() {
        mColorizeFrame = new MutableLiveData<>();
        mRadioStations = new Repository(new FireBase()).getRadioStations();
    }

    public MutableLiveData<Integer> getMColorizeFrame() {
        return mColorizeFrame;
    }

    public MutableLiveData<ArrayList<FireBaseModel>> getRadioStations() {
        return mRadioStations;
    }

    public void transfer(FragmentManager fm, String url, Activity activity, ArrayList<FireBaseModel> stations, int position) {
        RadioFragment radioFragment = new RadioFragment(stations, position);
        Bundle bundle = new Bundle();
        // The URL reaches the fragment as a one-element string array under
        // MainActivity.FRAGMENT_DATA.
        bundle.putStringArray(MainActivity.FRAGMENT_DATA, new String[]{url});
        radioFragment.setArguments(bundle);
        // Show an interstitial ad every few station switches
        if (clickCount == 3) {
            // Starting from 0, the increment below runs after this reset, so ads come on the 4th,
            // 7th and 10th calls.
            clickCount = 0;
            showAd(activity);
        }
        clickCount++;
        // LiveData.setValue must run on the main thread, so transfer must be called there.
        mColorizeFrame.setValue(position);
        fm.beginTransaction().replace(R.id.container, radioFragment).commit();
    }

    public void loadAds(Activity activity) {
        InterstitialAd.load(activity, AD_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // Only success is handled, so a failed load leaves the previous value in place.
                mInterstitialAd = interstitialAd;
            }
        });
    }

    public void showAd(Activity activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
            // Reloads right after showing so a later switch has a fresh ad.
            loadAds(activity);
        }
    }

}
