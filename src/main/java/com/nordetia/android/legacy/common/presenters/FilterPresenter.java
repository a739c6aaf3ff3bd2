/*
 * Contract for a filter presenter: read the saved config, stage, save or discard edits, load from
 * storage through success and failure callbacks, and supply the filter title.
 */
package com.nordetia.android.legacy.common.presenters;

import com.nordetia.android.legacy.rx.RxSubscriptionContract;

public interface FilterPresenter<T> extends RxSubscriptionContract {

    public void startInitialSetup();

    public T getConfig();
    public void saveConfig();
    public void setConfig(T config);
    public void resetConfigIfDirty();
    public boolean isConfigDirty();
    public int getFilterTitleId();
    public String getFilterTitle();

    public void fetchConfigFromStorage();
    public void onFetchedConfigFromStorage(T config);
    public void onFetchConfigFromStorageFailed();
}
