/*
 * Handles the result of a block-user request. On success it tells the inline actions callback that
 * this message's BLOCK action finished. On failure it runs the parent failure handling and then
 * shows an action-failed snackbar. The parent is given a null progress dialog.
 */
package com.nordetia.android.legacy.action.actionhandler;

import android.content.Context;

import com.nordetia.android.R;
import com.nordetia.android.legacy.api.handlers.ContextNullException;
import com.nordetia.android.legacy.common.adapters.InlineActionsCallback;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.util.SproutSnackbar;

import timber.log.Timber;

public class BlockUserActionHandler extends MessageActionResultHandler {

    private InboxMessage message;
    private InlineActionsCallback actionsCallback;

    public BlockUserActionHandler(Context context, InlineActionsCallback actionsCallback, InboxMessage message) {
        super(context, null);
        this.actionsCallback = actionsCallback;
        this.message = message;
    }

    @Override
    public void onSuccess(Object response) {
        if (actionsCallback != null) {
            actionsCallback.actionResult(message.getGuid(), Action.Type.BLOCK, null);
        }
    }

    @Override
    public void onFailure(Object error) {
        super.onFailure(error);

        try {
            // getContext() throws ContextNullException when no context is available; the failure
            // is then only logged.
            SproutSnackbar.showWithFallback(getContext(), R.string.action_failed);
        } catch (ContextNullException ex) {
            Timber.e(ex, "Action failed");
        }
    }
}
