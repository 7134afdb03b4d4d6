/*
 * Connects the priming layout to a MedtrumViewModel. Construction maps the views into a seven-slot
 * array, hands them to the parent, creates one click callback and calls invalidateAll.
 * executeBindings clears mDirtyFlags under the lock and attaches the callback to btnPositive only
 * when bit 0x2 is set. Because the callback reads mViewModel when it fires, a later setViewModel,
 * which sets only 0x1, needs no new listener.
 */
package info.lorbelio.pump.medtrum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import info.lorbelio.pump.medtrum.BR;
import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.bindingadapters.ViewBindingAdapterKt;
import info.lorbelio.pump.medtrum.code.PatchStep;
import info.lorbelio.pump.medtrum.generated.callback.OnClickListener;
import info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel;

/** Binds a MedtrumViewModel to fragment_medtrum_prime: the positive button moves to PatchStep.PRIMING. */
public class FragmentMedtrumPrimeBindingImpl extends FragmentMedtrumPrimeBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Covers slots 2 to 5. Slot 0 (the root) and slot 1 (the positive button) are found by
     * mapBindings through their tags instead of by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_half_press_needle, 2);
        sViewsWithIds.put(R.id.do_not_attach, 3);
        sViewsWithIds.put(R.id.layout_button, 4);
        sViewsWithIds.put(R.id.btn_negative, 5);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentMedtrumPrimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array length, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMedtrumPrimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in their slots: bindings[1] is btnPositive,
        // bindings[3] is doNotAttach and bindings[5] is btnNegative.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the lookup tags on the bound views once they are mapped.
        this.btnPositive.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first bind, which is the pass that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, dropping 0x1. executeBindings never tests 0x1, so
                // nothing it uses is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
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
            setViewModel((MedtrumViewModel) variable);
        }
        else {
            // Other ids return false, which tells the caller that this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MedtrumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings ignores this bit. The existing listener reads the new value on the
            // next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing is handled and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a flag that is set during this
            // pass schedule a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only after invalidateAll, as on the first bind. A pass triggered by setViewModel
        // alone skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            ViewBindingAdapterKt.setOnSafeClickListener(this.btnPositive, mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MedtrumViewModel viewModel = mViewModel;

        // Works on the local copy, so the null check and the moveStep call use the same reference.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // sourceId is not checked because the only callback created has id 1.
            viewModel.moveStep(PatchStep.PRIMING);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
