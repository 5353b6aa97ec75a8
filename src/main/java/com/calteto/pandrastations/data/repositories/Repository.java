/*
 * Passes FireBase's station LiveData to callers unchanged, so each call registers one more
 * database listener and returns the same LiveData.
 */
package com.calteto.pandrastations.data.repositories;

import androidx.lifecycle.MutableLiveData;

import com.calteto.pandrastations.data.server.FireBase;
import com.calteto.pandrastations.domain.entities.FireBaseModel;

import java.util.ArrayList;

public class Repository {

    private FireBase fireBase;

    public Repository(FireBase fireBase) {
        this.fireBase = fireBase;
    }

    public MutableLiveData<ArrayList<FireBaseModel>> getRadioStations() {
        return fireBase.getRadioStations();
    }
}
