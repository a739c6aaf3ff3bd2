/*
 * Connects an ActionToolbarView to the views of its layout. The constructor looks up each bound id
 * in the source view, stores the views in the target's fields and attaches click handlers that
 * call the target's tap methods. unbind reverses all of it. unbind may be called once; a second
 * call throws because target has already been cleared.
 */
package com.nordetia.android.views.components;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class ActionToolbarView_ViewBinding implements Unbinder {
  private ActionToolbarView target;

  private View deleteButtonView;

  private View markCompleteButtonView;

  @UiThread
  public ActionToolbarView_ViewBinding(ActionToolbarView target) {
    // Uses the target itself as the view tree to search, for targets whose layout is already
    // inside them.
    this(target, target);
  }

  @UiThread
  public ActionToolbarView_ViewBinding(final ActionToolbarView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'onDeleteButtonClicked'");
    target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", ImageView.class);
    deleteButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // reach the target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mark_complete_button, "field 'markCompleteButton' and method 'onCompleteButtonClicked'");
    target.markCompleteButton = Utils.castView(view, R.id.mark_complete_button, "field 'markCompleteButton'", ImageView.class);
    markCompleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteButtonClicked();
      }
    });
    target.deleteLayout = Utils.findRequiredView(source, R.id.delete_button_layout, "field 'deleteLayout'");
    target.completeLayout = Utils.findRequiredView(source, R.id.complete_button_layout, "field 'completeLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionToolbarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteButton = null;
    target.markCompleteButton = null;
    target.deleteLayout = null;
    target.completeLayout = null;

    // Listeners are removed from the views kept in these fields so the views stop calling into the
    // released target.
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    markCompleteButtonView.setOnClickListener(null);
    markCompleteButtonView = null;
  }
}
