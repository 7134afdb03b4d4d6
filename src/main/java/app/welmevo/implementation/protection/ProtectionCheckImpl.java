/*
 * Decides whether a protected area needs a fresh check and, if so, runs the check the settings
 * choose for it: biometric, master password, its own password or its own PIN. A successful check
 * records the time in lastUnlock, and isLocked compares that time with the timeout. One check
 * therefore covers later requests until the timeout runs out or resetAuthorization clears it.
 * Password and PIN checks go through PasswordCheck; biometric checks use the platform
 * BiometricPrompt.
 */
package app.welmevo.implementation.protection;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import androidx.fragment.app.FragmentActivity;

import app.welmevo.core.interfaces.protection.PasswordCheck;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.ui.R;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Each protection has a type chosen in the settings (by ordinal of ProtectionType), its own password
 * and PIN, and stays unlocked for the protection timeout (seconds) after a successful check.
 */
@Singleton
public class ProtectionCheckImpl implements ProtectionCheck {
    /**
     * These arrays are all indexed by Protection ordinal. Entry i of each array belongs to the
     * same protection, in the order settings, application, bolus.
     */
    private static final int[] TYPE_KEYS = {app.welmevo.core.utils.R.string.key_settings_protection,
            app.welmevo.core.utils.R.string.key_application_protection,
            app.welmevo.core.utils.R.string.key_bolus_protection};
    private static final int[] PASSWORD_KEYS = {app.welmevo.core.utils.R.string.key_settings_password,
            app.welmevo.core.utils.R.string.key_application_password,
            app.welmevo.core.utils.R.string.key_bolus_password};
    private static final int[] PIN_KEYS = {app.welmevo.core.utils.R.string.key_settings_pin,
            app.welmevo.core.utils.R.string.key_application_pin,
            app.welmevo.core.utils.R.string.key_bolus_pin};
    private static final int[] PASSWORD_TITLES = {R.string.settings_password, R.string.application_password,
            R.string.bolus_password};
    private static final int[] PIN_TITLES = {R.string.settings_pin, R.string.application_pin, R.string.bolus_pin};
    private static final int[] BIOMETRIC_TITLES = {R.string.unlock_settings, R.string.application_protection,
            R.string.bolus_protection};

    private final SP sp;
    private final PasswordCheck passwordCheck;
    private final DateUtil dateUtil;

    /**
     * Time of the last successful check for each protection. It is guarded by this object's lock,
     * because EnumMap is not thread-safe.
     */
    private final Map<Protection, Long> lastUnlock = new EnumMap<>(Protection.class);

    @Inject
    public ProtectionCheckImpl(SP sp, PasswordCheck passwordCheck, DateUtil dateUtil) {
        this.sp = sp;
        this.passwordCheck = passwordCheck;
        this.dateUtil = dateUtil;
    }

    private ProtectionType typeOf(Protection protection) {
        // The setting holds an ordinal. An out-of-range number, like an unset key, means NONE.
        int ordinal = sp.getInt(TYPE_KEYS[protection.ordinal()], ProtectionType.NONE.ordinal());
        ProtectionType[] types = ProtectionType.values();
        return ordinal >= 0 && ordinal < types.length ? types[ordinal] : ProtectionType.NONE;
    }

    @Override
    public synchronized boolean isLocked(Protection protection) {
        if (typeOf(protection) == ProtectionType.NONE) return false;
        Long unlocked = lastUnlock.get(protection);
        // The timeout is stored in seconds, so 60 gives 60,000 ms: an unlock at t still holds at t
        // + 60,000 and ends at t + 60,001. A timeout of 0 locks again from the next millisecond.
        long timeout = sp.getLong(app.welmevo.core.utils.R.string.key_protection_timeout, 0L) * 1000L;
        return unlocked == null || dateUtil.now() - unlocked > timeout;
    }

    @Override
    public synchronized void resetAuthorization() {
        // After this, every protection asks again on its next query.
        lastUnlock.clear();
    }

    private synchronized void unlocked(Protection protection) {
        lastUnlock.put(protection, dateUtil.now());
    }

    @Override
    public void queryProtection(FragmentActivity activity, Protection protection, Runnable ok, Runnable cancel,
                                Runnable fail) {
        // An open protection calls ok directly without refreshing the unlock time, so the window
        // is not extended.
        if (!isLocked(protection)) {
            run(ok);
            return;
        }
        // The unlock is recorded before ok runs, so ok already sees the protection as open.
        Runnable granted = () -> {
            unlocked(protection);
            run(ok);
        };
        int i = protection.ordinal();
        switch (typeOf(protection)) {
            case BIOMETRIC:
                askBiometric(activity, BIOMETRIC_TITLES[i], granted, cancel, fail);
                break;
            case MASTER_PASSWORD:
                // Master password mode checks the master password's hash under the master title.
                // PasswordCheckImpl also falls back to that hash for custom modes whose own key is
                // empty.
                passwordCheck.queryPassword(activity, R.string.master_password,
                        app.welmevo.core.utils.R.string.key_master_password, granted, cancel, fail, false);
                break;
            case CUSTOM_PASSWORD:
                passwordCheck.queryPassword(activity, PASSWORD_TITLES[i], PASSWORD_KEYS[i], granted, cancel, fail, false);
                break;
            case CUSTOM_PIN:
                // Works like the custom password case, but with the PIN keys and titles and
                // numeric input.
                passwordCheck.queryPassword(activity, PIN_TITLES[i], PIN_KEYS[i], granted, cancel, fail, true);
                break;
            default:
                // Any other type, NONE included, grants access without asking.
                granted.run();
        }
    }

    private void askBiometric(FragmentActivity activity, int titleId, Runnable ok, Runnable cancel, Runnable fail) {
        // Every biometric callback runs on the activity's main executor.
        Executor executor = activity.getMainExecutor();
        // The cancel button calls cancel. The new CancellationSignal is not kept, so nothing here
        // can cancel the prompt.
        BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                .setTitle(activity.getString(titleId))
                .setNegativeButton(activity.getString(R.string.cancel), executor, (dialog, which) -> run(cancel))
                .build();
        prompt.authenticate(new CancellationSignal(), executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                run(ok);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // A cancel by the user or by the system counts as cancel; any other error counts
                // as fail. onAuthenticationFailed is not overridden, so a rejected attempt calls
                // none of the runnables.
                run(errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED
                        || errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED ? cancel : fail);
            }
        });
    }

    private static void run(Runnable runnable) {
        if (runnable != null) runnable.run();
    }
}
