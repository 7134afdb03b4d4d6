/*
 * Binds a view model to the start-deactivation screen, where the only bound behaviour is a click
 * listener on the positive button that asks the view model to move to the DEACTIVATE step.
 * mapBindings finds the views once and fills an array, indexed by the table in the static block,
 * which the constructor hands to the superclass. A change sets dirty bits, and requestRebind
 * schedules executeBindings, which clears them and installs the listener when flag 0x2 is set. A
 * click comes back through _internalCallbackOnClick, which reads the view model at click time, so
 * a model set later still gets the click.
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

/**
 * Binds a MedtrumViewModel to fragment_medtrum_start_deactivation: the positive button moves to
 * PatchStep.DEACTIVATE.
 */
public class FragmentMedtrumStartDeactivationBindingImpl extends FragmentMedtrumStartDeactivationBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold views that have ids but no binding expression; slot 0 is the root and
        // slot 1 the positive button, so the array needs 5 slots.
        sViewsWithIds.put(R.id.text_deactivate_sure, 2);
        sViewsWithIds.put(R.id.layout_button, 3);
        sViewsWithIds.put(R.id.btn_negative, 4);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentMedtrumStartDeactivationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, one slot per view from the root (0) to the
        // negative button (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMedtrumStartDeactivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields the layout watches; there are none, which is
        // why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[2]
            );
        // mapBindings used these tags to find the views; clearing them leaves the tags free for
        // other use.
        this.btnPositive.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The first executeBindings then installs the click listener even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for bindings that depend on no variable; executeBindings tests
                // only this flag, so setting it alone makes the next pass install the listener.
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
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((MedtrumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MedtrumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1, so setting a model schedules a rebind that installs
            // nothing new; the click handler reads mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        // After the constructor the flags are 0x2, so this passes and sets the listener; a later
        // setViewModel leaves only 0x1, and the listener is not set again.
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

        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.moveStep(PatchStep.DEACTIVATE);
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
