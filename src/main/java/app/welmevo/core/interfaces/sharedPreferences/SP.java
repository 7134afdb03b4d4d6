package app.welmevo.core.interfaces.sharedPreferences;

/** The app's preferences, by key string or by the resource id of the key. */
public interface SP {
    boolean contains(String key);

    boolean contains(int resourceId);

    void remove(String key);

    void remove(int resourceId);

    String getString(String key, String defaultValue);

    String getString(int resourceId, String defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    boolean getBoolean(int resourceId, boolean defaultValue);

    int getInt(String key, int defaultValue);

    int getInt(int resourceId, int defaultValue);

    long getLong(String key, long defaultValue);

    long getLong(int resourceId, long defaultValue);

    double getDouble(String key, double defaultValue);

    double getDouble(int resourceId, double defaultValue);

    void putString(String key, String value);

    void putString(int resourceId, String value);

    void putBoolean(String key, boolean value);

    void putBoolean(int resourceId, boolean value);

    void putInt(String key, int value);

    void putInt(int resourceId, int value);

    void putLong(String key, long value);

    void putLong(int resourceId, long value);

    void putDouble(String key, double value);

    void putDouble(int resourceId, double value);

    void clear();
}
