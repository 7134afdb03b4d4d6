/*
 * Drives TreatmentsActivity the way a user would: select a tab, pick a menu item in the fragment
 * shown in the container, tick a row and confirm its removal. Each step idles the main looper, so
 * the fragment transaction or dialog it starts has run before the next step.
 */
package app.welmevo.ui.activities.fragments;

import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.fakes.RoboMenuItem;

import app.welmevo.ui.R;
import app.welmevo.ui.UiTests;
import app.welmevo.ui.activities.TreatmentsActivity;

/** Uses the treatments screen's tabs as a user does: choose a tab, its menu, select and remove. */
public final class TreatmentsTabs {
    private TreatmentsTabs() {
    }

    public static void select(TreatmentsActivity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.treatments_tabs)).getTabAt(tab).select();
        UiTests.idle();
    }

    static TreatmentsListFragment<?, ?> shown(TreatmentsActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return (TreatmentsListFragment<?, ?>) fragment;
    }

    public static void menu(TreatmentsActivity activity, int item) {
        // A RoboMenuItem with the id is handed straight to the fragment, with no inflated menu.
        shown(activity).onOptionsItemSelected(new RoboMenuItem(item));
        UiTests.idle();
    }

    /** Selects the record at position for removal, removes it and confirms. */
    @SuppressWarnings("unchecked")
    public static void remove(TreatmentsActivity activity, RecyclerView list, int position) {
        menu(activity, R.id.nav_remove_items);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // A fresh holder of view type 0 is bound at the position so its check box can be ticked.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        // Hidden check boxes under the row stay unticked.
        for (CheckBox box
                : boxes(holder.itemView)) if (box.getVisibility() == android.view.View.VISIBLE) box.setChecked(true);
        shown(activity).confirmRemoval();
        UiTests.idle();
        // confirmRemoval opens a dialog, and confirm answers it with the positive button.
        UiTests.confirm();
    }

    /**
     * Collects check boxes depth first, including the row itself.
     */
    private static java.util.List<CheckBox> boxes(android.view.View view) {
        java.util.List<CheckBox> boxes = new java.util.ArrayList<>();
        if (view instanceof CheckBox) boxes.add((CheckBox) view);
        else if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                boxes.addAll(boxes(((android.view.ViewGroup) view).getChildAt(i)));
        return boxes;
    }
}
