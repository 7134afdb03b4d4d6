/*
 * Edits a trigger tree whose root must be a TriggerConnector, rebuilt from JSON in onCreateView.
 * render() discards all views and the connectors list, then rebuilds both from the root
 * depth-first, numbering each connector by its place in that list. ChooseOperationDialog and
 * ChooseTriggerDialog are opened with that number and answer with it, the first as a fragment
 * result and the second on the RxBus; each answer changes the tree and renders again. Copy and
 * delete buttons change the parent connector's list directly. OK sends the root's JSON as
 * EventAutomationUpdateTrigger for EditEventDialog.
 */
package app.welmevo.plugins.automation.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.databinding.AutomationDialogEditTriggerBinding;
import app.welmevo.plugins.automation.events.AutomationEvents;
import app.welmevo.plugins.automation.triggers.Trigger;
import app.welmevo.plugins.automation.triggers.TriggerConnector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Edits an event's tree of triggers: each connector's operator and the triggers under it, with their inputs; triggers
 * are added, copied and removed. OK gives the tree back to the event being edited.
 */
public class EditTriggerDialog extends BaseDialog {
    static final String TRIGGER = "trigger";

    @Inject AapsSchedulers aapsSchedulers;
    @Inject RxBus rxBus;
    @Inject HasAndroidInjector injector;
    @Inject FabricPrivacy fabricPrivacy;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private AutomationDialogEditTriggerBinding binding;
    TriggerConnector root;
    /** The connectors shown, by the id the choose dialogs answer with. */
    private final List<TriggerConnector> connectors = new ArrayList<>();

    public static void open(FragmentManager manager, String trigger) {
        EditTriggerDialog dialog = new EditTriggerDialog();
        Bundle arguments = new Bundle();
        arguments.putString(TRIGGER, trigger);
        dialog.setArguments(arguments);
        dialog.show(manager, "EditTriggerDialog");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved state, written by onSaveInstanceState, takes precedence so edits survive
        // recreation.
        String json = savedInstanceState != null ? savedInstanceState.getString(TRIGGER) : requireArguments().getString(TRIGGER);
        // The cast requires the JSON to describe a connector; EditEventDialog passes its event's
        // trigger.
        root = (TriggerConnector) Trigger.instantiate(injector, json);
        binding = AutomationDialogEditTriggerBinding.inflate(inflater, container, false);
        disposable.add(rxBus.toObservable(AutomationEvents.EventAutomationAddTrigger.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> {
                    // The connector id indexes the connectors list as the last render built it.
                    connectors.get(event.connector).list.add(Trigger.instantiate(injector, event.trigger));
                    render();
                }, fabricPrivacy::logException));
        // The listener is registered with this dialog as lifecycle owner on the parent manager,
        // where ChooseOperationDialog sets its result; the ordinal is mapped back to a type
        // through Type.values().
        getParentFragmentManager().setFragmentResultListener(ChooseOperationDialog.RESULT, this, (key, result) -> {
            connectors.get(result.getInt(ChooseOperationDialog.CONNECTOR)).connectorType =
                    TriggerConnector.Type.values()[result.getInt(ChooseOperationDialog.TYPE)];
            render();
        });
        render();
        return binding.getRoot();
    }

    private void render() {
        binding.layoutTrigger.removeAllViews();
        // Clearing connectors restarts the numbering, so the root is id 0.
        connectors.clear();
        render(root, null, binding.layoutTrigger);
    }

    private void render(Trigger trigger, TriggerConnector parent, LinearLayout layout) {
        LinearLayout box = new LinearLayout(requireContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundResource(R.drawable.border_automation_unit);
        box.setPadding(16, 8, 8, 8);
        layout.addView(box);
        LinearLayout buttons = new LinearLayout(requireContext());
        if (trigger instanceof TriggerConnector) {
            TriggerConnector connector = (TriggerConnector) trigger;
            // The id is the list size before adding, in pre-order. For a root holding [bg, A, B],
            // where A and B are connectors, the root is 0 and A is 1; connectors inside A come
            // next, and B follows them.
            int id = connectors.size();
            connectors.add(connector);
            button(buttons, getString(connector.connectorType.stringRes), () ->
                    ChooseOperationDialog.open(getParentFragmentManager(), connector.connectorType.ordinal(), id));
            button(buttons, getString(R.string.add_short), () -> ChooseTriggerDialog.open(getParentFragmentManager(), id));
        } else trigger.generateDialog(box);
        // The root has no parent, so it gets no copy or delete button and cannot be removed.
        if (parent != null) {
            button(buttons, getString(R.string.copy_short), () -> {
                // The copy made by duplicate() goes directly after the index that indexOf finds
                // for the trigger.
                parent.list.add(parent.list.indexOf(trigger) + 1, trigger.duplicate());
                render();
            });
            button(buttons, getString(R.string.delete_short), () -> {
                parent.list.remove(trigger);
                render();
            });
        }
        // Buttons sit under a leaf's inputs; a connector's children are drawn inside its box,
        // after its buttons, and indented by the box padding.
        box.addView(buttons);
        if (trigger instanceof TriggerConnector)
            for (Trigger child : ((TriggerConnector) trigger).list) render(child, (TriggerConnector) trigger, box);
    }

    private void button(LinearLayout layout, String text, Runnable click) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(v -> click.run());
        layout.addView(button);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TRIGGER, root.toJSON());
    }

    @Override
    protected boolean onOk() {
        rxBus.send(new AutomationEvents.EventAutomationUpdateTrigger(root.toJSON()));
        return true;
    }

    @Override
    public void onDestroyView() {
        // Clears the RxBus subscription made in onCreateView, so a recreated view does not add
        // each chosen trigger twice.
        disposable.clear();
        super.onDestroyView();
    }
}
