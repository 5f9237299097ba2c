// Stand-in for Firebase Firestore's (com.google.firebase.firestore) handle on a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
