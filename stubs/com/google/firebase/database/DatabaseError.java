// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): no read fails.
package com.google.firebase.database;

public abstract class DatabaseError {

    public abstract String getMessage();
}
