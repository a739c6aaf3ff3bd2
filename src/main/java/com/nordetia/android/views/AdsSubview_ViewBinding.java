/*
 * Looks up each of the twelve child views of an AdsSubview layout by id and assigns it to the
 * matching protected field, then clears them all on unbind. ButterKnife.bind(this, container) in
 * AdsSubview uses the two-argument constructor, with the inflated container as the source to
 * search. The one-argument form searches the subview itself.
 */
package com.nordetia.android.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class AdsSubview_ViewBinding implements Unbinder {
  private AdsSubview target;

  public AdsSubview_ViewBinding(AdsSubview target) {
    this(target, target);
  }

  public AdsSubview_ViewBinding(AdsSubview target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is absent or of another type. The quoted field name
    // goes into that error message, which names the field that failed.
    target.header = Utils.findRequiredViewAsType(source, R.id.ad_header, "field 'header'", TextView.class);
    target.imageOnlyContainer = Utils.findRequiredViewAsType(source, R.id.image_only_container, "field 'imageOnlyContainer'", FrameLayout.class);
    target.adImage = Utils.findRequiredViewAsType(source, R.id.ad_image_only, "field 'adImage'", ImageView.class);
    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.video_play_icon, "field 'videoPlay'", ImageView.class);
    target.learnMoreImageOnly = Utils.findRequiredViewAsType(source, R.id.learn_more_button_image_only, "field 'learnMoreImageOnly'", TextView.class);
    target.adDetailsContainer = Utils.findRequiredViewAsType(source, R.id.ad_image_text_container, "field 'adDetailsContainer'", LinearLayout.class);
    target.adThumbContainer = Utils.findRequiredViewAsType(source, R.id.ad_thumb_container, "field 'adThumbContainer'", FrameLayout.class);
    target.adThumbnail = Utils.findRequiredViewAsType(source, R.id.ad_thumbnail, "field 'adThumbnail'", ImageView.class);
    target.videoPlayThumb = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'videoPlayThumb'", ImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'adTitle'", TextView.class);
    target.adContent = Utils.findRequiredViewAsType(source, R.id.ad_content, "field 'adContent'", TextView.class);
    target.learnMore = Utils.findRequiredViewAsType(source, R.id.learn_more_button, "field 'learnMore'", TextView.class);
  }

  @Override
  public void unbind() {
    AdsSubview target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the subview's references to the bound views.
    target.header = null;
    target.imageOnlyContainer = null;
    target.adImage = null;
    target.videoPlay = null;
    target.learnMoreImageOnly = null;
    target.adDetailsContainer = null;
    target.adThumbContainer = null;
    target.adThumbnail = null;
    target.videoPlayThumb = null;
    target.adTitle = null;
    target.adContent = null;
    target.learnMore = null;
  }
}
