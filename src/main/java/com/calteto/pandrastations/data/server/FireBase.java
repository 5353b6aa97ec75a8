/*
 * Keeps a LiveData list of FireBaseModel entries in step with the database's stations node.
 * getRadioStations registers a value listener on that node and returns the single shared LiveData
 * field, so every caller observes the same list. Each data change rebuilds the whole list from the
 * node's children and replaces the value, while a cancelled read only logs and leaves the last
 * list in place.
 */
package com.calteto.pandrastations.data.server;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calteto.pandrastations.domain.entities.FireBaseModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/** Reads the stations from the Realtime Database, again on each change. */
public class FireBase {

    public static final String STATIONS = "stations";

    private MutableLiveData<ArrayList<FireBaseModel>> radioStations = new MutableLiveData<>();

    public MutableLiveData<ArrayList<FireBaseModel>> getRadioStations() {
        FirebaseDatabase.getInstance().getReference(STATIONS).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                ArrayList<FireBaseModel> stations = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    stations.add(child.getValue(FireBaseModel.class));
                }
                // Replacing the list rather than appending to it lets a shrunk node shrink the
                // list too.
                radioStations.setValue(stations);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.e("FireBase", "Stations not read: " + error.getMessage());
            }
        });
        return radioStations;
    }
}
