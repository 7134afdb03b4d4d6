/*
 * Swaps the list for a separate empty view whenever the adapter holds no items, and back once
 * items return. An observer on the current adapter re-checks the count after changes, inserts and
 * removes, and setAdapter and setEmptyView re-check as well, so those two can be called in either
 * order.
 */
package app.welmevo.ui.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list that, while its adapter holds nothing, shows its empty view in its place. */
public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;

    /**
     * Other notifications, such as items changed in place or moved, leave the item count as it
     * was, so they need no check.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter<?> old = getAdapter();
        // The old adapter is unregistered first, so its later changes no longer toggle this list.
        if (old != null) old.unregisterAdapterDataObserver(observer);
        super.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        Adapter<?> adapter = getAdapter();
        // Until both an adapter and an empty view are set, visibility is left untouched.
        if (emptyView == null || adapter == null) return;
        boolean empty = adapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
