/*
 * Binds the views of the fragment_jalbeto_basal_schedule layout to typed fields and holds the
 * JalbetoViewModel those views read. Callers get an instance through inflate or bind, and each
 * overload hands the layout id to ViewDataBinding. ViewDataBinding creates the concrete subclass
 * and passes the views it found to the constructor, and that subclass writes the model into the
 * views.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel;

/**
 * Base binding for fragment_jalbeto_basal_schedule. It exposes the views with ids and the view
 * model that the implementing class writes into them.
 */
public abstract class FragmentJalbetoBasalScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView textPatchBasalSchedule;

  @NonNull
  public final TextView textPatchBasalScheduleDesc1;

  @NonNull
  public final TextView textPatchBasalScheduleDesc2;

  @Bindable
  protected JalbetoViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order, and they are stored as given.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentJalbetoBasalScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPositive, TextView textPatchBasalSchedule,
      TextView textPatchBasalScheduleDesc1, TextView textPatchBasalScheduleDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.textPatchBasalSchedule = textPatchBasalSchedule;
    this.textPatchBasalScheduleDesc1 = textPatchBasalScheduleDesc1;
    this.textPatchBasalScheduleDesc2 = textPatchBasalScheduleDesc2;
  }

  /**
   * The subclass stores the model and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable JalbetoViewModel viewModel);

  @Nullable
  public JalbetoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJalbetoBasalScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJalbetoBasalScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jalbeto_basal_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJalbetoBasalScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJalbetoBasalScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jalbeto_basal_schedule, null, false, component);
  }

  public static FragmentJalbetoBasalScheduleBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_jalbeto_basal_schedule layout, whose children
    // are then mapped to the fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJalbetoBasalScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_jalbeto_basal_schedule.
    return (FragmentJalbetoBasalScheduleBinding)bind(component, view, R.layout.fragment_jalbeto_basal_schedule);
  }
}
