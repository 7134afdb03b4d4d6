/*
 * Wires the needle-cap removal screen to a JalbetoViewModel through two button listeners; no view
 * reads model data and no LiveData is observed. The constructor looks up the views, builds both
 * listeners and calls invalidateAll, whose 0x2 bit makes executeBindings attach them on the first
 * pass. setViewModel only records the model and sets bit 0x1, which executeBindings does not act
 * on. Clicks read the current model when they happen, so a later model change needs no listener
 * rebinding.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.lorbelio.androidaps.plugins.pump.jalbeto.BR;
import info.lorbelio.androidaps.plugins.pump.jalbeto.R;

/**
 * Binds the needle-cap layout to JalbetoViewModel. It only attaches two click listeners and tracks
 * no observable state.
 */
public class FragmentJalbetoRemoveNeedleCapBindingImpl extends FragmentJalbetoRemoveNeedleCapBinding implements info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 12 hold views with ids but no binding; slots 0 to 2 are the root ScrollView
        // and the two buttons.
        sViewsWithIds.put(R.id.text_patch_remove_needle_cap, 3);
        sViewsWithIds.put(R.id.text_patch_remove_needle_cap_progress, 4);
        sViewsWithIds.put(R.id.text_patch_remove_needle_cap_desc_1, 5);
        sViewsWithIds.put(R.id.image_patch_remove_needle_cap_desc_2, 6);
        sViewsWithIds.put(R.id.text_patch_remove_needle_cap_desc_2, 7);
        sViewsWithIds.put(R.id.image_patch_remove_needle_cap, 8);
        sViewsWithIds.put(R.id.text_patch_remove_needle_cap_desc_3, 9);
        sViewsWithIds.put(R.id.img_patch_act_02, 10);
        sViewsWithIds.put(R.id.layout_button, 11);
        sViewsWithIds.put(R.id.guideline_button, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * mCallback13 carries source id 1 and goes on btnNegative; mCallback14 carries id 2 and goes
     * on btnPositive.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentJalbetoRemoveNeedleCapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentJalbetoRemoveNeedleCapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        // bindings[1] and bindings[2] are the buttons; the other slots follow sViewsWithIds, e.g.
        // slot 12 is guideline_button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Only the tagged views found by tag need their tags cleared; the id-mapped views were
        // never tagged.
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener(this, 2);
        mCallback13 = new info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener(this, 1);
        // Called last so executeBindings finds both listeners already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so setting it alone is enough to
                // attach the listeners.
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
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true and causes a rebind pass, but that pass
            // changes no view because only 0x2 is checked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change made during binding gets
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;

        // Runs on the first bind and after invalidateAll; the listener objects themselves never
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.btnNegative, mCallback13);
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.btnPositive, mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 (btnPositive) moves the model to PatchStep.REMOVE_PROTECTION_TAPE, and id 1
        // (btnNegative) calls discardPatchWithCommCheck. The model is read once into a local so
        // the null check and the call see the same instance. With no model set the click is
        // dropped, and an unknown id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.moveStep(info.lorbelio.androidaps.plugins.pump.jalbeto.code.PatchStep.REMOVE_PROTECTION_TAPE);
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
