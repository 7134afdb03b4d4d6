/*
 * Concrete binding for combov2_fragment. It looks up the layout's views once, passes them to the
 * parent's fields, and keeps the root FrameLayout itself. The static sViewsWithIds table maps each
 * view id to a slot in the array that mapBindings fills, and the private constructor casts each
 * slot to its field type. No variables or observed fields exist, so the dirty flag only records
 * whether a rebind was requested, and executeBindings only clears it.
 */
package info.lorbelio.pump.combov2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.lorbelio.pump.combov2.R;

public class Combov2FragmentBindingImpl extends Combov2FragmentBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with ids use slots 1 to 15 and the root takes slot 0, which is why mapBindings is told
    // to fill 16 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.combov2_fragment_unpaired_ui, 1);
    sViewsWithIds.put(R.id.combov2_fragment_main_ui, 2);
    sViewsWithIds.put(R.id.combov2_driver_state, 3);
    sViewsWithIds.put(R.id.combov2_last_connection, 4);
    sViewsWithIds.put(R.id.combov2_current_activity_desc, 5);
    sViewsWithIds.put(R.id.combov2_current_activity_progress, 6);
    sViewsWithIds.put(R.id.combov2_battery, 7);
    sViewsWithIds.put(R.id.combov2_reservoir, 8);
    sViewsWithIds.put(R.id.combov2_last_bolus, 9);
    sViewsWithIds.put(R.id.combov2_current_tbr, 10);
    sViewsWithIds.put(R.id.combov2_base_basal_rate, 11);
    sViewsWithIds.put(R.id.combov2_pump_id, 12);
    sViewsWithIds.put(R.id.combov2_bluetooth_address, 13);
    sViewsWithIds.put(R.id.combov2_rt_display_frame, 14);
    sViewsWithIds.put(R.id.combov2_refresh_button, 15);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public Combov2FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and stores each view whose id appears in sViewsWithIds
    // in its slot; for example, combov2_driver_state goes to slot 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private Combov2FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order, so slot 11 (the base basal
    // rate text) comes first. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (com.joanzapata.iconify.widget.IconTextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (com.joanzapata.iconify.widget.IconTextView) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (app.welmevo.core.ui.elements.SingleClickButton) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (info.lorbelio.pump.combov2.ComboV2RTDisplayFrameView) bindings[14]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on root so later lookups from that view return this instance.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings first runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is ever set, because there are no variables to track separately.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock the writers use, so a flag cleared on another thread is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is accepted and ignored, and the call still reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view needs updating, so clearing the flag is the entire rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
