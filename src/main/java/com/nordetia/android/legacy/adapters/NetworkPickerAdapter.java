/*
 * Backs a list of networks to pick from, reading the networks, group, permissions and selected ids
 * from the provider on every call instead of keeping its own copy. getView fills each recycled row
 * with a title and subtitle, a draft-only badge, greyed styling for invalid or disabled networks,
 * a type icon and, depending on the selection mode, a checked radio button or checkbox. Avatars
 * load asynchronously through DrawableManager. The avatar view is tagged with its Network, so
 * onImageFetchComplete can tell when a row was recycled for another network before the fetch ended
 * and then fetch the right image.
 */
package com.nordetia.android.legacy.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.nordetia.android.R;
import com.nordetia.android.core.permissions.sprout.PermissionCheckUtil;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.models.PermissionsResult;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;
import com.nordetia.android.legacy.three20.network.URLImageResponse;
import com.nordetia.android.legacy.util.DrawableManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NetworkPickerAdapter extends BaseAdapter implements DrawableManager.OnImageFetchCompleteHandler {

	public interface NetworkPickerDataProvider {
		List<Network> getNetworks();
		Group getGroup();
		PermissionsResult getPermissions();
		Set<Integer> getSelectedNetworkIds();
	}
	
	public enum SelectionType {
		SINGLE,
		MULTI,
		NO_SELECTION
	}

	/**
	 * Fixed at construction; SINGLE shows the radio button, MULTI the checkbox, and NO_SELECTION
	 * shows neither control.
	 */
	private SelectionType selectionType;
	private boolean isReplyMode;
	private NetworkPickerDataProvider provider;
	/**
	 * Networks in this set are drawn greyed out like invalid ones; lookup is a HashSet, so it
	 * relies on Network's equals and hashCode.
	 */
	private Set<Network> disabledNetworks = new HashSet<>();

	public NetworkPickerAdapter(NetworkPickerDataProvider provider, final SelectionType selectionType, final boolean reply_mode) {
		this.selectionType = selectionType;
		this.provider = provider;
		this.isReplyMode = reply_mode;
	}

	@Override
	public int getCount() {
		List<Network> networks = provider.getNetworks();
		// A null list from the provider counts as an empty picker.
		return networks != null ? networks.size():0;
	}

	@Override
	public boolean isEnabled(int position) {
		// Every row reports itself as disabled, so the list does not treat rows as clickable or
		// selectable items.
		return false;
	}

	@Override
	public Object getItem(int position) {
		List<Network> networks = provider.getNetworks();
		return networks != null ? networks.get(position):null;
	}

	@Override
	public long getItemId(int position) {

		List<Network> networks = provider.getNetworks();
		// Returns -1 when there is no list or the entry at this position is null.
		if (networks == null)
			return -1;

		Network network = networks.get(position);
		return network != null? network.id :-1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Precondition: the provider must return a non-null list at least position+1 long, because
		// the network lookup below has no null check.
		Context context = parent.getContext();

		// Set network based on position
		Network network = provider.getNetworks().get(position);

		// Inflate the view if we need
		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = vi.inflate(R.layout.network_picker_item, null);
		}

		TextView name = (TextView) convertView.findViewById(R.id.network_picker_name);
		TextView sub_title = (TextView) convertView.findViewById(R.id.network_picker_username);

		// Sub title is preferably the username
		String username = network.getUserOrScreenName();

		// If we have a network nickname, use it as the title, otherwise just use the username
		String title = TextUtils.isEmpty(network.name) ? username:network.name;

		// Show address for google network
		if (network.getSocialEnum() == SocialEnum.GOOGLE_MY_BUSINESS) {
			// The title was already computed, so for a Google network the title keeps the name or
			// username and only the subtitle becomes the address.
			username = network.address;
		}

		boolean isInstagramType = network.getSocialEnum().isInstagramType();
		if (network.getSocialEnum() == SocialEnum.X || isInstagramType) {
			// The "@" prefix goes on before the suffixes below, so an X network with Pro media
			// reads like "@handle (label)".
			username = "@" + username;
		}

        if (network.isInstagramBusinessPage()) {
            username +=  " (" + context.getResources().getString(R.string.instagram_business_profile) + ")";
        }

		if (network.hasProMedia()) {
			username +=  " (" + context.getResources().getString(R.string.x_pro_media) + ")";
		}

		// Falls back to the network name when no subtitle was produced, for example a Google
		// network with an empty address and no suffix.
		if (TextUtils.isEmpty(username)) {
			username = network.name;
		}

		name.setText(title);
		sub_title.setText(username);

		ImageView networkDraftOnly = convertView.findViewById(R.id.network_draft_only_indicator);
		// The draft-only badge is never shown in reply mode; INVISIBLE rather than GONE keeps its
		// space, so the row layout does not shift between networks.
		if (PermissionCheckUtil.isNetworkDraftOnly(network.id, provider.getGroup(), provider.getPermissions()) &&
				!isReplyMode) {
			networkDraftOnly.setVisibility(View.VISIBLE);
		}
		else {
			networkDraftOnly.setVisibility(View.INVISIBLE);
		}

		ImageView icon = (ImageView) convertView.findViewById(R.id.network_icon_image);
		// Set default /blank icon
		InstrumentInjector.Resources_setImageResource(icon, R.drawable.ic_user_circle);
		// set the network as the tag value of the imageview (which is the recycled view), so we know what network the view is for later on
		icon.setTag(network);

		// Full-colour text and an opaque icon only when the network is valid and not in
		// disabledNetworks; otherwise both texts use the ultra-light colour and the icon is drawn
		// at half alpha.
		if (network.getIsValid() && disabledNetworks.contains(network) == false) {
			name.setTextColor(convertView.getResources().getColor(R.color.sprout_black_text));
			sub_title.setTextColor(convertView.getResources().getColor(R.color.middle_gray));
			icon.setAlpha(1f);

		} else {
			name.setTextColor(convertView.getResources().getColor(R.color.sprout_ultra_light_text));
			sub_title.setTextColor(convertView.getResources().getColor(R.color.sprout_ultra_light_text));
			icon.setAlpha(.5f);
		}

		// The DrawableManager handles fetching the image
		String image_url = network.getImageUrl();
		// Passes this adapter as the completion handler, so onImageFetchComplete receives the
		// result for this icon view.
		DrawableManager.fetchDrawable(convertView.getContext(), image_url, icon, this);

		ImageView type_icon = (ImageView) convertView.findViewById(R.id.network_type_icon);
		int resId = network.getSocialEnum().networkIconDrawableResLarge();
		// The type icon is only set when the social type supplies a drawable id; -1 means it has
		// none.
		if (resId != -1) {
			InstrumentInjector.Resources_setImageResource(type_icon, resId);
		}

		switch (selectionType) {
			case SINGLE: {
				RadioButton radio_button = (RadioButton) convertView.findViewById(R.id.network_picker_radio);
				// The control is checked when the provider's selected-id set contains this
				// network's id.
				radio_button.setChecked(provider.getSelectedNetworkIds().contains(network.id));
				radio_button.setVisibility(View.VISIBLE);
				break;
			}
			case MULTI: {
				CheckBox checkbox = (CheckBox) convertView.findViewById(R.id.network_picker_checkbox);
				checkbox.setChecked(provider.getSelectedNetworkIds().contains(network.id));
				checkbox.setVisibility(View.VISIBLE);
				break;
			}
			case NO_SELECTION:
        default:
        	// Do nothing
		}
		return convertView;
	}

	@Override
	public void onImageFetchComplete(final String urlPath, final ImageView imageReference, final URLImageResponse response) {

		// Ignores callbacks for views whose tag is not a Network, since no network can be compared
		// against them.
		if (imageReference.getTag() == null || (imageReference.getTag() instanceof Network == false)) {
			return;
		}

		Object tag = imageReference.getTag();

		// confirm this is the correct network for this view that we are about to set the image on (the view gets recycled often, and may now be for a different object than the one originally setup to display an image)
		String image_url = ((Network) tag).getImageUrl();
		// The tag holds the network the view shows now. If its image URL differs from the URL just
		// fetched, the view is reset to the placeholder and a new fetch starts for the current
		// URL. When the URLs match, this method leaves the view untouched.
		if (image_url.equals(urlPath) == false) {
			InstrumentInjector.Resources_setImageResource(imageReference, R.drawable.ic_user_circle);
			DrawableManager.fetchDrawable(imageReference.getContext(), image_url, imageReference, this);
		}
	}
}
