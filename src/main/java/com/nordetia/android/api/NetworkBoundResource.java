/*
 * Exposes one LiveData of Resource values. It starts as loading, reads from the local store
 * through loadFromDb, and asks shouldFetch whether the first stored value needs a network refresh.
 * With no refresh, it re-attaches the store source and publishes each later value as success. With
 * a refresh, it runs the request off the main thread, saves the processed response on the disk
 * executor, reloads exactly the saved ids and publishes them as success; a failure republishes
 * stored data as error. All MediatorLiveData work happens on the main thread, and the request's
 * Disposable stays with the disposable manager until onCleared.
 */
package com.nordetia.android.api;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.application.AppExecutors;
import com.nordetia.android.publishing.util.Resource;
import com.nordetia.android.rx.SproutDisposableManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * A generic class that can provide a resource backed by both the sqlite database and the network.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class NetworkBoundResource<ResultType, ApiResponse> {

    // This is the single output stream; sources are swapped in and out of it as the load moves
    // from one stage to the next.
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    private final AppExecutors appExecutors;
    private final SproutDisposableManager disposableManager;

    public NetworkBoundResource(AppExecutors appExecutors, SproutDisposableManager disposableManager) {
        this.appExecutors = appExecutors;
        this.disposableManager = disposableManager;
        // setValue must run on the main thread, so instances have to be built there; loadFromDb
        // and shouldFetch also run now, before any subclass constructor body.
        result.setValue(Resource.loading(null));
        final LiveData<ResultType> dbSource = loadFromDb(null);
        result.addSource(dbSource, (ResultType data) -> {
            if (shouldFetch(data)) {
                // The store source is removed first so the next stage can add it back with a new
                // observer, because a MediatorLiveData rejects one source added twice with
                // different observers.
                result.removeSource(dbSource);
                disposableManager.add(fetchFromNetwork(dbSource));
            } else {
                result.removeSource(dbSource);
                result.addSource(dbSource, (ResultType newData) -> {
                    result.setValue(Resource.success(newData));
                });
            }
        });
    }

    protected abstract boolean shouldFetch(ResultType data);

    protected abstract LiveData<ResultType> loadFromDb(long[] ids);

    protected abstract Single<ApiResponse> createApiRequestSingle();

    protected abstract long[] saveCallResult(ResultType data);

    protected abstract ResultType processResponse(ApiResponse data);

    private Disposable fetchFromNetwork(final LiveData<ResultType> dbSource) {
        // The request runs on the io scheduler and its result returns on the main thread, where
        // addSource and setValue are allowed.
        return createApiRequestSingle().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MutableLiveData<ApiResponse> responseSource = new MutableLiveData<>();
                    responseSource.setValue(response);
                    result.addSource(dbSource, (data) -> {
                        result.setValue(Resource.loading(data));
                    });
                    // Fetch from network and save into database...
                    // Then re-load from database and post as success
                    result.addSource(responseSource, (apiResponse) -> {
                        result.removeSource(responseSource);
                        appExecutors.diskIO().execute(() -> {
                            final long[] savedIds = saveCallResult(processResponse(apiResponse));
                            appExecutors.mainThread().execute(() -> {
                                result.addSource(loadFromDb(savedIds),
                                        (newData) -> {
                                            result.setValue(Resource.success(newData));
                                        });
                            });
                        });
                    });
                }, (Throwable e) -> onFetchFailed(e, dbSource));
    }

    protected void onFetchFailed(Throwable e, LiveData<ResultType> dbSource) {
        Timber.e(e, "Failed to fetch data.");
        result.addSource(dbSource,
                (data) -> {
                    result.setValue(Resource.error(e.getMessage(), data));
                });
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    public void onCleared() {
        disposableManager.disposeAndDiscard();
    }
}
