/*
 * Edits one automation event in a working copy. onCreateView takes that copy from saved state,
 * from duplicate() of the plugin's event at the given position, or as a new event for -1. It then
 * listens on the RxBus for trigger trees from EditTriggerDialog and for actions from
 * ChooseActionDialog and EditActionDialog, and folds them into the copy. The title and the two
 * switches stay in their views until readInputs copies them over, which happens before saving
 * state and before OK. OK refuses while event.missing() names anything; otherwise it hands the
 * copy and the position to automationPlugin.set.
 */
package app.welmevo.plugins.automation.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.automation.AutomationEventObject;
import app.welmevo.plugins.automation.AutomationPlugin;
import app.welmevo.plugins.automation.actions.Action;
import app.welmevo.plugins.automation.databinding.AutomationActionItemBinding;
import app.welmevo.plugins.automation.databinding.AutomationDialogEventBinding;
import app.welmevo.plugins.automation.events.AutomationEvents;
import app.welmevo.plugins.automation.triggers.Trigger;
import app.welmevo.plugins.automation.triggers.TriggerConnector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** Makes or edits an event: its title, its triggers and its actions; OK saves it unless something is missing. */
public class EditEventDialog extends BaseDialog {
    static final String POSITION = "position";
    static final String EVENT = "event";

    @Inject AapsSchedulers aapsSchedulers;
    @Inject RxBus rxBus;
    @Inject HasAndroidInjector injector;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject AutomationPlugin automationPlugin;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private AutomationDialogEventBinding binding;
    AutomationEventObject event;
    private int position;
    private final ActionListAdapter adapter = new ActionListAdapter();

    /** Opens the event at the position, or a new one for -1. */
    public static void open(FragmentManager manager, int position) {
        EditEventDialog dialog = new EditEventDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(POSITION, position);
        dialog.setArguments(arguments);
        dialog.show(manager, "EditEventDialog");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        position = requireArguments().getInt(POSITION, -1);
        String saved = savedInstanceState == null ? null : savedInstanceState.getString(EVENT);
        // Saved state is checked first so unsaved edits survive recreation; a -1 position with no
        // saved state starts a blank event.
        if (saved != null) event = new AutomationEventObject(injector).fromJSON(saved);
        else if (position >= 0) event = automationPlugin.at(position).duplicate();
        else event = new AutomationEventObject(injector);
        binding = AutomationDialogEventBinding.inflate(inflater, container, false);
        binding.inputEventTitle.setText(event.title);
        binding.enabled.setChecked(event.isEnabled);
        binding.userAction.setChecked(event.userAction);
        // The trigger editor receives the current tree as JSON and answers with
        // EventAutomationUpdateTrigger, which is handled below.
        binding.editTrigger.setOnClickListener(v -> EditTriggerDialog.open(getParentFragmentManager(), event.trigger.toJSON()));
        binding.addAction.setOnClickListener(v -> new ChooseActionDialog().show(getParentFragmentManager(), "ChooseActionDialog"));
        binding.actionListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.actionListView.setAdapter(adapter);
        // The forced-trigger description and its label are always hidden in this dialog.
        binding.forcedTriggerDescription.setVisibility(View.GONE);
        binding.forcedTriggerDescriptionLabel.setVisibility(View.GONE);
        // Updates are observed on the main scheduler because the handlers change views; errors go
        // to fabricPrivacy.logException.
        disposable.add(rxBus.toObservable(AutomationEvents.EventAutomationUpdateTrigger.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(update -> {
                    Trigger trigger = Trigger.instantiate(injector, update.trigger);
                    // Only a connector is accepted as the new root; any other trigger leaves
                    // event.trigger unchanged, though the view is still refreshed.
                    if (trigger instanceof TriggerConnector) event.trigger = (TriggerConnector) trigger;
                    showEvent();
                }, fabricPrivacy::logException));
        disposable.add(rxBus.toObservable(AutomationEvents.EventAutomationUpdateAction.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(update -> {
                    Action action = Action.instantiate(injector, update.action);
                    // Positions outside the list append and the rest replace. With two actions,
                    // position -1 or 2 adds a third, and position 1 replaces the second.
                    if (update.position < 0 || update.position >= event.actions.size()) event.actions.add(action);
                    else event.actions.set(update.position, action);
                    showEvent();
                }, fabricPrivacy::logException));
        showEvent();
        return binding.getRoot();
    }

    private void showEvent() {
        binding.triggerDescription.setText(event.trigger.friendlyDescription());
        // notifyDataSetChanged rebinds every row, so row listeners capture the action that is now
        // at that row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // readInputs runs first because the title and switches exist only in the views until they
        // are copied into event.
        readInputs();
        outState.putString(EVENT, event.toJSON());
    }

    private void readInputs() {
        event.title = String.valueOf(binding.inputEventTitle.getText());
        event.isEnabled = binding.enabled.isChecked();
        event.userAction = binding.userAction.isChecked();
    }

    /** Refuses an event without title, trigger or actions, naming what is missing. */
    @Override
    protected boolean onOk() {
        readInputs();
        List<Integer> missing = event.missing();
        if (!missing.isEmpty()) {
            List<String> texts = new ArrayList<>();
            // missing() holds string resource ids; each is resolved, and the texts are shown one
            // per line in a single toast.
            for (int text : missing) texts.add(getString(text));
            toast(String.join("\n", texts));
            return false;
        }
        // set() receives the same position the dialog was opened with, -1 for a new event.
        automationPlugin.set(event, position);
        return true;
    }

    @Override
    public void onDestroyView() {
        // Each onCreateView adds two subscriptions; clearing them here keeps a recreated view from
        // getting duplicate handlers that would touch a destroyed binding.
        disposable.clear();
        super.onDestroyView();
    }

    /**
     * Each row shows an action's short description and icon, with a trash icon and a tappable text
     * area.
     */
    class ActionListAdapter extends RecyclerView.Adapter<ActionListAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final AutomationActionItemBinding item;

            Holder(AutomationActionItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(AutomationActionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Action action = event.actions.get(position);
            holder.item.automationViewActionTitle.setText(action.shortDescription());
            holder.item.automationActionImage.setImageResource(action.icon());
            holder.item.automationIconTrash.setOnClickListener(v -> {
                // getAdapterPosition is read at click time rather than captured at bind time, so
                // the row removed is the one shown there now.
                event.actions.remove(holder.getAdapterPosition());
                showEvent();
            });
            holder.item.automationLayoutText.setOnClickListener(v -> {
                // Actions without inputs have nothing to edit, so tapping them does nothing; for
                // the others, the row's position makes the answer replace that action.
                if (action.hasDialog())
                    EditActionDialog.open(getParentFragmentManager(), action.toJSON(), holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return event.actions.size();
        }
    }
}
