/*
 * Concrete binding for fragment_medtrum_activate whose one binding is the positive button.
 * executeBindings attaches a click callback through setOnSafeClickListener. A click arriving
 * through OnClickListener calls back into _internalCallbackOnClick, which asks the current view
 * model to move to the ACTIVATE patch step. Flag 0x1 records a new view model and 0x2 a full
 * invalidate; only 0x2 reattaches the listener.
 */
package info.lorbelio.pump.medtrum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.pump.medtrum.BR;
import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.bindingadapters.ViewBindingAdapterKt;
import info.lorbelio.pump.medtrum.generated.callback.OnClickListener;

public class FragmentMedtrumActivateBindingImpl extends FragmentMedtrumActivateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps views with ids but no bound expressions to slots: the status text to 2, the button
        // container to 3 and the negative button to 4. Slot 0, the root ScrollView, and slot 1,
        // the positive button, are found through their tags.
        sViewsWithIds.put(R.id.text_activating_pump, 2);
        sViewsWithIds.put(R.id.layout_button, 3);
        sViewsWithIds.put(R.id.btn_negative, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentMedtrumActivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, 0 to 4, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMedtrumActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange returns false for
        // every id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnPositive.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so an invalidate always
                // reattaches the click listener.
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
            setViewModel((info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so replacing the view model does not
            // reattach the listener. The click handler reads mViewModel at click time instead.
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
            mDirtyFlags = 0;
        }
        info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel viewModel = mViewModel;
        // Runs only on a full invalidate, so the listener is normally attached once, on the first
        // pass.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapterKt.setOnSafeClickListener(this.btnPositive, mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.moveStep(info.lorbelio.pump.medtrum.code.PatchStep.ACTIVATE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
