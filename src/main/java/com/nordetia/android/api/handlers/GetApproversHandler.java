/*
 * Passes the result of a users call to an OnUsersRetrievedListener. A success delivers the payload
 * cast to a raw List; a failure runs the base failure handling and then reports that no users were
 * retrieved.
 */
package com.nordetia.android.api.handlers;

import android.content.Context;

import com.nordetia.android.legacy.interfaces.OnUsersRetrievedListener;
import com.nordetia.android.legacy.util.SproutBaseApiHandler;

import java.util.List;

public class GetApproversHandler extends SproutBaseApiHandler {

    private OnUsersRetrievedListener listener;

    public GetApproversHandler(Context context) {
        super(context);
    }

    /**
     * Set this before either callback runs, since neither callback checks the listener for null.
     */
    public void setListener(OnUsersRetrievedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Object errorObject) {
        super.onFailure(errorObject);
        listener.onUsersNotRetrieved();
    }

    @Override
    public void onSuccess(Object usersObject) {
        listener.onUsersRetrieved((List) usersObject);
    }
}
