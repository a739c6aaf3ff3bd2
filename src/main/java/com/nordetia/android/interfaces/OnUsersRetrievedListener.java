/*
 * Receives either the retrieved SproutUser list or notice that retrieval failed.
 */
package com.nordetia.android.interfaces;

import com.nordetia.android.models.SproutUser;

import java.util.List;

public interface OnUsersRetrievedListener {
    void onUsersRetrieved(List<SproutUser> sproutUsers);
    void onUsersNotRetrieved();
}
