/*
 * Holds a station's display name and stream url, fixed at construction; FireBase builds one list
 * entry per child of the stations node.
 */
package com.calteto.pandrastations.domain.entities;

/** A station as the Realtime Database holds it. */
public class FireBaseModel {

    private String stationName;
    private String url;

    public FireBaseModel(String stationName, String url) {
        this.stationName = stationName;
        this.url = url;
    }

    public String getStationName() {
        return stationName;
    }

    public String getUrl() {
        return url;
    }
}
