/*
 * Keeps the activation-complete screen in step with its MedtrumViewModel: it fills the completion
 * text with the pump's reservoir value and wires the positive button to advance the patch flow.
 * Setting the view model or invalidating sets bits in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views the set bits cover. A click reaches _internalCallbackOnClick through mCallback16 and calls
 * moveStep(PatchStep.COMPLETE) on the view model current at that moment.
 */
package info.lorbelio.pump.medtrum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.pump.medtrum.BR;
import info.lorbelio.pump.medtrum.R;

public class FragmentMedtrumActivateCompleteBindingImpl extends FragmentMedtrumActivateCompleteBinding implements info.lorbelio.pump.medtrum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for views that have an id but no binding
        // expression; slots 0 to 2 hold the root ScrollView and the two expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_press_OK_to_return, 3);
        sViewsWithIds.put(R.id.layout_button, 4);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Starts with every bit set so the binding already counts as pending; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMedtrumActivateCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the bound text and button, and the two id-only views registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMedtrumActivateCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving those views' tags
        // free once binding is set up.
        this.btnPositive.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textActivatingComplete.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // listeners
        mCallback16 = new info.lorbelio.pump.medtrum.generated.callback.OnClickListener(this, 1);
        // Runs last, after the views and mCallback16 are in place, so the first executeBindings
        // sees the initial-binding bit and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; a pending 0x1 is dropped, but nothing is lost
                // because the 0x3 mask in executeBindings also fires on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and leaves the
        // binding unchanged, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so that a still-pending initial-binding bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed up is 0), so this never marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setViewModel that runs during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMedtrumPumpReservoirTextViewResourcesGetStringActivatingCompleteViewModelMedtrumPumpReservoirToDouble = null;
        info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel viewModel = mViewModel;
        info.lorbelio.pump.medtrum.MedtrumPump viewModelMedtrumPump = null;

        // Either bit selects this block. Example: after construction flags are 0x2, so both this
        // block and the listener block run; after a later setViewModel flags are 0x1, so only the
        // text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.medtrumPump
                    viewModelMedtrumPump = viewModel.getMedtrumPump();
                }


                // read viewModel.medtrumPump.reservoir
                double viewModelMedtrumPumpReservoir = 0.0;
                // A null view model or null pump leaves the reservoir at 0.0, and the text is
                // still formatted with that value rather than skipped.
                if (viewModelMedtrumPump != null) {
                    // read viewModel.medtrumPump.reservoir
                    viewModelMedtrumPumpReservoir = viewModelMedtrumPump.getReservoir();
                }


                // read @string/activating_complete
                viewModelMedtrumPumpReservoirTextViewResourcesGetStringActivatingCompleteViewModelMedtrumPumpReservoirToDouble = textActivatingComplete.getResources().getString(R.string.activating_complete, viewModelMedtrumPumpReservoir);
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after
        // each later invalidateAll, not on every view-model change.
        if ((dirtyFlags & 0x2L) != 0) {

            info.lorbelio.pump.medtrum.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.btnPositive, mCallback16);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textActivatingComplete, viewModelMedtrumPumpReservoirTextViewResourcesGetStringActivatingCompleteViewModelMedtrumPumpReservoirToDouble);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel viewModel = mViewModel;


        // A click while no view model is set does nothing. sourceId is not read, since this
        // binding builds only the one callback, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.moveStep(info.lorbelio.pump.medtrum.code.PatchStep.COMPLETE);
        }
    }
    /* dirty flags
        0x1L: viewModel changed
        0x2L: initial binding
    */
}
