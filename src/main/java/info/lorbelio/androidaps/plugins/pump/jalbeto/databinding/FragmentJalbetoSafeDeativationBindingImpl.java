/*
 * Keeps the views of the patch safe-deactivation layout in step with three LiveData values from
 * the view model, and passes the next-button click on to that view model. A call to setViewModel
 * or a change in any of the LiveData values sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits and clears them under the lock. It then re-reads only the
 * affected values, registers observers for them again and writes the texts and visibilities. The
 * remaining-insulin value drives three views through a chain of comparisons, the day count drives
 * two views and the time text drives one. Clicks arrive through a single callback that reads the
 * view model at the moment of the click.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.androidaps.plugins.pump.jalbeto.BR;
import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener;

/**
 * Binds the safe-deactivation screen to an JalbetoViewModel: remaining insulin, days and time
 * texts, plus the next button, which calls changePatch. Dirty bits 0–4 are kept in mDirtyFlags.
 * Bits 5–14 exist only in the local copy inside executeBindings and record which side of each
 * comparison was taken.
 */
public class FragmentJalbetoSafeDeativationBindingImpl extends FragmentJalbetoSafeDeativationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get array slots 7 to 11 so that
        // mapBindings can place them. Slots 0 to 6 hold the root and the bound views, whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_patch_safe_deactivation, 7);
        sViewsWithIds.put(R.id.text_patch_safe_deactivation_desc, 8);
        sViewsWithIds.put(R.id.text_patch_safe_deactivation_remaining_usage_period, 9);
        sViewsWithIds.put(R.id.text_patch_dose_unit, 10);
        sViewsWithIds.put(R.id.layout_patch_safe_deactivation_remaining_usage_period_value, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public FragmentJalbetoSafeDeativationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 to 11 cover the root, six bound views and
        // five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentJalbetoSafeDeativationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching LiveData slots 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration. The casts must follow the parent
        // constructor's parameter order, or a wrong slot throws ClassCastException or binds the
        // wrong view.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has found the view through that tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // These two views come from parent fields set by the super call, and their tags are
        // cleared the same way.
        this.textPatchDosePlus.setTag(null);
        this.textPatchSafeDeactivationNext.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find the binding again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // Must run after the views and the callback exist. It sets the full-refresh bit, so the
        // first pass fills every view and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with bit 4 alone instead of adding to them. Every
                // apply mask in executeBindings (0x19, 0x1a, 0x1c and 0x10) contains 0x10, so one
                // full pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from the view model, a LiveData
            // value or a full refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id changes nothing and returns
        // false, so the caller can tell the variable was not set. A value of the wrong type throws
        // ClassCastException at the cast.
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
            // Bit 3 is part of 0x19, 0x1a and 0x1c, so a new or cleared view model re-reads all
            // three LiveData values. It is not part of 0x10, so the click listener is left alone,
            // which is fine because the listener reads mViewModel only when clicked.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is time, 1 is days and
        // 2 is insulin. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPatchRemainedTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPatchRemainedDays((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPatchRemainedInsulin((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPatchRemainedTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelPatchRemainedTime, int fieldId) {
        // A changed LiveData is reported with BR._all, and any other field id is ignored.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 appears only in the time mask 0x19.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatchRemainedDays(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPatchRemainedDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 appears only in the days mask 0x1a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatchRemainedInsulin(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPatchRemainedInsulin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 appears only in the insulin mask 0x1c, so an insulin change rewrites
                    // only the dose text, the sign text and the sign's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A change that arrives during this
        // pass sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> ViewModelPatchRemainedTime = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPatchRemainedDays = null;
        java.lang.Integer viewModelPatchRemainedDaysGet = null;
        java.lang.String viewModelPatchRemainedDaysGetToString = null;
        boolean viewModelPatchRemainedDaysGetGtIntegerZero = false;
        // Reads the view model once into a local, so the whole pass works on one instance even if
        // setViewModel runs at the same time.
        info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;
        java.lang.String viewModelPatchRemainedDaysGetGtIntegerOneViewMboundView4AndroidStringSymbolDaysViewMboundView4AndroidStringSymbolDay = null;
        java.lang.String viewModelPatchRemainedTimeGet = null;
        boolean viewModelPatchRemainedInsulinGetLeInteger0 = false;
        boolean viewModelPatchRemainedDaysGetGtIntegerOne = false;
        boolean viewModelPatchRemainedInsulinGetGtInteger1 = false;
        java.lang.String textPatchDosePlusTextStringSymbolPlusTextPatchDosePlusTextStringSymbolMinus = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPatchRemainedInsulin = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPatchRemainedInsulinGet = 0;
        boolean viewModelPatchRemainedInsulinGetGt50 = false;
        java.lang.Integer viewModelPatchRemainedInsulinGet = null;
        boolean viewModelPatchRemainedInsulinGetLtInteger1 = false;
        int viewModelPatchRemainedInsulinGetLtInteger1Integer1ViewModelPatchRemainedInsulinGet = 1;
        boolean viewModelPatchRemainedInsulinGetGe51OrViewModelPatchRemainedInsulinGetLeInteger0 = false;

        // 0x19 means time, view model or full refresh.
        if ((dirtyFlags & 0x19L) != 0) {



                // With no view model the LiveData stays null, so the observer in slot 0 is dropped
                // and the time text becomes null.
                if (viewModel != null) {
                    // read viewModel.patchRemainedTime
                    ViewModelPatchRemainedTime = viewModel.getPatchRemainedTime();
                }
                // Registering again on each pass moves the observer to whichever LiveData the
                // current view model returns, so the previous one stops triggering rebinds.
                updateLiveDataRegistration(0, ViewModelPatchRemainedTime);


                if (ViewModelPatchRemainedTime != null) {
                    // read viewModel.patchRemainedTime.getValue()
                    viewModelPatchRemainedTimeGet = ViewModelPatchRemainedTime.getValue();
                }
        }
        // 0x1a means days, view model or full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.patchRemainedDays
                    ViewModelPatchRemainedDays = viewModel.getPatchRemainedDays();
                }
                updateLiveDataRegistration(1, ViewModelPatchRemainedDays);


                if (ViewModelPatchRemainedDays != null) {
                    // read viewModel.patchRemainedDays.getValue()
                    viewModelPatchRemainedDaysGet = ViewModelPatchRemainedDays.getValue();
                }


                // A null day count leaves the text null. safeUnbox turns the null into 0 in the
                // comparisons below, so a missing value hides the day views and picks the singular
                // symbol. For example, 3 gives "3", visible views and symbol_days, while 1 gives
                // symbol_day.
                if (viewModelPatchRemainedDaysGet != null) {
                    // read viewModel.patchRemainedDays.getValue().toString()
                    viewModelPatchRemainedDaysGetToString = viewModelPatchRemainedDaysGet.toString();
                }


                // read viewModel.patchRemainedDays.getValue() > 1
                viewModelPatchRemainedDaysGetGtIntegerOne = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelPatchRemainedDaysGet)) > (1);
                // read viewModel.patchRemainedDays.getValue() > 0
                viewModelPatchRemainedDaysGetGtIntegerZero = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelPatchRemainedDaysGet)) > (0);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelPatchRemainedDaysGetGtIntegerOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.patchRemainedDays.getValue() > 1 ? @string/symbol_days : @string/symbol_day
                viewModelPatchRemainedDaysGetGtIntegerOneViewMboundView4AndroidStringSymbolDaysViewMboundView4AndroidStringSymbolDay = ((viewModelPatchRemainedDaysGetGtIntegerOne) ? (mboundView4.getResources().getString(R.string.symbol_days)) : (mboundView4.getResources().getString(R.string.symbol_day)));
        }
        // 0x1c means insulin, view model or full refresh. This block computes the three
        // comparisons whose branch bits decide which of the following sections run.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.patchRemainedInsulin
                    ViewModelPatchRemainedInsulin = viewModel.getPatchRemainedInsulin();
                }
                // Slot 2 follows the same rule as slot 0: a null view model removes the observer
                // and safeUnbox then treats the value as 0.
                updateLiveDataRegistration(2, ViewModelPatchRemainedInsulin);


                if (ViewModelPatchRemainedInsulin != null) {
                    // read viewModel.patchRemainedInsulin.getValue()
                    viewModelPatchRemainedInsulinGet = ViewModelPatchRemainedInsulin.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.patchRemainedInsulin.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPatchRemainedInsulinGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPatchRemainedInsulinGet);
                // read viewModel.patchRemainedInsulin.getValue() <= 0
                viewModelPatchRemainedInsulinGetLeInteger0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPatchRemainedInsulinGet) <= (0);
                // read viewModel.patchRemainedInsulin.getValue() > 1
                viewModelPatchRemainedInsulinGetGtInteger1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPatchRemainedInsulinGet) > (1);
                // read viewModel.patchRemainedInsulin.getValue() > 50
                viewModelPatchRemainedInsulinGetGt50 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPatchRemainedInsulinGet) > (50);
            if((dirtyFlags & 0x1cL) != 0) {
                // Bit 0x80 (insulin above 0) enables the >= 51 check further down. Bit 0x100
                // instead leads to the sign being forced visible.
                if(viewModelPatchRemainedInsulinGetLeInteger0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelPatchRemainedInsulinGetGtInteger1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                // Bit 0x2000 (insulin at most 50) enables the section that builds the shown dose
                // from the real value. With 0x4000 set, the dose is fixed at 50 and that section
                // is skipped.
                if(viewModelPatchRemainedInsulinGetGt50) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (viewModel.patchRemainedInsulin.getValue() > 1) ? @string/symbol_plus : @string/symbol_minus
                textPatchDosePlusTextStringSymbolPlusTextPatchDosePlusTextStringSymbolMinus = ((viewModelPatchRemainedInsulinGetGtInteger1) ? (textPatchDosePlus.getResources().getString(R.string.symbol_plus)) : (textPatchDosePlus.getResources().getString(R.string.symbol_minus)));
        }

        // Runs whenever the 0x1c section ran, because every integer is either at most 50 or above
        // 0. A value of 30 sets both bits, 0 sets only 0x2000 and 80 sets only 0x80.
        if ((dirtyFlags & 0x2080L) != 0) {



                if (viewModel != null) {
                    // read viewModel.patchRemainedInsulin
                    ViewModelPatchRemainedInsulin = viewModel.getPatchRemainedInsulin();
                }
                updateLiveDataRegistration(2, ViewModelPatchRemainedInsulin);


                if (ViewModelPatchRemainedInsulin != null) {
                    // read viewModel.patchRemainedInsulin.getValue()
                    viewModelPatchRemainedInsulinGet = ViewModelPatchRemainedInsulin.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.patchRemainedInsulin.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPatchRemainedInsulinGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPatchRemainedInsulin != null ? viewModelPatchRemainedInsulinGet : viewModelPatchRemainedInsulinGet);

            // Runs only when the value is at most 50. For example, 0 gives true here and 30 gives
            // false.
            if((dirtyFlags & 0x2000L) != 0) {
                    // read viewModel.patchRemainedInsulin.getValue() < 1
                    viewModelPatchRemainedInsulinGetLtInteger1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPatchRemainedInsulinGet) < (1);
                if(viewModelPatchRemainedInsulinGetLtInteger1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // Runs only for a positive value: 80 gives true and 30 gives false. A value of 0 or
            // below skips this and is covered by the forced true below.
            if((dirtyFlags & 0x80L) != 0) {
                    // read viewModel.patchRemainedInsulin.getValue() >= 51
                    viewModelPatchRemainedInsulinGetGe51OrViewModelPatchRemainedInsulinGetLeInteger0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPatchRemainedInsulinGet) >= (51);
            }
        }

        // the plus/minus sign is visible when no insulin is left or more than 50 units remain
        if ((dirtyFlags & 0x1cL) != 0) {
            // For example, 0 units sets true here, while 30 units keeps the false from the >= 51
            // test, so the sign stays hidden.
            if(viewModelPatchRemainedInsulinGetLeInteger0) {
                viewModelPatchRemainedInsulinGetGe51OrViewModelPatchRemainedInsulinGetLeInteger0 = true;
            }
        }
        else {
            // When insulin was not recomputed this value is not used, because the sign views are
            // written only under the same 0x1c mask.
            viewModelPatchRemainedInsulinGetGe51OrViewModelPatchRemainedInsulinGetLeInteger0 = false;
        }
        // The value starts at 1. A value below 1 keeps it, and any other value up to 50 replaces
        // it: 30 gives 30 and -2 gives 1.
        if((dirtyFlags & 0x2000L) != 0) {
                if(!viewModelPatchRemainedInsulinGetLtInteger1) {
                        viewModelPatchRemainedInsulinGetLtInteger1Integer1ViewModelPatchRemainedInsulinGet = androidxDatabindingViewDataBindingSafeUnboxViewModelPatchRemainedInsulinGet;
                }
        }
        else {
                // Reached when the value is above 50 or insulin was not recomputed. In both cases
                // the number is never shown, since the text uses 50 or is not written at all.
                viewModelPatchRemainedInsulinGetLtInteger1Integer1ViewModelPatchRemainedInsulinGet = 0;
        }

        java.lang.String javaLangIntegerToStringViewModelPatchRemainedInsulinGetGt50Integer50 = null;
        if ((dirtyFlags & 0x1cL) != 0) {



                // shown dose: 50 above 50 units, 1 below 1 unit, otherwise the remaining insulin
                javaLangIntegerToStringViewModelPatchRemainedInsulinGetGt50Integer50 = java.lang.Integer.toString((viewModelPatchRemainedInsulinGetGt50) ? (50) : (viewModelPatchRemainedInsulinGetLtInteger1Integer1ViewModelPatchRemainedInsulinGet));
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The dose text, the sign and the sign's visibility come from the same insulin
            // reading. For example, 80 units shows 50 with a visible plus, and 0 units shows 1
            // with a visible minus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangIntegerToStringViewModelPatchRemainedInsulinGetGt50Integer50);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPatchDosePlus, textPatchDosePlusTextStringSymbolPlusTextPatchDosePlusTextStringSymbolMinus);
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setVisibleOrGone(this.textPatchDosePlus, viewModelPatchRemainedInsulinGetGe51OrViewModelPatchRemainedInsulinGetLeInteger0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The count and the unit symbol are both gone when the value is 0, negative or
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPatchRemainedDaysGetToString);
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView3, viewModelPatchRemainedDaysGetGtIntegerZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPatchRemainedDaysGetGtIntegerOneViewMboundView4AndroidStringSymbolDaysViewMboundView4AndroidStringSymbolDay);
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView4, viewModelPatchRemainedDaysGetGtIntegerZero);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The time string is shown exactly as read, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPatchRemainedTimeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full refresh, because the callback holds no view model of its own. It
            // is installed once and finds the current view model on each click.
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.textPatchSafeDeactivationNext, mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is not checked because this binding has only one callback. A click made before
        // any view model is set, or after it is cleared, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.changePatch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.patchRemainedTime
        flag 1 (0x2L): viewModel.patchRemainedDays
        flag 2 (0x4L): viewModel.patchRemainedInsulin
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.patchRemainedDays.getValue() > 1 is false
        flag 6 (0x40L): viewModel.patchRemainedDays.getValue() > 1 is true
        flag 7 (0x80L): viewModel.patchRemainedInsulin.getValue() <= 0 is false
        flag 8 (0x100L): viewModel.patchRemainedInsulin.getValue() <= 0 is true
        flag 9 (0x200L): viewModel.patchRemainedInsulin.getValue() < 1 is false
        flag 10 (0x400L): viewModel.patchRemainedInsulin.getValue() < 1 is true
        flag 11 (0x800L): viewModel.patchRemainedInsulin.getValue() > 1 is false
        flag 12 (0x1000L): viewModel.patchRemainedInsulin.getValue() > 1 is true
        flag 13 (0x2000L): viewModel.patchRemainedInsulin.getValue() > 50 is false
        flag 14 (0x4000L): viewModel.patchRemainedInsulin.getValue() > 50 is true
    flag mapping end*/
}
