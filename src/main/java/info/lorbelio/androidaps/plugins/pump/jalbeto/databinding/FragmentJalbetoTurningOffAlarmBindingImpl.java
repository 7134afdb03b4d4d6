/*
 * Connects the turning-off-alarm screen to a JalbetoViewModel. The constructor maps the inflated
 * views into an array, hands them to the base binding and schedules a first rebind. On that
 * rebind, executeBindings attaches the one confirm listener to btnPositive. Later clicks come back
 * through _internalCallbackOnClick, which calls onConfirm on whatever view model is set at that
 * moment. setViewModel only stores the model and sets bit 0x1, so swapping the model never
 * re-wires the button. mDirtyFlags is the state shared by the setters and executeBindings, and
 * every access to it is synchronized on this.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.lorbelio.androidaps.plugins.pump.jalbeto.BR;
import info.lorbelio.androidaps.plugins.pump.jalbeto.R;

/**
 * Binds the turning-off-alarm layout to an JalbetoViewModel. There is one click source, id 1, and
 * it is wired to btnPositive.
 */
public class FragmentJalbetoTurningOffAlarmBindingImpl extends FragmentJalbetoTurningOffAlarmBinding implements info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so null is passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each plain view ID to its slot in the bindings array, and slots 2 to 5 must match
        // the indices the private constructor reads. Slots 0 and 1 are not listed here but are
        // still read by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_patch_manually_turning_off_alarm_desc_1, 2);
        sViewsWithIds.put(R.id.text_patch_manually_turning_off_alarm_desc_2, 3);
        sViewsWithIds.put(R.id.text_patch_manually_turning_off_alarm_step_1, 4);
        sViewsWithIds.put(R.id.text_patch_manually_turning_off_alarm_step_2, 5);
    }
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;

    public FragmentJalbetoTurningOffAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates six slots, one for each index from 0 to 5 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentJalbetoTurningOffAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // btnPositive and the root are not in sViewsWithIds, and their tags are cleared once
        // mapping has placed them.
        this.btnPositive.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first rebind finds every field, including confirmClickListener,
        // already assigned. It sets the flags to 0x2, which replaces the initial all-ones value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is overwritten; executeBindings acts
                // only on 0x2, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending until executeBindings clears the whole
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and any other ID returns false. A non-null value of
        // another type makes the cast throw ClassCastException, while null passes and clears the
        // model.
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
            // No binding expression reads bit 0x1, so the rebind it requests only clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field can trigger a rebind, since the base was given
        // zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set by another thread during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;

        // Example: right after construction dirtyFlags is 0x2, so the listener is attached. After
        // only a setViewModel call it is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.btnPositive, confirmClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is ignored because 1 is the only source created. The model is read at click
        // time, and with none set the click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onConfirm();
        }
    }
}
