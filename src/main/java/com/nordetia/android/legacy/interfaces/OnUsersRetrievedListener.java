package com.nordetia.android.legacy.interfaces;

import com.nordetia.android.legacy.models.SproutUser;

import java.util.List;

/**
 * A callback called after retrieving users.
 */
public interface OnUsersRetrievedListener
{
    /**
     * A callback to indicate a successful retrieval of users.
     *
     * @param users the list of users.
     */
    void onUsersRetrieved(List<SproutUser> users);

    /**
     * A callback to indicate a failure to retrieve users.
     */
    void onUsersNotRetrieved();
}
