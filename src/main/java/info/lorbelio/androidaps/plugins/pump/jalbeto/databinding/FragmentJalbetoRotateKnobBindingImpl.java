/*
 * Concrete binding for the rotate-knob screen that connects its two buttons to JalbetoViewModel
 * actions. The constructor uses mapBindings to collect the layout's views into a 19-slot array and
 * hands them to the base class. It then creates one click callback per button, each carrying a
 * source id, and schedules the first binding pass. mDirtyFlags is shared state, guarded by
 * synchronizing on this. Bit 0x1 is set by setViewModel and bit 0x2 by invalidateAll.
 * executeBindings attaches the listeners only when 0x2 is set. A click goes through
 * _internalCallbackOnClick, which reads the current mViewModel at that moment, so swapping the
 * model does not require the listeners to be reattached.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.lorbelio.androidaps.plugins.pump.jalbeto.BR;
import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel;

public class FragmentJalbetoRotateKnobBindingImpl extends FragmentJalbetoRotateKnobBinding implements info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_patch_rotate_knob, 3);
        sViewsWithIds.put(R.id.text_patch_rotate_knob_progress, 4);
        sViewsWithIds.put(R.id.layout_patch_rotate_knob_desc, 5);
        sViewsWithIds.put(R.id.layout_needle_insertion_error, 6);
        sViewsWithIds.put(R.id.image_point_read01, 7);
        sViewsWithIds.put(R.id.text_needle_insertion_error_1, 8);
        sViewsWithIds.put(R.id.image_point_read02, 9);
        sViewsWithIds.put(R.id.text_needle_insertion_error_2, 10);
        sViewsWithIds.put(R.id.image_point_read03, 11);
        sViewsWithIds.put(R.id.text_needle_insertion_error_3, 12);
        sViewsWithIds.put(R.id.text_patch_rotate_knob_desc, 13);
        sViewsWithIds.put(R.id.text_activation_error_desc, 14);
        sViewsWithIds.put(R.id.text_rotate_knob_desc_2, 15);
        sViewsWithIds.put(R.id.text_rotate_knob_desc_2_needle_insertion_error, 16);
        sViewsWithIds.put(R.id.layout_button, 17);
        sViewsWithIds.put(R.id.guideline_button, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentJalbetoRotateKnobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 covers slots 0 to 18, one slot for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentJalbetoRotateKnobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, meaning no observable fields are watched; onFieldChange
        // agrees with this. Each slot feeds one parameter, for example bindings[1] becomes
        // btnNegative and bindings[18] becomes guidelineButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that a later bind on the root can find it.
        setRootTag(root);
        // listeners
        mCallback10 = new info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener(this, 2);
        mCallback9 = new info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 bit so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with just
                // the 0x2 bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still waiting to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged. A value that is not a JalbetoViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((JalbetoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel ViewModel) {
        // The field is assigned before the dirty bit is set and before notifyPropertyChanged, so
        // observers and the next binding pass both see the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock, so a setViewModel call
            // from another thread during this pass sets a fresh bit that is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;
        // Only invalidateAll sets 0x2. For example, after setViewModel alone the flags are 0x1,
        // and 0x1 & 0x2 is 0, so the listeners are not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            // btnNegative gets mCallback9 (source 1) and btnPositive gets mCallback10 (source 2).
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.btnNegative, mCallback9);
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.btnPositive, mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed to the callback's constructor: 1 for btnNegative and 2 for
        // btnPositive.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // When no model is bound, the click does nothing.
                if (viewModelJavaLangObjectNull) {




                    // btnPositive starts needle sensing.
                    viewModel.startNeedleSensing();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // btnNegative discards the patch.
                    viewModel.discardPatchWithCommCheck();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
