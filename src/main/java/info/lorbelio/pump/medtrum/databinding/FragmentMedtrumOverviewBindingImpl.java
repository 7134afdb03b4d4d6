/*
 * Binds a pump overview screen's views to a view model. It fills text fields from the model's
 * LiveData and from StateFlows on the model's pump object, and it enables or shows the refresh and
 * reset-alarm buttons. Observers report changes through onFieldChange, which sets one bit per
 * source in mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those
 * bits, re-reads and re-registers only the sources whose bits are set, and writes the results to
 * their views. Button clicks arrive in _internalCallbackOnClick as numbered callbacks and are
 * forwarded to whichever view model is current at click time.
 */
package info.lorbelio.pump.medtrum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import info.lorbelio.pump.medtrum.BR;
import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.comm.enums.BasalType;
import info.lorbelio.pump.medtrum.comm.enums.MedtrumPumpState;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the click-callback listener interface so that each button's callback object can route
 * its click back here, tagged with its own numeric source id.
 */
public class FragmentMedtrumOverviewBindingImpl extends FragmentMedtrumOverviewBinding implements info.lorbelio.pump.medtrum.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no sub-layouts that mapBindings would need to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no bound expression, so that mapBindings still places them
     * in the bindings array. They take slots 18 and 19 and reach the super constructor as plain
     * view references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers continue after the bound views, which take slots 0 through 17, so the
        // array has 20 entries in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.medtrum_icon, 18);
        sViewsWithIds.put(R.id.medtrum_overview_buttons, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Click callback with source id 2, attached to the reset-alarms button. It is final, so it is
     * built once in the constructor and kept across view model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 1, attached to the refresh button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 3, attached to the change-patch button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root and fills a 20-element array, with one entry per bound
     * or id-tagged view, and the private constructor then casts those entries into fields.
     */
    public FragmentMedtrumOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 16 to the super constructor as the count of observable local fields, which matches
     * field ids 0 to 15 used in onFieldChange and in the registration calls. Each cast's slot
     * index decides which view fills which parameter, so swapping two indices would write one
     * source's text into another view.
     */
    private FragmentMedtrumOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (app.welmevo.core.ui.elements.SingleClickButton) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (app.welmevo.core.ui.elements.SingleClickButton) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (app.welmevo.core.ui.elements.SingleClickButton) bindings[16]
            );
        // Clears the marker tag that mapBindings used to find each bound view, which leaves the
        // tag free once the views are captured in fields.
        this.activeAlarms.setTag(null);
        this.activeBolus.setTag(null);
        this.basalRate.setTag(null);
        this.basalType.setTag(null);
        this.battery.setTag(null);
        this.bleStatus.setTag(null);
        this.changePatchButton.setTag(null);
        this.fwVersion.setTag(null);
        this.lastBolus.setTag(null);
        this.lastConnection.setTag(null);
        // The root layout has no expressions of its own but is still kept in a field, and its tag
        // is cleared like the others.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.patchExpiry.setTag(null);
        this.patchNo.setTag(null);
        this.pumpState.setTag(null);
        this.pumpType.setTag(null);
        this.refreshButton.setTag(null);
        this.reservoir.setTag(null);
        this.resetAlarmsButton.setTag(null);
        // Links the root view back to this binding so the binding can be looked up later from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new info.lorbelio.pump.medtrum.generated.callback.OnClickListener(this, 2);
        mCallback1 = new info.lorbelio.pump.medtrum.generated.callback.OnClickListener(this, 1);
        mCallback3 = new info.lorbelio.pump.medtrum.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass, so every view gets its initial value and the click
        // listeners get attached.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing into them, leaving only bit 0x20000. That bit is in
     * every section mask, so one pass refreshes every view, and it is the only bit that attaches
     * the click listeners. The field starts as all ones, but the constructor's call here replaces
     * that value before any pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set. It reads the flags under the same lock
        // that every writer uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewmodel variable id. For any other id it changes nothing and returns
     * false, so the caller knows the variable was not consumed. The cast throws ClassCastException
     * if the object has another type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x10000, so the pass that requestRebind triggers reads
     * the new value. Every data section's mask includes that bit, so all sources are fetched again
     * from the new model and their observers move off the old model's LiveData and flows. With a
     * null model the plain text fields are cleared and both buttons are disabled, with
     * reset-alarms hidden, while the three formatted fields are filled with a null argument.
     */
    @Override
    public void setViewmodel(@Nullable info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumOverviewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Observers call this with the local field id given at registration. The cast in each case
     * must agree with the type registered under that id. An id outside 0 to 15 returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPatchNo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCanDoResetAlarms((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelPumpType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelActiveBolusStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelActiveAlarms((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                // Cases 5, 7, 8, 9 and 12 come from the pump object's StateFlows and the other
                // cases come from the model's LiveData. Both kinds are handled the same way once
                // they arrive here.
                return onChangeViewmodelMedtrumPumpLastBasalTypeFlow((kotlinx.coroutines.flow.StateFlow<info.lorbelio.pump.medtrum.comm.enums.BasalType>) object, fieldId);
            case 6 :
                return onChangeViewmodelCanDoRefresh((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelMedtrumPumpPumpStateFlow((kotlinx.coroutines.flow.StateFlow<info.lorbelio.pump.medtrum.comm.enums.MedtrumPumpState>) object, fieldId);
            case 8 :
                return onChangeViewmodelMedtrumPumpBatteryVoltageBFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Double>) object, fieldId);
            case 9 :
                return onChangeViewmodelMedtrumPumpLastBasalRateFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Double>) object, fieldId);
            case 10 :
                return onChangeViewmodelLastConnectionMinAgo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelPatchExpiry((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodelMedtrumPumpReservoirFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Double>) object, fieldId);
            case 13 :
                return onChangeViewmodelFwVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewmodelLastBolus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewmodelBleStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here follows one pattern. Only a whole-value change, with field id BR._all,
     * sets this source's bit and returns true, and true lets the caller schedule a rebind. Any
     * other field id is ignored. The bits run from 0x1 for the patch number up to 0x8000 for BLE
     * status, in the same order as the case list.
     */
    private boolean onChangeViewmodelPatchNo(androidx.lifecycle.LiveData<java.lang.String> ViewmodelPatchNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the enabled state and the visibility of the reset-alarms button.
     */
    private boolean onChangeViewmodelCanDoResetAlarms(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelCanDoResetAlarms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPumpType(androidx.lifecycle.LiveData<java.lang.String> ViewmodelPumpType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelActiveBolusStatus(androidx.lifecycle.LiveData<java.lang.String> ViewmodelActiveBolusStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelActiveAlarms(androidx.lifecycle.LiveData<java.lang.String> ViewmodelActiveAlarms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies inside the 0x313a0 mask, so a basal-type change also makes executeBindings
     * read the pump object again before it reads this flow.
     */
    private boolean onChangeViewmodelMedtrumPumpLastBasalTypeFlow(kotlinx.coroutines.flow.StateFlow<info.lorbelio.pump.medtrum.comm.enums.BasalType> ViewmodelMedtrumPumpLastBasalTypeFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 controls only the refresh button's enabled state.
     */
    private boolean onChangeViewmodelCanDoRefresh(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelCanDoRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMedtrumPumpPumpStateFlow(kotlinx.coroutines.flow.StateFlow<info.lorbelio.pump.medtrum.comm.enums.MedtrumPumpState> ViewmodelMedtrumPumpPumpStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads to the battery text being formatted again from the battery_voltage string.
     */
    private boolean onChangeViewmodelMedtrumPumpBatteryVoltageBFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Double> ViewmodelMedtrumPumpBatteryVoltageBFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMedtrumPumpLastBasalRateFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Double> ViewmodelMedtrumPumpLastBasalRateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLastConnectionMinAgo(androidx.lifecycle.LiveData<java.lang.String> ViewmodelLastConnectionMinAgo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPatchExpiry(androidx.lifecycle.LiveData<java.lang.String> ViewmodelPatchExpiry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 leads to the reservoir text being formatted again. In executeBindings it passes
     * both the 0x313a0 test and the 0x31000 test.
     */
    private boolean onChangeViewmodelMedtrumPumpReservoirFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Double> ViewmodelMedtrumPumpReservoirFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFwVersion(androidx.lifecycle.LiveData<java.lang.String> ViewmodelFwVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLastBolus(androidx.lifecycle.LiveData<java.lang.String> ViewmodelLastBolus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBleStatus(androidx.lifecycle.LiveData<java.lang.String> ViewmodelBleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock. A change that arrives while the
        // views are being written sets a fresh bit in mDirtyFlags and triggers another pass,
        // instead of being wiped out when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. A null model or a null source therefore leaves a
        // defined value, and a skipped section's default never reaches a view because each view is
        // written under the same mask as its section.
        java.lang.String viewmodelPatchNoGetValue = null;
        java.lang.String viewModelActiveAlarms = null;
        kotlinx.coroutines.flow.StateFlow<info.lorbelio.pump.medtrum.comm.enums.BasalType> viewModelMedtrumPumpLastBasalTypeFlow = null;
        kotlinx.coroutines.flow.StateFlow<info.lorbelio.pump.medtrum.comm.enums.MedtrumPumpState> viewModelMedtrumPumpPumpStateFlow1 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Double> viewModelMedtrumPumpBatteryVoltageBFlow1 = null;
        java.lang.Double viewModelMedtrumPumpBatteryVoltageBFlowGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Double> viewModelMedtrumPumpLastBasalRateFlow1 = null;
        java.lang.Double viewModelMedtrumPumpLastBasalRateFlowGetValue = null;
        java.lang.String batteryAndroidResourcesGetString = null;
        java.lang.String viewModelMedtrumPumpReservoirFlowGetValueToStringTextViewAndroidStringReservoirLevelObject = null;
        java.lang.String viewModelActiveBolusStatus = null;
        java.lang.String viewmodelPumpTypeGetValue = null;
        info.lorbelio.pump.medtrum.comm.enums.BasalType viewmodelMedtrumPumpLastBasalTypeFlowGetValue = null;
        java.lang.String viewModelMedtrumPumpLastBasalTypeFlowGetValueToString = null;
        java.lang.String viewModelMedtrumPumpLastBasalRateFlowGetValueToStringBasalRateAndroidResourcesGetStringAndroidStringCurrentBasalRateJavaLangObject = null;
        info.lorbelio.pump.medtrum.comm.enums.MedtrumPumpState viewModelMedtrumPumpPumpStateFlowGetValue = null;
        java.lang.String viewModelMedtrumPumpPumpStateFlowGetValueToString = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Double> viewModelMedtrumPumpReservoirFlow1 = null;
        java.lang.Double viewModelMedtrumPumpReservoirFlowGetValue = null;
        java.lang.String viewModelLastBolus = null;
        java.lang.String viewmodelLastConnectionMinAgoGetValue = null;
        java.lang.String viewmodelPatchExpiryGetValue = null;
        java.lang.String viewModelFwVersion = null;
        int viewModelCanDoResetAlarmsViewVISIBLEViewGONE = 0;
        boolean viewModelCanDoRefreshGetValue = false;
        boolean viewModelCanDoResetAlarmsGetValue = false;
        java.lang.String viewModelBleStatus = null;
        LiveData<java.lang.String> viewmodelPatchNoLiveData = null;
        LiveData<java.lang.Boolean> viewmodelCanDoResetAlarmsLiveData = null;
        LiveData<java.lang.String> viewmodelPumpTypeLiveData = null;
        LiveData<java.lang.String> viewmodelActiveBolusStatusLiveData = null;
        LiveData<java.lang.String> viewmodelActiveAlarmsLiveData = null;
        LiveData<java.lang.Boolean> viewmodelCanDoRefreshLiveData = null;
        LiveData<java.lang.String> viewmodelLastConnectionMinAgoLiveData = null;
        LiveData<java.lang.String> viewmodelPatchExpiryLiveData = null;
        LiveData<java.lang.String> viewmodelFwVersionLiveData = null;
        LiveData<java.lang.String> viewmodelLastBolusLiveData = null;
        LiveData<java.lang.String> viewmodelBleStatusLiveData = null;
        MedtrumPump viewmodelMedtrumPump = null;
        // Reads the model field once, so the whole pass works on one model even if setViewmodel
        // runs on another thread in the meantime.
        info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumOverviewViewModel viewmodel = mViewmodel;

        // 0x3ffff covers bits 0 through 17, which are all the bits that callers and observers can
        // set. If none is set, every read is skipped.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each mask below is the source's own bit plus 0x10000 for a replaced model and
            // 0x20000 for a full invalidate. Example: the patch number posting a new value sets
            // 0x1. Since 0x1 & 0x30001 is nonzero, this section reads it again, and since 0x1 &
            // 0x30002 is zero, the reset-alarms section is skipped.
            if ((dirtyFlags & 0x30001L) != 0) {
                    // read viewmodel.patchNo
                    if (viewmodel != null) {
                        viewmodelPatchNoLiveData = viewmodel.getPatchNo();
                    }
                    // The registration runs even when the LiveData is null, because it moves slot
                    // 0 off any previous source. Otherwise a replaced model's old LiveData would
                    // keep triggering rebinds.
                    updateLiveDataRegistration(0, viewmodelPatchNoLiveData);
                    if (viewmodelPatchNoLiveData != null) {
                        viewmodelPatchNoGetValue = viewmodelPatchNoLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    // read viewmodel.canDoResetAlarms
                    if (viewmodel != null) {
                        viewmodelCanDoResetAlarmsLiveData = viewmodel.getCanDoResetAlarms();
                    }
                    updateLiveDataRegistration(1, viewmodelCanDoResetAlarmsLiveData);
                    // safeUnbox turns a null Boolean, or a missing LiveData, into false. The
                    // button then stays disabled and hidden until the model publishes true.
                    viewModelCanDoResetAlarmsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCanDoResetAlarmsLiveData != null ? viewmodelCanDoResetAlarmsLiveData.getValue() : null);
                if((dirtyFlags & 0x30002L) != 0) {
                    if(viewModelCanDoResetAlarmsGetValue) {
                            // Records in the local flag copy which visibility branch applies:
                            // 0x80000 for visible and 0x40000 for gone. mDirtyFlags itself is not
                            // touched.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewModelCanDoResetAlarmsGetValue ? View.VISIBLE : View.GONE
                    viewModelCanDoResetAlarmsViewVISIBLEViewGONE = ((viewModelCanDoResetAlarmsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    // read viewmodel.pumpType
                    if (viewmodel != null) {
                        viewmodelPumpTypeLiveData = viewmodel.getPumpType();
                    }
                    updateLiveDataRegistration(2, viewmodelPumpTypeLiveData);
                    if (viewmodelPumpTypeLiveData != null) {
                        viewmodelPumpTypeGetValue = viewmodelPumpTypeLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    // read viewmodel.activeBolusStatus
                    if (viewmodel != null) {
                        viewmodelActiveBolusStatusLiveData = viewmodel.getActiveBolusStatus();
                    }
                    updateLiveDataRegistration(3, viewmodelActiveBolusStatusLiveData);
                    if (viewmodelActiveBolusStatusLiveData != null) {
                        viewModelActiveBolusStatus = viewmodelActiveBolusStatusLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    // read viewmodel.activeAlarms
                    if (viewmodel != null) {
                        viewmodelActiveAlarmsLiveData = viewmodel.getActiveAlarms();
                    }
                    updateLiveDataRegistration(4, viewmodelActiveAlarmsLiveData);
                    if (viewmodelActiveAlarmsLiveData != null) {
                        viewModelActiveAlarms = viewmodelActiveAlarmsLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    // read viewmodel.canDoRefresh
                    if (viewmodel != null) {
                        viewmodelCanDoRefreshLiveData = viewmodel.getCanDoRefresh();
                    }
                    updateLiveDataRegistration(6, viewmodelCanDoRefreshLiveData);
                    // Unboxes the same way as for reset alarms, so a missing value leaves the
                    // refresh button disabled.
                    viewModelCanDoRefreshGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCanDoRefreshLiveData != null ? viewmodelCanDoRefreshLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    // read viewmodel.lastConnectionMinAgo
                    if (viewmodel != null) {
                        viewmodelLastConnectionMinAgoLiveData = viewmodel.getLastConnectionMinAgo();
                    }
                    updateLiveDataRegistration(10, viewmodelLastConnectionMinAgoLiveData);
                    if (viewmodelLastConnectionMinAgoLiveData != null) {
                        viewmodelLastConnectionMinAgoGetValue = viewmodelLastConnectionMinAgoLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    // read viewmodel.patchExpiry
                    if (viewmodel != null) {
                        viewmodelPatchExpiryLiveData = viewmodel.getPatchExpiry();
                    }
                    updateLiveDataRegistration(11, viewmodelPatchExpiryLiveData);
                    if (viewmodelPatchExpiryLiveData != null) {
                        viewmodelPatchExpiryGetValue = viewmodelPatchExpiryLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    // read viewmodel.fwVersion
                    if (viewmodel != null) {
                        viewmodelFwVersionLiveData = viewmodel.getFwVersion();
                    }
                    updateLiveDataRegistration(13, viewmodelFwVersionLiveData);
                    if (viewmodelFwVersionLiveData != null) {
                        viewModelFwVersion = viewmodelFwVersionLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                    // read viewmodel.lastBolus
                    if (viewmodel != null) {
                        viewmodelLastBolusLiveData = viewmodel.getLastBolus();
                    }
                    updateLiveDataRegistration(14, viewmodelLastBolusLiveData);
                    if (viewmodelLastBolusLiveData != null) {
                        viewModelLastBolus = viewmodelLastBolusLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                    // read viewmodel.bleStatus
                    if (viewmodel != null) {
                        viewmodelBleStatusLiveData = viewmodel.getBleStatus();
                    }
                    updateLiveDataRegistration(15, viewmodelBleStatusLiveData);
                    if (viewmodelBleStatusLiveData != null) {
                        viewModelBleStatus = viewmodelBleStatusLiveData.getValue();
                    }
            }
            // 0x313a0 combines the bits of the five pump flows (0x20, 0x80, 0x100, 0x200, 0x1000)
            // with 0x10000 and 0x20000. The pump object is fetched only when one of those flows or
            // the model changed. Example: a reservoir update sets 0x1000, which passes this test
            // and the 0x31000 test below but none of the other four pump-flow tests.
            if ((dirtyFlags & 0x313a0L) != 0) {

                    // read viewmodel.medtrumPump
                    if (viewmodel != null) {
                        // The pump object itself is not observed. Changing which object the model
                        // returns triggers nothing by itself, and the new object is picked up by
                        // the next pass that reaches this block.
                        viewmodelMedtrumPump = viewmodel.getMedtrumPump();
                    }

                if((dirtyFlags & 0x30020L) != 0) {

                        // read viewmodel.medtrumPump.lastBasalTypeFlow
                        if (viewmodelMedtrumPump != null) {
                            viewModelMedtrumPumpLastBasalTypeFlow = viewmodelMedtrumPump.getLastBasalTypeFlow();
                        }
                        // StateFlows use a separate registration helper that collects the flow
                        // instead of observing LiveData. Slot 5 must match case 5 in
                        // onFieldChange, and a null flow moves the slot off any earlier flow.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelMedtrumPumpLastBasalTypeFlow);
                        if (viewModelMedtrumPumpLastBasalTypeFlow != null) {
                            viewmodelMedtrumPumpLastBasalTypeFlowGetValue = viewModelMedtrumPumpLastBasalTypeFlow.getValue();
                        }
                        // The displayed text is the enum's toString. With no pump object or no
                        // value it stays null, and the view is cleared.
                        viewModelMedtrumPumpLastBasalTypeFlowGetValueToString = ((viewmodelMedtrumPumpLastBasalTypeFlowGetValue != null) ? viewmodelMedtrumPumpLastBasalTypeFlowGetValue.toString() : null);
                }
                if((dirtyFlags & 0x30080L) != 0) {

                        // read viewmodel.medtrumPump.pumpStateFlow
                        if (viewmodelMedtrumPump != null) {
                            viewModelMedtrumPumpPumpStateFlow1 = viewmodelMedtrumPump.getPumpStateFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelMedtrumPumpPumpStateFlow1);
                        if (viewModelMedtrumPumpPumpStateFlow1 != null) {
                            viewModelMedtrumPumpPumpStateFlowGetValue = viewModelMedtrumPumpPumpStateFlow1.getValue();
                        }
                        // Pump state is shown through its enum's toString in the same way, and it
                        // stays null when there is no pump object or no value.
                        viewModelMedtrumPumpPumpStateFlowGetValueToString = ((viewModelMedtrumPumpPumpStateFlowGetValue != null) ? viewModelMedtrumPumpPumpStateFlowGetValue.toString() : null);
                }
                if((dirtyFlags & 0x30100L) != 0) {

                        // read viewmodel.medtrumPump.batteryVoltage_BFlow
                        if (viewmodelMedtrumPump != null) {
                            viewModelMedtrumPumpBatteryVoltageBFlow1 = viewmodelMedtrumPump.getBatteryVoltage_BFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelMedtrumPumpBatteryVoltageBFlow1);
                        // The value stays null when there is no pump object, and the format call
                        // below then receives that null as its argument.
                        viewModelMedtrumPumpBatteryVoltageBFlowGetValue = viewModelMedtrumPumpBatteryVoltageBFlow1 != null ? viewModelMedtrumPumpBatteryVoltageBFlow1.getValue() : null;
                        // read battery.getResources().getString(R.string.battery_voltage, viewModelMedtrumPumpBatteryVoltageBFlowGetValue)
                        batteryAndroidResourcesGetString = battery.getResources().getString(R.string.battery_voltage, viewModelMedtrumPumpBatteryVoltageBFlowGetValue);
                }
                if((dirtyFlags & 0x30200L) != 0) {

                        // read viewmodel.medtrumPump.lastBasalRateFlow
                        if (viewmodelMedtrumPump != null) {
                            viewModelMedtrumPumpLastBasalRateFlow1 = viewmodelMedtrumPump.getLastBasalRateFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelMedtrumPumpLastBasalRateFlow1);
                        // Like the battery section, this still formats when the flow is missing,
                        // passing null into the current_basal_rate string.
                        viewModelMedtrumPumpLastBasalRateFlowGetValue = viewModelMedtrumPumpLastBasalRateFlow1 != null ? viewModelMedtrumPumpLastBasalRateFlow1.getValue() : null;
                        // read basalRate.getResources().getString(R.string.current_basal_rate, viewModelMedtrumPumpLastBasalRateFlowGetValue)
                        viewModelMedtrumPumpLastBasalRateFlowGetValueToStringBasalRateAndroidResourcesGetStringAndroidStringCurrentBasalRateJavaLangObject = basalRate.getResources().getString(R.string.current_basal_rate, viewModelMedtrumPumpLastBasalRateFlowGetValue);
                }
                if ((dirtyFlags & 0x31000L) != 0) {

                        // read viewmodel.medtrumPump.reservoirFlow
                        if (viewmodelMedtrumPump != null) {
                            viewModelMedtrumPumpReservoirFlow1 = viewmodelMedtrumPump.getReservoirFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelMedtrumPumpReservoirFlow1);
                        // A missing pump object leaves a null Double, which is passed on to the
                        // reservoir_level format unchanged.
                        viewModelMedtrumPumpReservoirFlowGetValue = viewModelMedtrumPumpReservoirFlow1 != null ? viewModelMedtrumPumpReservoirFlow1.getValue() : null;
                        // read reservoir.getResources().getString(R.string.reservoir_level, viewModelMedtrumPumpReservoirFlowGetValue)
                        viewModelMedtrumPumpReservoirFlowGetValueToStringTextViewAndroidStringReservoirLevelObject = (reservoir.getResources().getString(R.string.reservoir_level, ((viewModelMedtrumPumpReservoirFlowGetValue))));
                }
            }
        }
        // Write phase. Each view is written under exactly the mask of the section that computed
        // its value, so a view is touched only in a pass that also recomputed it.
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeAlarms, viewModelActiveAlarms);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeBolus, viewModelActiveBolusStatus);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basalRate, viewModelMedtrumPumpLastBasalRateFlowGetValueToStringBasalRateAndroidResourcesGetStringAndroidStringCurrentBasalRateJavaLangObject);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basalType, viewModelMedtrumPumpLastBasalTypeFlowGetValueToString);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.battery, batteryAndroidResourcesGetString);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bleStatus, viewModelBleStatus);
        }
        // Listeners are attached only under 0x20000, which only invalidateAll sets here. A new
        // model does not reattach them, because each callback looks up mViewmodel at click time.
        // The module's setOnSafeClickListener adapter does the attaching.
        if ((dirtyFlags & 0x20000L) != 0) {

            info.lorbelio.pump.medtrum.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.changePatchButton, mCallback3);
            info.lorbelio.pump.medtrum.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.refreshButton, mCallback1);
            info.lorbelio.pump.medtrum.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.resetAlarmsButton, mCallback2);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fwVersion, viewModelFwVersion);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastBolus, viewModelLastBolus);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastConnection, viewmodelLastConnectionMinAgoGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patchExpiry, viewmodelPatchExpiryGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patchNo, viewmodelPatchNoGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pumpState, viewModelMedtrumPumpPumpStateFlowGetValueToString);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pumpType, viewmodelPumpTypeGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // The enabled state follows canDoRefresh directly. This binding never changes the
            // refresh button's visibility.
            this.refreshButton.setEnabled(viewModelCanDoRefreshGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservoir, viewModelMedtrumPumpReservoirFlowGetValueToStringTextViewAndroidStringReservoirLevelObject);
        }
        // Enabled state and visibility come from the same boolean, so the reset-alarms button is
        // either enabled and shown or disabled and gone.
        if ((dirtyFlags & 0x30002L) != 0) {

            this.resetAlarmsButton.setEnabled(viewModelCanDoResetAlarmsGetValue);
            this.resetAlarmsButton.setVisibility(viewModelCanDoResetAlarmsViewVISIBLEViewGONE);
        }
    }
    /**
     * Routes a click by source id: 1 is refresh, 2 is reset alarms, 3 is change patch, and any
     * other id does nothing. mViewmodel is copied into a local once, so the null check and the
     * call use the same object. With no model set, the click is dropped silently.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumOverviewViewModel viewmodel = mViewmodel;



        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Reaches the model only when one is set, so a click before setViewmodel has
                    // no effect.
                    viewmodel.onClickResetAlarms();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Only clicks that reach the button call this, and the button is disabled
                    // while canDoRefresh is false or missing.
                    viewmodel.onClickRefresh();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // The change-patch button is never disabled or hidden by this binding, so this
                    // call depends only on a model being set.
                    viewmodel.onClickChangePatch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.patchNo
        flag 1 (0x2L): viewmodel.canDoResetAlarms
        flag 2 (0x4L): viewmodel.pumpType
        flag 3 (0x8L): viewmodel.activeBolusStatus
        flag 4 (0x10L): viewmodel.activeAlarms
        flag 5 (0x20L): viewmodel.medtrumPump.lastBasalType
        flag 6 (0x40L): viewmodel.canDoRefresh
        flag 7 (0x80L): viewmodel.medtrumPump.pumpState
        flag 8 (0x100L): viewmodel.medtrumPump.batteryVoltage_B
        flag 9 (0x200L): viewmodel.medtrumPump.lastBasalRate
        flag 10 (0x400L): viewmodel.lastConnectionMinAgo
        flag 11 (0x800L): viewmodel.patchExpiry
        flag 12 (0x1000L): viewmodel.medtrumPump.reservoir
        flag 13 (0x2000L): viewmodel.fwVersion
        flag 14 (0x4000L): viewmodel.lastBolus
        flag 15 (0x8000L): viewmodel.bleStatus
        flag 16 (0x10000L): viewmodel
        flag 17 (0x20000L): null
        flag 18 (0x40000L): !canDoResetAlarms ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): canDoResetAlarms ? View.VISIBLE : View.GONE
    flag mapping end*/
}
