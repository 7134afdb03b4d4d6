/*
 * Shows the automation events from AutomationPlugin and the plugin's execution log. The adapter
 * binds each event by its position in the plugin's list. Changes made in a row (enable switch,
 * drag, removal) go straight to the plugin, and the plugin posts the update event that calls
 * updateGui while the fragment is resumed. Two menu toggles change how rows look. Remove mode
 * shows checkboxes and collects positions in selected until the removal is confirmed. Sort mode
 * shows handles that start drags in the ItemTouchHelper.
 */
package app.welmevo.plugins.automation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.automation.actions.Action;
import app.welmevo.plugins.automation.databinding.AutomationEventItemBinding;
import app.welmevo.plugins.automation.databinding.AutomationFragmentBinding;
import app.welmevo.plugins.automation.dialogs.EditEventDialog;
import app.welmevo.plugins.automation.events.AutomationEvents;
import app.welmevo.plugins.automation.triggers.Trigger;
import app.welmevo.plugins.automation.triggers.TriggerConnector;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerFragment;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** The automation tab: the events, each enabled or not, opened to edit, reordered and removed, and the log. */
public class AutomationFragment extends DaggerFragment {
    /**
     * Item ids that onOptionsItemSelected tells apart; the menu order is passed separately in
     * onCreateOptionsMenu.
     */
    static final int MENU_ADD = 1;
    static final int MENU_REMOVE = 2;
    static final int MENU_SORT = 3;

