/*
 * Concrete binding for dialog_common. The constructor fills a five-slot array with the root in
 * slot 0 and the four id'd views in slots 1 to 4. It passes the views to the superclass, marks
 * itself dirty and requests a rebind. There are no variables or expressions, so every binding pass
 * only resets the dirty flag.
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

public class DialogCommonBindingImpl extends DialogCommonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers index the array filled by mapBindings. Four ids plus the root in slot 0
    // make the 5 passed below.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.spacer, 2);
    sViewsWithIds.put(R.id.message, 3);
    sViewsWithIds.put(R.id.ok, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is message, 4 is ok, 2 is spacer and 1 is title, in the superclass parameter order.
    // Mixing up slots 1 and 3 would not fail at runtime.
    super(bindingComponent, root, 0, (TextView) bindings[3]
        , (Button) bindings[4]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single flag value 1 marks a pass as pending, and hasPendingBindings reports true until
      // executeBindings clears it.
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
    boolean variableSet = true;
    // Accepts every id and stores nothing, because the layout has no variables to set.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass, since no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
