/*
 * Hosts the station screen. It forces light mode, starts the ads SDK, and after a five-second
 * splash reveals the content, shows an ad and asks for RECORD_AUDIO. Once that permission is held,
 * it observes the station list from MainViewModel, starts the first station through
 * viewModel.transfer and fills the list container with a RecyclerViewFragment. The view model is
 * scoped to this activity, so the fragment and its adapter reach the same instance.
 */
package com.calteto.pandrastations.presentation.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.calteto.pandrastations.R;
import com.calteto.pandrastations.databinding.ActivityMainBinding;
import com.calteto.pandrastations.domain.entities.FireBaseModel;
import com.calteto.pandrastations.presentation.fragments.RecyclerViewFragment;
import com.calteto.pandrastations.presentation.viewmodels.MainViewModel;

import java.util.ArrayList;
import java.util.Map;

public class MainActivity extends AppCompatActivity {

    public static String FRAGMENT_DATA = "transaction_data";

    public static String FRAGMENT_CLASS = "transation_target";

    public static String FRAGMENT_PROVIDER = "transation_provider";

    /**
     * Data-binding handle for activity_main; the splash, recyclerViewContainer and container views
     * toggled below come from it.
     */
    ActivityMainBinding binding;

    private MainViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the light theme for the app, whatever the system dark setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Scoped to this activity, so RecyclerViewFragment, which asks its activity's
        // ViewModelProvider, gets this same MainViewModel.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Each mediation adapter's name, description and latency is only logged; nothing
                // below depends on these statuses.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));

                }
                // Ads are requested only after the SDK reports that initialization is complete,
                // which is why loadAds sits inside this callback.
                viewModel.loadAds(MainActivity.this);
            }

        });

        // Hide the splash screen after a fixed delay, then show the content
        binding.getRoot().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        binding.splash.setVisibility(View.GONE);
                        binding.recyclerViewContainer.setVisibility(View.VISIBLE);
                        binding.container.setVisibility(View.VISIBLE);
                        // Nothing here waits for loadAds to finish; showAd is simply called when
                        // the splash timer fires.
                        viewModel.showAd(MainActivity.this);
                        // Request code 0 is what onRequestPermissionsResult receives; stations
                        // load here only if RECORD_AUDIO is already granted, otherwise that
                        // callback takes over.
                        if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                        } else {
                            transferRadioFragment();
                        }
                    }
                }, 5000);
    }

    /**
     * Each non-empty emission of the station list starts index 0 playing and swaps in a fresh
     * RecyclerViewFragment holding that list; an empty list changes nothing. The observer follows
     * this activity's lifecycle.
     */
    private void transferRadioFragment() {
        viewModel.getRadioStations().observe(MainActivity.this, new Observer<ArrayList<FireBaseModel>>() {
            @Override
            public void onChanged(ArrayList<FireBaseModel> fireBaseModels) {
                if (!fireBaseModels.isEmpty()) {
                    // The full list and index 0 go along with the first URL, the same shape of
                    // call a card tap makes with its own position.
                    viewModel.transfer(getSupportFragmentManager(), fireBaseModels.get(0).getUrl(), MainActivity.this, fireBaseModels, 0);
                    getSupportFragmentManager().beginTransaction().replace(binding.recyclerViewContainer.getId(), new RecyclerViewFragment(fireBaseModels)).commit();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission state is queried again rather than read from grantResults. While
        // RECORD_AUDIO is denied but may be asked again, the request repeats, so stations load
        // only once it is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            }
        } else {
            transferRadioFragment();
        }

    }
}
