/*
 * Keeps the safety-check progress bar in step with one integer LiveData taken from the view model.
 * setViewModel, a LiveData change or invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then clears the bits under the lock, re-reads the LiveData, registers
 * its observer again and sets the progress. The root and the progress bar are the only views found
 * through binding tags, and the progress bar is the only one written.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.androidaps.plugins.pump.jalbeto.BR;
import info.lorbelio.androidaps.plugins.pump.jalbeto.R;

public class FragmentJalbetoSafetyCheckBindingImpl extends FragmentJalbetoSafetyCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 2 to 6. Slot 0 is the root and slot 1 is the progress bar.
        sViewsWithIds.put(R.id.text_patch_safety_check, 2);
        sViewsWithIds.put(R.id.text_patch_safety_check_progress, 3);
        sViewsWithIds.put(R.id.text_patch_safety_check_desc, 4);
        sViewsWithIds.put(R.id.image_patch_safety_check_desc_2, 5);
        sViewsWithIds.put(R.id.text_patch_remove_needle_cap_desc_2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentJalbetoSafetyCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJalbetoSafetyCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the progress LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find the bound view.
        this.progressbarPatchSafetyCheck.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass sets the progress.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 alone. The single mask 0x7 includes it, so a full pass rewrites the
                // progress.
                mDirtyFlags = 0x4L;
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
        // Only viewModel is recognised. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is part of 0x7, so a new or cleared view model re-reads the progress.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSafetyCheckProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSafetyCheckProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSafetyCheckProgress, int fieldId) {
        // A LiveData change is reported with BR._all. Returning true makes the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSafetyCheckProgress = null;
        java.lang.Integer viewModelSafetyCheckProgressGet = null;
        int viewModelSafetyCheckProgressGetProgressbarPatchSafetyCheckAndroidProgress = 0;
        info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;

        // Any of the three bits triggers the same full recompute, since the progress bar is the
        // only output.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the LiveData is null, its observer is removed and the
                // progress becomes 0.
                if (viewModel != null) {
                    // read viewModel.safetyCheckProgress
                    ViewModelSafetyCheckProgress = viewModel.getSafetyCheckProgress();
                }
                // Registering again moves the observer to the current view model's LiveData.
                updateLiveDataRegistration(0, ViewModelSafetyCheckProgress);


                if (ViewModelSafetyCheckProgress != null) {
                    // read viewModel.safetyCheckProgress.getValue()
                    viewModelSafetyCheckProgressGet = ViewModelSafetyCheckProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.safetyCheckProgress.getValue())
                viewModelSafetyCheckProgressGetProgressbarPatchSafetyCheckAndroidProgress = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSafetyCheckProgress != null ? viewModelSafetyCheckProgressGet : viewModelSafetyCheckProgressGet);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null value into 0, and 42 gives setProgress(42). ProgressBar
            // clamps any value outside its range to its bounds.
            this.progressbarPatchSafetyCheck.setProgress(viewModelSafetyCheckProgressGetProgressbarPatchSafetyCheckAndroidProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.safetyCheckProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
