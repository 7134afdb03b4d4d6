/*
 * Opened by EditTriggerDialog with the id of the connector to add under, this dialog lists one
 * radio button per trigger kind from getTriggerDummyObjects. On OK it sends the chosen kind's JSON
 * together with that id as EventAutomationAddTrigger. EditTriggerDialog's subscription turns that
 * event into a new trigger appended to that connector's list.
 */
package app.welmevo.plugins.automation.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.plugins.automation.AutomationPlugin;
import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.databinding.AutomationDialogChooseTriggerBinding;
import app.welmevo.plugins.automation.events.AutomationEvents;
import app.welmevo.plugins.automation.triggers.Trigger;

import java.util.List;

import javax.inject.Inject;

/** Chooses the kind of a trigger to add under a connector. */
public class ChooseTriggerDialog extends BaseDialog {
    static final String CONNECTOR = "connector";

    @Inject AutomationPlugin automationPlugin;
    @Inject RxBus rxBus;

    private AutomationDialogChooseTriggerBinding binding;
    private List<Trigger> triggers;

    /**
     * The connector id is the index EditTriggerDialog gave the connector on its last render, not a
     * lasting identity.
     */
    public static void open(FragmentManager manager, int connector) {
        ChooseTriggerDialog dialog = new ChooseTriggerDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(CONNECTOR, connector);
        dialog.setArguments(arguments);
        dialog.show(manager, "ChooseTriggerDialog");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AutomationDialogChooseTriggerBinding.inflate(inflater, container, false);
        triggers = automationPlugin.getTriggerDummyObjects();
        for (int i = 0; i < triggers.size(); i++) {
            RadioButton button = new RadioButton(requireContext());
            button.setText(triggers.get(i).friendlyName());
            // Ids are index + 1, so an unchecked group's -1 becomes -2 and is refused; button 1 is
            // index 0.
            button.setId(i + 1);
            binding.chooseTriggerRadioGroup.addView(button);
        }
        return binding.getRoot();
    }

    @Override
    protected boolean onOk() {
        int chosen = binding.chooseTriggerRadioGroup.getCheckedRadioButtonId() - 1;
        if (chosen < 0 || chosen >= triggers.size()) {
            toast(getString(R.string.please_choose_a_trigger_type));
            return false;
        }
        // The trigger travels over the RxBus rather than as a fragment result, so every live
        // subscriber to EventAutomationAddTrigger receives it.
        rxBus.send(new AutomationEvents.EventAutomationAddTrigger(triggers.get(chosen).toJSON(),
                requireArguments().getInt(CONNECTOR)));
        return true;
    }
}
