package app.welmevo.core.interfaces.protection;

import androidx.fragment.app.FragmentActivity;

/** The user's locks on the settings and the whole app. */
public interface ProtectionCheck {
    enum Protection {
        PREFERENCES,
        APPLICATION,
        BOLUS
    }

    /** Stored in the preferences by ordinal. */
    enum ProtectionType {
        NONE,
        BIOMETRIC,
        MASTER_PASSWORD,
        CUSTOM_PASSWORD,
        CUSTOM_PIN
    }

    /** Whether the protection is set and not unlocked within the protection timeout. */
    boolean isLocked(Protection protection);

    /** Forgets every unlock, so the next access asks again. */
    void resetAuthorization();

    /** Runs ok at once when unlocked; otherwise asks, then runs ok, cancel or fail. */
    void queryProtection(FragmentActivity activity, Protection protection, Runnable ok, Runnable cancel, Runnable fail);
}
