/*
 * Binds the attach-patch screen to its MedtrumViewModel; its only work on the views is wiring the
 * positive button, whose click calls moveStep(PatchStep.ACTIVATE) on the current view model.
 * mDirtyFlags records what changed: setViewModel sets 0x1, invalidateAll sets 0x2, and each
 * requests a rebind. No view shows view-model data, so executeBindings acts on the 0x2 bit alone.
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

public class FragmentMedtrumAttachPatchBindingImpl extends FragmentMedtrumAttachPatchBinding implements info.lorbelio.pump.medtrum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the id-only views, text, container and negative button, at slots 2 to 5; slot
        // 0 is the root and slot 1 the bound positive button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_remove_safety, 2);
        sViewsWithIds.put(R.id.text_press_next_to_start_activation, 3);
        sViewsWithIds.put(R.id.layout_button, 4);
        sViewsWithIds.put(R.id.btn_negative, 5);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMedtrumAttachPatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the positive button, and the four id-only views registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMedtrumAttachPatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the positive button and the root had their tags used by mapBindings, so only they
        // are cleared.
        this.btnPositive.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new info.lorbelio.pump.medtrum.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback15, because the first executeBindings attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the initial-binding bit, the only bit executeBindings acts on in
                // this binding.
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
        // Returns false for any variable other than viewModel, so callers can tell the binding did
        // not accept it.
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
            // Marks a view-model change; with no view depending on it, the pass this triggers
            // clears the flag and changes nothing on screen.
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
            // Taking and zeroing the flags together under the lock keeps a concurrent setViewModel
            // from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel viewModel = mViewModel;
        // Example: flags 0x2 after construction attach the listener; flags 0x1 after a later
        // setViewModel skip this block entirely.
        if ((dirtyFlags & 0x2L) != 0) {

            info.lorbelio.pump.medtrum.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.btnPositive, mCallback15);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel viewModel = mViewModel;


        // The view model is read at click time, so a model set after binding is still used; with
        // none set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.moveStep(info.lorbelio.pump.medtrum.code.PatchStep.ACTIVATE);
        }
    }
    /* dirty flags
        0x1L: viewModel changed
        0x2L: initial binding
    */
}
