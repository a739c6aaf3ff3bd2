/*
 * Android handler for the result of a like or unlike request on an inbox message. On failure it
 * flips the message's entry for its network in the likes map back and reports the failed like or
 * unlike to an optional emitter. On success it notifies an optional listener, reports the like or
 * unlike, and can keep a progress dialog visible for one second before dismissing it. Either way,
 * the view's selected state follows whether the likes map is empty.
 */
package com.nordetia.android.legacy.api.handlers;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.action.Reaction;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.util.SproutBaseApiHandler;

import timber.log.Timber;

public class MessageActionLikeHandler extends SproutBaseApiHandler {

    public static final int DIALOG_DISPLAY_TIME_IN_SECONDS = 1;
    private InboxMessage msg;
    private Integer networkId;
    private View view;
    private InboxMessageDataActionEmitter inboxMessageDataActionEmitter;
    private LikedListener mLikedListener;
    private boolean mShouldAllowUnlike = true;

    /**
     * Dialog-based form: no emitter or listener is set, so onFailure and onSuccess skip the
     * emitter.
     */
    public MessageActionLikeHandler(Context ctx, ProgressDialog dlg, InboxMessage m, View v) {
        super(ctx);
        dialog = dlg;
        msg = m;
        // The network id is captured once at construction; setNetworkId can replace it later, and
        // a null id skips all like-map work.
        networkId = msg.getNetworkId();
        view = v;
    }

    public MessageActionLikeHandler(Context ctx, InboxMessage m, boolean shouldAllowUnlike, View v, InboxMessageDataActionEmitter inboxMsgDataActionEmitter, LikedListener listener) {
        super(ctx);
        msg = m;
        networkId = msg.getNetworkId();
        view = v;
        mLikedListener = listener;
        mShouldAllowUnlike = shouldAllowUnlike;
        inboxMessageDataActionEmitter = inboxMsgDataActionEmitter;
    }

    @Override
    public void onFailure(Object result) {
        super.onFailure(result);
        // The current map state is read as the outcome of the attempted action: a present entry
        // means a like failed and is removed, and an absent one means an unlike failed and X_LIKE
        // is put back.
        if (networkId != null) {
            if (msg.likes.containsKey(networkId)) {
                if (inboxMessageDataActionEmitter != null)
                    inboxMessageDataActionEmitter.likeEventFailure(msg);

                msg.likes.remove(networkId);
            } else {
                if (inboxMessageDataActionEmitter != null)
                    inboxMessageDataActionEmitter.unlikeEventFailure(msg, Reaction.FB_LIKE);

                msg.likes.put(networkId, Reaction.X_LIKE.getType());
            }
        }
        if (view != null) {
            // The selection reflects likes from any network, not only this handler's, so it stays
            // selected while another network's like remains.
            view.setSelected(!msg.likes.isEmpty());
        }

    }

    @Override
    public void onSuccess(Object result) {
        // The listener fires on every success, before the emitter events and whatever the network
        // id is.
        if(mLikedListener != null)
            mLikedListener.onSuccessfulLike();

        // Only the emitter form reports success; the dialog form has no emitter, so it only
        // handles the dialog.
        if (networkId != null && inboxMessageDataActionEmitter != null) {
            if (msg.likes.containsKey(networkId)) {
                inboxMessageDataActionEmitter.likeEventSuccess(msg, Reaction.FB_LIKE);
            } else {
                inboxMessageDataActionEmitter.unlikeEventSuccess(msg);
            }
        }

        if (dialog != null) {
            // timer to keep the dialog displayed for a visible amount of time
            new Thread() {
                public void run() {
                    try {
                        sleep(1000 * DIALOG_DISPLAY_TIME_IN_SECONDS);
                    } catch (Exception e) {
                        Timber.d(this.getName() + "failed to sleep");
                    }
                    // After sleeping, dismiss the dialog box
                    dialog.dismiss();
                }
            }.start();
        }

    }

    /**
     * Overrides the id taken from the message; passing null turns off the like-map updates and the
     * emitter events.
     */
    public void setNetworkId(Integer networkId) {
        this.networkId = networkId;
    }

    public interface LikedListener{
        void onSuccessfulLike();
    }

}
