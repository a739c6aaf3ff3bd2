/*
 * Stores queue settings in a file keyed by the current group's id. Calling setGroup points later
 * reads and writes at that group's file.
 */
package com.nordetia.android.datastorage;

import android.content.Context;

import com.nordetia.android.models.Group;
import com.nordetia.android.models.QueueSettings;

import java.lang.reflect.Type;

/**
 * Used to store/retrieve {@link QueueSettings} objects using a group's ID as a unique identifier.
 */
public class QueueSettingsDataStorage extends ObjectDataStorage<QueueSettings> {

    private static final String FILENAME_QUEUE_SETTINGS = "queue_settings_";

    private Group group;

    public QueueSettingsDataStorage(Context context) {
        // Starts without a group, so setGroup must be called before any file access to get a
        // group-specific name.
        this(context, null);
    }

    public QueueSettingsDataStorage(Context context, Group group) {
        super(context);
        this.group = group;
    }

    @Override
    public String getFileName() {
        // With no group the name is empty; otherwise, for example, group id 42 gives
        // "queue_settings_42".
        return group != null ? (FILENAME_QUEUE_SETTINGS + group.id.toString()) : "";
    }

    @Override
    public Type getObjectType() {
        return QueueSettings.class;
    }

    public void setGroup(Group group) {
        this.group = group;
    }
}
