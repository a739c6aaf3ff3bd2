/*
 * Defines what a host must offer for message actions to run: its context, the current group and
 * permissions, analytics screen and section names that can be read and written, and takeAction,
 * which receives a view, an inbox message and a default action type.
 */
package com.nordetia.android.legacy.interfaces;

import android.content.Context;
import android.view.View;

import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.PermissionsResult;

public interface ActionHandler {
    PermissionsResult getPermissions();

    Context getContext();

    Group getGroup();

    String getAnalyticsScreenName();

    void setAnalyticsScreenName(String screenName);

    String getAnalyticsSection();

    void setAnalyticsSection(String section);

    void takeAction(View view, InboxMessage message, Action.Type defaultAction);

}
