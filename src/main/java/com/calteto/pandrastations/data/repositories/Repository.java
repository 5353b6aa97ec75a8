package com.calteto.pandrastations.data.repositories;

import androidx.lifecycle.MutableLiveData;

import com.calteto.pandrastations.data.server.FireBase;
import com.calteto.pandrastations.domain.entities.FireBaseModel;

import java.util.ArrayList;

/** Hands on the stations of its data source. */
public class Repository {

    private FireBase fireBase;

    public Repository(FireBase fireBase) {
        this.fireBase = fireBase;
    }

    public MutableLiveData<ArrayList<FireBaseModel>> getRadioStations() {
        return fireBase.getRadioStations();
    }
}
