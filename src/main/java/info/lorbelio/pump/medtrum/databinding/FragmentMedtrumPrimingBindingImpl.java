/*
 * Fills in the priming holder: it shows the pump's prime progress in the progress bar and, on a
 * positive-button click, moves the view model to the PRIMING step. It watches one StateFlow, the
 * progress flow reached through viewModel.medtrumPump. mDirtyFlags bits are 0x1 (flow emitted),
 * 0x2 (view model replaced) and 0x4 (full invalidate). Setters and the flow callback set bits and
 * request a rebind; executeBindings takes the bits, re-reads the flow and updates the views.
 */
package info.lorbelio.pump.medtrum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import info.lorbelio.pump.medtrum.BR;
import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.bindingadapters.ViewBindingAdapterKt;
import info.lorbelio.pump.medtrum.code.PatchStep;
import info.lorbelio.pump.medtrum.generated.callback.OnClickListener;
import info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentMedtrumPrimingBindingImpl extends FragmentMedtrumPrimingBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are the views found by ID; slot 0 is the root ScrollView, slot 1 the
        // progress bar and slot 2 the positive button, found without this map.
        sViewsWithIds.put(R.id.text_wait_for_priming, 3);
        sViewsWithIds.put(R.id.do_not_attach, 4);
        sViewsWithIds.put(R.id.layout_button, 5);
        sViewsWithIds.put(R.id.btn_negative, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentMedtrumPrimingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMedtrumPrimingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed prime progress flow, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (Button) bindings[6]
            , (Button) bindings[2]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[3]
            );
        this.btnPositive.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Root, positive button and progress bar are the views located by tag, and their tags are
        // cleared after lookup.
        this.primingProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which still falls inside the 0x7 mask, so one rebind both
                // reattaches the listener and refreshes the progress.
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
            // Bit 0x2 makes the next executeBindings walk the new model to its flow and
            // re-register slot 0, so progress follows the new pump's flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the prime progress flow registered in executeBindings; no other slot
                // exists, so other ids return false.
                return onChangeViewModelMedtrumPumpPrimeProgressFlow((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMedtrumPumpPrimeProgressFlow(StateFlow<Integer> ViewModelMedtrumPumpPrimeProgressFlow, int fieldId) {
        // Only a whole-object change marks bit 0x1 and reports true; any other field id is ignored
        // and returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMedtrumPumpPrimeProgress = 0;
        Integer viewModelMedtrumPumpPrimeProgressFlowGetValue1 = null;
        StateFlow<Integer> viewModelMedtrumPumpPrimeProgressFlow = null;
        MedtrumPump viewModelMedtrumPump = null;
        MedtrumViewModel viewModel = mViewModel;

        // Any of the three bits refreshes the progress, so a view-model swap, a flow emission and
        // a full invalidate all re-read the current value.
        if ((dirtyFlags & 0x7L) != 0) {



                // Each link may be null: a null view model or pump leaves the flow null, and the
                // value then falls back to 0.
                if (viewModel != null) {
                    // read viewModel.medtrumPump
                    viewModelMedtrumPump = viewModel.getMedtrumPump();
                }


                if (viewModelMedtrumPump != null) {
                    // read viewModel.medtrumPump.primeProgressFlow
                    viewModelMedtrumPumpPrimeProgressFlow = viewModelMedtrumPump.getPrimeProgressFlow();
                }
                // Registers slot 0 on the flow just read, so later emissions reach onFieldChange;
                // a null flow leaves slot 0 with nothing to observe.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMedtrumPumpPrimeProgressFlow);


                if (viewModelMedtrumPumpPrimeProgressFlow != null) {
                    // read viewModel.medtrumPump.primeProgressFlow.getValue()
                    viewModelMedtrumPumpPrimeProgressFlowGetValue1 = viewModelMedtrumPumpPrimeProgressFlow.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.medtrumPump.primeProgressFlow.getValue())
                viewModelMedtrumPumpPrimeProgress = ViewDataBinding.safeUnbox(viewModelMedtrumPumpPrimeProgressFlowGetValue1);
        }
        // Reattached only on a full invalidate; a flow emission (0x1) or view-model change (0x2)
        // leaves the listener as it was.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapterKt.setOnSafeClickListener(this.btnPositive, mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: an emission of 75 sets bit 0x1, the rebind passes the 0x7 test, and the bar
            // is set to 75 without touching the listener.
            this.primingProgress.setProgress(viewModelMedtrumPumpPrimeProgress);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MedtrumViewModel viewModel = mViewModel;



        // Reads mViewModel at click time; with no view model set the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.moveStep(PatchStep.PRIMING);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
