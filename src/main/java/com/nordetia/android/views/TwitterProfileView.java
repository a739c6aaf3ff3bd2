/*
 * Shows a user's profile card: init inflates the layout and caches its child views, then
 * updateTwitterProfileUi copies each non-empty field of a User into those views and makes them
 * visible. The banner goes through an ImageLoader that callers set with setImageLoader before the
 * update; without it the banner is skipped. The profile picture goes through DrawableManager
 * instead. Counts use the default locale's number grouping. The website row becomes a tappable
 * link that opens an ACTION_VIEW intent, or is given weight 0 when the user has no website.
 */
package com.nordetia.android.views;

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
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.User;
import com.nordetia.android.util.DrawableManager;

import java.text.NumberFormat;

public class TwitterProfileView extends LinearLayout {
    /**
     * Built once per view with the default locale, so a count of 12345 shows as 12,345 in an
     * English locale.
     */
    private final NumberFormat formatter = NumberFormat.getNumberInstance();

    private TextView userNameText;
    private TextView nameText;
    private TextView descriptionText;
    private TextView userLocationText;
    private TextView userWebsiteText;
    private TextView followingCount;
    private TextView followersCount;
    private ImageView bannerImage;
    private ImageView profileImage;
    private ImageView twitterBird;
    /**
     * Null until setImageLoader is called; while null, updateTwitterProfileUi leaves the banner
     * unloaded.
     */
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

    /**
     * Every constructor calls this. inflate attaches twitter_profile as children of this layout,
     * so the findViewById lookups below search that inflated tree.
     */
    private void init(Context context) {
        inflate(context, R.layout.twitter_profile, this);
        bannerImage = (ImageView) findViewById(R.id.banner_image);
        userNameText = (TextView) findViewById(R.id.twitter_username);
        nameText = (TextView) findViewById(R.id.twitter_name);
        descriptionText = (TextView) findViewById(R.id.profile_description);
        userLocationText = (TextView) findViewById(R.id.user_location);
        userWebsiteText = (TextView) findViewById(R.id.user_website);
        followingCount = (TextView) findViewById(R.id.following_count);
        followersCount = (TextView) findViewById(R.id.follower_count);
        profileImage = (ImageView) findViewById(R.id.profile_image);
        twitterBird = (ImageView) findViewById(R.id.profile_twitter_bird);
    }

    /**
     * Each block only turns its views VISIBLE; an empty or zero value leaves that view as the
     * layout or an earlier call left it. twitterUser must be non-null because its fields are read
     * directly.
     */
    public void updateTwitterProfileUi(final User twitterUser) {

        // toMediaUri's result is null-checked; a null Uri or a missing loader skips the banner
        // without error.
        Uri bannerUrl = StringExtensions.toMediaUri(twitterUser.profile_banner_url);
        if (bannerUrl != null && imageLoader != null) {
            imageLoader.loadImageCropped(bannerImage, bannerUrl);
        }

        // Guarded because findViewById returns null when the layout has no profile_twitter_bird
        // view.
        if (twitterBird != null) {
            twitterBird.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(twitterUser.screenname)) {
            // Prefixes the handle, so screenname "abc" shows as "@abc".
            userNameText.setText("@" + twitterUser.screenname);
            userNameText.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(twitterUser.name)) {
            nameText.setText(twitterUser.name);
            nameText.setVisibility(View.VISIBLE);
        }
        String description = twitterUser.getDescription();
        if (!TextUtils.isEmpty(description)) {
            descriptionText.setText(description);
            descriptionText.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(twitterUser.location)) {
            userLocationText.setText(twitterUser.location);
            userLocationText.setVisibility(View.VISIBLE);
        }

        // A zero or negative count leaves both the number and its followers_text label as the
        // layout set them; a positive one shows both, e.g. 1500 as 1,500 in an English locale.
        if (twitterUser.followerCount() > 0) {
            followersCount.setText("" + formatter.format(twitterUser.followerCount()));
            followersCount.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.followers_text)).setVisibility(View.VISIBLE);
        }
        if (twitterUser.followingCount() > 0) {
            followingCount.setText("" + formatter.format(twitterUser.followingCount()));
            followingCount.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.following_text)).setVisibility(View.VISIBLE);
        }

        // The picture is fetched only when img is set and getFullResTwitterPic returns non-null;
        // DrawableManager loads it into profileImage with this view's context.
        if (twitterUser.img != null) {
            String fullResTwitterPic = twitterUser.getFullResTwitterPic();
            if (fullResTwitterPic != null) {
                DrawableManager.fetchDrawable(getContext(), fullResTwitterPic, profileImage);
                profileImage.setVisibility(View.VISIBLE);
            }
        }
        setupWebsiteTextView(twitterUser);
    }

    /**
     * Returns the cached avatar view, or null if the layout had no profile_image.
     */
    public ImageView getProfileImageView() {
        return profileImage;
    }

    /**
     * Shows the website and wires a click handler, or resets the row's layout params when the
     * website is null or empty.
     */
    private void setupWebsiteTextView(final User twitterUser) {
        final String publicProfileWebsite = twitterUser.getPublicProfileWebsite();

        if (publicProfileWebsite != null && !publicProfileWebsite.equals("")) {
            userWebsiteText.setText(publicProfileWebsite);
            userWebsiteText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    String url = (String) ((TextView) view).getText();

                    if (url != null) {
                        // When getPublicProfileWebsiteTco is non-null it replaces the displayed
                        // address as the link that is opened; otherwise the displayed text is
                        // used.
                        String urlTco = twitterUser.getPublicProfileWebsiteTco();
                        if (urlTco != null) {
                            url = urlTco;
                        }
                    }
                    if (url != null) {
                        // Hands the address to whatever activity handles ACTION_VIEW for it;
                        // startActivity throws ActivityNotFoundException if none can.
                        Intent urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        getContext().startActivity(urlIntent);
                    }
                }
            });
        } else {
            // WRAP_CONTENT width, MATCH_PARENT height and weight 0 replace the layout's own
            // params, so the empty website row takes no extra share of the parent's space.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0);
            userWebsiteText.setLayoutParams(layoutParams);
        }
    }
}
