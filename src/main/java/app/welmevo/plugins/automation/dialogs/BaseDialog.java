/*
 * Gives the automation dialogs one OK and Cancel behaviour. Subclasses supply a layout containing
 * ok and cancel views and implement onOk, which checks or sends what was entered. OK dismisses the
 * dialog only when onOk returns true, while Cancel always dismisses it.
 */
package app.welmevo.plugins.automation.dialogs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import javax.inject.Inject;

import dagger.android.support.DaggerDialogFragment;

/** An automation dialog with OK and Cancel: OK closes it when onOk accepts what was entered. */
public abstract class BaseDialog extends DaggerDialogFragment {
    @Inject AAPSLogger aapsLogger;

    /** What OK does; false keeps the dialog open. */
    protected abstract boolean onOk();

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(app.welmevo.core.ui.R.id.ok).setOnClickListener(v -> {
            // A subclass that shows a toast and returns false leaves the user's inputs in place to
            // be corrected.
            if (onOk()) dismiss();
        });
        view.findViewById(app.welmevo.core.ui.R.id.cancel).setOnClickListener(v -> dismiss());
        // Taps outside the dialog do not close it, so entries are not lost by accident; Cancel and
        // the back key still close it.
        if (getDialog() != null) getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done in onStart, when the dialog's window exists: full width, with height
        // fitted to the content.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected void toast(String text) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show();
    }
}
