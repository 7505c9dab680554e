// A small stand-in for Realm (io.realm), written for this project from the app's own calls.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

// Live: the rows are re-read from the source whenever the store has changed since the last read.
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Realm.Store store;
    private final Class<E> clazz;
    private final RealmResults<E> source;
    private final Predicate<Object> filter;
    private final String sortField;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private List<E> rows;
    private long seen = -1;

    RealmResults(Realm.Store store, Class<E> clazz, RealmResults<E> source, Predicate<Object> filter, String sortField) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        this.filter = filter;
        this.sortField = sortField;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<E> rows() {
        if (seen != store.modCount) {
            List<E> list = new ArrayList<>();
            for (Object o : source != null ? source.rows() : store.list(clazz)) {
                if (filter == null || filter.test(o)) list.add((E) o);
            }
            if (sortField != null) {
                Field field = Realm.field(clazz, sortField);
                list.sort((a, b) -> {
                    Comparable x = (Comparable) Realm.value(field, a), y = (Comparable) Realm.value(field, b);
                    return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
                });
            }
            rows = list;
            seen = store.modCount;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public RealmResults<E> sort(String fieldName) {
        return new RealmResults<>(store, clazz, this, null, fieldName);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, clazz, this);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // A null listener is accepted here, where Realm throws IllegalArgumentException for null
        // and IllegalStateException on a thread without a Looper.
        if (listeners.isEmpty()) store.watched.add(this);
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) store.watched.removeIf(r -> r == this);
    }

    void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) listener.onChange(this);
    }
}
