/*
 * Keeps a value, the value it started with, and a list of reasons. set overwrites the value
 * without a check. setIfSmaller only ever lowers it, and records a reason when the offered value
 * is below the starting value.
 */
package app.welmevo.core.interfaces.constraints;

import java.util.ArrayList;
import java.util.List;

/** A value that the constraint plugins may lower or switch off, with the reason of each plugin that did. */
public class Constraint<T extends Comparable<T>> {
    private T value;
    private final T originalValue;
    private final List<String> reasons = new ArrayList<>();

    public Constraint(T value) {
        this.value = value;
        this.originalValue = value;
    }

    public T value() {
        return value;
    }

    public Constraint<T> set(T value, String reason, Object from) {
        this.value = value;
        addReason(reason, from);
        return this;
    }

    public Constraint<T> setIfSmaller(T value, String reason, Object from) {
        if (value.compareTo(this.value) < 0) this.value = value;
        // The test is against the original value, not the current one. With original 10 and
        // current 5, setIfSmaller(8) keeps 5 but still records its reason, because 8 is below 10.
        if (value.compareTo(originalValue) < 0) addReason(reason, from);
        return this;
    }

    private void addReason(String reason, Object from) {
        // from must not be null; its simple class name labels the reason.
        reasons.add(from.getClass().getSimpleName() + ": " + reason);
    }

    public String getReasons() {
        // One reason per line; an empty string when no plugin gave one.
        return String.join("\n", reasons);
    }
}
