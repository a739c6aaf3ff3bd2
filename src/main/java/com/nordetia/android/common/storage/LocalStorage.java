package com.nordetia.android.common.storage;

import com.nordetia.android.rx.RxSubscriptionContract;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

/**
 * Storage contract that runs a load Single with success and error callbacks, runs a save
 * Completable, and supports cleanUp.
 */
public interface LocalStorage<C> extends RxSubscriptionContract {

    void fetchFromStorage(Single<C> fetchLocal, Consumer<C> onSuccess, Consumer<Throwable> onError);
    void saveToStorage(Completable saveCompletable);


}
