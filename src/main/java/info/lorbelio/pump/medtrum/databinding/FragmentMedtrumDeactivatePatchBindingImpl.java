/*
 * Binds the deactivate-patch screen to its MedtrumViewModel and wires the positive button so a
 * click calls moveStep(PatchStep.FORCE_DEACTIVATION) on the current view model. setViewModel sets
 * bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, each followed by a rebind request.
 * executeBindings takes and clears the flags under the object lock and, since no view shows
 * view-model data, acts only when 0x2 is present.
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

public class FragmentMedtrumDeactivatePatchBindingImpl extends FragmentMedtrumDeactivatePatchBinding implements info.lorbelio.pump.medtrum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 go to the id-only text, container and negative button; slot 0 is the root
        // ScrollView and slot 1 the positive button.
        sViewsWithIds.put(R.id.text_deactivating_pump, 2);
        sViewsWithIds.put(R.id.layout_button, 3);
        sViewsWithIds.put(R.id.btn_negative, 4);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMedtrumDeactivatePatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the positive button, and the three id-only views registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMedtrumDeactivatePatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings used to find the positive button; the root's tag is cleared
        // just below.
        this.btnPositive.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new info.lorbelio.pump.medtrum.generated.callback.OnClickListener(this, 1);
        // Placed after mCallback5 is created, since the first executeBindings hands that listener
        // to the positive button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which is enough to trigger the listener
                // wiring on the next pass.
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
        // The viewModel id is the only variable accepted; any other id leaves the binding
        // untouched and returns false.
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
            // Keeps any pending 0x2 while marking that the view model changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting in the same locked step as the read means bits set by a later setViewModel
            // belong to the next pass.
            mDirtyFlags = 0;
        }
        info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel viewModel = mViewModel;
        // Example: the constructor leaves 0x2, so the listener is attached; a later setViewModel
        // leaves only 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            info.lorbelio.pump.medtrum.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.btnPositive, mCallback5);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel viewModel = mViewModel;


        // The view model is read fresh on each click; if none is set, the click has no effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.moveStep(info.lorbelio.pump.medtrum.code.PatchStep.FORCE_DEACTIVATION);
        }
    }
    /* dirty flags
        0x1L: viewModel changed
        0x2L: initial binding
    */
}
