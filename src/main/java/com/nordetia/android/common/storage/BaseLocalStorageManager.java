/*
 * Runs local storage work off the main thread. Loads subscribe on the io scheduler and deliver on
 * the Android main thread, saves run on io, and the inherited manager tracks every subscription,
 * so cleanUp covers them all.
 */
package com.nordetia.android.common.storage;

import com.nordetia.android.common.rx.BaseSubscriptionManager;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public abstract class BaseLocalStorageManager<C> extends BaseSubscriptionManager implements LocalStorage<C> {

    /**
     * onSuccess and onError both run on the main thread, so they may touch views. Passing onError
     * also keeps a failed load away from RxJava's global error handler.
     */
    public void fetchFromStorage(Single<C> fetchLocal, Consumer<C> onSuccess, Consumer<Throwable> onError){
        safeSubscribe(fetchLocal
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError));
    }

    public void saveToStorage(Completable saveCompletable) {
        // Fire-and-forget: there is no completion callback, and a save failure is only logged.
        safeSubscribe(saveCompletable
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {},
                        throwable -> Timber.e(throwable, "Failed to save config to storage.")));
    }
}
