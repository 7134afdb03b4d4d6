/*
 * Wraps one SharedPreferences instance. The getters read through getAll(), so a value is found
 * whatever type it was stored as and then converted. Writes use apply, except clear, which uses
 * commit. The resource-id overloads first turn the id into its string and then use the string-key
 * methods.
 */
package app.welmevo.shared.impl.sharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.welmevo.core.interfaces.sharedPreferences.SP;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's preferences. A key given by resource id is that string. Numbers that the settings screens
 * write as text are read back as numbers; unreadable values give the default.
 */
@Singleton
public class SPImplementation implements SP {
    private final SharedPreferences sharedPreferences;
    private final Context context;

    @Inject
    public SPImplementation(SharedPreferences sharedPreferences, Context context) {
        this.sharedPreferences = sharedPreferences;
        this.context = context;
    }

    /**
     * Context.getString throws Resources.NotFoundException for an id that is not a string
     * resource.
     */
    private String key(int resourceId) {
        return context.getString(resourceId);
    }

    @Override
    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }

    @Override
    public void clear() {
        // commit writes to disk before returning, unlike the apply used by the other writers.
        sharedPreferences.edit().clear().commit();
    }

    @Override
    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }

    @Override
    public void putString(String key, String value) {
        // apply updates the in-memory values at once, so a following getter sees them while the
        // disk write finishes in the background.
        sharedPreferences.edit().putString(key, value).apply();
    }

    @Override
    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        Object value = sharedPreferences.getAll().get(key);
        // Any stored type is returned as text, for example an int 5 as "5" and a boolean as
        // "true".
        return value == null ? defaultValue : value.toString();
    }

    @Override
    public String getString(int resourceId, String defaultValue) {
        return getString(key(resourceId), defaultValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = sharedPreferences.getAll().get(key);
        if (value instanceof Boolean) return (Boolean) value;
        // Only the exact lowercase strings match, so "TRUE" or "1" gives the default.
        if ("true".equals(value) || "false".equals(value)) return Boolean.parseBoolean((String) value);
        return defaultValue;
    }

    @Override
    public boolean getBoolean(int resourceId, boolean defaultValue) {
        return getBoolean(key(resourceId), defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        Number number = number(key);
        // intValue truncates toward zero: a stored "7,9" becomes 7.9 and then 7.
        return number == null ? defaultValue : number.intValue();
    }

    @Override
    public int getInt(int resourceId, int defaultValue) {
        return getInt(key(resourceId), defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        Number number = number(key);
        return number == null ? defaultValue : number.longValue();
    }

    @Override
    public long getLong(int resourceId, long defaultValue) {
        return getLong(key(resourceId), defaultValue);
    }

    @Override
    public double getDouble(int resourceId, double defaultValue) {
        Number number = number(key(resourceId));
        return number == null ? defaultValue : number.doubleValue();
    }

    /** The stored number, also when stored as text (with a decimal comma or point). */
    private Number number(String key) {
        // The map lookup makes a missing key and a stored null act alike and return null.
        Object value = sharedPreferences.getAll().get(key);
        if (value instanceof Number) return (Number) value;
        if (value instanceof String) {
            try {
                // For example, " 4,5 " becomes "4.5" and then 4.5, while "abc" throws and the
                // caller's default is used.
                return Double.parseDouble(((String) value).trim().replace(',', '.'));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public void putString(int resourceId, String value) {
        sharedPreferences.edit().putString(key(resourceId), value).apply();
    }

    @Override
    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    @Override
    public void putLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    @Override
    public void putLong(int resourceId, long value) {
        putLong(key(resourceId), value);
    }
}
