/*
 * Builds a UserEntry from the action, source, note and values, then inserts it through
 * AppRepository off the caller's thread. It logs success at debug level and failure at error
 * level. log itself returns at once, before the insert completes.
 */
package app.welmevo.implementation.logging;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;

import java.util.Arrays;
import java.util.Collections;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Stores each entry on the io scheduler, stamped with the time of the call. */
@Singleton
public class UserEntryLoggerImpl implements UserEntryLogger {
    private final AAPSLogger aapsLogger;
    private final AppRepository repository;
    private final AapsSchedulers aapsSchedulers;
    private final DateUtil dateUtil;

    @Inject
    public UserEntryLoggerImpl(AAPSLogger aapsLogger, AppRepository repository, AapsSchedulers aapsSchedulers,
                               DateUtil dateUtil) {
        this.aapsLogger = aapsLogger;
        this.repository = repository;
        this.aapsSchedulers = aapsSchedulers;
        this.dateUtil = dateUtil;
    }

    @Override
    public void log(UserEntry.Action action, String source, String note, ValueWithUnit... values) {
        // A null note is stored as an empty string. Arrays.asList wraps the varargs array without
        // copying it, so a call with no values stores an empty list.
        UserEntry entry = new UserEntry(dateUtil.now(), action, source, note == null ? "" : note, Arrays.asList(values));
        // Because an error consumer is supplied, a failed insert does not reach RxJava's global
        // error handler. The failure is only logged, and the caller is never told.
        Completable.fromAction(() -> repository.insertUserEntries(Collections.singletonList(entry)))
                .subscribeOn(aapsSchedulers.getIo())
                .subscribe(
                        () -> aapsLogger.debug(LTag.DATABASE, "Inserted UserEntry " + action + " " + source),
                        error -> aapsLogger.error(LTag.DATABASE, "Failed to insert UserEntry " + action, error));
    }
}
