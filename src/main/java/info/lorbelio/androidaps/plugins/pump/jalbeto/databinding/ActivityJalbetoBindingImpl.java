/*
 * Concrete binding for activity_jalbeto. The constructor walks the inflated tree once and collects
 * the root LinearLayout and the framelayout_fragment view into an array by slot. It then marks
 * itself dirty and requests a rebind. The view model is stored when set, but executeBindings reads
 * nothing from it and only clears the dirty flags. A dirty-flag field guarded by synchronized
 * blocks tells hasPendingBindings whether a pass is still due.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.androidaps.plugins.pump.jalbeto.BR;
import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel;

public class ActivityJalbetoBindingImpl extends ActivityJalbetoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The framelayout_fragment id gets slot 1 because slot 0 holds the root, so mapBindings is
    // asked for 2 slots.
    sViewsWithIds.put(R.id.framelayout_fragment, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1, marking everything dirty. invalidateAll sets it to 2, executeBindings sets it to
   * 0, and hasPendingBindings only tests for non-zero.
   */
  private long mDirtyFlags = -1L;

  public ActivityJalbetoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityJalbetoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is cast to FrameLayout. A layout whose framelayout_fragment view is another type
    // would fail here with ClassCastException.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared, then setRootTag stores this binding on the root view so it
    // can be found again from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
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
    // Only BR.viewModel is accepted, and any other id returns false with no change. A value that
    // is not a JalbetoViewModel throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((JalbetoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable JalbetoViewModel ViewModel) {
    // Stores the model only. It sets no dirty flag and requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so there are no observed fields and nothing is
    // reported as changed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
