/*
 * Base for the patch activities. onCreate inflates the subclass's layout through data binding and
 * sets it as the content, and onDestroy clears any subscriptions subclasses added. A subclass must
 * call super.onCreate before it touches binding, because the field is null until then.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.androidaps.plugins.pump.jalbeto.dagger.JalbetoPluginQualifier;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

/** A patch screen shown from its layout's binding. */
public abstract class EoBaseActivity<B extends ViewDataBinding> extends DaggerAppCompatActivity {
    @Inject @JalbetoPluginQualifier ViewModelProvider.Factory viewModelFactory;
    @Inject AapsSchedulers aapsSchedulers;

    protected B binding;
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates without a parent and without attaching, since setContentView attaches the root
        // next.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false, null);
        // Lets LiveData bound in the layout update the views while this activity is started.
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
    }

    @Override
    protected void onDestroy() {
        // clear disposes every subscription added so far, so none of them outlives the activity.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
