// Stand-in for Firebase Firestore's (com.google.firebase.firestore) QuerySnapshot: the documents a
// query matched, in its order.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {

    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    Object content() {
        List<Object> all = new ArrayList<>();
        for (DocumentSnapshot d : documents) all.add(d.content());
        return all;
    }
}
