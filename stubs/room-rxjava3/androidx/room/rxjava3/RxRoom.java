// Small working replacement for the unserved androidx room-rxjava3, from the generated DAOs' calls.
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public class RxRoom {
    /** A Single that runs the query on each subscription and emits its result or its error. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.create(emitter -> emitter.onSuccess(callable.call()));
    }
}
