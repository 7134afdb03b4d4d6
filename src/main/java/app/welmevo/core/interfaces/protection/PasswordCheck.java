package app.welmevo.core.interfaces.protection;

import android.content.Context;

/** Asks the user for a password or PIN kept (hashed) in the preferences. */
public interface PasswordCheck {
    /**
     * Shows a prompt titled labelId. The answer is checked against the hash stored under the key
     * preference, or against the master password when that key holds none.
     */
    void queryPassword(Context context, int labelId, int preference, Runnable ok, Runnable cancel, Runnable fail,
                       boolean pinInput);
}
