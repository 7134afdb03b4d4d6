// Small working replacement for the ruffy app's client interface, from the Combo scripter's calls.
package ruffy;

import java.util.EnumMap;
import java.util.Map;

/** One menu the pump shows, read from its display: its type and the values it shows. */
public final class Menu {
    public enum Type {
        MAIN_MENU, STOP, QUICK_INFO, BOLUS_MENU, BOLUS_ENTER, TBR_MENU, TBR_SET, TBR_DURATION, MY_DATA_MENU,
        BOLUS_DATA, BASAL_MENU, BASAL_TOTAL, BASAL_SET, WARNING_OR_ERROR
    }

    /**
     * Times are minutes of the day, durations minutes, dates milliseconds since the epoch on the
     * pump's clock; battery and insulin states are 0 (normal), 1 (low) or 2 (empty).
     */
    public enum Attribute {
        TIME, BASAL_RATE, TBR, RUNTIME, BOLUS, BOLUS_REMAINING, BATTERY_STATE, INSULIN_STATE, REMAINING_INSULIN,
        WARNING, ERROR, DATE, CURRENT_RECORD, TOTAL_RECORD, BASAL_START, BASAL_TOTAL
    }

    public final Type type;
    private final Map<Attribute, Number> values = new EnumMap<>(Attribute.class);

    public Menu(Type type) {
        this.type = type;
    }

    public Menu with(Attribute attribute, Number value) {
        values.put(attribute, value);
        return this;
    }

    public boolean has(Attribute attribute) {
        return values.containsKey(attribute);
    }

    /** The value shown, or 0 when the menu doesn't show it. */
    public double get(Attribute attribute) {
        Number value = values.get(attribute);
        return value == null ? 0 : value.doubleValue();
    }

    @Override
    public String toString() {
        return type + " " + values;
    }
}
