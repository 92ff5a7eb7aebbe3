// Stand-in for Realm Java: a query over the objects of one class in the in-memory store, reading fields by name.
package io.realm;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<E> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Keeps the objects whose field equals value; numbers of any type compare by value. A value of
     * another kind than the field (text for a number field, say) is refused.
     */
    public RealmQuery<E> equalTo(String fieldName, Object value) {
        Field field = Realm.field(clazz, fieldName);
        if (value != null && !kind(field.getType()).isInstance(value)) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + value.getClass().getSimpleName() + ", expected " + field.getType().getSimpleName() + ".");
        }
        conditions.add(object -> same(Realm.value(field, object), value));
        return this;
    }

    /**
     * Orders the results by the field's value, nulls first when ascending.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        Comparator<E> ascending = Comparator.comparing(object -> (Comparable) Realm.value(field, object),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.ASCENDING ? ascending : ascending.reversed();
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        RealmResults<E> results = new RealmResults<>();
        for (RealmModel object : realm.rows(clazz)) {
            if (matches(object)) {
                results.add(clazz.cast(object));
            }
        }
        if (order != null) {
            results.sort(order);
        }
        return results;
    }

    /**
     * The first result in query order, or null when nothing matches.
     */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private boolean matches(Object object) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(object)) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            return new BigDecimal(stored.toString()).compareTo(new BigDecimal(value.toString())) == 0;
        }
        return Objects.equals(stored, value);
    }

    /**
     * The class a query value for a field of this type must be: any Number for number fields.
     */
    private static Class<?> kind(Class<?> type) {
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            return Number.class;
        }
        return type;
    }
}
