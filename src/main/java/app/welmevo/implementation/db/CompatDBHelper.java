package app.welmevo.implementation.db;

import android.content.Context;

import app.welmevo.core.interfaces.db.EventDatabaseChange;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.database.impl.AppRepository;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells the rest of the app about writes to the database: each write the repository commits is
 * sent on the RxBus as an EventDatabaseChange. The app subscribes once, at its start.
 */
@Singleton
public class CompatDBHelper {
    private final AAPSLogger aapsLogger;
    private final AppRepository repository;
    private final RxBus rxBus;

    /** context and uiInteraction are taken as the graph gives them; nothing here needs them. */
    @Inject
    public CompatDBHelper(AAPSLogger aapsLogger, AppRepository repository, RxBus rxBus, Context context,
            UiInteraction uiInteraction) {
        this.aapsLogger = aapsLogger;
        this.repository = repository;
        this.rxBus = rxBus;
    }

    public Disposable dbChangeDisposable() {
        return repository.changeObservable().subscribe(changes -> {
            aapsLogger.debug(LTag.DATABASE, "Changed: " + changes.size() + " record(s)");
            rxBus.send(new EventDatabaseChange());
        }, throwable -> aapsLogger.error(LTag.DATABASE, "Change not delivered", throwable));
    }
}
