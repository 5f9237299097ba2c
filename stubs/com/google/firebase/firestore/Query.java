// Stand-in for Firebase Firestore's (com.google.firebase.firestore) Query over one collection:
// equality filters and ordering (by document id unless ordered; ordering by a field leaves out
// documents without it), read through a snapshot listener.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore db;
    final String path;
    private final Predicate<DocumentSnapshot> filter;
    private final Comparator<DocumentSnapshot> order;

    Query(FirebaseFirestore db, String path, Predicate<DocumentSnapshot> filter, Comparator<DocumentSnapshot> order) {
        this.db = db;
        this.path = path;
        this.filter = filter;
        this.order = order;
    }

    public Query whereEqualTo(String field, Object value) {
        Object v = FirebaseFirestore.value(value);
        return new Query(db, path, filter.and(d -> Objects.equals(d.getData().get(field), v)), order);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        Comparator<DocumentSnapshot> by = (a, b) -> compare(a.getData().get(field), b.getData().get(field));
        if (direction == Direction.DESCENDING) by = by.reversed();
        return new Query(db, path, filter.and(d -> d.getData().containsKey(field)),
                order == null ? by : order.thenComparing(by));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return db.listen(this::snapshot, QuerySnapshot::content, listener);
    }

    private QuerySnapshot snapshot() {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (DocumentSnapshot d : db.readAll(path)) if (filter.test(d)) found.add(d);
        if (order != null) found.sort(order);
        return new QuerySnapshot(found);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        // Values of two different non-numeric types make compareTo throw here, whereas Firestore
        // orders mixed types by a fixed ranking of value types.
        return ((Comparable) a).compareTo(b);
    }
}
