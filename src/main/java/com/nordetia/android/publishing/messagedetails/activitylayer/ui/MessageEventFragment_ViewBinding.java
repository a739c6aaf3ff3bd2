/*
 * Looks up the fragment's RecyclerView by its id when constructed and clears that field again on
 * unbind.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class MessageEventFragment_ViewBinding implements Unbinder {
  private MessageEventFragment target;

  public MessageEventFragment_ViewBinding(MessageEventFragment target, View source) {
    this.target = target;

    target.messageEventRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_details_event_recycler_view, "field 'messageEventRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageEventFragment target = this.target;
    // Unbinding is one-shot: target is nulled right after this check, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageEventRecyclerView = null;
  }
}
