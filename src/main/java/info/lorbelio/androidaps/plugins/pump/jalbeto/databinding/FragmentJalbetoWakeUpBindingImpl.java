/*
 * Wires the wake-up screen to a JalbetoViewModel through two buttons. btnNegative asks moveStep
 * for CANCEL and btnPositive asks for CONNECT_NEW. The constructor maps twelve view slots and
 * passes eleven of them to the base in its parameter order. It then creates one callback per
 * button and schedules a rebind that attaches both listeners. Clicks come back through
 * _internalCallbackOnClick, which picks the step from the callback's source id and reads the
 * current model at click time. setViewModel and executeBindings share mDirtyFlags, and every
 * access to it is synchronized on this.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.lorbelio.androidaps.plugins.pump.jalbeto.BR;
import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.code.PatchStep;

/**
 * Serves as the Listener for both callbacks it creates, so a click on either button returns to
 * this instance.
 */
public class FragmentJalbetoWakeUpBindingImpl extends FragmentJalbetoWakeUpBinding implements info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 11 come from these view IDs. Slots 0 to 2, the root and both buttons, are not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_patch_wake_up, 3);
        sViewsWithIds.put(R.id.text_patch_wake_up_progress, 4);
        sViewsWithIds.put(R.id.text_patch_wake_up_desc_num_1, 5);
        sViewsWithIds.put(R.id.text_patch_wake_up_desc_1, 6);
        sViewsWithIds.put(R.id.text_patch_wake_up_desc_num_2, 7);
        sViewsWithIds.put(R.id.text_patch_wake_up_desc_2, 8);
        sViewsWithIds.put(R.id.image_point_red, 9);
        sViewsWithIds.put(R.id.text_string_caution_not_remove_needle_cap, 10);
        sViewsWithIds.put(R.id.layout_button, 11);
    }
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;

    public FragmentJalbetoWakeUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentJalbetoWakeUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order. For example,
        // text_patch_wake_up_desc_1 sits in slot 6 and goes to the sixth view parameter,
        // textPatchWakeUpDesc1, while slot 5 goes to textPatchWakeUpDescNum1. Any change to
        // sViewsWithIds needs the same change to these indices.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener(this, 2);
        cancelClickListener = new info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, so the rebind it schedules can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that makes executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any setter call until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any ID other than BR.viewModel leaves the binding unchanged and returns false.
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
            // Nothing reads bit 0x1, so the rebind requested here only clears the flags, and both
            // buttons keep the listeners they already have.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;

        // Both listeners are attached together, and only when bit 0x2 is set, which only
        // invalidateAll does.
        if ((dirtyFlags & 0x2L) != 0) {
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.btnNegative, cancelClickListener);
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.btnPositive, confirmClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 matches no case, so the click is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the click does nothing.
                if (viewModelJavaLangObjectNull) {
                    // Example: a tap on btnPositive arrives with sourceId 2 and asks the current
                    // model to move to CONNECT_NEW.
                    viewModel.moveStep(PatchStep.CONNECT_NEW);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // A tap on btnNegative arrives with sourceId 1 and asks the current model to
                    // move to CANCEL.
                    viewModel.moveStep(PatchStep.CANCEL);
                }
                break;
            }
        }
    }
}
