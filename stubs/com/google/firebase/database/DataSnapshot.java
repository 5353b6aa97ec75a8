// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a list's items are its children.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Collection) {
            for (Object child : (Collection<?>) value) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        // Only casts; the client converts stored data into the class.
        return valueType.cast(value);
    }
}
