/*
 * Wraps the full_screen_view_activity layout, a LinearLayout root holding a Toolbar, a VideoView,
 * a FrameLayout container and a ViewPager, each kept in a final field. inflate builds the tree
 * from the layout and hands it to bind. bind resolves the four children by id in that order and
 * throws a NullPointerException naming the first one it cannot find. A binding is produced only
 * when all four exist and the root is a LinearLayout.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.components.VideoView;

public final class FullScreenViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout videoViewContainer;

  @NonNull
  public final ViewPager viewPager;

  private FullScreenViewActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull VideoView videoView, @NonNull FrameLayout videoViewContainer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoView = videoView;
    this.videoViewContainer = videoViewContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a non-null parent only contributes layout params, and
    // attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.full_screen_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenViewActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup in progress. If toolbar and video_view are found but
    // video_view_container is not, the break leaves id at R.id.video_view_container, view_pager is
    // never searched, and that resource name goes into the exception.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      FrameLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast only after every child lookup succeeds, so a wrongly typed root surfaces
      // as ClassCastException, not as the missing-view message.
      return new FullScreenViewActivityBinding((LinearLayout) rootView, toolbar, videoView,
          videoViewContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