    @Inject AapsSchedulers aapsSchedulers;
    @Inject ResourceHelper rh;
    @Inject RxBus rxBus;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject AutomationPlugin automationPlugin;
    @Inject HasAndroidInjector injector;
    @Inject UserEntryLogger uel;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private AutomationFragmentBinding binding;
    private final EventListAdapter adapter = new EventListAdapter();
    private ItemTouchHelper touchHelper;
    /**
     * Both flags are read by onBindViewHolder and by the menu titles, so every change to them is
     * followed by invalidateOptionsMenu and updateGui.
     */
    boolean removeMode = false;
    boolean sortMode = false;
    /**
     * Adapter positions ticked for removal; setRemoveMode clears them on each change of mode.
     */
    final Set<Integer> selected = new HashSet<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AutomationFragmentBinding.inflate(inflater, container, false);
        setHasOptionsMenu(true);
        binding.eventListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.eventListView.setAdapter(adapter);
        // Only up and down drags are allowed, and swipe directions are 0. Long-press dragging is
        // turned off, so a drag starts only from the sort handle's touch listener in
        // onBindViewHolder.
        touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView view, @NonNull RecyclerView.ViewHolder from,
                                  @NonNull RecyclerView.ViewHolder to) {
                // The plugin's list is swapped and stored first, and then the adapter is told
                // about the move, so the rows stay in step with the plugin's positions.
                automationPlugin.swap(from.getAdapterPosition(), to.getAdapterPosition());
                adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });
        touchHelper.attachToRecyclerView(binding.eventListView);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subscription lives only while the fragment is resumed. The direct updateGui call
        // shows changes that happened while it was paused.
        disposable.add(rxBus.toObservable(AutomationEvents.EventAutomationUpdateGui.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> updateGui(), fabricPrivacy::logException));
        updateGui();
    }

    @Override
    public void onPause() {
        // clear, not dispose, leaves the CompositeDisposable usable, so the next onResume can add
        // to it again.
        disposable.clear();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With binding null, a late updateGui call returns at once instead of touching views that
        // are gone.
        binding = null;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        menu.add(Menu.NONE, MENU_ADD, 1, R.string.add_automation);
        // The titles depend on the modes and are rebuilt after each invalidateOptionsMenu.
        menu.add(Menu.NONE, MENU_REMOVE, 2, removeMode ? R.string.remove_selected_items : R.string.remove_automation);
        menu.add(Menu.NONE, MENU_SORT, 3, sortMode ? app.welmevo.core.ui.R.string.ok : R.string.sort_automation);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case MENU_ADD:
                // -1 stands for a new event. AutomationPlugin.set appends when the position is
                // negative.
                EditEventDialog.open(getParentFragmentManager(), -1);
                return true;
            case MENU_REMOVE:
                // In remove mode with ticks, a press asks for confirmation. Otherwise it switches
                // remove mode on, or off when nothing was ticked.
                if (removeMode && !selected.isEmpty()) confirmRemove();
                else setRemoveMode(!removeMode);
                return true;
            case MENU_SORT:
                sortMode = !sortMode;
                requireActivity().invalidateOptionsMenu();
                updateGui();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setRemoveMode(boolean on) {
        removeMode = on;
        selected.clear();
        requireActivity().invalidateOptionsMenu();
        updateGui();
    }

    private void confirmRemove() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.remove_automation)
                .setMessage(rh.gs(R.string.remove_selected_items) + " (" + rh.gs(R.string.count_selected, selected.size()) + ")")
                .setPositiveButton(app.welmevo.core.ui.R.string.ok, (dialog, which) -> {
                    List<Integer> positions = new ArrayList<>(selected);
                    // Positions are removed from highest to lowest so each removal leaves the
                    // remaining positions valid. With {1, 3}, removing 3 and then 1 is right.
                    // Removing 1 first would move the old 3 to position 2.
                    positions.sort((a, b) -> b - a);
                    for (int position : positions) automationPlugin.removeAt(position);
                    setRemoveMode(false);
                })
                .setNegativeButton(app.welmevo.core.ui.R.string.cancel, null)
                .show();
    }

    void updateGui() {
        if (binding == null) return;
        // Every row is rebound, because the plugin's list may have changed at any position.
        adapter.notifyDataSetChanged();
        StringBuilder log = new StringBuilder();
        // Inserting each line at the front puts the newest first: the log [a, b] gives "b\na\n".
        for (String line : automationPlugin.getExecutionLog()) log.insert(0, line + "\n");
        binding.logView.setText(log.toString());
    }

    /**
     * Recurses through connectors, so a nested group of triggers shows as a flat row of its leaf
     * triggers' icons.
     */
    private void addIcons(ViewGroup layout, Trigger trigger) {
        if (trigger instanceof TriggerConnector) {
            for (Trigger child : ((TriggerConnector) trigger).list) addIcons(layout, child);
            return;
        }
        addIcon(layout, trigger.icon());
    }

    private void addIcon(ViewGroup layout, int icon) {
        ImageView image = new ImageView(requireContext());
        image.setImageResource(icon);
        // ViewGroup.LayoutParams takes pixels, so each icon is 48 by 48 pixels.
        layout.addView(image, new ViewGroup.LayoutParams(48, 48));
    }

    class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final AutomationEventItemBinding item;

            Holder(AutomationEventItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(AutomationEventItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The row reads the plugin's live list; getItemCount gives the matching size.
            AutomationEventObject event = automationPlugin.at(position);
            AutomationEventItemBinding item = holder.item;
            item.eventTitle.setText(event.title);
            // The old listener is removed before setChecked so that binding a reused row does not
            // call setEnabled.
            item.enabled.setOnCheckedChangeListener(null);
            item.enabled.setChecked(event.isEnabled);
            item.enabled.setEnabled(!event.readOnly);
            item.enabled.setOnCheckedChangeListener((box, checked) ->
                    automationPlugin.setEnabled(holder.getAdapterPosition(), checked));
            item.iconLayout.removeAllViews();
            addIcons(item.iconLayout, event.trigger);
            addIcon(item.iconLayout, R.drawable.ic_arrow_forward_white_24dp);
            for (Action action : event.actions) addIcon(item.iconLayout, action.icon());
            // System events never show the remove checkbox, so this screen can't tick them for
            // removal.
            item.cbRemove.setVisibility(removeMode && !event.systemAction ? View.VISIBLE : View.GONE);
            item.cbRemove.setOnCheckedChangeListener(null);
            // The tick is restored from selected, because rows are reused while scrolling.
            item.cbRemove.setChecked(selected.contains(position));
            item.cbRemove.setOnCheckedChangeListener((box, checked) -> {
                if (checked) selected.add(holder.getAdapterPosition());
                else selected.remove(holder.getAdapterPosition());
            });
            item.sortHandle.setVisibility(sortMode ? View.VISIBLE : View.GONE);
            item.sortHandle.setOnTouchListener((view, motion) -> {
                // A drag starts on touch down. Returning false lets the touch go on to the rest of
                // the row.
                if (motion.getActionMasked() == MotionEvent.ACTION_DOWN) touchHelper.startDrag(holder);
                return false;
            });
            item.rootLayout.setOnClickListener(view -> {
                // Read-only events and rows in remove mode don't open the editor.
                if (!event.readOnly && !removeMode) EditEventDialog.open(getParentFragmentManager(), holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            // Asks the plugin each time, so the count follows additions and removals.
            return automationPlugin.size();
        }
    }
}
