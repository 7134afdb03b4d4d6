/*
 * Binds the protection-tape removal screen to a JalbetoViewModel through one click listener on
 * btnNext, which advances the model to PatchStep.SAFETY_CHECK. No model data reaches the views and
 * nothing is observed, so the dirty flags only control when that listener is attached.
 * invalidateAll sets 0x2, which executeBindings checks, while setViewModel sets 0x1, which it
 * ignores. The model is read at click time, so setting a new one needs no rebinding.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.lorbelio.androidaps.plugins.pump.jalbeto.BR;
import info.lorbelio.androidaps.plugins.pump.jalbeto.R;

/**
 * Implements OnClickListener.Listener so its single listener, mCallback8, routes clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentJalbetoRemoveProtectionTapeBindingImpl extends FragmentJalbetoRemoveProtectionTapeBinding implements info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are views with ids but no binding; slot 0 is the root and slot 1 is
        // btnNext.
        sViewsWithIds.put(R.id.text_patch_remove_protection_tape, 2);
        sViewsWithIds.put(R.id.text_patch_remove_protection_tape_progress, 3);
        sViewsWithIds.put(R.id.text_patch_remove_protection_tape_desc, 4);
        sViewsWithIds.put(R.id.img_patch_act_03, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentJalbetoRemoveProtectionTapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentJalbetoRemoveProtectionTapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount 0 means there are no observable slots, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener(this, 1);
        // Called last so the listener already exists when executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that makes executeBindings attach the listener.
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
        if (BR.viewModel == variableId) {
            setViewModel((info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 causes a rebind pass that touches no view, because executeBindings only
            // checks 0x2.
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
            mDirtyFlags = 0;
        }
        info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only when bit 0x2 is set, i.e. on the first bind and after invalidateAll.
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.btnNext, mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback8 is the only listener. The model is read once
        // into a local so the null check and the call use the same instance, and a click with no
        // model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.moveStep(info.lorbelio.androidaps.plugins.pump.jalbeto.code.PatchStep.SAFETY_CHECK);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
