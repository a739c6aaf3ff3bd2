/*
 * Binds the fragment_google_my_business_options layout, rooted at a NestedScrollView, to ten typed
 * fields: text inputs paired with their containers, a DateTimePickerView and a LinearLayout of
 * event options. The inflate overloads build the tree and pass its root to bind, which resolves
 * the fields in a fixed order and builds the binding only when all ten are found. A missing view
 * aborts with a NullPointerException carrying the resource name, so callers never receive a partly
 * filled binding.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.nordetia.android.R;
import com.nordetia.android.legacy.publishing.googlemybusiness.ui.view.DateTimePickerView;
import com.nordetia.android.legacy.views.text.TextInputLayout;

@SuppressWarnings("ALL")
public final class FragmentGoogleMyBusinessOptionsBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot, whose return type is narrowed to
     * NestedScrollView so callers need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each text field sits beside a container field. The container type is the app's own
     * TextInputLayout, not the Material one, while the field itself is Material's
     * TextInputEditText.
     */
    @NonNull
    public final TextInputEditText buttonLink;

    @NonNull
    public final TextInputLayout buttonLinkContainer;

    @NonNull
    public final TextInputEditText buttonType;

    @NonNull
    public final TextInputLayout buttonTypeContainer;

    @NonNull
    public final DateTimePickerView dateTimePicker;

    @NonNull
    public final LinearLayout eventOptionsContainer;

    @NonNull
    public final TextInputEditText eventTitle;

    @NonNull
    public final TextInputLayout eventTitleContainer;

    @NonNull
    public final TextInputEditText postType;

    @NonNull
    public final TextInputLayout postTypeContainer;

    /**
     * Private, so instances come only from bind, which passes a non-null view found in the tree
     * for every argument.
     */
    private FragmentGoogleMyBusinessOptionsBinding(@NonNull NestedScrollView rootView,
        @NonNull TextInputEditText buttonLink, @NonNull TextInputLayout buttonLinkContainer,
        @NonNull TextInputEditText buttonType, @NonNull TextInputLayout buttonTypeContainer,
        @NonNull DateTimePickerView dateTimePicker,
        @NonNull LinearLayout eventOptionsContainer, @NonNull TextInputEditText eventTitle,
        @NonNull TextInputLayout eventTitleContainer, @NonNull TextInputEditText postType,
        @NonNull TextInputLayout postTypeContainer) {
        this.rootView = rootView;
        this.buttonLink = buttonLink;
        this.buttonLinkContainer = buttonLinkContainer;
        this.buttonType = buttonType;
        this.buttonTypeContainer = buttonTypeContainer;
        this.dateTimePicker = dateTimePicker;
        this.eventOptionsContainer = eventOptionsContainer;
        this.eventTitle = eventTitle;
        this.eventTitleContainer = eventTitleContainer;
        this.postType = postType;
        this.postTypeContainer = postTypeContainer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoogleMyBusinessOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds getRoot to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoogleMyBusinessOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root. Attachment
        // happens in the explicit addView below, which keeps bind's argument the inflated root.
        View root = inflater.inflate(R.layout.fragment_google_my_business_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoogleMyBusinessOptionsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block captures the first missing id: each failed lookup stores its id and
        // breaks out, skipping the remaining lookups and the return. For example, if button_type
        // and event_title were both absent, id becomes button_type and event_title is never looked
        // up.
        missingId: {

            // 'buttonLink'
            TextInputEditText buttonLink = ViewBindings.findChildViewById(rootView, R.id.button_link);
            if (buttonLink == null) {
                id = R.id.button_link;
                break missingId;
            }

            // 'buttonLinkContainer'
            TextInputLayout buttonLinkContainer = ViewBindings.findChildViewById(rootView, R.id.button_link_container);
            if (buttonLinkContainer == null) {
                id = R.id.button_link_container;
                break missingId;
            }

            // 'buttonType'
            TextInputEditText buttonType = ViewBindings.findChildViewById(rootView, R.id.button_type);
            if (buttonType == null) {
                id = R.id.button_type;
                break missingId;
            }

            // 'buttonTypeContainer'
            TextInputLayout buttonTypeContainer = ViewBindings.findChildViewById(rootView, R.id.button_type_container);
            if (buttonTypeContainer == null) {
                id = R.id.button_type_container;
                break missingId;
            }

            // 'dateTimePicker'
            DateTimePickerView dateTimePicker = ViewBindings.findChildViewById(rootView, R.id.date_time_picker);
            // The generic lookup's return type is inferred from this declaration, so a view under
            // this id that is not a DateTimePickerView throws ClassCastException at the assignment
            // instead of yielding null.
            if (dateTimePicker == null) {
                id = R.id.date_time_picker;
                break missingId;
            }

            // 'eventOptionsContainer'
            LinearLayout eventOptionsContainer = ViewBindings.findChildViewById(rootView, R.id.event_options_container);
            if (eventOptionsContainer == null) {
                id = R.id.event_options_container;
                break missingId;
            }

            // 'eventTitle'
            TextInputEditText eventTitle = ViewBindings.findChildViewById(rootView, R.id.event_title);
            if (eventTitle == null) {
                id = R.id.event_title;
                break missingId;
            }

            // 'eventTitleContainer'
            TextInputLayout eventTitleContainer = ViewBindings.findChildViewById(rootView, R.id.event_title_container);
            if (eventTitleContainer == null) {
                id = R.id.event_title_container;
                break missingId;
            }

            // 'postType'
            TextInputEditText postType = ViewBindings.findChildViewById(rootView, R.id.post_type);
            if (postType == null) {
                id = R.id.post_type;
                break missingId;
            }

            // 'postTypeContainer'
            TextInputLayout postTypeContainer = ViewBindings.findChildViewById(rootView, R.id.post_type_container);
            if (postTypeContainer == null) {
                id = R.id.post_type_container;
                break missingId;
            }
            // Reached only when all ten lookups succeeded. The root cast requires the layout's top
            // element to be a NestedScrollView.
            return new FragmentGoogleMyBusinessOptionsBinding((NestedScrollView) rootView, buttonLink,
                buttonLinkContainer, buttonType, buttonTypeContainer, dateTimePicker,
                eventOptionsContainer, eventTitle, eventTitleContainer, postType, postTypeContainer);
        }
        // getResourceName turns the stored int id into its full resource name, so the message
        // shows a readable identifier rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
