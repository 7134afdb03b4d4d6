/*
 * Connects the views of the fragment_jalbeto_connect_new layout to the binding fields without
 * writing anything into them. All three TextViews are found by id through sViewsWithIds. The view
 * model is only stored, and executeBindings just clears the dirty flags, so a rebind changes no
 * view.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.lorbelio.androidaps.plugins.pump.jalbeto.BR;
import info.lorbelio.androidaps.plugins.pump.jalbeto.R;

public class FragmentJalbetoConnectNewBindingImpl extends FragmentJalbetoConnectNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 match the constructor's casts, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_patch_connect_new, 1);
        sViewsWithIds.put(R.id.text_patch_connect_new_progress, 2);
        sViewsWithIds.put(R.id.textView4, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentJalbetoConnectNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentJalbetoConnectNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since the TextViews are located by id, not by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, and the pass that follows only resets the flags.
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
        // Returns false for other ids. A value of the wrong type makes the cast throw.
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
        // Sets no dirty bit and requests no rebind, unlike invalidateAll.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings report false after the
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L viewModel, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
