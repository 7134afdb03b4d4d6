/*
 * Connects the patch-remove screen's views to a JalbetoViewModel. It looks the views up once,
 * observes the model's isDiscardedWithNotConn LiveData, and turns button clicks into model calls.
 * Setters and observer callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * parts those bits cover. The three click listeners are built once and attached only when bit 0x4
 * is set, while the LiveData value drives a pair of opposite flags for layoutButton and
 * mboundView1.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.lorbelio.androidaps.plugins.pump.jalbeto.BR;
import info.lorbelio.androidaps.plugins.pump.jalbeto.R;

/**
 * Binds the patch-remove layout to JalbetoViewModel. It shows either layoutButton or mboundView1
 * depending on isDiscardedWithNotConn, and routes three clicks through _internalCallbackOnClick by
 * source id.
 */
public class FragmentJalbetoRemoveBindingImpl extends FragmentJalbetoRemoveBinding implements info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array (slots 5 to 7); slots 0 to 4 hold the root, mboundView1 and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_patch_remove, 5);
        sViewsWithIds.put(R.id.text_patch_remove_desc, 6);
        sViewsWithIds.put(R.id.guideline_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentJalbetoRemoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot used, 7 for guideline_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentJalbetoRemoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which executeBindings fills with the
        // isDiscardedWithNotConn LiveData. The slot numbers passed here must agree with
        // sViewsWithIds and the layout, e.g. btnNegative is 3, btnPositive 4 and layoutButton 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The tags were only needed to locate these views during mapBindings; they are cleared
        // once the fields hold the views.
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.layoutButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Lets the root view lead back to this binding object.
        setRootTag(root);
        // listeners
        mCallback7 = new info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener(this, 3);
        mCallback5 = new info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener(this, 1);
        mCallback6 = new info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener(this, 2);
        // Runs last so the first bind finds every field and listener already assigned; it replaces
        // the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because executeBindings masks with
                // 0x7, so the LiveData is re-read as well, and 0x4 also re-attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a bit from setViewModel, a LiveData change or invalidateAll is still
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // that is not a JalbetoViewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel ViewModel) {
        // Sets only bit 0x2, so the rebind re-reads the LiveData and the visibility flags but does
        // not re-attach listeners. Null is allowed and leads to the defaults traced in
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the one registered through
                // updateLiveDataRegistration(0, ...); any other slot reports no change.
                return onChangeViewModelIsDiscardedWithNotConn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDiscardedWithNotConn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDiscardedWithNotConn, int fieldId) {
        // A LiveData change arrives with BR._all. It sets bit 0x1 and returns true so that a
        // rebind follows; any other field id is ignored.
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
        // The flags are read and cleared under the lock. A change that lands while the views are
        // being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsDiscardedGetValue = null;
        info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;
        boolean viewModelIsDiscardedWithNotConnSafeUnboxViewModelIsDiscardedWithNotConnGetValue = false;
        boolean viewModelIsDiscardedWithNotConnSafeUnboxViewModelIsDiscardedWithNotConnGetValueNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDiscardedWithNotConn = null;

        // 0x7 is the union of all three bits, so any pending change re-reads the model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDiscardedWithNotConn
                    viewModelIsDiscardedWithNotConn = viewModel.isDiscardedWithNotConn();
                }
                // Runs even when the LiveData is null, which drops any earlier observation, e.g.
                // after setViewModel(null).
                updateLiveDataRegistration(0, viewModelIsDiscardedWithNotConn);


                if (viewModelIsDiscardedWithNotConn != null) {
                    // read viewModel.isDiscardedWithNotConn.getValue()
                    viewModelIsDiscardedGetValue = viewModelIsDiscardedWithNotConn.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDiscardedWithNotConn.getValue())
                viewModelIsDiscardedWithNotConnSafeUnboxViewModelIsDiscardedWithNotConnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDiscardedGetValue);
            // safeUnbox turns a null value into false. Trace: with no model or a null value,
            // layoutButton gets false and mboundView1 gets true; with a value of true,
            // layoutButton gets true and mboundView1 false. Inside this branch the two flags are
            // always opposite.
            viewModelIsDiscardedWithNotConnSafeUnboxViewModelIsDiscardedWithNotConnGetValueNot = !viewModelIsDiscardedWithNotConnSafeUnboxViewModelIsDiscardedWithNotConnGetValue;
        }
        // Only invalidateAll sets 0x4, so the listeners are attached on the first bind and after
        // later invalidations, not on model or LiveData changes.
        if ((dirtyFlags & 0x4L) != 0) {

            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.btnNegative, mCallback6);
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.btnPositive, mCallback7);
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.mboundView1, mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the value computation, so the adapters never receive the
            // untouched false defaults of the locals.
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setVisibility(this.layoutButton, viewModelIsDiscardedWithNotConnSafeUnboxViewModelIsDiscardedWithNotConnGetValue);
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setVisibility(this.mboundView1, viewModelIsDiscardedWithNotConnSafeUnboxViewModelIsDiscardedWithNotConnGetValueNot);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listener constructors. 3 (btnPositive) moves the model to
        // PatchStep.WAKE_UP, while 1 (mboundView1) and 2 (btnNegative) both call onConfirm.
        // mViewModel is read once into a local so the null check and the call see the same
        // instance. With no model, or with any other id, the click does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.moveStep(info.lorbelio.androidaps.plugins.pump.jalbeto.code.PatchStep.WAKE_UP);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConfirm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDiscardedWithNotConn
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
