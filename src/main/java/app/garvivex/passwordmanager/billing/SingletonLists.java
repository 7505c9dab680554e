/*
 * Wraps one non-null object in an unmodifiable one-element list, used to pass a single product to
 * the query builder.
 */
package app.garvivex.passwordmanager.billing;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class SingletonLists {

    public static List of(@NonNull Object object1) {

        Object[] array1 = new Object[1];

        array1[0] = object1;

        return UnmodifiableListBuilder.fromArray(array1);

    }
}
