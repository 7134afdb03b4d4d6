/*
 * Typed view holder for the prime-complete screen: it exposes the two buttons, the text views and
 * the button container of that layout, plus a nullable MedtrumViewModel that setViewModel stores
 * and getViewModel returns. The static inflate methods build a new view tree from
 * R.layout.fragment_medtrum_prime_complete. The bind methods wrap a view already inflated from
 * that layout. Overloads without a component pass DataBindingUtil's default component, and the
 * concrete subclass supplies the view references and setViewModel.
 */
package info.lorbelio.pump.medtrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel;

public abstract class FragmentMedtrumPrimeCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView doNotAttach;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final TextView textPressNext;

  /**
   * Written only by the subclass's setViewModel and null until then, so getViewModel returns null
   * before the first call.
   */
  @Bindable
  protected MedtrumViewModel mViewModel;

  protected FragmentMedtrumPrimeCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNegative, Button btnPositive, TextView doNotAttach,
      ConstraintLayout layoutButton, TextView textPressNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.doNotAttach = doNotAttach;
    this.layoutButton = layoutButton;
    this.textPressNext = textPressNext;
  }

  public abstract void setViewModel(@Nullable MedtrumViewModel viewModel);

  @Nullable
  public MedtrumViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static FragmentMedtrumPrimeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumPrimeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedtrumPrimeCompleteBinding>inflateInternal(inflater, R.layout.fragment_medtrum_prime_complete, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view is attached nowhere and
   * gets no container layout parameters.
   */
  @NonNull
  public static FragmentMedtrumPrimeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumPrimeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedtrumPrimeCompleteBinding>inflateInternal(inflater, R.layout.fragment_medtrum_prime_complete, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from fragment_medtrum_prime_complete; the result is cast
   * to this holder type.
   */
  public static FragmentMedtrumPrimeCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedtrumPrimeCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMedtrumPrimeCompleteBinding)bind(component, view, R.layout.fragment_medtrum_prime_complete);
  }
}
