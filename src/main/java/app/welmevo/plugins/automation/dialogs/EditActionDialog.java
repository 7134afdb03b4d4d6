/*
 * Rebuilds an action from its JSON, shows its title and lets the action place its own inputs in
 * the layout. On OK it sends the action's JSON with the position it was opened with as
 * EventAutomationUpdateAction. EditEventDialog then replaces the action at that position or, for
 * -1, appends it. The JSON is kept across recreation through saved state.
 */
package app.welmevo.plugins.automation.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.plugins.automation.actions.Action;
import app.welmevo.plugins.automation.databinding.AutomationDialogActionBinding;
import app.welmevo.plugins.automation.events.AutomationEvents;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** Edits an action's inputs; OK gives it back to the event being edited. */
public class EditActionDialog extends BaseDialog {
    static final String ACTION = "action";
    static final String POSITION = "position";

    @Inject RxBus rxBus;
    @Inject HasAndroidInjector injector;

    Action action;
    private int position;

    /**
     * Position -1 marks a new action; any other value is the row of the action in the event being
     * edited.
     */
    public static void open(FragmentManager manager, String action, int position) {
        EditActionDialog dialog = new EditActionDialog();
        Bundle arguments = new Bundle();
        arguments.putString(ACTION, action);
        arguments.putInt(POSITION, position);
        dialog.setArguments(arguments);
        dialog.show(manager, "EditActionDialog");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved state takes precedence over the arguments, so changes made before recreation are
        // kept; the arguments hold only the JSON first passed to open.
        String json = savedInstanceState != null ? savedInstanceState.getString(ACTION) : requireArguments().getString(ACTION);
        action = Action.instantiate(injector, json);
        position = requireArguments().getInt(POSITION, -1);
        AutomationDialogActionBinding binding = AutomationDialogActionBinding.inflate(inflater, container, false);
        binding.actionTitle.setText(action.friendlyName());
        action.generateDialog(binding.editActionLayout);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the JSON of the same action instance that onOk would send.
        outState.putString(ACTION, action.toJSON());
    }

    @Override
    protected boolean onOk() {
        rxBus.send(new AutomationEvents.EventAutomationUpdateAction(action.toJSON(), position));
        return true;
    }
}
