/*
 * Shows one message entry as a tappable card with an optional image, header, sub-header, body and
 * bottom label, each set through chainable setters that return this. The constructors run init,
 * which inflates message_sub_item into the view and binds its children, so every setter relies on
 * that having happened. setSubHeader and setBody shrink the header to one line. resetState returns
 * each part to its starting look so the view can be filled again. An ImageLoader must be given
 * through setImageLoader before setImage for a picture to load; without one, setImage only shows
 * the empty image slot.
 */
package com.nordetia.android.legacy.views.components;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.legacy.extensions.StringExtensionsKt;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;

public class MessageSubItemView extends FrameLayout {

    @BindView(com.nordetia.expandablerecyclerview.R.id.root)
    View container;

    @BindView(R.id.imageContainer)
    FrameLayout imageContainer;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.header_text)
    TextView header;

    @BindView(R.id.sub_header)
    TextView subHeader;

    @BindView(R.id.body_text)
    TextView body;

    @BindView(R.id.bottom_label_text)
    TextView bottomTextView;

    /**
     * Stays null until setImageLoader is called; while null, setImage makes the image slot visible
     * but loads nothing into it.
     */
    private ImageLoader imageLoader;

    public MessageSubItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public MessageSubItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setImageLoader(@Nullable ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    private void init() {
        inflate(getContext(), R.layout.message_sub_item, this);
        // Binding must follow inflate because the bound ids live in the inflated layout; a
        // required id that is missing makes binding throw.
        ButterKnife.bind(this);
    }

    public MessageSubItemView setImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            imageContainer.setVisibility(GONE);
            return this;
        }
        imageContainer.setVisibility(VISIBLE);

        if (imageLoader != null) {
            // A URL that toMediaUri turns into null is skipped silently, so the slot stays visible
            // with whatever drawable the ImageView already held, since resetState does not clear
            // it.
            Uri mediaUri = StringExtensionsKt.toMediaUri(imageUrl);
            if (mediaUri != null) {
                imageLoader.loadImageCropped(image, mediaUri);
            }
        }
        return this;
    }

    public MessageSubItemView setClickListener(OnClickListener onClickListener) {
        container.setOnClickListener(onClickListener);
        return this;
    }

    public MessageSubItemView setHeader(String headerText) {
        header.setText(headerText);
        // getLineCount reports the last layout pass, so the result depends on when this is called;
        // when it reads 1, a newline is appended, e.g. "Hi" becomes "Hi\n", so the header keeps
        // two lines of height.
        if (header.getLineCount() == 1) {
            header.setText(headerText + "\n");
        }
        return this;
    }

    public MessageSubItemView setSubHeader(String subHeaderText) {
        if (TextUtils.isEmpty(subHeaderText)) {
            return this;
        }

        // With a sub-header shown the header is held to one line; resetState raises the limit back
        // to two.
        header.setMaxLines(1);

        subHeader.setVisibility(VISIBLE);
        subHeader.setText(subHeaderText);
        return this;
    }

    public MessageSubItemView setBody(String bodyText) {
        if (TextUtils.isEmpty(bodyText)) {
            body.setVisibility(GONE);
            return this;
        }

        header.setMaxLines(1);

        body.setVisibility(VISIBLE);
        body.setText(bodyText);
        return this;
    }

    public MessageSubItemView setBottomLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            bottomTextView.setVisibility(GONE);
            return this;
        }

        bottomTextView.setVisibility(VISIBLE);
        bottomTextView.setText(label);
        return this;
    }

    public void resetState() {
        // This hides the image container, which setImage shows again when given a URL.
        if (imageContainer.getVisibility() != GONE) {
            imageContainer.setVisibility(GONE);
        }
        // With the listener dropped, taps do nothing until setClickListener is called again.
        container.setOnClickListener(null);
        header.setText(null);
        // Two lines is the header limit when neither sub-header nor body is set; setSubHeader and
        // setBody lower it to one.
        header.setMaxLines(2);
        // Each text part is cleared and hidden only if it is not already GONE, so parts that were
        // never shown are left alone.
        if (subHeader.getVisibility() != GONE) {
            subHeader.setText(null);
            subHeader.setVisibility(View.GONE);
        }
        if (body.getVisibility() != GONE) {
            body.setText(null);
            body.setVisibility(View.GONE);
        }
        if (bottomTextView.getVisibility() != GONE) {
            bottomTextView.setText(null);
            bottomTextView.setVisibility(View.GONE);
        }
    }


}
