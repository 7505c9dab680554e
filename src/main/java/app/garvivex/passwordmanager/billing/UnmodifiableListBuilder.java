/*
 * Copies an array into a new list and returns a read-only view of that copy.
 */
package app.garvivex.passwordmanager.billing;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class UnmodifiableListBuilder {

    public static List fromArray(@NonNull Object[] values) {

        ArrayList<Object> list = new ArrayList(values.length);

        for (Object value : values) {

            // A null element throws NullPointerException, so no partly filled list is ever
            // returned.
            list.add(Objects.requireNonNull(value));

        }
        return Collections.unmodifiableList(list);

    }

}
