package com.nordetia.android.interfaces;

import android.content.Context;
import android.view.View;

import com.nordetia.android.models.Action;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.PermissionsResult;

/**
 * ActionHandler is used to pass custom actions for a message along to a parent or container
 * Activity or Fragment in which the actions can be handled.
 */
public interface ActionHandler {
    /**
     * Called with the view that triggered the action so the handler can anchor any UI to it.
     */
    void takeAction(View viewFrom, InboxMessage message, Action.Type actionType);

    PermissionsResult getPermissions();

    Group getGroup();

    Context getContext();

    /**
     * The section and screen name are stored by the handler so child views can tag analytics
     * events with their host.
     */
    void setAnalyticsSection(String section);
    String getAnalyticsSection();

    void setAnalyticsScreenName(String screenName);
    String getAnalyticsScreenName();
}
