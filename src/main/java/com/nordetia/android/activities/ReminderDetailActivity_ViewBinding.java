/*
 * Connects ReminderDetailActivity to its inflated layout. The constructor looks up thirteen views
 * by ID and stores them in the activity's fields. It also attaches debounced click listeners to
 * the two share views, and these call back into the activity. unbind reverses this by nulling
 * every field and detaching both listeners, and it may run only once per binding.
 */
package com.nordetia.android.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.android.R;
import com.nordetia.android.views.MultiImageView;
import com.nordetia.android.views.components.ActionToolbarView;
import com.nordetia.android.views.components.DateTextView;
import com.nordetia.android.views.components.OutlineButton;
import com.nordetia.android.views.components.ProfileDetailHeaderView;
import com.nordetia.android.views.components.VideoView;

public class ReminderDetailActivity_ViewBinding implements Unbinder {
  private ReminderDetailActivity target;

  private View shareButtonListenerView;

  private View shareToStoryListenerView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; any required ID missing from it makes the lookup throw.
   */
  public ReminderDetailActivity_ViewBinding(ReminderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReminderDetailActivity_ViewBinding(final ReminderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string passed to each lookup is used in the exception message when the view
    // is absent or has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.message_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'toolbarDivider'");
    target.userDetail = Utils.findRequiredViewAsType(source, R.id.user_detail_header, "field 'userDetail'", ProfileDetailHeaderView.class);
    target.imagesMultiImageView = Utils.findRequiredViewAsType(source, R.id.images, "field 'imagesMultiImageView'", MultiImageView.class);
    // The video view's ID is read from io.intercom.android.R rather than the app's R class, so the
    // layout's view must carry that resource ID.
    target.videoView = Utils.findRequiredViewAsType(source, io.intercom.android.R.id.video_view, "field 'videoView'", VideoView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", DateTextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionText'", TextView.class);
    target.sharePostTitle = Utils.findRequiredViewAsType(source, R.id.post_label, "field 'sharePostTitle'", TextView.class);
    // Fetched as a plain View first so the same reference can be cast into the field and also
    // receive the listener; castView throws if the view is not an OutlineButton.
    view = Utils.findRequiredView(source, R.id.share_to_network, "field 'shareButton' and method 'onClickShareButton'");
    target.shareButton = Utils.castView(view, R.id.share_to_network, "field 'shareButton'", OutlineButton.class);
    // Kept so unbind can still detach the listener after the target's fields are nulled.
    shareButtonListenerView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a rapid double tap
    // reaches onClickShareButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_story, "field 'shareToStoryButton' and method 'onClickShareToStoryButton'");
    // Stored without a cast, so this field accepts whatever View type the layout uses for this ID.
    target.shareToStoryButton = view;
    shareToStoryListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareToStoryButton();
      }
    });
    target.scrollView = Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.downloadProgressBar = Utils.findRequiredViewAsType(source, R.id.download_progress_bar, "field 'downloadProgressBar'", ProgressBar.class);
    target.actionToolbarView = Utils.findRequiredViewAsType(source, R.id.action_toolbar, "field 'actionToolbarView'", ActionToolbarView.class);
  }

  @Override
  public void unbind() {
    ReminderDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarDivider = null;
    target.userDetail = null;
    target.imagesMultiImageView = null;
    target.videoView = null;
    target.dateText = null;
    target.descriptionText = null;
    target.sharePostTitle = null;
    target.shareButton = null;
    target.shareToStoryButton = null;
    target.scrollView = null;
    target.downloadProgressBar = null;
    target.actionToolbarView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    shareButtonListenerView.setOnClickListener(null);
    shareButtonListenerView = null;
    shareToStoryListenerView.setOnClickListener(null);
    shareToStoryListenerView = null;
  }
}
