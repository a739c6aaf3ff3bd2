/*
 * Binds the fragment_video_settings layout, whose root is a ScrollView, to a title field, its
 * container and a nested binding for an included section. bind looks up the two text views
 * directly, then finds the included section's root view. It hands that view to
 * VideoSettingsYoutubeBinding.bind and stores the resulting binding rather than the raw view.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.nordetia.android.R;
import com.nordetia.android.legacy.views.text.TextInputLayout;

public final class FragmentVideoSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText title;

  @NonNull
  public final TextInputLayout titleContainer;

  /**
   * A nested binding object rather than a view, built from the view found under
   * R.id.youtubeSettings.
   */
  @NonNull
  public final VideoSettingsYoutubeBinding youtubeSettings;

  private FragmentVideoSettingsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText title, @NonNull TextInputLayout titleContainer,
      @NonNull VideoSettingsYoutubeBinding youtubeSettings) {
    this.rootView = rootView;
    this.title = title;
    this.titleContainer = titleContainer;
    this.youtubeSettings = youtubeSettings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title;
      TextInputEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      TextInputLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.youtubeSettings;
      // Typed as plain View since it is only passed on to the nested bind call.
      View youtubeSettings = ViewBindings.findChildViewById(rootView, id);
      if (youtubeSettings == null) {
        break missingId;
      }
      // Runs only after the included root was found; any lookups inside the included section
      // happen in VideoSettingsYoutubeBinding.bind, and its exceptions pass straight through
      // rather than through this method's missing-id path.
      VideoSettingsYoutubeBinding binding_youtubeSettings = VideoSettingsYoutubeBinding.bind(youtubeSettings);

      // The ScrollView cast comes last, after the nested binding exists.
      return new FragmentVideoSettingsBinding((ScrollView) rootView, title, titleContainer,
          binding_youtubeSettings);
    }
    // id here is title, title_container or youtubeSettings, whichever was first found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
