// Stand-in for Firebase Firestore's (com.google.firebase.firestore) DocumentReference: reads, writes
// and watches one document by path; its sub-collections hang below that path.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {

    final FirebaseFirestore db;
    final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(db, path + "/" + collectionPath);
    }

    /** Replaces the document with the bean's fields. */
    public Task<Void> set(Object data) {
        db.write(path, FirebaseFirestore.fields(data));
        return Tasks.forResult(null);
    }

    /** Sets the given field/value pairs, keeping the other fields; fails if there is no document. */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put(field, FirebaseFirestore.value(value));
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            changes.put((String) moreFieldsAndValues[i], FirebaseFirestore.value(moreFieldsAndValues[i + 1]));
        }
        if (db.merge(path, changes)) return Tasks.forResult(null);
        return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(db.read(path));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return db.listen(() -> db.read(path), DocumentSnapshot::content, listener);
    }
}
