/*
 * Concrete binding for combov2_pairing_activity. It finds the layout's views once, hands them to
 * the parent's fields, and keeps the root LinearLayoutCompat itself. The static sViewsWithIds
 * table gives each view id a slot in the array that mapBindings fills, and the private constructor
 * casts each slot to its field's type. With no variables or observed fields, the dirty flag only
 * records that invalidateAll asked for a rebind, and executeBindings only clears it.
 */
package info.lorbelio.pump.combov2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.lorbelio.pump.combov2.R;

public class Combov2PairingActivityBindingImpl extends Combov2PairingActivityBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with ids use slots 1 to 17 and the root takes slot 0, so mapBindings is asked for 18
    // slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.combov2_pairing_section_cannot_pair_driver_not_initialized, 1);
    sViewsWithIds.put(R.id.combov2_cannot_pair_go_back, 2);
    sViewsWithIds.put(R.id.combov2_pairing_section_initial, 3);
    sViewsWithIds.put(R.id.combov2_start_pairing, 4);
    sViewsWithIds.put(R.id.combov2_pairing_section_main, 5);
    sViewsWithIds.put(R.id.combov2_current_pairing_step_desc, 6);
    sViewsWithIds.put(R.id.combov2_pairing_progress_bar, 7);
    sViewsWithIds.put(R.id.combov2_pin_entry_ui, 8);
    sViewsWithIds.put(R.id.combov2_pin_entry_edit, 9);
    sViewsWithIds.put(R.id.combov2_enter_pin, 10);
    sViewsWithIds.put(R.id.combov2_pin_failure_indicator, 11);
    sViewsWithIds.put(R.id.combov2_cancel_pairing, 12);
    sViewsWithIds.put(R.id.combov2_pairing_section_finished, 13);
    sViewsWithIds.put(R.id.combov2_pairing_finished_ok, 14);
    sViewsWithIds.put(R.id.combov2_pairing_section_aborted, 15);
    sViewsWithIds.put(R.id.combov2_pairing_aborted_reason_text, 16);
    sViewsWithIds.put(R.id.combov2_pairing_aborted, 17);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public Combov2PairingActivityBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and stores each view whose id is in sViewsWithIds in
    // its slot; for example, combov2_pin_entry_edit goes to slot 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private Combov2PairingActivityBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order, so slot 12 (the cancel
    // pairing button) comes first. The 0 means no observable fields.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.Button) bindings[14]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ScrollView) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.ScrollView) bindings[5]
        , (android.widget.EditText) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.Button) bindings[4]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on root so later lookups from that view return this instance.
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true until
    // executeBindings first runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used, because there are no variables to track.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock as the writes, so a flag cleared on another thread is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is accepted and ignored, and the call still reports it as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never leads to a rebind.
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
