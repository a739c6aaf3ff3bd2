/*
 * Fills a profile layout with a user's name, handle, follower and following counts, location,
 * website, description, avatar and influence bar, and opens a map or browser when location or
 * website is tapped. setupFragment stores the user, network id and authorized user and then calls
 * setupViews, which needs profileContainer from onCreateView and a non-null twitterUser. Location
 * and website share one row: when one is empty, its layout weight becomes 0 and the other's
 * becomes 3, so the filled one takes the space. onSaveInstanceState writes under the same keys
 * that loadDataFromBundle reads, but loadDataFromBundle does not redraw the views.
 */
package com.nordetia.android.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.legacy.fragments.SproutBaseFragment;
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.models.User;
import com.nordetia.android.legacy.util.DrawableManager;
import com.nordetia.android.legacy.util.InfluenceUtil;
import com.nordetia.android.legacy.views.EntityTextView;

import java.text.NumberFormat;

public class ProfileFragment extends SproutBaseFragment{

    private User twitterUser;
    private AuthorizedUser authorizedUser;
    /**
     * Bundle.getInt yields 0 when the key is absent, so a bundle without a network id leaves this
     * at 0.
     */
    private int networkId;
    private View profileContainer;
    /**
     * Set only from the bundle, and saved again only when no user object is held.
     */
    private String userName;

    /**
     * Uses the default locale's grouping, so a count of 12345 shows as "12,345" in an English
     * locale.
     */
    private final NumberFormat format = NumberFormat.getNumberInstance();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setupFragment(User twitterUser, int networkId, AuthorizedUser authorizedUser) {
        this.twitterUser = twitterUser;
        this.networkId = networkId;
        this.authorizedUser = authorizedUser;
        setupViews();
    }

    public void setupViews() {
        // Skips the view work once the host activity is gone or finishing, so late calls do not
        // touch a dead screen.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        TextView nameView = profileContainer.findViewById(R.id.profileName);
        TextView screennameView = profileContainer.findViewById(R.id.profileScreenname);
        TextView followerCountView = profileContainer.findViewById(R.id.follower_count);
        TextView followingCountView = profileContainer.findViewById(R.id.following_count);
        TextView locationView = profileContainer.findViewById(R.id.profile_location);
        TextView websiteView = profileContainer.findViewById(R.id.profile_website);
        EntityTextView descriptionView = profileContainer.findViewById(R.id.profileDescription);
        ImageView avatarView = profileContainer.findViewById(R.id.UserIconImageView);
        View descriptionContainer = profileContainer.findViewById(R.id.profileDescriptionContainer);
        View influenceBar = profileContainer.findViewById(R.id.influence_bar);
        TextView customInfluenceView = profileContainer.findViewById(R.id.custom_influence_text);
        nameView.setText(twitterUser.name);
        screennameView.setText("@" + twitterUser.screenname);
        followerCountView.setText(format.format(twitterUser.followerCount()));
        followingCountView.setText(format.format(twitterUser.followingCount()));

        if (twitterUser.location != null && !twitterUser.location.equals("")) {
            locationView.setText(twitterUser.location);
        } else {
            // Location is empty, so it collapses to weight 0 and the website takes weight 3 of the
            // row.
            LinearLayout.LayoutParams locationParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 0.0f);
            LinearLayout.LayoutParams webParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 3.0f);
            locationView.setLayoutParams(locationParams);
            websiteView.setLayoutParams(webParams);
        }
        // Set even when the location is empty; the tap builds a maps search URL by appending the
        // displayed text as the query.
        locationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView locationview = (TextView) view;
                String geoUrl = "http://maps.google.com/maps?q=" + locationview.getText();
                Intent locationIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(geoUrl));
                startActivity(locationIntent);
            }
        });

        String website = twitterUser.getPublicProfileWebsite();
        if (website != null && !website.equals("")) {
            websiteView.setText(website);
            websiteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TextView websiteview = (TextView) view;
                    String url = (String) websiteview.getText();
                    if (url != null) {

                        // When getPublicProfileWebsiteTco returns a non-null value, that value is
                        // opened instead of the displayed website text.
                        String website_url = twitterUser.getPublicProfileWebsiteTco();
                        if (website_url != null) url = website_url;

                        if (url != null) {
                            Intent websiteIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(websiteIntent);
                        }
                    }
                }
            });
        } else {
            // Mirror of the location case: no website, so the website collapses to weight 0 and
            // the location takes weight 3.
            LinearLayout.LayoutParams locationParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 3.0f);
            LinearLayout.LayoutParams webParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 0.0f);
            locationView.setLayoutParams(locationParams);
            websiteView.setLayoutParams(webParams);
        }
        // Description
        String description = twitterUser.getDescription();
        // Hides the whole description block rather than showing an empty entity view.
        if (description == null || "".equals(description)) {
            descriptionContainer.setVisibility(View.GONE);
        } else {
            descriptionView.setEntityTextForUser(twitterUser, networkId);
        }

        if(twitterUser.img != null) {
            // The stored image value gets "http:" prepended, so it has to be scheme-less, starting
            // with "//", for the result to be a full URL; with no image, the built-in avatar
            // drawable is shown.
            DrawableManager.fetchDrawable(getActivity(), "http:"+twitterUser.img, avatarView);
        } else {
            avatarView.setImageResource(R.drawable.facebook_avatar);
        }
        InfluenceUtil.setupInfluentialViews(twitterUser, null, influenceBar, customInfluenceView);
    }

    /**
     * Bundle what we need to rebuild ourself in the event our in-memory
     * data structures are destroyed and this fragment needs to be recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the full user when one is held, otherwise just the username; the network id is
        // always saved.
        if (twitterUser != null) {
            outState.putParcelable("intent_extra_profile", this.twitterUser);
        } else if(userName != null) {
            outState.putString("intent_extra_username", userName);
        }
        outState.putInt("intent_extra_network_id", networkId);
    }

    /**
     * Load our parameters from the provided bundle.
     */
    public void loadDataFromBundle(Bundle intentData) {
        // Missing keys leave the user and username null and the network id 0.
        twitterUser = (User) intentData.getParcelable("intent_extra_profile");
        networkId = intentData.getInt("intent_extra_network_id");
        userName = intentData.getString("intent_extra_username");
    }

    @Override
    protected String getScreenTitle() {
        return getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container.
        profileContainer = inflater.inflate(R.layout.profile, container, false);
        return profileContainer;
    }
}
