package app.welmevo.core.interfaces.protection;

import android.content.Context;

import java.util.function.Consumer;

/** Asks the user for a password or PIN kept (hashed) in the preferences. */
public interface PasswordCheck {
    /**
     * Shows a prompt titled labelId. The answer is checked against the hash stored under the key
     * preference, or against the master password when that key holds none.
     */
    void queryPassword(Context context, int labelId, int preference, Runnable ok, Runnable cancel, Runnable fail,
                       boolean pinInput);

    /** The same for a password; ok gets the password that was checked. */
    void queryPassword(Context context, int labelId, int preference, Consumer<String> ok, Runnable cancel,
                       Runnable fail);
}
