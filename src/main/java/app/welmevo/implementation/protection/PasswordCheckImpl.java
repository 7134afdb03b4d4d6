/*
 * Asks the user for a password or PIN in a dialog and calls ok, cancel or fail depending on the
 * answer. Both public overloads lead to one private method. That method finds the stored hash,
 * skips the dialog when no hash is set, and otherwise checks the entry with
 * CryptoUtil.checkPassword.
 */
package app.welmevo.implementation.protection;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.welmevo.core.interfaces.protection.PasswordCheck;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.main.utils.CryptoUtil;
import app.welmevo.core.ui.R;

import java.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Prompts with the passwordprompt layout and compares the answer with the stored salted hash. */
@Singleton
public class PasswordCheckImpl implements PasswordCheck {
    private final SP sp;
    private final CryptoUtil cryptoUtil;

    @Inject
    public PasswordCheckImpl(SP sp, CryptoUtil cryptoUtil) {
        this.sp = sp;
        this.cryptoUtil = cryptoUtil;
    }

    @Override
    public void queryPassword(Context context, int labelId, int preference, Runnable ok, Runnable cancel,
                              Runnable fail, boolean pinInput) {
        // The typed password is dropped, and a null ok is tolerated through run.
        queryPassword(context, labelId, preference, password -> run(ok), cancel, fail, pinInput);
    }

    @Override
    public void queryPassword(Context context, int labelId, int preference, Consumer<String> ok, Runnable cancel,
                              Runnable fail) {
        // This overload always uses text input, and the typed password itself is passed to ok.
        queryPassword(context, labelId, preference, ok, cancel, fail, false);
    }

    private void queryPassword(Context context, int labelId, int preference, Consumer<String> ok, Runnable cancel,
                               Runnable fail, boolean pinInput) {
        // The protection's own hash is used first; if it is empty, the master password's hash is
        // used.
        String stored = sp.getString(preference, "");
        if (stored.isEmpty()) stored = sp.getString(app.welmevo.core.utils.R.string.key_master_password, "");
        // With neither hash set, ok runs at once with an empty string and no dialog is shown.
        if (stored.isEmpty()) {
            // No password has been set: there is nothing to check against.
            ok.accept("");
            return;
        }
        // A separate copy, because stored is reassigned above and the click lambda needs an
        // effectively final variable.
        String hash = stored;
        View view = LayoutInflater.from(context).inflate(app.welmevo.core.main.R.layout.passwordprompt, null);
        EditText input = view.findViewById(app.welmevo.core.main.R.id.password_prompt_pass);
        // The prompt layout also has a confirm field; a check needs only one entry, so that field
        // is hidden.
        view.findViewById(app.welmevo.core.main.R.id.password_prompt_pass_confirm).setVisibility(View.GONE);
        input.setHint(pinInput ? R.string.pin_hint : R.string.password_hint);
        // PIN mode accepts digits only and shows them masked.
        input.setInputType(pinInput ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The dialog is not cancelable, so back presses and outside taps do not close it. Only the
        // two buttons end it, and each calls one callback.
        new AlertDialog.Builder(context)
                .setTitle(labelId)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String password = input.getText().toString();
                    // ok receives the typed text, not the hash. A wrong entry shows a long toast
                    // and calls fail.
                    if (cryptoUtil.checkPassword(password, hash)) ok.accept(password);
                    else {
                        Toast.makeText(context, pinInput ? R.string.wrongpin : R.string.wrongpassword, Toast.LENGTH_LONG).show();
                        run(fail);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> run(cancel))
                .show();
    }

    private static void run(Runnable runnable) {
        if (runnable != null) runnable.run();
    }
}
