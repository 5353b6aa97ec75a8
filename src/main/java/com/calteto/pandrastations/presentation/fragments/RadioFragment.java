/*
 * Shows a station name and plays a stream while its view exists. onCreateView sets the name from
 * stations at position when a list was given, then creates a MediaPlayer that starts itself once
 * asynchronous preparation ends. The URL comes from the first element of the string array argument
 * under MainActivity.FRAGMENT_DATA. onDestroyView releases that player, so each new view gets a
 * fresh one.
 */
package com.calteto.pandrastations.presentation.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calteto.pandrastations.R;
import com.calteto.pandrastations.databinding.FragmentRadioBinding;
import com.calteto.pandrastations.domain.entities.FireBaseModel;
import com.calteto.pandrastations.presentation.activities.MainActivity;

import java.io.IOException;
import java.util.ArrayList;

/** Plays the URL under MainActivity.FRAGMENT_DATA and shows the station; stops with its view. */
public class RadioFragment extends Fragment {

    private ArrayList<FireBaseModel> stations;

    private int position;

    private MediaPlayer mediaPlayer;

    public RadioFragment() {
        // Leaves stations null, so the name text stays as the layout has it.
        this(null, 0);
    }

    public RadioFragment(ArrayList<FireBaseModel> stations, int position) {
        this.stations = stations;
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRadioBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_radio, container, false);
        if (stations != null) {
            binding.radioStationName.setText(stations.get(position).getStationName());
        }
        mediaPlayer = new MediaPlayer();
        // Starting from the prepared callback keeps start from running during asynchronous
        // preparation, which MediaPlayer treats as an error.
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        try {
            mediaPlayer.setDataSource(getArguments().getStringArray(MainActivity.FRAGMENT_DATA)[0]);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e("RadioFragment", "Cannot play the station", e);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mediaPlayer.release();
    }
}
