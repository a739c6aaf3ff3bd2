/*
 * Binds the three event text fields of a GoogleMyBusinessEventDetailsViewHolder to the views with
 * matching ids under a source view, and sets them back to null on unbind.
 */
package com.nordetia.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class MessageListAdapter$GoogleMyBusinessEventDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, so a second unbind call throws.
   */
  private MessageListAdapter.GoogleMyBusinessEventDetailsViewHolder target;

  public MessageListAdapter$GoogleMyBusinessEventDetailsViewHolder_ViewBinding(MessageListAdapter.GoogleMyBusinessEventDetailsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is absent or the
    // view is not a TextView.
    target.eventTitle = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'eventTitle'", TextView.class);
    target.eventDate = Utils.findRequiredViewAsType(source, R.id.event_date, "field 'eventDate'", TextView.class);
    target.eventTime = Utils.findRequiredViewAsType(source, R.id.event_time, "field 'eventTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.GoogleMyBusinessEventDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventTitle = null;
    target.eventDate = null;
    target.eventTime = null;
  }
}
