/*
 * Gives each Medtrum activity its data-binding layout and the injected view model factory;
 * subclasses name the layout through getLayoutId and use binding once super.onCreate has returned.
 */
package info.lorbelio.pump.medtrum.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.pump.medtrum.di.MedtrumPluginQualifier;

import javax.inject.Inject;

/** A Medtrum screen of its own: its layout's binding, following the screen's life. */
public abstract class MedtrumBaseActivity<B extends ViewDataBinding> extends DaggerAppCompatActivity {
    @Inject @MedtrumPluginQualifier ViewModelProvider.Factory viewModelFactory;
    @Inject AapsSchedulers aapsSchedulers;

    protected B binding;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then set as the content view, so the binding's root is the
        // whole screen.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false,
                DataBindingUtil.getDefaultComponent());
        // Without a lifecycle owner, LiveData in the layout's expressions would not update the
        // views.
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
    }
}
