// A small stand-in for Realm (io.realm), written for this project from the app's own calls.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

// Each group is a list of alternatives (or), each alternative a list of conditions (and).
public class RealmQuery<E> {
    private final Realm.Store store;
    private final Class<E> clazz;
    private final RealmResults<E> source;
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();

    RealmQuery(Realm.Store store, Class<E> clazz, RealmResults<E> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        beginGroup();
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private static boolean test(List<List<Predicate<Object>>> group, Object o) {
        boolean any = false;
        for (List<Predicate<Object>> all : group) {
            if (all.isEmpty()) continue;
            any = true;
            if (all.stream().allMatch(p -> p.test(o))) return true;
        }
        return !any;
    }

    private String text(Field field, Object o) {
        Object value = Realm.value(field, o);
        // Non-String fields read as null here, where Realm throws IllegalArgumentException when
        // the field type does not match the query.
        return value instanceof String ? (String) value : null;
    }

    public RealmQuery<E> beginGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        groups.push(group);
        return this;
    }

    // As in Realm, an or() needs a condition after it before its group ends.
    private static List<List<Predicate<Object>>> complete(List<List<Predicate<Object>>> group) {
        if (group.size() > 1 && group.get(group.size() - 1).isEmpty()) throw new IllegalStateException("or() has no condition after it");
        return group;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> group = complete(groups.pop());
        return add(o -> test(group, o));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        Field field = Realm.field(clazz, fieldName);
        // Case folding here covers all of Unicode, where Realm's insensitive matching covers only
        // Latin characters (Basic, Supplement, Extended A and B).
        boolean fold = casing == Case.INSENSITIVE;
        String wanted = fold ? value.toLowerCase(Locale.ROOT) : value;
        return add(o -> {
            String s = text(field, o);
            return s != null && (fold ? s.toLowerCase(Locale.ROOT) : s).contains(wanted);
        });
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = Realm.field(clazz, fieldName);
        return add(o -> Objects.equals(text(field, o), value));
    }

    public RealmResults<E> findAll() {
        List<List<Predicate<Object>>> group = complete(groups.peekLast());
        return new RealmResults<>(store, clazz, source, o -> test(group, o), null);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
