/*
 * Loads and saves a filter config of type C through the Single and Completable that subclasses
 * supply. The load result is reported back to the FilterPresenter given to setPresenter.
 */
package com.nordetia.android.common.storage;

import com.nordetia.android.common.presenters.FilterPresenter;

import io.reactivex.Completable;
import io.reactivex.Single;

import timber.log.Timber;

public abstract class BaseFilterLocalStorage<C> extends BaseLocalStorageManager<C> {

    protected FilterPresenter<C> presenter;
    protected C config;

    public void setPresenter(FilterPresenter<C> presenter) {
        this.presenter = presenter;
    }

    /**
     * Call setPresenter first, because both callbacks use the presenter. They run on the main
     * thread, and on failure BaseFilterPresenter falls back to its default config.
     */
    public void fetchConfig() {
        fetchFromStorage(
            getFetchConfigSingle(),
            config -> presenter.onFetchedConfigFromStorage(config),
            throwable -> {
                Timber.e(throwable, "Failed to fetch config from storage.");
                presenter.onFetchConfigFromStorageFailed();
            }
        );
    }

    /**
     * Nothing reports the save result to the presenter, so the caller cannot tell whether the
     * write succeeded.
     */
    public void saveConfig(C config) {
        saveToStorage(getSaveConfigCompletable(config));
    }

    protected abstract Single<C> getFetchConfigSingle();
    protected abstract Completable getSaveConfigCompletable(C config);

}
