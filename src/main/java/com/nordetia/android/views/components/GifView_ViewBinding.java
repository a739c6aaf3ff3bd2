/*
 * Links a GifView to its thumbnail, container, progress bar, media-type container and label by id
 * within the source view, and each lookup must find a view of the given type. unbind clears all
 * five fields and can run only once; a second call throws because target has already been set to
 * null.
 */
package com.nordetia.android.views.components;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.R;
import com.nordetia.android.views.SproutProgressBar;

public class GifView_ViewBinding implements Unbinder {
  private GifView target;

  @UiThread
  public GifView_ViewBinding(GifView target) {
    // The view is its own search root, matching GifView.init, which inflates gif_view into itself
    // before binding.
    this(target, target);
  }

  @UiThread
  public GifView_ViewBinding(GifView target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.gifContainer = Utils.findRequiredViewAsType(source, R.id.gif_container, "field 'gifContainer'", FrameLayout.class);
    target.sproutProgressBar = Utils.findRequiredViewAsType(source, R.id.sprout_progress_bar, "field 'sproutProgressBar'", SproutProgressBar.class);
    target.mediaTypeContainer = Utils.findRequiredViewAsType(source, R.id.media_type_container, "field 'mediaTypeContainer'", FrameLayout.class);
    target.mediaTypeGifView = Utils.findRequiredViewAsType(source, R.id.media_type_label_gif, "field 'mediaTypeGifView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GifView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.gifContainer = null;
    target.sproutProgressBar = null;
    target.mediaTypeContainer = null;
    target.mediaTypeGifView = null;
  }
}
