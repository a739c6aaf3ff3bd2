package com.nordetia.android.common.presenters;

import com.nordetia.android.common.views.FilterView;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.models.Group;
import com.nordetia.android.permissions.sprout.PermissionHelper;
import com.nordetia.android.rx.RxSubscriptionContract;

/**
 * Keeps a saved (clean) and an edited (dirty) copy of a filter config, and only writes to storage
 * when a confirmed edit exists.
 */
public abstract class BaseFilterPresenter<T> implements FilterPresenter<T> {

    protected FilterView<T> view;
    protected Group currentGroup;
    protected AuthorizedUser user;
    protected PermissionHelper permissionHelper;

    /**
     * Config holding information representative of the filter as saved on the local device.  The filters can only be
     * considered values once retrieved from this source.  When the filter is saved, it will be persisted on the local
     * device and this config will be set as a COPY of the dirty config.
     */
    protected T cleanConfig;
    /**
     * Config used to hold user input for renders.  This is representative of the user's desired input and is  used to
     * set visual elements in the view, like "this item is checked".  The entirety of configuration of view should be
     * derived from the dirty config, as it will contain the next user intent.  This will be used to configure the
     * adapter, and once the filter has been confirmed, whatever information is here will be copied and set to the
     * cleanConfig.  This should be reset to the clean config on demand by the user.
     */
    protected T dirtyConfig;

    /**
     * This is set to true when updating the dirty config, and set to false when the dirty config is copied to the
     * clean state at confirmation.  It allows us to do a simple check when our forms are dirty.
     */
    protected boolean isDirty;

    private RxSubscriptionContract localStorage;
    private RxSubscriptionContract api;

    public BaseFilterPresenter(FilterView<T> view, Group currentGroup, AuthorizedUser user, RxSubscriptionContract localStorage,
                               RxSubscriptionContract api, PermissionHelper permissionHelper){
        this.view = view;
        this.currentGroup = currentGroup;
        this.user = user;
        this.localStorage = localStorage;
        this.api = api;
        this.permissionHelper = permissionHelper;
    }

    /**
     * localStorage must be non-null, while api may be null.
     */
    public void cleanUp() {
        localStorage.cleanUp();
        if (api != null) {
            //Filters without an api pass null here
            api.cleanUp();
        }
    }

    public void startInitialSetup() {
        fetchConfig();
    }

    public T getConfig() {
        return cleanConfig;
    }

    /**
     * Does nothing unless setConfig ran since the last save or reset. The clean config gets its
     * own copy so later edits to the dirty config do not leak into it.
     */
    public void saveConfig() {
        if(isDirty) {
            saveConfig(dirtyConfig);
            cleanConfig = getConfigCopy(dirtyConfig);
            isDirty = false;
            view.setupAdapterWithConfig(dirtyConfig);
        }
    }

    /**
     * The caller's object is copied, so mutating it afterwards does not change the pending edit.
     */
    public void setConfig(T newConfig) {
        this.dirtyConfig = getConfigCopy(newConfig);
        isDirty = true;
    }

    /**
     * The adapter gets a separate copy from dirtyConfig, so adapter-side changes cannot alias the
     * edit buffer.
     */
    public void resetConfigIfDirty() {
        if (isDirty) {
            this.dirtyConfig = getConfigCopy(cleanConfig);
            isDirty = false;
            view.setupAdapterWithConfig(getConfigCopy(cleanConfig));
        }
    }

    public boolean isConfigDirty() {
        return isDirty;
    }

    public void fetchConfigFromStorage() {
        fetchConfig();
    }

    public void onFetchedConfigFromStorage(T config) {
        setupConfigs(config);
    }

    /**
     * A storage failure falls back to defaults, so the presenter always ends up with usable
     * configs.
     */
    public void onFetchConfigFromStorageFailed() {
        setupConfigs(getDefaultConfig());
    }

    protected abstract void fetchConfig();
    protected abstract void saveConfig(T config);
    protected abstract T getConfigCopy(T config);
    protected abstract T getDefaultConfig();


    /**
     * This does not touch isDirty, so a fetch that completes after an edit drops the edit while
     * the flag stays true.
     */
    void setupConfigs(T config) {
        cleanConfig = config;
        dirtyConfig = getConfigCopy(cleanConfig);
    }
}
