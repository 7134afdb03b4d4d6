/*
 * Lists one radio button per action kind, taken from getActionDummyObjects. On OK, a kind with
 * inputs opens EditActionDialog, and any other kind is sent straight to the event editor as
 * EventAutomationUpdateAction. Both paths carry position -1, which EditEventDialog treats as a new
 * action to append.
 */
package app.welmevo.plugins.automation.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.plugins.automation.AutomationPlugin;
import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.actions.Action;
import app.welmevo.plugins.automation.databinding.AutomationDialogChooseActionBinding;
import app.welmevo.plugins.automation.events.AutomationEvents;

import java.util.List;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** Chooses the kind of a new action; one with inputs opens to edit them. */
public class ChooseActionDialog extends BaseDialog {
    @Inject AutomationPlugin automationPlugin;
    @Inject RxBus rxBus;
    @Inject HasAndroidInjector injector;

    private AutomationDialogChooseActionBinding binding;
    private List<Action> actions;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AutomationDialogChooseActionBinding.inflate(inflater, container, false);
        // The list is rebuilt together with the buttons, so button ids index the list this view
        // shows.
        actions = automationPlugin.getActionDummyObjects();
        for (int i = 0; i < actions.size(); i++) {
            RadioButton button = new RadioButton(requireContext());
            button.setText(actions.get(i).friendlyName());
            // Ids are index + 1 because an unchecked group reports -1. With the offset, nothing
            // checked gives -2 and is refused in onOk, while the third button, id 3, maps back to
            // index 2.
            button.setId(i + 1);
            binding.radioGroup.addView(button);
        }
        return binding.getRoot();
    }

    @Override
    protected boolean onOk() {
        int chosen = binding.radioGroup.getCheckedRadioButtonId() - 1;
        if (chosen < 0 || chosen >= actions.size()) {
            toast(getString(R.string.please_choose_an_action_type));
            return false;
        }
        Action action = actions.get(chosen);
        if (action.hasDialog()) EditActionDialog.open(getParentFragmentManager(), action.toJSON(), -1);
        else rxBus.send(new AutomationEvents.EventAutomationUpdateAction(action.toJSON(), -1));
        return true;
    }
}
