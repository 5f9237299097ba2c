// Stand-in for Firebase Firestore's (com.google.firebase.firestore) DocumentSnapshot: one document's
// id and fields as they were when read (no fields when it does not exist).
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.Map;

public class DocumentSnapshot {

    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public Map<String, Object> getData() {
        return data;
    }

    public String getString(String field) {
        return data == null ? null : (String) data.get(field);
    }

    public Long getLong(String field) {
        Object v = data == null ? null : data.get(field);
        return v == null ? null : ((Number) v).longValue();
    }

    Object content() {
        return Arrays.asList(path, data);
    }
}
