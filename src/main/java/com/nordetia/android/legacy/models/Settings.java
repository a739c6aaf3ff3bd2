/*
 * Holds the API base URL and the task-notification preference; both fields stay null until
 * setupDefaultSettings fills them with SproutApiCommand.BASE_URL and true.
 */
package com.nordetia.android.legacy.models;

import com.nordetia.android.legacy.api.commands.SproutApiCommand;

import java.io.Serializable;

public class Settings implements Serializable {
    private static final long serialVersionUID = -6662457589149943090L;
    public String apiUrl;
    public Boolean receiveTaskNotifications;
    
    public void setupDefaultSettings() {
        // default values
        apiUrl = SproutApiCommand.BASE_URL;
        receiveTaskNotifications = true;
    }
}
