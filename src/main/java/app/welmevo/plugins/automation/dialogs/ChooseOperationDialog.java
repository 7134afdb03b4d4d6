/*
 * Opened by EditTriggerDialog for one connector, this dialog shows a radio button per
 * TriggerConnector.Type with the connector's current type checked. On OK it returns the chosen
 * ordinal together with the unchanged connector id as the RESULT fragment result.
 * EditTriggerDialog's listener uses the id to find the connector and the ordinal to set its type.
 */
package app.welmevo.plugins.automation.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.databinding.AutomationDialogChooseOperationBinding;
import app.welmevo.plugins.automation.triggers.TriggerConnector;

import javax.inject.Inject;

/** Chooses how a connector joins its triggers: and, or, xor. */
public class ChooseOperationDialog extends BaseDialog {
    /**
     * These keys are used both in the arguments and in the result bundle.
     */
    static final String TYPE = "type";
    static final String CONNECTOR = "connector";

    /** The fragment result the choice is given back as: the connector's id and the ordinal of its new type. */
    public static final String RESULT = "ChooseOperationDialog";

    @Inject ResourceHelper rh;

    private AutomationDialogChooseOperationBinding binding;

    public static void open(FragmentManager manager, int type, int connector) {
        ChooseOperationDialog dialog = new ChooseOperationDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(TYPE, type);
        arguments.putInt(CONNECTOR, connector);
        dialog.setArguments(arguments);
        dialog.show(manager, "ChooseOperationDialog");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AutomationDialogChooseOperationBinding.inflate(inflater, container, false);
        for (TriggerConnector.Type type : TriggerConnector.Type.values()) {
            RadioButton button = new RadioButton(requireContext());
            button.setText(rh.gs(type.stringRes));
            // Ids are ordinal + 1, so an unchecked group (-1) maps to -2; for example, the type
            // with ordinal 1 is button 2.
            button.setId(type.ordinal() + 1);
            binding.chooseOperationRadioGroup.addView(button);
        }
        // The current type is preselected, so OK without a change returns the same ordinal.
        binding.chooseOperationRadioGroup.check(requireArguments().getInt(TYPE) + 1);
        return binding.getRoot();
    }

    @Override
    protected boolean onOk() {
        int chosen = binding.chooseOperationRadioGroup.getCheckedRadioButtonId() - 1;
        // Ids come from all Type values, so a checked id is never past the end; only the case
        // where nothing is checked needs refusing.
        if (chosen < 0) {
            toast(getString(R.string.please_choose_a_operation_type));
            return false;
        }
        Bundle result = new Bundle();
        result.putInt(TYPE, chosen);
        result.putInt(CONNECTOR, requireArguments().getInt(CONNECTOR));
        // The result goes to the parent manager, which is the one EditTriggerDialog opened this
        // dialog in and registered its listener on.
        getParentFragmentManager().setFragmentResult(RESULT, result);
        return true;
    }
}
