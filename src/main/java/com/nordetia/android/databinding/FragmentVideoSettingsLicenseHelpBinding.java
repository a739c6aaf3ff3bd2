/*
 * Binds the fragment_video_settings_license_help layout, a LinearLayout with a filter toolbar and
 * seven text views whose names fall into distribution, embedding and license groups. inflate
 * produces the root and bind resolves the eight views one by one, building the instance only when
 * all are present. A missing view stops the sequence at that point and is reported by resource
 * name through a NullPointerException.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarItemView;

/**
 * Instances hold final references only and are created solely by bind.
 */
public final class FragmentVideoSettingsLicenseHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distributionCtaView;

  /**
   * The embedding and license texts each come as body, title and cta views; all six are required,
   * as is distributionCtaView.
   */
  @NonNull
  public final TextView embeddingBodyTextView;

  @NonNull
  public final TextView embeddingCtaView;

  @NonNull
  public final TextView embeddingTitleView;

  @NonNull
  public final FilterToolbarItemView filterToolbar;

  @NonNull
  public final TextView licenseBodyTextView;

  @NonNull
  public final TextView licenseTitleView;

  @NonNull
  public final TextView licenseTypesCtaView;

  private FragmentVideoSettingsLicenseHelpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distributionCtaView, @NonNull TextView embeddingBodyTextView,
      @NonNull TextView embeddingCtaView, @NonNull TextView embeddingTitleView,
      @NonNull FilterToolbarItemView filterToolbar, @NonNull TextView licenseBodyTextView,
      @NonNull TextView licenseTitleView, @NonNull TextView licenseTypesCtaView) {
    this.rootView = rootView;
    this.distributionCtaView = distributionCtaView;
    this.embeddingBodyTextView = embeddingBodyTextView;
    this.embeddingCtaView = embeddingCtaView;
    this.embeddingTitleView = embeddingTitleView;
    this.filterToolbar = filterToolbar;
    this.licenseBodyTextView = licenseBodyTextView;
    this.licenseTitleView = licenseTitleView;
    this.licenseTypesCtaView = licenseTypesCtaView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSettingsLicenseHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSettingsLicenseHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; when attachToParent is true a
    // non-null parent is required because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_video_settings_license_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSettingsLicenseHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the alphabetical order of the ids, not the grouping of the fields, and the
    // first null one ends the block.
    missingId: {
      id = R.id.distribution_cta_view;
      TextView distributionCtaView = ViewBindings.findChildViewById(rootView, id);
      if (distributionCtaView == null) {
        break missingId;
      }

      id = R.id.embedding_body_text_view;
      TextView embeddingBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (embeddingBodyTextView == null) {
        break missingId;
      }

      id = R.id.embedding_cta_view;
      TextView embeddingCtaView = ViewBindings.findChildViewById(rootView, id);
      if (embeddingCtaView == null) {
        break missingId;
      }

      id = R.id.embedding_title_view;
      TextView embeddingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (embeddingTitleView == null) {
        break missingId;
      }

      // Same filter_toolbar id as in the help and details bindings; only views under this rootView
      // are searched.
      id = R.id.filter_toolbar;
      FilterToolbarItemView filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      id = R.id.license_body_text_view;
      TextView licenseBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseBodyTextView == null) {
        break missingId;
      }

      id = R.id.license_title_view;
      TextView licenseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (licenseTitleView == null) {
        break missingId;
      }

      // Last of the eight lookups; passing it means every value handed to the constructor is
      // non-null.
      id = R.id.license_types_cta_view;
      TextView licenseTypesCtaView = ViewBindings.findChildViewById(rootView, id);
      if (licenseTypesCtaView == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a wrong root type shows as
      // ClassCastException, not as a missing view.
      return new FragmentVideoSettingsLicenseHelpBinding((LinearLayout) rootView,
          distributionCtaView, embeddingBodyTextView, embeddingCtaView, embeddingTitleView,
          filterToolbar, licenseBodyTextView, licenseTitleView, licenseTypesCtaView);
    }
    // Example: if embedding_cta_view and license_title_view are both missing, the block breaks at
    // embedding_cta_view, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
