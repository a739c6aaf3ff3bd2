/*
 * Binds the fragment_ig_option layout, rooted at a LinearLayout, to eight typed views: a filter
 * toolbar, a switch item, a scroll container, two LabeledEditText inputs, a count text, a toolbar
 * layout and an image button. inflate produces the tree, and bind resolves each view in field
 * order, building the binding only once all eight are present. The first absent view ends binding
 * with a NullPointerException naming its resource, and no binding object is created.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.filterswitch.FilterSwitchItemView;
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarItemView;
import com.nordetia.android.legacy.views.text.LabeledEditText;

@SuppressWarnings("ALL")
public final class FragmentIgOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstCommentCount;

    /**
     * firstCommentOption and sproutLinkOption share the LabeledEditText type but are separate
     * views found by distinct ids.
     */
    @NonNull
    public final LabeledEditText firstCommentOption;

    @NonNull
    public final ConstraintLayout firstCommentOptionsToolbar;

    @NonNull
    public final FilterToolbarItemView igOptionsToolbar;

    /**
     * Found as a descendant, not as the root; this layout's root is the LinearLayout held in
     * rootView.
     */
    @NonNull
    public final NestedScrollView optionsContent;

    @NonNull
    public final FilterSwitchItemView reelsToFeedSwitch;

    @NonNull
    public final ImageButton savedRepliesButton;

    @NonNull
    public final LabeledEditText sproutLinkOption;

    /**
     * Only bind calls this private constructor, and only after every lookup has returned a
     * non-null view.
     */
    private FragmentIgOptionBinding(@NonNull LinearLayout rootView,
        @NonNull TextView firstCommentCount, @NonNull LabeledEditText firstCommentOption,
        @NonNull ConstraintLayout firstCommentOptionsToolbar,
        @NonNull FilterToolbarItemView igOptionsToolbar, @NonNull NestedScrollView optionsContent,
        @NonNull FilterSwitchItemView reelsToFeedSwitch,
        @NonNull ImageButton savedRepliesButton, @NonNull LabeledEditText sproutLinkOption) {
        this.rootView = rootView;
        this.firstCommentCount = firstCommentCount;
        this.firstCommentOption = firstCommentOption;
        this.firstCommentOptionsToolbar = firstCommentOptionsToolbar;
        this.igOptionsToolbar = igOptionsToolbar;
        this.optionsContent = optionsContent;
        this.reelsToFeedSwitch = reelsToFeedSwitch;
        this.savedRepliesButton = savedRepliesButton;
        this.sproutLinkOption = sproutLinkOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIgOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, which yields a detached root
        // without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIgOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and calling addView separately means bind always
        // gets the layout's own root. Passing true to the inflater would return parent instead.
        View root = inflater.inflate(R.layout.fragment_ig_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIgOptionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order the fields are declared, and a miss stores its id and breaks
        // out of the block. For example, if both saved_replies_button and sprout_link_option are
        // absent, only saved_replies_button is reported.
        missingId: {

            // 'firstCommentCount'
            TextView firstCommentCount = ViewBindings.findChildViewById(rootView, R.id.first_comment_count);
            if (firstCommentCount == null) {
                id = R.id.first_comment_count;
                break missingId;
            }

            // 'firstCommentOption'
            LabeledEditText firstCommentOption = ViewBindings.findChildViewById(rootView, R.id.first_comment_option);
            if (firstCommentOption == null) {
                id = R.id.first_comment_option;
                break missingId;
            }

            // 'firstCommentOptionsToolbar'
            ConstraintLayout firstCommentOptionsToolbar = ViewBindings.findChildViewById(rootView, R.id.first_comment_options_toolbar);
            if (firstCommentOptionsToolbar == null) {
                id = R.id.first_comment_options_toolbar;
                break missingId;
            }

            // 'igOptionsToolbar'
            FilterToolbarItemView igOptionsToolbar = ViewBindings.findChildViewById(rootView, R.id.ig_options_toolbar);
            if (igOptionsToolbar == null) {
                id = R.id.ig_options_toolbar;
                break missingId;
            }

            // 'optionsContent'
            NestedScrollView optionsContent = ViewBindings.findChildViewById(rootView, R.id.options_content);
            if (optionsContent == null) {
                id = R.id.options_content;
                break missingId;
            }

            // 'reelsToFeedSwitch'
            FilterSwitchItemView reelsToFeedSwitch = ViewBindings.findChildViewById(rootView, R.id.reels_to_feed_switch);
            if (reelsToFeedSwitch == null) {
                id = R.id.reels_to_feed_switch;
                break missingId;
            }

            // 'savedRepliesButton'
            ImageButton savedRepliesButton = ViewBindings.findChildViewById(rootView, R.id.saved_replies_button);
            if (savedRepliesButton == null) {
                id = R.id.saved_replies_button;
                break missingId;
            }

            // 'sproutLinkOption'
            LabeledEditText sproutLinkOption = ViewBindings.findChildViewById(rootView, R.id.sprout_link_option);
            if (sproutLinkOption == null) {
                id = R.id.sprout_link_option;
                break missingId;
            }
            // The LinearLayout cast runs only after all eight lookups succeed, so a wrong root
            // type surfaces as ClassCastException, not as a missing-view error.
            return new FragmentIgOptionBinding((LinearLayout) rootView, firstCommentCount,
                firstCommentOption, firstCommentOptionsToolbar, igOptionsToolbar, optionsContent,
                reelsToFeedSwitch, savedRepliesButton, sproutLinkOption);
        }
        // Converts the int id into its full resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
