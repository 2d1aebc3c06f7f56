package androidx.datastore.rxjava3;

import androidx.datastore.core.DataStore;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx3.RxConvertKt;
import kotlinx.coroutines.rx3.RxSingleKt;

/**
 * Stand-in for datastore-rxjava3, which no reachable registry serves: the RxJava face of a
 * DataStore, handing on to the real datastore core through kotlinx-coroutines-rx3.
 */
public final class RxDataStore<T> {
    private final DataStore<T> store;

    public RxDataStore(DataStore<T> store) {
        this.store = store;
    }

    /**
     * Emits the current data, then every change.
     */
    public Flowable<T> data() {
        return RxConvertKt.asFlowable(store.getData(), EmptyCoroutineContext.INSTANCE);
    }

    /**
     * Starts the update at once, whether or not the returned Single is subscribed to; the Single
     * gives the stored data.
     */
    public Single<T> updateDataAsync(Function<T, Single<T>> transform) {
        Single<T> update = RxSingleKt.<T>rxSingle(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> store.updateData((data, inner) -> {
                    try {
                        return transform.apply(data).blockingGet();
                    } catch (Throwable e) {
                        throw Exceptions.propagate(e);
                    }
                }, continuation)).cache();
        update.subscribe(data -> { }, error -> { });
        return update;
    }
}
