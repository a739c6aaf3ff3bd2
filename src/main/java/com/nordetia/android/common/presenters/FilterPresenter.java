/*
 * Contract for a filter presenter that keeps a config of type T. It can be read, edited, saved,
 * reset and checked for unsaved changes, and storage calls back with a loaded config or a failure.
 */
package com.nordetia.android.common.presenters;

import com.nordetia.android.rx.RxSubscriptionContract;

public interface FilterPresenter<T> extends RxSubscriptionContract {

    String getFilterTitle();
    int getFilterTitleId();

    T getConfig();

    void saveConfig();

    void setConfig(T newConfig);

    void resetConfigIfDirty();

    boolean isConfigDirty();

    void startInitialSetup();

    void fetchConfigFromStorage();

    void onFetchedConfigFromStorage(T config);

    void onFetchConfigFromStorageFailed();
}
