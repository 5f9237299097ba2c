// Stand-in for Firebase Firestore (com.google.firebase.firestore), which needs Google's servers: one
// in-memory database per process. Documents are kept by path; set/add turn a Java bean into fields
// through its getters; snapshot listeners get the current state at once and again whenever a write
// changes what they watch, always on the main thread. Only the members the app calls.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Supplier;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch<?>> watches = new ArrayList<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** A document by its full path, e.g. "NEW_CHAT/MESSAGES". */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, documentPath);
    }

    synchronized DocumentSnapshot read(String path) {
        Map<String, Object> data = documents.get(path);
        return new DocumentSnapshot(path, data == null ? null : new LinkedHashMap<>(data));
    }

    /** The documents directly in a collection, by id. */
    synchronized List<DocumentSnapshot> readAll(String collectionPath) {
        List<DocumentSnapshot> found = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix).entrySet()) {
            if (!e.getKey().startsWith(prefix)) break;
            if (e.getKey().indexOf('/', prefix.length()) < 0) {
                found.add(new DocumentSnapshot(e.getKey(), new LinkedHashMap<>(e.getValue())));
            }
        }
        return found;
    }

    synchronized void write(String path, Map<String, Object> data) {
        documents.put(path, data);
        for (Watch<?> w : new ArrayList<>(watches)) w.check();
    }

    /** Adds the changes to an existing document's fields; false when there is no such document. */
    synchronized boolean merge(String path, Map<String, Object> changes) {
        Map<String, Object> data = documents.get(path);
        if (data == null) return false;
        data = new LinkedHashMap<>(data);
        data.putAll(changes);
        write(path, data);
        return true;
    }

    synchronized <T> ListenerRegistration listen(Supplier<T> snapshot, Function<T, Object> content,
                                                EventListener<T> listener) {
        Watch<T> w = new Watch<>(snapshot, content, listener);
        watches.add(w);
        w.check();
        return w;
    }

    /** A bean's getters (getX, isX) as fields x; a Map is taken as it is. Whole numbers are Longs. */
    static Map<String, Object> fields(Object bean) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (bean instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) bean).entrySet()) out.put((String) e.getKey(), value(e.getValue()));
            return out;
        }
        for (Method m : bean.getClass().getMethods()) {
            String name = m.getName();
            int skip = name.startsWith("get") ? 3 : name.startsWith("is") && m.getReturnType() == boolean.class ? 2 : 0;
            if (skip == 0 || name.length() == skip || m.getParameterCount() > 0
                    || Modifier.isStatic(m.getModifiers()) || name.equals("getClass")) continue;
            try {
                out.put(Character.toLowerCase(name.charAt(skip)) + name.substring(skip + 1), value(m.invoke(bean)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot read " + name + " of " + bean.getClass(), e);
            }
        }
        return out;
    }

    static Object value(Object v) {
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Float) return ((Float) v).doubleValue();
        return v;
    }

    private final class Watch<T> implements ListenerRegistration {
        private final Supplier<T> snapshot;
        private final Function<T, Object> content;
        private final EventListener<T> listener;
        private Object last;
        private boolean active = true;

        Watch(Supplier<T> snapshot, Function<T, Object> content, EventListener<T> listener) {
            this.snapshot = snapshot;
            this.content = content;
            this.listener = listener;
        }

        void check() {
            T now = snapshot.get();
            Object c = content.apply(now);
            // Snapshots' content is never null, so a null last means no event yet
            if (last != null && Objects.equals(c, last)) return;
            last = c;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (active) listener.onEvent(now, null);
            });
        }

        @Override
        public void remove() {
            active = false;
            synchronized (FirebaseFirestore.this) {
                watches.remove(this);
            }
        }
    }
}
