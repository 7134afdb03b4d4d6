/*
 * A wizard item that subscribes to events of one EventStatus subtype while its screen is drawn and
 * shows each event's status text in a TextView. The latest text is kept in a field, so a redrawn
 * screen starts from it. processVisibility, called as the screen is left, drops the subscription.
 */
package app.welmevo.plugins.configuration.setupwizard;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.events.EventStatus;
import app.welmevo.plugins.configuration.setupwizard.elements.SWItem;

import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

/** Shows the status that the last event of a kind carried, while its screen is shown. */
public class SWEventListener extends SWItem {
    @Inject
    AapsSchedulers aapsSchedulers;
    @Inject
    Context context;

    private final Class<? extends EventStatus> clazz;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private String status = "";

    public SWEventListener(HasAndroidInjector injector, Class<? extends EventStatus> clazz) {
        super(injector);
        this.clazz = clazz;
    }

    @Override
    public void generateDialog(LinearLayout layout) {
        super.generateDialog(layout);
        TextView view = new TextView(layout.getContext());
        view.setText(status);
        layout.addView(view);
        // Clearing first keeps redraws from stacking subscriptions that would keep updating views
        // no longer on screen.
        disposable.clear();
        disposable.add(rxBus.toObservable(clazz)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> {
                    status = event.getStatus(context);
                    view.setText(status);
                }, throwable -> aapsLogger.error(LTag.UI, "listener", throwable)));
    }

    @Override
    public void processVisibility() {
        disposable.clear();
    }
}
