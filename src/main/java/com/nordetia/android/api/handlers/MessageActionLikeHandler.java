/*
 * Settles a like or unlike of an inbox message once the server answers. Before the call, msg.likes
 * is expected to already hold the attempted state, so whether networkId is a key in it tells the
 * handler which action ran. On failure that change is undone and the view's selected state is
 * reset. On success the listener and the emitter are notified, and any progress dialog is closed
 * after one second.
 */
package com.nordetia.android.api.handlers;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.action.Reaction;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.util.SproutBaseApiHandler;

import timber.log.Timber;

public class MessageActionLikeHandler extends SproutBaseApiHandler{

    public static final int DIALOG_DISPLAY_TIME_IN_SECONDS = 1;
    private InboxMessage msg;
    /**
     * Key into msg.likes; when null, both callbacks skip all like-map and emitter work.
     */
    private Integer networkId;
    private View view;
    private LikedListener mLikedListener;
    private boolean mShouldAllowUnlike = true;
    private InboxMessageDataActionEmitter inboxMessageDataActionEmitter;

    public MessageActionLikeHandler(final Context context, ProgressDialog dialog, final InboxMessage msg, final View view) {
        super(context);
        // dialog is a field of the base handler; this constructor sets no listener and no emitter.
        this.dialog = dialog;
        this.msg = msg;
        networkId = msg.getNetworkId();
        this.view = view;
    }

    /**
     * This constructor sets no dialog and is the only one that sets the emitter; the other leaves
     * it null, so handlers built with it update the like state without emitting events.
     */
    public MessageActionLikeHandler(final Context context, final InboxMessage msg,
                                    boolean shouldAllowUnlike, final View view, InboxMessageDataActionEmitter inboxMessageDataActionEmitter,
                                    final LikedListener listener) {
        super(context);
        this.msg = msg;
        networkId = msg.getNetworkId();
        this.view = view;
        this.mLikedListener = listener;
        mShouldAllowUnlike = shouldAllowUnlike;
        this.inboxMessageDataActionEmitter = inboxMessageDataActionEmitter;
    }

    @Override
    public void onFailure(Object errorObject) {
        super.onFailure(errorObject);
        if (networkId != null) {
            // A present key means a like was attempted, so a failure removes it; an absent key
            // means an unlike, so the entry is put back with the TW_LIKE type.
            if (msg.likes.containsKey(networkId)) {
                if (inboxMessageDataActionEmitter != null) { inboxMessageDataActionEmitter.likeEventFailure(msg); }
                msg.likes.remove(networkId);
            } else {
                if (inboxMessageDataActionEmitter != null) { inboxMessageDataActionEmitter.unlikeEventFailure(msg, Reaction.FB_LIKE); }
                msg.likes.put(networkId, Reaction.TW_LIKE.getType());
            }
        }

        //only revert if we're going down this path
        if (view != null) {
            // Selected follows whether any network still likes the message, not only networkId.
            view.setSelected(!msg.likes.isEmpty());
        }
    }

    @Override
    public void onSuccess(Object responseObject) {
        // The listener hears of every success, before any emitter event and even when networkId is
        // null.
        if (mLikedListener != null) {
            mLikedListener.onSuccessfulLike();
        }

        if (networkId != null) {
            if (msg.likes.containsKey(networkId)) {
                if (inboxMessageDataActionEmitter != null) { inboxMessageDataActionEmitter.likeEventSuccess(msg, Reaction.FB_LIKE); }
            } else {
                if (inboxMessageDataActionEmitter != null) { inboxMessageDataActionEmitter.unlikeEventSuccess(msg); }
            }
        }

        if (dialog != null) {
        // Dismisses on a new thread after DIALOG_DISPLAY_TIME_IN_SECONDS * 1000 = 1000 ms; if the
        // sleep is interrupted, it logs and dismisses at once.
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(DIALOG_DISPLAY_TIME_IN_SECONDS * 1000);
                } catch (Exception e) {
                    Timber.d(this.getName() + "failed to sleep");
                }
                dialog.dismiss();
            }
        }.start();
        }
    }

    /**
     * Replaces the id read from the message in the constructor; passing null turns off like-map
     * updates.
     */
    public void setNetworkId(Integer networkId) {
        this.networkId = networkId;
    }

    /**
     * Called on any successful response, whether for a like or an unlike.
     */
    public interface LikedListener {
        void onSuccessfulLike();
    }
}
