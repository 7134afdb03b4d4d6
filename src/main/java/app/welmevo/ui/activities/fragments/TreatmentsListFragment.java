/*
 * Drives every treatments tab through one cycle: setUp wires a RecyclerView to an adapter over the
 * shared records and selected lists, onResume subscribes to repository changes and reloads, and
 * reload fetches the last DAYS of records on the IO scheduler, replaces the list on the main
 * thread, sorts it newest first and redraws. Menu items toggle showInvalidated or start an action
 * mode whose presence, held in actionMode, makes the adapter show check boxes. confirmRemoval
 * copies the selection, asks, then calls remove for each chosen record on the IO scheduler and
 * reloads. onPause and onDestroyView drop every pending subscription.
 */
package app.welmevo.ui.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.ui.R;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.dialogs.DialogFragmentWithDate;
import app.welmevo.ui.elements.EmptyRecyclerView;

import dagger.android.support.DaggerFragment;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A tab of the treatments screen: the records of the last days, newest first, reloaded when the
 * database changes. Its menu shows or hides the invalidated ones and selects records to remove;
 * removing asks first, then invalidates them. Each tab tells how it loads, shows and removes a record.
 */
abstract class TreatmentsListFragment<T, B extends ViewBinding> extends DaggerFragment {
    /**
     * The load window in days: 30 days is 2,592,000,000 ms before the current time.
     */
    static final long DAYS = 30;

    /**
     * Holds the change subscription, pending loads and removals; clearing it stops any callback
     * from reaching the tab after it pauses or loses its view.
     */
    protected final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Replaced as a whole on the main thread in reload and read by the adapter by position, so a
     * position always indexes the latest sorted load.
     */
    protected final List<T> records = new ArrayList<>();
    /**
     * Membership is tested with contains and remove, so the record type's equals decides whether a
     * checked row matches an entry.
     */
    protected final List<T> selected = new ArrayList<>();
    /**
     * Passed to load as includeInvalid; it resets only when the fragment object is recreated.
     */
    protected boolean showInvalidated;
    /**
     * Non-null exactly while selecting: it is set by startRemoving and nulled in
     * onDestroyActionMode, and isSelecting reads it.
     */
    private ActionMode actionMode;
    /**
     * Null until setUp runs, which is why reload checks it before use.
     */
    private ProgressBar progressBar;

    /** The menu of the tab, with the show and hide items and the remove item. */
    abstract int menu();

    abstract AppRepository repository();

    abstract AapsSchedulers schedulers();

    /** The tab's records from the time on, in any order. */
    abstract Single<List<T>> load(long from, boolean includeInvalid);

    /**
     * The sort key for the newest-first order in reload.
     */
    abstract long timeOf(T record);

    /**
     * An invalid record gets no visible check box, so an already invalidated record cannot be
     * selected again.
     */
    abstract boolean isValid(T record);

    /**
     * Called once per view holder, and RecyclerView reuses the holder for many records.
     */
    abstract B inflateItem(LayoutInflater inflater, ViewGroup parent);

    /** Shows the record. */
    abstract void bindItem(B item, T record);

    /** The check box that selects the record for removal, or null where it can't be removed. */
    abstract CheckBox removeBox(B item, T record);

    /** The record, in a line of the confirmation. */
    abstract String describe(T record);

    /** Invalidates the record and logs that the user did. Runs off the main thread. */
    abstract void remove(T record);

    /** Binds the tab's list, progress bar and empty text, and starts loading. */
    View setUp(View root, EmptyRecyclerView recyclerView, ProgressBar progressBar, TextView noRecords) {
        // Without this the framework would not call onCreateOptionsMenu and the other menu
        // callbacks below.
        setHasOptionsMenu(true);
        this.progressBar = progressBar;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setEmptyView(noRecords);
        // The adapter reads records and selected directly, so notifyDataSetChanged after changing
        // either is enough to redraw.
        recyclerView.setAdapter(new Adapter());
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Debouncing by 200 ms turns a burst of writes into one reload, e.g. five changes 50 ms
        // apart give one reload 200 ms after the last; results are observed on the main thread
        // because reload touches views, and an error is printed and ends this subscription.
        disposable.add(repository().changeObservable()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(schedulers().getMain())
                .subscribe(entries -> reload(), Throwable::printStackTrace));
        // Reloads right away as well, so the list is fresh on each resume without waiting for a
        // change event.
        reload();
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear disposes the subscriptions but, unlike dispose, keeps the container usable, so the
        // next onResume can add to it again.
        disposable.clear();
        // Finishing runs onDestroyActionMode, which nulls actionMode, empties the selection and
        // redraws the rows.
        if (actionMode != null) actionMode.finish();
    }

