package app.welmevo.database.entities.data;

/** One value of a user entry, as text, with the unit it is given in. */
public class ValueWithUnit {
    private final String value;
    private final Unit unit;

    public ValueWithUnit(String value, Unit unit) {
        this.value = value;
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public Unit getUnit() {
        return unit;
    }

    public enum Unit {
        NONE,
        INSULIN,
        GRAMS,
        MINUTE,
        HOUR,
        PERCENT,
        MGDL,
        MMOL
    }
}
