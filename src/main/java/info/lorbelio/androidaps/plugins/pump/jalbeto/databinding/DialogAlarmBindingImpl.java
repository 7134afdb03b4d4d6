/*
 * Concrete binding for dialog_alarm. The constructor walks the inflated tree once and fills a
 * seven-slot array: the root in slot 0 and the six id'd views in slots 1 to 6. It hands those
 * views to the superclass in that class's parameter order, then marks itself dirty and requests a
 * rebind. With no variables and no expressions, each binding pass only clears the dirty flag.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;

public class DialogAlarmBindingImpl extends DialogAlarmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers are array slots filled by mapBindings. Slot 0 is the root, so slots 1 to 6 here
    // plus the root make the 7 passed to mapBindings.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.spacer, 2);
    sViewsWithIds.put(R.id.status, 3);
    sViewsWithIds.put(R.id.mute_5min, 4);
    sViewsWithIds.put(R.id.mute, 5);
    sViewsWithIds.put(R.id.ok, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogAlarmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the superclass parameters: 5 is mute, 4 is mute5min, 6 is ok, 2
    // is spacer, 3 is status and 1 is title. Swapping two Button slots would still compile and
    // run.
    super(bindingComponent, root, 0, (Button) bindings[5]
        , (Button) bindings[4]
        , (Button) bindings[6]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // Slot 0 is the root LinearLayout; its layout tag is cleared before setRootTag stores this
    // binding on it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This binding uses a single flag value of 1. A rebind requested here does no work besides
      // clearing it.
      mDirtyFlags = 1;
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
    // Returns true for any id without storing anything, since this layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only work in a binding pass is clearing the dirty flag.
      mDirtyFlags = 0;
    }
  }
}
