/*
 * Keeps the JalbeTo overview screen in step with a view model: eight LiveData values from the
 * model feed the text, enabled state and visibility of the views, and three buttons call back into
 * the model. Setting the model, or a whole-value change in any watched LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and refreshes only the views whose bits are set. Click listeners carry ids 1 to 3
 * and are dispatched through _internalCallbackOnClick, which reads the current model at click
 * time. The constructor ends with invalidateAll, so the first pass attaches the listeners and
 * reads every value.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.androidaps.plugins.pump.jalbeto.BR;
import info.lorbelio.androidaps.plugins.pump.jalbeto.CommonUtils;
import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback.OnClickListener;

/**
 * Binds the JalbeTo overview layout to an JalbetoOverviewViewModel and routes its three button
 * clicks back to it. mDirtyFlags records what must be redrawn; the flag mapping at the end of the
 * class lists the bits.
 */
public class FragmentJalbetoOverviewBindingImpl extends FragmentJalbetoOverviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound value, mapped to their slots in the bindings array: text1
     * goes to slot 14 and the button row to slot 15, the two highest of the 16 slots passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text1, 14);
        sViewsWithIds.put(R.id.jalbeto_overview_buttons, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * Each listener field is named one above its source id: mCallback2 carries id 1, mCallback3 id
     * 2 and mCallback4 id 3, and that id picks which model method runs.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings walks root and fills a 16-slot array with the views, which the private
     * constructor then hands to the superclass slot by slot.
     */
    public FragmentJalbetoOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentJalbetoOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData fields this binding watches, which are local ids 0 to 7 in
        // onFieldChange and updateLiveDataRegistration. Slot 0 is the root layout, kept below as
        // mboundView0.
        super(bindingComponent, root, 8
            , (app.welmevo.core.ui.elements.SingleClickButton) bindings[11]
            , (app.welmevo.core.ui.elements.SingleClickButton) bindings[12]
            , (app.welmevo.core.ui.elements.SingleClickButton) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Every view that receives a value in executeBindings has its tag cleared here, and so
        // does the root.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.omnipodOverviewBaseBasalRate.setTag(null);
        this.omnipodOverviewPodAddress.setTag(null);
        this.omnipodOverviewPodExpiryDate.setTag(null);
        this.omnipodOverviewPodLot.setTag(null);
        this.omnipodOverviewPodStatus.setTag(null);
        this.omnipodOverviewReservoir.setTag(null);
        this.omnipodOverviewRileyLinkStatus.setTag(null);
        this.omnipodOverviewTempBasal.setTag(null);
        this.omnipodOverviewTimeOnPod.setTag(null);
        this.omnipodOverviewTotalDelivered.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        // Runs last, after every view and listener field is set, so the first pass finds them in
        // place; it also replaces the all-ones start value of mDirtyFlags with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough for a full pass, because every section mask in
                // executeBindings (0x301, 0x302 and so on, and 0x200 itself) contains this bit.
                mDirtyFlags = 0x200L;
        }
        // Asks for a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with executeBindings, which reads and zeroes mDirtyFlags under the same
        // monitor. Any set bit, including the start value before invalidateAll, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewmodel; any other id leaves the binding untouched and returns false. A
     * value of the wrong type for that id fails the cast with ClassCastException, and null is
     * passed through to setViewmodel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoOverviewViewModel Viewmodel) {
        // Bit 0x100 marks the model itself as changed. That bit is in every LiveData section mask,
        // so the next pass reads all eight LiveData again from the new model and registers each
        // local id against them.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewmodel property changed, then asks for the
        // pass that applies it.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each case
     * casts the watched object back to the type registered in that slot and sets the matching
     * dirty bit. Ids outside 0 to 7 report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAlarms((androidx.lifecycle.LiveData<info.lorbelio.androidaps.plugins.pump.jalbeto.vo.Alarms>) object, fieldId);
            case 2 :
                return onChangeViewmodelNormalBasal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelPatchRemainingInsulin((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelTempBasal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelPauseBtnStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelPatchConfig((androidx.lifecycle.LiveData<info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig>) object, fieldId);
            case 7 :
                return onChangeViewmodelBleStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1; any other field id returns false, so no
     * rebind follows. The seven handlers below keep the same rule, each with its own bit from 0x2
     * up to 0x80.
     */
    private boolean onChangeViewmodelStatus(androidx.lifecycle.LiveData<java.lang.String> ViewmodelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAlarms(androidx.lifecycle.LiveData<info.lorbelio.androidaps.plugins.pump.jalbeto.vo.Alarms> ViewmodelAlarms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNormalBasal(androidx.lifecycle.LiveData<java.lang.String> ViewmodelNormalBasal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPatchRemainingInsulin(androidx.lifecycle.LiveData<java.lang.String> ViewmodelPatchRemainingInsulin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTempBasal(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTempBasal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPauseBtnStr(androidx.lifecycle.LiveData<java.lang.String> ViewmodelPauseBtnStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPatchConfig(androidx.lifecycle.LiveData<info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig> ViewmodelPatchConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 is the highest LiveData bit; 0x100 and 0x200 are set only by setViewmodel and
     * invalidateAll.
     */
    private boolean onChangeViewmodelBleStatus(androidx.lifecycle.LiveData<java.lang.String> ViewmodelBleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a bit set by another thread during this
     * pass is kept for the next one and not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelStatus = null;
        java.lang.String viewmodelNormalBasalGetValue = null;
        java.lang.String viewmodelPauseBtnStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelPatchRemainingInsulin = null;
        java.lang.String viewmodelPatchRemainingInsulinGetValue = null;
        androidx.lifecycle.LiveData<info.lorbelio.androidaps.plugins.pump.jalbeto.vo.Alarms> viewmodelAlarms = null;
        info.lorbelio.androidaps.plugins.pump.jalbeto.vo.Alarms viewmodelAlarmsGetValue = null;
        java.util.HashMap<info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.AlarmCode, info.lorbelio.androidaps.plugins.pump.jalbeto.vo.Alarms.AlarmItem> viewmodelAlarmsGetOccurred = null;
        java.lang.String viewmodelTempBasalGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelNormalBasal = null;
        java.lang.String viewmodelBleStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelPauseBtnStr = null;
        java.lang.String viewmodelPatchWakeupTimestampCurrentTimeMillis = null;
        // The model is read once into a local, so this pass uses one model throughout even if
        // setViewmodel runs meanwhile.
        info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoOverviewViewModel viewmodel = mViewmodel;
        // These defaults stand when a value is null: false for the activation flag, null for
        // strings and 0 for the timestamps below.
        boolean viewmodelPatchConfigIsActivated = false;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelBleStatus = null;
        java.lang.String viewmodelPatchLotNumber = null;
        java.lang.String viewmodelPatchConfigInsulinInjectionAmountStr = null;
        java.lang.String viewmodelPatchConfigPatchSerialNumber = null;
        info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig viewmodelPatchConfigGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTempBasal = null;
        androidx.lifecycle.LiveData<info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig> viewmodelPatchConfig = null;
        boolean viewmodelAlarmsBooleanViewIsEmpty = false;
        java.lang.String viewmodelPatchExpireTimestampCurrentTimeMillis = null;

        // 0x3ff covers bits 0 to 9, so any pending bit gets in here. Each section then tests its
        // own bit together with 0x300, the model and full-invalidate bits. Example: after
        // setViewmodel only 0x100 is set, and 0x100 & 0x301 = 0x100, so status is read again.
        if ((dirtyFlags & 0x3ffL) != 0) {


                if ((dirtyFlags & 0x301L) != 0) {
                        // read viewmodel != null ? viewmodel.status : null
                        viewmodelStatus = ((viewmodel) != (null)) ? viewmodel.getStatus() : null;

                        // Registering under local id 0 makes a later change of this LiveData reach
                        // onFieldChange with id 0 and set bit 0x1. The same pattern repeats below
                        // for ids 1 to 7.
                        updateLiveDataRegistration(0, viewmodelStatus);


                        // Before the LiveData holds a value, getValue returns null and the status
                        // text is set to null.
                        if (viewmodelStatus != null) {
                                // read viewmodel.status.getValue
                                viewmodelStatusGetValue = viewmodelStatus.getValue();
                        }
                }
                // Alarms feed only button3's enabled state. Example: two occurred alarms give a
                // size of 2, so the empty flag is false and button3 is disabled; an empty map
                // gives 0 and enables it.
                if ((dirtyFlags & 0x302L) != 0) {
                        // read viewmodel != null ? viewmodel.alarms : null
                        viewmodelAlarms = ((viewmodel) != (null)) ? viewmodel.getAlarms() : null;

                        updateLiveDataRegistration(1, viewmodelAlarms);


                        if (viewmodelAlarms != null) {
                                // read viewmodel.alarms.getValue
                                viewmodelAlarmsGetValue = viewmodelAlarms.getValue();
                        }
                        if (viewmodelAlarmsGetValue != null) {
                                // read viewmodel.alarms.getValue.getOccurred()
                                viewmodelAlarmsGetOccurred = viewmodelAlarmsGetValue.getOccurred();
                        }
                        // a missing alarm map counts as no occurred alarms
                        int viewmodelAlarmsGetOccurredSize = viewmodelAlarmsGetOccurred != null ? viewmodelAlarmsGetOccurred.size() : 0;
                        // read viewmodel.alarms.getValue.getOccurred().size() == 0
                        viewmodelAlarmsBooleanViewIsEmpty = viewmodelAlarmsGetOccurredSize == 0;
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        // read viewmodel != null ? viewmodel.normalBasal : null
                        viewmodelNormalBasal = ((viewmodel) != (null)) ? viewmodel.getNormalBasal() : null;

                        updateLiveDataRegistration(2, viewmodelNormalBasal);


                        if (viewmodelNormalBasal != null) {
                                // read viewmodel.normalBasal.getValue
                                viewmodelNormalBasalGetValue = viewmodelNormalBasal.getValue();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        // read viewmodel != null ? viewmodel.patchRemainingInsulin : null
                        viewmodelPatchRemainingInsulin = ((viewmodel) != (null)) ? viewmodel.getPatchRemainingInsulin() : null;

                        updateLiveDataRegistration(3, viewmodelPatchRemainingInsulin);


                        if (viewmodelPatchRemainingInsulin != null) {
                                // read viewmodel.patchRemainingInsulin.getValue
                                viewmodelPatchRemainingInsulinGetValue = viewmodelPatchRemainingInsulin.getValue();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        // read viewmodel != null ? viewmodel.tempBasal : null
                        viewmodelTempBasal = ((viewmodel) != (null)) ? viewmodel.getTempBasal() : null;

                        updateLiveDataRegistration(4, viewmodelTempBasal);


                        if (viewmodelTempBasal != null) {
                                // read viewmodel.tempBasal.getValue
                                viewmodelTempBasalGetValue = viewmodelTempBasal.getValue();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        // read viewmodel != null ? viewmodel.pauseBtnStr : null
                        viewmodelPauseBtnStr = ((viewmodel) != (null)) ? viewmodel.getPauseBtnStr() : null;

                        updateLiveDataRegistration(5, viewmodelPauseBtnStr);


                        if (viewmodelPauseBtnStr != null) {
                                // read viewmodel.pauseBtnStr.getValue
                                viewmodelPauseBtnStrGetValue = viewmodelPauseBtnStr.getValue();
                        }
                }
                // One LiveData fills five text views and also sets the state of all three buttons.
                if ((dirtyFlags & 0x340L) != 0) {
                        // read viewmodel != null ? viewmodel.patchConfig : null
                        viewmodelPatchConfig = ((viewmodel) != (null)) ? viewmodel.getPatchConfig() : null;

                        updateLiveDataRegistration(6, viewmodelPatchConfig);


                        if (viewmodelPatchConfig != null) {
                                // read viewmodel.patchConfig.getValue
                                viewmodelPatchConfigGetValue = viewmodelPatchConfig.getValue();
                        }
                        // If the config or its value is null, both timestamps stay 0 and
                        // CommonUtils.dateString is still called with 0, while the three strings
                        // stay null and isActivated stays false.
                        long viewmodelPatchConfigPatchWakeupTimestamp = 0;
                        long viewmodelPatchConfigExpireTimestamp = 0;
                        if (viewmodelPatchConfigGetValue != null) {
                                // read viewmodel.patchConfig.getValue.patchWakeupTimestamp
                                viewmodelPatchConfigPatchWakeupTimestamp = viewmodelPatchConfigGetValue.getPatchWakeupTimestamp();
                                // read viewmodel.patchConfig.getValue.patchLotNumber
                                viewmodelPatchLotNumber = viewmodelPatchConfigGetValue.getPatchLotNumber();
                                // read viewmodel.patchConfig.getValue.insulinInjectionAmountStr
                                viewmodelPatchConfigInsulinInjectionAmountStr = viewmodelPatchConfigGetValue.getInsulinInjectionAmountStr();
                                // read viewmodel.patchConfig.getValue.patchSerialNumber
                                viewmodelPatchConfigPatchSerialNumber = viewmodelPatchConfigGetValue.getPatchSerialNumber();
                                // read viewmodel.patchConfig.getValue.expireTimestamp
                                viewmodelPatchConfigExpireTimestamp = viewmodelPatchConfigGetValue.getExpireTimestamp();
                                // read viewmodel.patchConfig.getValue.isActivated
                                viewmodelPatchConfigIsActivated = viewmodelPatchConfigGetValue.isActivated();
                        }


                        // read CommonUtils.dateString(viewmodel.patchConfig.getValue.patchWakeupTimestamp)
                        viewmodelPatchWakeupTimestampCurrentTimeMillis = CommonUtils.dateString(viewmodelPatchConfigPatchWakeupTimestamp);
                        // read CommonUtils.dateString(viewmodel.patchConfig.getValue.expireTimestamp)
                        viewmodelPatchExpireTimestampCurrentTimeMillis = CommonUtils.dateString(viewmodelPatchConfigExpireTimestamp);
                }
                // This value ends up in omnipodOverviewRileyLinkStatus.
                if ((dirtyFlags & 0x380L) != 0) {
                        // read viewmodel != null ? viewmodel.bleStatus : null
                        viewmodelBleStatus = ((viewmodel) != (null)) ? viewmodel.getBleStatus() : null;

                        updateLiveDataRegistration(7, viewmodelBleStatus);


                        if (viewmodelBleStatus != null) {
                                // read viewmodel.bleStatus.getValue
                                viewmodelBleStatusGetValue = viewmodelBleStatus.getValue();
                        }
                }
        }

        // Listeners are attached only when bit 0x200 is set, as after invalidateAll. A model
        // change does not reattach them, because each click reads mViewmodel when it happens.
        if ((dirtyFlags & 0x200L) != 0) {

            // button1 gets id 1 (activation), button2 id 2 (deactivation) and button3 id 3
            // (suspend or resume).
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.button1, mCallback2);
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.button2, mCallback3);
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setOnSafeClickListener(this.button3, mCallback4);
        }
        // Uses the same 0x302 mask as the alarms section above, so the flag applied here was
        // computed in this pass.
        if ((dirtyFlags & 0x302L) != 0) {

            this.button3.setEnabled(viewmodelAlarmsBooleanViewIsEmpty);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The buttons work as opposites. Not activated means button1 enabled, button2 disabled
            // and button3 gone. Activated flips the first two and shows button3. With no config
            // value the not-activated case applies.
            this.button1.setEnabled(!viewmodelPatchConfigIsActivated);
            this.button2.setEnabled(viewmodelPatchConfigIsActivated);
            info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters.ViewBindingAdapterKt.setVisibleOrGone(this.button3, viewmodelPatchConfigIsActivated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnipodOverviewPodAddress, viewmodelPatchConfigPatchSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnipodOverviewPodExpiryDate, viewmodelPatchExpireTimestampCurrentTimeMillis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnipodOverviewPodLot, viewmodelPatchLotNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnipodOverviewTimeOnPod, viewmodelPatchWakeupTimestampCurrentTimeMillis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnipodOverviewTotalDelivered, viewmodelPatchConfigInsulinInjectionAmountStr);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnipodOverviewReservoir, viewmodelPatchRemainingInsulinGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnipodOverviewPodStatus, viewmodelStatusGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnipodOverviewBaseBasalRate, viewmodelNormalBasalGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnipodOverviewRileyLinkStatus, viewmodelBleStatusGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnipodOverviewTempBasal, viewmodelTempBasalGetValue);
        }
        // button3's label comes from pauseBtnStr, while its enabled state and visibility come from
        // alarms and patchConfig, so three different bits can update it.
        if ((dirtyFlags & 0x320L) != 0) {

            this.button3.setText(viewmodelPauseBtnStrGetValue);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor. Case 1 is handled
     * inline and cases 2 and 3 go to helpers; any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoOverviewViewModel viewmodel = mViewmodel;



                // mViewmodel is read at click time, so a click before setViewmodel, or after the
                // model is set to null, is ignored.
                viewmodelJavaLangObjectNull = ((viewmodel) != (null));
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onClickActivation();
                }
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /**
     * Runs for id 3, the listener on button3, and calls onClickSuspendOrResume on the current
     * model if one is set.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoOverviewViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = ((viewmodel) != (null));
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onClickSuspendOrResume();
        }
    }
    /**
     * Runs for id 2, the listener on button2, and calls onClickDeactivation on the current model
     * if one is set.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoOverviewViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = ((viewmodel) != (null));
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onClickDeactivation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.status
        flag 1 (0x2L): viewmodel.alarms
        flag 2 (0x4L): viewmodel.normalBasal
        flag 3 (0x8L): viewmodel.patchRemainingInsulin
        flag 4 (0x10L): viewmodel.tempBasal
        flag 5 (0x20L): viewmodel.pauseBtnStr
        flag 6 (0x40L): viewmodel.patchConfig
        flag 7 (0x80L): viewmodel.bleStatus
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): null
    flag mapping end*/
}
