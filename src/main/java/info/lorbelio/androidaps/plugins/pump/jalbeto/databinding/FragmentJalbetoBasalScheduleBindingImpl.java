/*
 * Fills the basal schedule screen from a JalbetoViewModel: the first description shows the model's
 * programEnabledMessage, and the positive button forwards clicks to onConfirm. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the views each bit covers. Clicks
 * pass through mCallback15 into _internalCallbackOnClick.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.lorbelio.androidaps.plugins.pump.jalbeto.BR;
import info.lorbelio.androidaps.plugins.pump.jalbeto.R;

public class FragmentJalbetoBasalScheduleBindingImpl extends FragmentJalbetoBasalScheduleBinding implements info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array. btnPositive (slot 2) and the first description (slot 1) are found through their
        // binding tags instead, and the root fills slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_patch_basal_schedule, 3);
        sViewsWithIds.put(R.id.text_patch_basal_schedule_desc_2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentJalbetoBasalScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus four views, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentJalbetoBasalScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the views
        // are held in fields.
        this.btnPositive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPatchBasalScheduleDesc1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind, so the first pass attaches the click listener and sets the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any other id. A value of the wrong type makes the cast throw.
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
        // Stores the model before setting its bit, then notifies observers of the viewModel
        // property and asks for an executeBindings pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setViewModel call made during
            // this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProgramEnabledMessage = null;
        info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;

        // Mask 0x3 matches either bit. After only setViewModel the flags are 0x1, so the text is
        // re-read here but the listener below is skipped. A null model leaves the message null,
        // which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.programEnabledMessage
                    viewModelProgramEnabledMessage = viewModel.getProgramEnabledMessage();
                }
        }
        // The callback object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.btnPositive, mCallback15);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPatchBasalScheduleDesc1, viewModelProgramEnabledMessage);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time, so clicks reach whichever model is set then. With no
        // model the click is dropped, and sourceId is not checked.
        info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onConfirm();
        }
    }
    // dirty flags: 0x1L viewModel changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
