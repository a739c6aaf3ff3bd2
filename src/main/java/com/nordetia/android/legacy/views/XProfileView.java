/*
 * Displays a social profile card from a User: banner, avatar, names, description, location,
 * follower and following counts, and a tappable website. init inflates the layout and binds each
 * child once, then updateXProfileUi fills them and shows each one only when its data is present.
 * The banner needs an ImageLoader set through setImageLoader before the update call, while the
 * avatar is fetched through DrawableManager.
 */
package com.nordetia.android.legacy.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.core.extension.StringExtensions;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.models.User;
import com.nordetia.android.legacy.util.DrawableManager;

import java.text.NumberFormat;

public class XProfileView extends LinearLayout {

    private TextView followingCount;
    private TextView followersCount;
    private TextView descriptionText;
    private TextView nameText;
    private TextView userNameText;
    private TextView userLocationText;
    private ImageView bannerImage;
    private TextView userWebsiteText;
    private ImageView profileImage;
    private ImageView xBird;

    private ImageLoader imageLoader;
    /**
     * Formats with the default locale's digit grouping, so 12345 may show as 12,345.
     */
    private final NumberFormat formatter = NumberFormat.getNumberInstance();

    public XProfileView(Context context) {
        super(context);
        init(context);
    }

    public XProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XProfileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setImageLoader(ImageLoader loader) {
        this.imageLoader = loader;
    }

    private void init(Context context) {
        inflate(context, R.layout.x_profile, this);
        bannerImage = findViewById(R.id.banner_image);
        userNameText = findViewById(R.id.x_username);
        nameText = findViewById(R.id.x_name);
        descriptionText = findViewById(R.id.profile_description);
        userLocationText = findViewById(R.id.user_location);
        userWebsiteText = findViewById(R.id.user_website);
        followingCount = findViewById(R.id.following_count);
        followersCount = findViewById(R.id.follower_count);
        profileImage = findViewById(R.id.profile_image);
        xBird = findViewById(R.id.profile_x_bird);
    }

    /**
     * Each block only sets text and shows a view; none of them hides or clears one, so a field
     * this user lacks keeps whatever it showed before.
     */
    public void updateXProfileUi(User xUser) {
        Uri bannerUrl = StringExtensions.toMediaUri(xUser.profile_banner_url);
        // Skipped without notice when the URL cannot be converted or no loader has been set.
        if (bannerUrl != null && imageLoader != null) {
            imageLoader.loadImageCropped(bannerImage, bannerUrl);
        }

        // Null-checked because findViewById returns null when the layout has no view with that id.
        if (xBird != null) {
            xBird.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(xUser.screenname)) {
            userNameText.setText("@" + xUser.screenname);
            userNameText.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(xUser.name)) {
            nameText.setText(xUser.name);
            nameText.setVisibility(View.VISIBLE);
        }

        String description = xUser.getDescription();
        if (!TextUtils.isEmpty(description)) {
            descriptionText.setText(description);
            descriptionText.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(xUser.location)) {
            userLocationText.setText(xUser.location);
            userLocationText.setVisibility(View.VISIBLE);
        }

        // A zero count leaves both the number and its label at the visibility the layout gives
        // them.
        if (xUser.followerCount() > 0) {
            followersCount.setText("" + formatter.format(xUser.followerCount()));
            followersCount.setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.followers_text)).setVisibility(View.VISIBLE);
        }

        if (xUser.followingCount() > 0) {
            followingCount.setText("" + formatter.format(xUser.followingCount()));
            followingCount.setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.following_text)).setVisibility(View.VISIBLE);
        }

        // Both img and the full-resolution URL must be non-null before the image is fetched and
        // the view shown.
        if (xUser.img != null) {
            String xImage = xUser.getFullResXPic();
            if (xImage != null) {
                DrawableManager.fetchDrawable(getContext(), xImage, profileImage);
                profileImage.setVisibility(View.VISIBLE);
            }
        }

        setupWebsiteTextView(xUser);
    }

    public ImageView getProfileImageView() {
        return profileImage;
    }

    /**
     * With a non-empty website, shows it and opens it on tap; otherwise the view is resized to
     * wrap its width with weight 0.
     */
    private void setupWebsiteTextView(final User xUser) {
        String displayUrl = xUser.getPublicProfileWebsite();
        if (displayUrl != null && !displayUrl.equals("")) {
            userWebsiteText.setText(displayUrl);
            userWebsiteText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap opens getPublicProfileWebsiteTco() when it is non-null and falls
                    // back to the displayed text, using ACTION_VIEW so the system picks an app to
                    // handle the URI.
                    String url = (String) ((TextView) v).getText();
                    if (url != null) {
                        String tcoUrl = xUser.getPublicProfileWebsiteTco();
                        if (tcoUrl != null) {
                            url = tcoUrl;
                        }
                        if (url != null) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            getContext().startActivity(intent);
                        }
                    }
                }
            });
        } else {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0f);
            userWebsiteText.setLayoutParams(params);
        }
    }
}
