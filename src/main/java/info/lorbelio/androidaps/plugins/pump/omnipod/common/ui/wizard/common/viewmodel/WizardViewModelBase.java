package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.viewmodel;

import androidx.lifecycle.ViewModel;

import app.welmevo.core.interfaces.pump.PumpEnactResult;

import io.reactivex.rxjava3.core.Single;

/** A wizard page's title and text, and for an action page its action. */
public abstract class WizardViewModelBase extends ViewModel {
    public abstract int getTitleId();

    public abstract int getTextId();

    /** The page's action, run off the main thread; null for a page that only tells. */
    public Single<PumpEnactResult> executeAction() {
        return null;
    }
}
