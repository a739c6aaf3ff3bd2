/*
 * Shows a metadata card with an optional image plus title, body and label text. setupView is the
 * main entry: it fills all four parts, then sets each part's visibility from whether its input is
 * empty, and gives the card a square-cornered background only when some text is present. setImage
 * loads through the ImageLoader when one was set and otherwise falls back to Glide with a gray
 * placeholder. resetState hides the image and clears the texts but leaves the text views'
 * visibility and the backgrounds as they were.
 */
package com.nordetia.android.views.components;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nordetia.android.R;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.media.medialoader.ImageLoader;

public class MetaDataView extends LinearLayout {

    @BindView(com.nordetia.expandablerecyclerview.R.id.root)
    LinearLayout root;

    @BindView(R.id.text_content_wrapper)
    LinearLayout textContentWrapper;

    @BindView(R.id.image)
    ImageView imageView;

    @BindView(butterknife.R.id.title)
    TextView titleView;

    @BindView(R.id.body_text)
    TextView bodyView;

    @BindView(R.id.label_text)
    TextView labelView;

    private ImageLoader imageLoader;

    public MetaDataView(Context context) {
        super(context);
        init();
    }

    public MetaDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    private void init() {
        inflate(getContext(), R.layout.meta_data_item, this);
        ButterKnife.bind(this);
    }

    public MetaDataView setImage(String imageUrl) {
        // Empty input returns early without touching the image view's visibility; setupView sets
        // that afterwards.
        if (TextUtils.isEmpty(imageUrl)) {
            return this;
        }
        imageView.setVisibility(VISIBLE);
        // With a loader, a URL that toMediaUri maps to null loads nothing; without one, Glide is
        // handed the raw URL string instead.
        if (imageLoader != null) {
            Uri imageUri = StringExtensions.toMediaUri(imageUrl);
            if (imageUri != null) {
                imageLoader.loadImage(imageView, imageUri, R.color.neutral_200, false);
            }
        } else {
            // gray_200 is shown both while loading and when the load fails, so a broken URL looks
            // the same as an empty slot.
            Glide.with(this)
                    .load(imageUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.color.gray_200)
                            .error(R.color.gray_200)
                            .fitCenter()
                            .centerCrop()
                    )
                    .into(imageView);
        }

        return this;
    }

    public MetaDataView setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public MetaDataView setBodyText(String bodyText) {
        bodyView.setText(bodyText);
        return this;
    }

    public MetaDataView setLabelText(String label) {
        labelView.setText(label);
        return this;
    }

    public void resetState() {
        imageView.setVisibility(GONE);
        titleView.setText(null);
        bodyView.setText(null);
        labelView.setText(null);
    }

    public MetaDataView setupView(String imageUrl, String title, String bodyText, String label) {
        // setImage checks for empty input too, so this guard only saves the call.
        if (!TextUtils.isEmpty(imageUrl)) {
            setImage(imageUrl);
        }
        setTitle(title);
        setBodyText(bodyText);
        setLabelText(label);

        // Visibility is set after the setters so it follows the arguments and not earlier state;
        // e.g. a null title hides titleView even if an old title was showing.
        imageView.setVisibility(TextUtils.isEmpty(imageUrl) ? GONE : VISIBLE);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        bodyView.setVisibility(TextUtils.isEmpty(bodyText) ? GONE : VISIBLE);
        labelView.setVisibility(TextUtils.isEmpty(label) ? GONE : VISIBLE);
        // If title, body and label are all empty, both layouts get resource 0, which removes their
        // background and leaves only the image.
        boolean hasTextContent = !TextUtils.isEmpty(title) || !TextUtils.isEmpty(bodyText) || !TextUtils.isEmpty(label);
        textContentWrapper.setBackgroundResource(hasTextContent ? R.drawable.square_corners_box : 0);
        root.setBackgroundResource(hasTextContent ? R.drawable.square_corners_box : 0);
        return this;
    }
}
