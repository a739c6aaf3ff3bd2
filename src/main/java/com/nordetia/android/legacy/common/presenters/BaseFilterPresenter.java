/*
 * Base filter presenter that keeps two configs: the last saved one and a pending edited one.
 * fetchConfig is abstract; the storage callbacks seed both configs from the loaded config, or from
 * getDefaultConfig when loading fails. setConfig stages an edit and sets isDirty. saveConfig then
 * persists it, promotes it to clean and rebuilds the view's adapter, while resetConfigIfDirty
 * discards it and rebuilds the adapter from the clean config.
 */
package com.nordetia.android.legacy.common.presenters;

import com.nordetia.android.core.permissions.sprout.PermissionHelper;
import com.nordetia.android.legacy.common.views.FilterView;
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.rx.RxSubscriptionContract;

public abstract class BaseFilterPresenter<T> implements FilterPresenter<T> {
    //NOTE: The last saved config, loaded from storage or the default config
    protected T cleanConfig;
    //NOTE: The user's pending edits, which replace cleanConfig only on saveConfig()
    protected T dirtyConfig;
    /**
     * True from setConfig until the next saveConfig or resetConfigIfDirty; both of those do
     * nothing while it is false.
     */
    protected boolean isDirty;
    protected FilterView<T> view;
    protected Group currentGroup;
    protected AuthorizedUser user;
    private RxSubscriptionContract localStorage;
    private RxSubscriptionContract api;
    protected PermissionHelper permissionHelper;

    public BaseFilterPresenter(FilterView<T> view,
                               Group currentGroup,
                               AuthorizedUser user,
                               RxSubscriptionContract localStorage,
                               RxSubscriptionContract api,
                               PermissionHelper permissionHelper) {
        this.view = view;
        this.currentGroup = currentGroup;
        this.user = user;
        this.localStorage = localStorage;
        this.api = api;
        this.permissionHelper = permissionHelper;
    }


    @Override
    public void cleanUp() {
        // localStorage is cleaned up unconditionally and must be non-null; only api is allowed to
        // be null.
        localStorage.cleanUp();
        if(api != null)
            api.cleanUp();
    }

    @Override
    public void startInitialSetup() {
        fetchConfig();
    }

    @Override
    public T getConfig(){
        // Returns the saved config, never pending edits, and stays null until one of the storage
        // callbacks has run.
        return cleanConfig;
    }

    @Override
    public void saveConfig(){
        if(isDirty){
            // The edit is persisted before it is promoted to cleanConfig and before the dirty flag
            // is cleared.
            saveConfig(dirtyConfig);
            cleanConfig = getConfigCopy(dirtyConfig);
            isDirty = false;
            view.setupAdapterWithConfig(dirtyConfig);
        }
    }

    @Override
    public void setConfig(T config){
        // Each call marks the config dirty, even when the new value matches the saved one.
        dirtyConfig = getConfigCopy(config);
        isDirty = true;
    }

    @Override
    public void resetConfigIfDirty() {
        if(isDirty){
            dirtyConfig = getConfigCopy(cleanConfig);
            isDirty = false;
            // The view receives its own getConfigCopy result, separate from the one now held in
            // dirtyConfig.
            view.setupAdapterWithConfig(getConfigCopy(cleanConfig));
        }
    }

    @Override
    public boolean isConfigDirty(){
        return isDirty;
    }

    @Override
    public void fetchConfigFromStorage() {
        fetchConfig();
    }

    @Override
    public void onFetchedConfigFromStorage(T config) {
        setupConfigs(config);
    }

    @Override
    public void onFetchConfigFromStorageFailed() {
        setupConfigs(getDefaultConfig());
    }

    /**
     * The loaded or default config becomes cleanConfig as is, and dirtyConfig gets a copy; isDirty
     * is left unchanged.
     */
    void setupConfigs(T config){
        cleanConfig = config;
        dirtyConfig = getConfigCopy(config);
    }

    /**
     * Subclass hooks for loading and persisting the config, copying it, and supplying the fallback
     * used when loading fails.
     */
    protected abstract void fetchConfig();
    protected abstract void saveConfig(T config);
    protected abstract T getConfigCopy(T config);
    protected abstract T getDefaultConfig();
}
