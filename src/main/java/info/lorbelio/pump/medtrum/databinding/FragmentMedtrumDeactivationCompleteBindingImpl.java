/*
 * Provides the data binding for the patch deactivation complete screen: two buttons that move the
 * pump view model to the next patch step. The constructor maps the layout's views into slots,
 * creates two click callbacks tagged 1 and 2, and calls invalidateAll. Then executeBindings
 * attaches those callbacks once, and each click is routed back through _internalCallbackOnClick. A
 * lock on the instance guards mDirtyFlags, which tracks what still needs binding.
 */
package info.lorbelio.pump.medtrum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.lorbelio.pump.medtrum.BR;
import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.code.PatchStep;

public class FragmentMedtrumDeactivationCompleteBindingImpl extends FragmentMedtrumDeactivationCompleteBinding implements info.lorbelio.pump.medtrum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Untagged views are given fixed slots 3 to 6 of the seven-slot bindings array, after the
        // root ScrollView (slot 0) and the two buttons (slots 1 and 2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_retract_needle, 3);
        sViewsWithIds.put(R.id.text_remove_base_discard_patch, 4);
        sViewsWithIds.put(R.id.text_press_next_or_OK, 5);
        sViewsWithIds.put(R.id.layout_button, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMedtrumDeactivationCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMedtrumDeactivationCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on these views are used only to find them while mapping; clearing them
        // afterwards leaves the views' tags free.
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new info.lorbelio.pump.medtrum.generated.callback.OnClickListener(this, 2);
        mCallback1 = new info.lorbelio.pump.medtrum.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings acts on, so this makes the next
                // binding pass attach the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel) variable);
        }
        else {
            // An unknown variable id is reported back as not set rather than raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 has no effect in executeBindings because the click handlers read mViewModel
            // at the moment of the click, so a new view model is used without rebinding the
            // buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is watched, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot of the flags and clearing them under the lock means a change made
            // while binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            info.lorbelio.pump.medtrum.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.btnNegative, mCallback1);
            info.lorbelio.pump.medtrum.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.btnPositive, mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source 1 is mCallback1 on btnNegative and moves to PatchStep.COMPLETE; a click while
            // no view model is set does nothing.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.moveStep(PatchStep.COMPLETE);
                }
                break;
            }
            // Source 2 is mCallback2 on btnPositive and moves to PatchStep.PREPARE_PATCH, with the
            // same null guard.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.moveStep(PatchStep.PREPARE_PATCH);
                }
                break;
            }
        }
    }
}
