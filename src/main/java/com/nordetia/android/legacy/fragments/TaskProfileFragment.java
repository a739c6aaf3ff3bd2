/*
 * Fills an inflated profile layout with one user's details. It shows the name, the handle,
 * follower and following counts in the locale's number format, a tappable location and website,
 * the description, the avatar and the influence views. onCreateView must run before setupFragment,
 * because setupViews looks up every view through profileContainer. Location and website share one
 * row by layout weight: an empty one gets weight 0 and the other gets 3. Saved state keeps either
 * the profile or a username, plus the network id.
 */
package com.nordetia.android.legacy.fragments;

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
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.models.User;
import com.nordetia.android.legacy.util.DrawableManager;
import com.nordetia.android.legacy.util.InfluenceUtil;
import com.nordetia.android.legacy.views.EntityTextView;

import java.text.NumberFormat;

public class TaskProfileFragment extends SproutBaseFragment {

	private User twitterUser;
	private int networkId;
	private String userName;
	private AuthorizedUser authorizedUser;

	private View profileContainer;
	/**
	 * Number format for the default locale; for example, 12345 shows as "12,345" in an English
	 * locale.
	 */
	private final NumberFormat format = NumberFormat.getNumberInstance();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Entry point once the view exists; stores the inputs and renders straight away.
	 */
	public void setupFragment(User twitterUser, int networkId,
							  AuthorizedUser authorizedUser) {
		this.twitterUser = twitterUser;
		this.networkId = networkId;
		this.authorizedUser = authorizedUser;
		setupViews();
	}

	public void setupViews() {
		// Skips rendering when the fragment is detached or its activity is finishing, since the
		// steps below use getActivity() and start activities.
		if(getActivity() == null || getActivity().isFinishing()) return;
		TextView profileName = (TextView) profileContainer.findViewById(R.id.profileName);
		TextView profileScreenname = (TextView) profileContainer.findViewById(R.id.profileScreenname);
		TextView followerCount = (TextView) profileContainer.findViewById(R.id.follower_count);
		TextView followingCount = (TextView) profileContainer.findViewById(R.id.following_count);
		TextView profileLocation = (TextView) profileContainer.findViewById(R.id.profile_location);
		TextView profileWebsite = (TextView) profileContainer.findViewById(R.id.profile_website);
		EntityTextView profileDescription = (EntityTextView) profileContainer.findViewById(R.id.profileDescription);
		ImageView icon = (ImageView) profileContainer.findViewById(R.id.UserIconImageView);
		View descContainer = profileContainer.findViewById(R.id.profileDescriptionContainer);
		View influenceBar = profileContainer.findViewById(R.id.influence_bar);
		TextView customInfluencerText = (TextView) profileContainer.findViewById(R.id.custom_influence_text);

		profileName.setText(twitterUser.name);
		profileScreenname.setText("@" + twitterUser.screenname);
		followerCount.setText(format.format(twitterUser.followerCount()));
		followingCount.setText(format.format(twitterUser.followingCount()));

		// Empty or null location: the location gets weight 0 and the website gets 3.
		if (twitterUser.location != null && !twitterUser.location.equals("")) {
			profileLocation.setText(twitterUser.location);
		} else {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 0f);
			LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 3f);
			profileLocation.setLayoutParams(lp);
			profileWebsite.setLayoutParams(lp2);
		}

		// Attached even when the location is empty; a tap opens a maps search that uses the view's
		// current text as the query.
		profileLocation.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				TextView tv = (TextView)v;
				Intent mapsIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?q="+tv.getText()));
				startActivity(mapsIntent);
			}
		});

		// A tap opens the t.co form of the website when one exists, and otherwise the displayed
		// text.
		final String webText = twitterUser.getPublicProfileWebsite();
		if (webText != null && !webText.equals("")) {
			profileWebsite.setText(webText);
			profileWebsite.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					TextView tv = (TextView)v;
					String url = (String) tv.getText();
					if (url != null) {
						String tco = twitterUser.getPublicProfileWebsiteTco();
						if (tco != null) {
							url = tco;
						}
						if (url != null) {
							Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
							startActivity(browserIntent);
						}
					}
				}
			});
		}
		else {
			// No website: the location gets weight 3 and the website 0. If both are empty, this
			// branch runs last, so its weights win.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 3f);
			LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 0f);
			profileLocation.setLayoutParams(lp);
			profileWebsite.setLayoutParams(lp2);
		}


		final String desc = twitterUser.getDescription();
		// An empty or null description hides its whole container; otherwise the entity text is
		// rendered for this user and network.
		if (desc == null || "".equals(desc)) {
			descContainer.setVisibility(View.GONE);
		} else {
			profileDescription.setEntityTextForUser(twitterUser, networkId);
		}

		// The fetch URL is made by putting "http:" in front of img. A null img shows the bundled
		// default avatar.
		if(twitterUser.img != null)
			DrawableManager.fetchDrawable(getActivity(), "http:" + twitterUser.img, icon);
		else
			icon.setImageResource(R.drawable.ic_facebook_avatar);

		InfluenceUtil.setupInfluentialViews(twitterUser, null, influenceBar, customInfluencerText);

	}

	/**
	 * Not an override here. It reads the three keys that onSaveInstanceState writes; a missing
	 * username key leaves userName null.
	 */
	public void loadDataFromBundle(Bundle savedInstanceState) {
		twitterUser = (User) savedInstanceState.getParcelable("intent_extra_profile");
		networkId = savedInstanceState.getInt("intent_extra_network_id");
		userName = savedInstanceState.getString("intent_extra_username");
	}

	@Override
	public void onSaveInstanceState(Bundle b) {
		super.onSaveInstanceState(b);
		// Saves the profile, or the username only when there is no profile, never both. The
		// network id is always saved.
		if (twitterUser != null) { // they have a profile
			b.putParcelable("intent_extra_profile", twitterUser);
		} else if (userName != null) {
			b.putString("intent_extra_username", userName);
		}
		b.putInt("intent_extra_network_id", networkId);
	}

	@Override
	protected String getScreenTitle() {
		return this.getClass().getSimpleName();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							  Bundle savedInstanceState) {

		// Inflated without attaching to the container, and kept for setupViews.
		profileContainer = inflater.inflate(R.layout.profile, container, false);
		return profileContainer;
	}
}