    void reload() {
        // For example, with the clock at 2,592,000,000 ms after some instant, from equals that
        // instant.
        long from = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(DAYS);
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        // The query runs on the IO scheduler; the list is replaced and redrawn only on the main
        // thread.
        disposable.add(load(from, showInvalidated)
                .subscribeOn(schedulers().getIo())
                .observeOn(schedulers().getMain())
                .subscribe(list -> {
                    records.clear();
                    records.addAll(list);
                    // List.sort is stable and the reversed comparator keeps equal timestamps in
                    // the order load returned them.
                    records.sort(Comparator.comparingLong(this::timeOf).reversed());
                    if (progressBar != null) progressBar.setVisibility(View.GONE);
                    // getView is null once the view is gone, so the list is updated but nothing is
                    // drawn.
                    View view = getView();
                    if (view != null) {
                        // Each tab's layout names its list recyclerview, as the bindings'
                        // recyclerview field shows, so this one lookup serves all tabs.
                        RecyclerView recyclerView = view.findViewById(app.welmevo.ui.R.id.recyclerview);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(menu(), menu);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // A tab's menu may lack these items, hence the null checks; the user entries tab replaces
        // this method with its own toggle.
        MenuItem show = menu.findItem(app.welmevo.ui.R.id.nav_show_invalidated);
        MenuItem hide = menu.findItem(app.welmevo.ui.R.id.nav_hide_invalidated);
        if (show != null) show.setVisible(!showInvalidated);
        if (hide != null) hide.setVisible(showInvalidated);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == app.welmevo.ui.R.id.nav_remove_items) {
            startRemoving();
            return true;
        }
        if (id == app.welmevo.ui.R.id.nav_show_invalidated || id == app.welmevo.ui.R.id.nav_hide_invalidated) {
            // One flag serves both items: show sets it to true, hide sets it to false.
            showInvalidated = id == app.welmevo.ui.R.id.nav_show_invalidated;
            // Rebuilding the menu reruns onPrepareOptionsMenu, which swaps the show and hide
            // items.
            requireActivity().invalidateOptionsMenu();
            reload();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows a check box on each removable record, and a remove action in the bar. */
    void startRemoving() {
        // Starts each selection session empty, even if an earlier one left records behind.
        selected.clear();
        // The cast requires a host activity that is an AppCompatActivity; any other host throws
        // ClassCastException.
        actionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                mode.getMenuInflater().inflate(app.welmevo.core.main.R.menu.menu_delete_selection, menu);
                // The title starts at zero and the adapter's check box listener updates it with
                // the current count.
                mode.setTitle(getString(app.welmevo.core.main.R.string.count_selected, 0));
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false tells the framework nothing in the action menu changed.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // Any other item returns false so it is left unhandled.
                if (item.getItemId() != app.welmevo.core.main.R.id.remove_selected) return false;
                confirmRemoval();
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Runs both when the user closes the bar and after finish is called, so every exit
                // path resets the selection and hides the boxes.
                actionMode = null;
                selected.clear();
                notifyChanged();
            }
        });
        // By now actionMode has been assigned, so isSelecting is true while the rows redraw and
        // the check boxes appear.
        notifyChanged();
    }

    boolean isSelecting() {
        return actionMode != null;
    }

    /** Asks whether to remove the selected records, and does when the user agrees. */
    void confirmRemoval() {
        // With nothing selected no dialog opens.
        if (selected.isEmpty()) return;
        // The copy is needed because finishing the action mode below clears selected before the
        // background removal runs.
        List<T> chosen = new ArrayList<>(selected);
        // The header carries the count, and each chosen record adds one line from describe, e.g.
        // two records give a header and two lines.
        StringBuilder message = new StringBuilder(getString(R.string.confirm_remove_multiple_items, chosen.size()));
        for (T record : chosen) message.append("\n").append(describe(record));
        DialogFragmentWithDate.confirm(requireActivity(), getString(R.string.removerecord), message.toString(), () -> {
            // All removals run in one callable on the IO scheduler followed by one reload; if a
            // remove throws, the rest are skipped, the error is printed and no reload follows.
            disposable.add(Single.fromCallable(() -> {
                        for (T record : chosen) remove(record);
                        return chosen.size();
                    })
                    .subscribeOn(schedulers().getIo())
                    .observeOn(schedulers().getMain())
                    .subscribe(count -> reload(), Throwable::printStackTrace));
            // The bar closes at once after confirmation, without waiting for the removals to
            // finish.
            if (actionMode != null) actionMode.finish();
        });
    }

    /**
     * Does nothing when the view is gone; otherwise it redraws every row, e.g. to show or hide the
     * check boxes.
     */
    private void notifyChanged() {
        View view = getView();
        if (view == null) return;
        RecyclerView recyclerView = view.findViewById(app.welmevo.ui.R.id.recyclerview);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(inflateItem(LayoutInflater.from(parent.getContext()), parent));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            T record = records.get(position);
            bindItem(holder.item, record);
            CheckBox box = removeBox(holder.item, record);
            if (box == null) return;
            // The old listener is removed first; otherwise setChecked on a recycled row would fire
            // the previous record's listener and change the selection.
            box.setOnCheckedChangeListener(null);
            box.setChecked(selected.contains(record));
            // A box shows only during selection and only for a valid record, so hidden boxes never
            // change the selection.
            box.setVisibility(isSelecting() && isValid(record) ? View.VISIBLE : View.GONE);
            box.setOnCheckedChangeListener((button, checked) -> {
                // The contains check keeps a record from being added twice when the box is set
                // again.
                if (checked && !selected.contains(record)) selected.add(record);
                if (!checked) selected.remove(record);
                // The title shows the new count after each change.
                if (actionMode != null)
                    actionMode.setTitle(getString(app.welmevo.core.main.R.string.count_selected, selected.size()));
            });
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }

    private class Holder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept so bindItem and removeBox can reach the row's views.
         */
        final B item;

        Holder(B item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also cleared here, since callbacks that redraw rows need a view that no longer exists.
        disposable.clear();
    }
}
