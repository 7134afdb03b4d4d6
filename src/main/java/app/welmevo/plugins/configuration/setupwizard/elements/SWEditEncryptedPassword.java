/*
 * Adds two masked fields below the label and comment, with one watcher on both so that an edit in
 * either compares them again. Only when the first field is non-empty and equal to the second is
 * the hash from cryptoUtil written under preferenceId and an update posted. On a mismatch nothing
 * is written, and any hash stored earlier stays.
 */
package app.welmevo.plugins.configuration.setupwizard.elements;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.welmevo.core.main.utils.CryptoUtil;
import app.welmevo.plugins.configuration.setupwizard.events.EventSWUpdate;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** A password typed twice; once both match, its salted hash is stored under the key. */
public class SWEditEncryptedPassword extends SWItem {
    @Inject
    CryptoUtil cryptoUtil;

    public SWEditEncryptedPassword(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    public void generateDialog(LinearLayout layout) {
        super.generateDialog(layout);
        // Both fields use the same hint; the second is the confirmation that the watcher compares
        // against.
        EditText password = field(layout, app.welmevo.core.ui.R.string.password_hint);
        EditText confirm = field(layout, app.welmevo.core.ui.R.string.password_hint);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String typed = password.getText().toString();
                // Example: with "abc" in the first field, typing "ab" into the second stores
                // nothing; the final "c" makes them equal and stores the hash.
                if (typed.isEmpty() || !typed.equals(confirm.getText().toString())) return;
                // Written directly instead of through save(), so the hash, not the typed text, is
                // what is kept; the event that follows is the same one save() sends.
                sp.putString(preferenceId, cryptoUtil.hashPassword(typed));
                rxBus.send(new EventSWUpdate(false));
            }
        };
        password.addTextChangedListener(watcher);
        confirm.addTextChangedListener(watcher);
    }

    /**
     * Builds a masked field, adds it to the layout right away and returns it so the watcher can
     * read its text.
     */
    private static EditText field(LinearLayout layout, int hint) {
        EditText field = new EditText(layout.getContext());
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        field.setHint(hint);
        layout.addView(field);
        return field;
    }
}
