/*
 * Keeps the permissions result from a successful call in the public result field and saves it
 * through the given PermissionsDataStorage. If saving fails, the error is logged instead of
 * thrown. A failed call is only logged.
 */
package com.nordetia.android.api.handlers;

import com.nordetia.android.legacy.api.handlers.SproutAbstractHandler;
import com.nordetia.android.legacy.datastorage.PermissionsDataStorage;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.PermissionsResult;

import timber.log.Timber;

public class PermissionsCommandHandler extends SproutAbstractHandler {
    private Group currentGroup;
    public PermissionsResult result;
    private PermissionsDataStorage storage;

    public PermissionsCommandHandler(final PermissionsDataStorage dataStorage, final Group group) {
        super();
        storage = dataStorage;
        currentGroup = group;
    }

    @Override
    public void onFailure(Object failObject) {
        Timber.d("failed");
    }

    @Override
    public void onSuccess(Object groupsObject) {
        // result is set before saving, so it is kept even when storage.save throws.
        result = (PermissionsResult) groupsObject;
        try {
            storage.save(result);
        } catch (Exception e) {
            Timber.d("failed to store permissions.");
        }
    }
}
