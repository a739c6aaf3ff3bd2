package com.nordetia.android.common.storage;

/**
 * Filter storage contract: it starts a config load and persists a given config.
 */
public interface FilterLocalStorage<C> extends LocalStorage {

    void fetchConfig();
    void saveConfig(C config);


}
