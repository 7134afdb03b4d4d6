/*
 * Typed settings stored under keys: each getter takes a fallback value, each setter writes one
 * value, and contains, remove and clear work on the stored keys.
 */
package app.welmevo.core.interfaces.sharedPreferences;

import java.util.Map;

/** The app's preferences, by key string or by the resource id of the key. */
public interface SP {
    /** Every stored preference. */
    Map<String, ?> getAll();

    /** Removes every preference. */
    void clear();

    boolean contains(String key);

    void putString(String key, String value);

    void remove(String key);

    String getString(String key, String defaultValue);

    String getString(int resourceId, String defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    boolean getBoolean(int resourceId, boolean defaultValue);

    int getInt(String key, int defaultValue);

    int getInt(int resourceId, int defaultValue);

    long getLong(String key, long defaultValue);

    long getLong(int resourceId, long defaultValue);

    /**
     * Doubles are only read here, and only through a resource id.
     */
    double getDouble(int resourceId, double defaultValue);

    void putString(int resourceId, String value);

    /**
     * Booleans and ints are written only by key string, never by resource id.
     */
    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putLong(int resourceId, long value);
}
