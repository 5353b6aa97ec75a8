// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {

    private final List<ValueEventListener> listeners = new ArrayList<>();
    private Object value;

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        // Fires synchronously; the client delivers events asynchronously.
        listener.onDataChange(new DataSnapshot(value));
        return listener;
    }

    public void setValue(Object value) {
        this.value = value;
        for (ValueEventListener listener : new ArrayList<>(listeners)) {
            listener.onDataChange(new DataSnapshot(value));
        }
    }
}
