/*
 * Applies the result of hiding an inbox message in one of two setups: a progress dialog, list
 * adapter and row position, or an inline actions callback, the message and a data-action emitter.
 * Each callback checks every collaborator for null and acts only on those the chosen constructor
 * set. On success the emitter gets the message, the row is dropped from the adapter and the
 * callback is told of the HIDE. On failure the emitter gets a failure event and the adapter is
 * refreshed without removing anything.
 */
package com.nordetia.android.action.actionhandler;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.BaseAdapter;

import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.adapters.InboxItemActionAdapter;
import com.nordetia.android.common.adapters.InlineActionsCallback;
import com.nordetia.android.models.Action;
import com.nordetia.android.models.InboxMessage;

public class MessageHideResultHandler<T> extends MessageActionResultHandler {
  /**
   * Holds the same dialog the first constructor passes to super, so this class can dismiss it
   * directly.
   */
  private ProgressDialog progressDialog;
  private InboxItemActionAdapter messageListAdapter = null;
  private InlineActionsCallback actionsCallback = null;
  private InboxMessageDataActionEmitter emitter;
  private InboxMessage message;
  private int position;

  public MessageHideResultHandler(Context context,
                                  ProgressDialog progressDialog,
                                  InboxItemActionAdapter messageListAdapter,
                                  int position) {
    super(context, progressDialog);
    this.progressDialog = progressDialog;
    this.messageListAdapter = messageListAdapter;
    this.position = position;
  }

  public MessageHideResultHandler(Context context,
                                  InlineActionsCallback callback,
                                  InboxMessage message,
                                  InboxMessageDataActionEmitter emitter) {
    super(context, null);
    this.actionsCallback = callback;
    this.message = message;
    // -1 records that no row position is known for this setup.
    this.position = -1;
    this.emitter = emitter;
  }

  @Override
  public void onSuccess(Object responseObject) {
    if (emitter != null) {
      emitter.deleteEventSuccess(message);
    }
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    if (messageListAdapter != null) {
      // A non-negative position removes that row by index; any negative value, such as -1, falls
      // back to removing by the message object.
      if (position >= 0){
        messageListAdapter.removeItem(position, null);
      }
      else{
        messageListAdapter.removeItem(message);
      }
      ((BaseAdapter) messageListAdapter).notifyDataSetChanged();
    }
    if (actionsCallback != null){
      // Reads the message's guid, so this path relies on the message the second constructor
      // stores.
      actionsCallback.actionResult(message.getGuid(), Action.Type.HIDE, null);
    }
  }

  @Override
  public void onFailure(Object errorObject) {
    // The base failure handling runs first and dismisses the inherited dialog if it is showing,
    // before the emitter and adapter are updated.
    super.onFailure(errorObject);
    if (emitter != null) {
      emitter.deleteEventFailure(message);
    }
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    if (messageListAdapter != null) {
      ((BaseAdapter) messageListAdapter).notifyDataSetChanged();
    }
  }
}
