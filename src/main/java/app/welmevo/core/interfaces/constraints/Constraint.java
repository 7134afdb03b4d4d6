package app.welmevo.core.interfaces.constraints;

import java.util.ArrayList;
import java.util.List;

/**
 * A value that the constraint plugins may lower or raise, with the reason of each plugin that
 * changed it. The most limiting reasons are those of the plugins that set the final value.
 */
public class Constraint<T extends Comparable<T>> {
    private T value;
    private final T originalValue;
    private final List<String> reasons = new ArrayList<>();
    private final List<String> mostLimiting = new ArrayList<>();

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
        mostLimiting.clear();
        addMostLimitingReason(reason, from);
        return this;
    }

    public Constraint<T> setIfSmaller(T value, String reason, Object from) {
        if (value.compareTo(this.value) < 0) {
            this.value = value;
            mostLimiting.clear();
        }
        if (value.compareTo(this.value) == 0) addMostLimitingReason(reason, from);
        if (value.compareTo(originalValue) < 0) addReason(reason, from);
        return this;
    }

    public Constraint<T> setIfGreater(T value, String reason, Object from) {
        if (value.compareTo(this.value) > 0) {
            this.value = value;
            mostLimiting.clear();
        }
        if (value.compareTo(this.value) == 0) addMostLimitingReason(reason, from);
        if (value.compareTo(originalValue) > 0) addReason(reason, from);
        return this;
    }

    private void addReason(String reason, Object from) {
        reasons.add(from.getClass().getSimpleName() + ": " + reason);
    }

    private void addMostLimitingReason(String reason, Object from) {
        mostLimiting.add(from.getClass().getSimpleName() + ": " + reason);
    }

    public String getReasons() {
        return String.join("\n", reasons);
    }

    public String getMostLimitedReasons() {
        return String.join("\n", mostLimiting);
    }
}
