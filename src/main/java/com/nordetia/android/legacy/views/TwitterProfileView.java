/*
 * Shows a Twitter user's profile: banner, handle, name, bio, location, website, follower and
 * following counts and avatar, using the twitter_profile layout inflated into this LinearLayout.
 * init caches the child views once, and updateTwitterProfileUi then fills each field. A field is
 * made visible only when the user has a value for it and is never hidden or cleared, so values
 * shown for an earlier user remain if the next user lacks them. The banner needs an ImageLoader
 * set beforehand through setImageLoader, while the avatar is fetched through DrawableManager.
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
import com.nordetia.android.legacy.extensions.StringExtensions;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.models.User;
import com.nordetia.android.legacy.util.DrawableManager;

import java.text.NumberFormat;

public class TwitterProfileView extends LinearLayout {


    private ImageView bannerImage;
    private TextView userNameText;
    private TextView nameText;
    private TextView descriptionText;
    private TextView userLocationText;
    private TextView userWebsiteText;
    private TextView followingCount;
    private TextView followersCount;
    private ImageView profileImage;
    private ImageView twitterBird;
    /**
     * The formatter uses the default locale's number format, so 12345 shows as "12,345" under US
     * English.
     */
    private final NumberFormat formatter = NumberFormat.getNumberInstance();
    private ImageLoader imageLoader;


    public TwitterProfileView(Context context) {
        super(context);
        init(context);
    }

    public TwitterProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TwitterProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    private void init(Context context){
        // The layout is attached to this view, so the findViewById calls below search its
        // children.
        inflate(context, R.layout.twitter_profile, this);
        bannerImage = findViewById(R.id.banner_image);
        userNameText = findViewById(R.id.twitter_username);
        nameText = findViewById(R.id.twitter_name);
        descriptionText = findViewById(R.id.profile_description);
        userLocationText = findViewById(R.id.user_location);
        userWebsiteText = findViewById(R.id.user_website);
        followingCount = findViewById(R.id.following_count);
        followersCount = findViewById(R.id.follower_count);
        profileImage = findViewById(R.id.profile_image);
        twitterBird = findViewById(R.id.profile_twitter_bird);
    }


    public void updateTwitterProfileUi(User twitterUser) {
        final Uri profileBannerUri = StringExtensions.toMediaUri(twitterUser.profile_banner_url);
        if (profileBannerUri != null && imageLoader != null) {
            imageLoader.loadImageCropped(bannerImage, profileBannerUri);
        }

        // findViewById returns null when the layout has no profile_twitter_bird, so the check
        // avoids a crash.
        if (twitterBird != null) {
            twitterBird.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(twitterUser.screenname)) {
            userNameText.setText("@" + twitterUser.screenname);
            userNameText.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(twitterUser.name)) {
            nameText.setText(twitterUser.name);
            nameText.setVisibility(View.VISIBLE);
        }
        String description = twitterUser.getDescription();
        if (!TextUtils.isEmpty(description)){
            descriptionText.setText(description);
            descriptionText.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(twitterUser.location)) {
            userLocationText.setText(twitterUser.location);
            userLocationText.setVisibility(View.VISIBLE);
        }

        // A count of zero or less leaves both the number and its label unchanged; the label views
        // are looked up by id on each call rather than cached.
        if (twitterUser.followerCount() > 0) {
            followersCount.setText("" + formatter.format(twitterUser.followerCount()));
            followersCount.setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.followers_text)).setVisibility(View.VISIBLE);
        }

        if (twitterUser.followingCount() > 0) {
            followingCount.setText("" + formatter.format(twitterUser.followingCount()));
            followingCount.setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.following_text)).setVisibility(View.VISIBLE);
        }

        // The avatar is loaded only when img is set and a full-resolution URL is derived from it,
        // and DrawableManager receives the view to fill.
        if (twitterUser.img != null) {
            String twitterPic = twitterUser.getFullResTwitterPic();
            if (twitterPic != null) {
                DrawableManager.fetchDrawable(getContext(), twitterPic, profileImage);
                profileImage.setVisibility(View.VISIBLE);
            }
        }

        setupWebsiteTextView(twitterUser);
    }

    public ImageView getProfileImageView() {
        return profileImage;
    }


    private void setupWebsiteTextView(final User twitterUser) {
        String websiteText = twitterUser.getPublicProfileWebsite();

        // An empty string counts the same as null, and both take the layout-params branch below.
        if (websiteText != null && !websiteText.equals("")) {
            userWebsiteText.setText(websiteText);
            userWebsiteText.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A click prefers the t.co link from getPublicProfileWebsiteTco and falls back
                    // to the displayed text, then opens it with ACTION_VIEW.
                    String url = (String) ((TextView) v).getText();

                    if (url != null) {
                        String tco_url = twitterUser.getPublicProfileWebsiteTco();
                        if (tco_url != null) url = tco_url;

                        if (url != null) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            getContext().startActivity(intent);
                        }
                    }
                }
            });
        } else {
            // With no website, only the view's layout params are replaced with wrap width, match
            // height and zero weight; its text and listener are left as they were.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 0f);
            userWebsiteText.setLayoutParams(params);
        }
    }
}
