/*
 * Lists the QuickWizard entries straight from that object: the adapter reads position, count and
 * entries from it on every bind. Drags reorder the model first and then notify the adapter. Edits
 * and removals lead to EventQuickWizardChange, which this activity hears only between onResume and
 * onPause and answers by redrawing the whole list.
 */
package app.welmevo.ui.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventQuickWizardChange;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.wizard.QuickWizard;
import app.welmevo.core.main.wizard.QuickWizardEntry;
import app.welmevo.ui.R;
import app.welmevo.ui.databinding.ActivityQuickwizardListBinding;
import app.welmevo.ui.databinding.QuickwizardListItemBinding;
import app.welmevo.ui.dialogs.DialogFragmentWithDate;
import app.welmevo.ui.dialogs.EditQuickWizardDialog;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The quick wizard buttons: a tap edits one, a long press removes it after asking, the handle moves
 * it, and the add button makes a new one.
 */
public class QuickWizardListActivity extends DaggerAppCompatActivity {
    @Inject AapsSchedulers aapsSchedulers;
    @Inject RxBus rxBus;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject QuickWizard quickWizard;
    @Inject DateUtil dateUtil;
    @Inject SP sp;
    @Inject ResourceHelper rh;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private ActivityQuickwizardListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuickwizardListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(rh.gs(R.string.quickwizard_settings));
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(new Adapter());
        // Drag is allowed up and down, and the 0 turns swiping off, so onSwiped is never called.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView view, @NonNull RecyclerView.ViewHolder from,
                                  @NonNull RecyclerView.ViewHolder to) {
                // onMove fires at each step as the item passes a neighbour, so the model moves one
                // place at a time together with the adapter.
                quickWizard.move(from.getAdapterPosition(), to.getAdapterPosition());
                view.getAdapter().notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            }
        }).attachToRecyclerView(binding.recyclerview);
        binding.addButton.setOnClickListener(v ->
                EditQuickWizardDialog.newInstance(-1).show(getSupportFragmentManager(), "EditQuickWizard"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The subscription exists only while resumed, so changes made while paused are not heard.
        disposable.add(rxBus.toObservable(EventQuickWizardChange.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> binding.recyclerview.getAdapter().notifyDataSetChanged(),
                        fabricPrivacy::logException));
        // This redraw covers any change made while the activity was paused.
        binding.recyclerview.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear disposes the subscriptions but keeps the container usable for the next onResume.
        disposable.clear();
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(QuickwizardListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                    false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The entry is captured at bind time; the click handlers below look up the position
            // again when they run.
            QuickWizardEntry entry = quickWizard.get(position);
            holder.item.buttonText.setText(entry.buttonText());
            holder.item.carbs.setText(String.format(Locale.getDefault(), "%d %s", entry.carbs(),
                    rh.gs(app.welmevo.core.ui.R.string.shortgram)));
            // Both times are seconds from midnight, shown as hh:mm by clock.
            holder.item.from.setText(clock(entry.validFrom()));
            holder.item.to.setText(clock(entry.validTo()));
            holder.item.cbRemove.setVisibility(View.GONE);
            // The position is read at click time, so an entry dragged after binding still opens
            // the right record.
            holder.item.card.setOnClickListener(v -> EditQuickWizardDialog.newInstance(holder.getAdapterPosition())
                    .show(getSupportFragmentManager(), "EditQuickWizard"));
            // Returning true consumes the long press so the click handler does not also open the
            // editor.
            holder.item.card.setOnLongClickListener(v -> {
                DialogFragmentWithDate.confirm(QuickWizardListActivity.this,
                        rh.gs(app.welmevo.core.ui.R.string.removerecord),
                        entry.buttonText(), () -> {
                            // The position is read again on confirmation, and the event makes this
                            // activity's own subscription redraw the list.
                            quickWizard.remove(holder.getAdapterPosition());
                            rxBus.send(new EventQuickWizardChange());
                        });
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return quickWizard.size();
        }
    }

    private static String clock(int seconds) {
        // For example, 27,000 s gives 7 hours and 450 % 60 = 30 minutes, so "07:30".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 3600, seconds / 60 % 60);
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final QuickwizardListItemBinding item;

        Holder(QuickwizardListItemBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
