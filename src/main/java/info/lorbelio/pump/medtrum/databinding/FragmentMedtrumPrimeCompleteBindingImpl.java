/*
 * Fills in the prime-complete holder: it finds the layout's views, attaches a click listener to
 * the positive button, and on click moves the view model to the ATTACH_PATCH step. Pending work is
 * kept in mDirtyFlags. Bit 0x2 means the listener must be attached and bit 0x1 marks a view-model
 * change. invalidateAll and setViewModel set bits and request a rebind, and executeBindings later
 * takes and clears the flags and applies them. No observable field is tracked.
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

public class FragmentMedtrumPrimeCompleteBindingImpl extends FragmentMedtrumPrimeCompleteBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views found by ID to slots 2 to 5 of the bindings array; slot 0 is the root
        // ScrollView and slot 1 the positive button, which are located without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_press_next, 2);
        sViewsWithIds.put(R.id.do_not_attach, 3);
        sViewsWithIds.put(R.id.layout_button, 4);
        sViewsWithIds.put(R.id.btn_negative, 5);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentMedtrumPrimeCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMedtrumPrimeCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has no slot to handle and
        // always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[2]
            );
        this.btnPositive.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, which also overwrites the all-ones initial value
                // during construction, so the next executeBindings attaches the click listener.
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
        // Returns false for any variable id other than viewModel, so a generic caller can tell the
        // variable was not accepted.
        boolean variableSet = true;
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
            // executeBindings never tests bit 0x1; the click callback reads mViewModel when it
            // fires, so a new model takes effect without reattaching the listener.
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
        MedtrumViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs after invalidateAll, including the first bind; a setViewModel call alone keeps
            // the existing listener.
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



        // A click before any view model is set, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.moveStep(PatchStep.ATTACH_PATCH);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
