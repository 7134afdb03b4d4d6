/*
 * Shows a title and a message, both string resource ids passed to newInstance and kept in the
 * fragment arguments. onCreateView sets both texts on the binding, and its OK button only
 * dismisses.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.android.support.DaggerDialogFragment;

import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.DialogCommonBinding;

import javax.inject.Inject;

/** A message of the patch screens, with its title. */
public class CommonDialog extends DaggerDialogFragment {
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";

    @Inject AAPSLogger aapsLogger;

    /**
     * Both values are string resource ids, not text; setText(int) resolves them, so an id that is
     * not a string resource throws Resources.NotFoundException when the view is created.
     */
    public static CommonDialog newInstance(int title, int message) {
        Bundle arguments = new Bundle();
        arguments.putInt(TITLE, title);
        arguments.putInt(MESSAGE, message);
        CommonDialog dialog = new CommonDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogCommonBinding binding = DialogCommonBinding.inflate(inflater, container, false);
        binding.title.setText(requireArguments().getInt(TITLE));
        binding.message.setText(requireArguments().getInt(MESSAGE));
        binding.ok.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
