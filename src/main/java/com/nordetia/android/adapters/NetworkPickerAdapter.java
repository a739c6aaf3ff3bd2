/*
 * Turns the networks supplied by a NetworkPickerDataProvider into picker rows. Every call reads
 * networks, selections, group and permissions from the provider again instead of caching them, so
 * rows reflect the provider's state each time the list redraws. getView fills the name, subtitle,
 * draft-only marker, avatar, network-type icon and, depending on SelectionType, a radio button or
 * a checkbox. Avatars load through DrawableManager, which reports back to onImageFetchComplete
 * with the row's Network stored as the icon's tag. setDisabledNetworks greys out the given
 * networks and refreshes the list.
 */
package com.nordetia.android.adapters;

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

import com.nordetia.android.R;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.Network;
import com.nordetia.android.models.PermissionsResult;
import com.nordetia.android.permissions.sprout.PermissionCheckUtil;
import com.nordetia.android.socialnetworks.Social;
import com.nordetia.android.three20.network.URLImageResponse;
import com.nordetia.android.util.DrawableManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NetworkPickerAdapter extends BaseAdapter implements DrawableManager.OnImageFetchCompleteHandler {

    public enum SelectionType {
        SINGLE, MULTI, NO_SELECTION
    }

    /**
     * Source of all row data. The adapter only reads from it and never stores its results.
     */
    public interface NetworkPickerDataProvider {
        List<Network> getNetworks();
        Set<Integer> getSelectedNetworkIds();
        PermissionsResult getPermissions();
        Group getGroup();
    }

    private SelectionType selectionType;
    private NetworkPickerDataProvider provider;
    /**
     * Membership is checked with the Network's equals and hashCode. The set starts empty, so no
     * row is disabled until setDisabledNetworks is called.
     */
    private Set<Network> disabledNetworks = new HashSet<>();
    /**
     * When set, the draft-only indicator is always hidden.
     */
    private boolean isReplyMode;

    public NetworkPickerAdapter(NetworkPickerDataProvider provider, SelectionType selectionType, boolean isReplyMode) {
        this.selectionType = selectionType;
        this.provider = provider;
        this.isReplyMode = isReplyMode;
    }

    @Override
    public int getCount() {
        List<Network> networks = provider.getNetworks();
        return (networks == null) ? 0 : networks.size();
    }

    /**
     * Returns null only when the provider has no list; otherwise the index must be in range.
     */
    @Override
    public Object getItem(int i) {
        List<Network> networks = provider.getNetworks();
        return (networks == null) ? null : networks.get(i);
    }

    /**
     * Returns -1 when the list or the entry is null, otherwise the network's id.
     */
    @Override
    public long getItemId(int i) {
        List<Network> networks = provider.getNetworks();
        if (networks == null) {
            return -1;
        }

        Network network = networks.get(i);
        if (network == null) {
            return -1;
        }

        return network.id;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Context context = parent.getContext();

        // Unlike getCount, this line expects the provider's list to be non-null.
        Network network = provider.getNetworks().get(position);

        // Set the view
        if (view == null) {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates a new row only when no recycled view is passed in.
            view = li.inflate(R.layout.network_picker_item, null);
        }
        TextView nameView = (TextView) view.findViewById(R.id.network_picker_name);
        TextView usernameView = (TextView) view.findViewById(R.id.network_picker_username);

        String username = network.getUserOrScreenName();
        // Falls back to the user or screen name when the network has no name.
        String name = !TextUtils.isEmpty(network.name) ? network.name : username;

        // The subtitle is the address for Google My Business and the username otherwise. For
        // example, Instagram username "shop" on a business page becomes "@shop (" plus the
        // business-profile string plus ")".
        String subText = network.getSocial() == Social.GOOGLE_MY_BUSINESS ? network.address : username;
        boolean prependAtSign = network.getSocial().isInstagram() || network.getSocial().isTwitter();
        if (prependAtSign) {
            subText = "@" + subText;
        }
        if (network.isInstagramBusinessPage()) {
            subText += " (" + context.getResources().getString(R.string.instagram_business_profile) + ")";
        }
        if (network.hasProMedia()) {
            subText += " (" + context.getResources().getString(R.string.twitter_pro_media) + ")";
        }
        // Only reached as empty when the base subtitle was empty or null and no prefix or suffix
        // was added; the name is shown instead.
        if (TextUtils.isEmpty(subText)) {
            subText = network.name;
        }
        nameView.setText(name);
        usernameView.setText(subText);

        ImageView draftOnlyIndicatorView = (ImageView) view.findViewById(R.id.network_draft_only_indicator);
        boolean isNetworkDraftOnly = PermissionCheckUtil.isNetworkDraftOnly(network.id, provider.getGroup(), provider.getPermissions());
        // INVISIBLE rather than GONE keeps the indicator's space, so the rows stay aligned.
        if (isNetworkDraftOnly && !isReplyMode) {
            draftOnlyIndicatorView.setVisibility(View.VISIBLE);
        } else {
            draftOnlyIndicatorView.setVisibility(View.INVISIBLE);
        }

        ImageView iconView = (ImageView) view.findViewById(R.id.network_icon_image);
        // The default image and the Network tag are set before the fetch. A recycled row then does
        // not show the previous avatar, and the fetch callback can tell which network the view now
        // shows.
        iconView.setImageResource(R.drawable.user_icon_default);
        iconView.setTag(network);

        // A network counts as disabled when it is invalid or in disabledNetworks. Disabled rows
        // use the lighter text colour and half-transparent icons.
        boolean shouldShowDisabled = !network.getIsValid() || disabledNetworks.contains(network);
        if (shouldShowDisabled) {
            nameView.setTextColor(view.getResources().getColor(R.color.sprout_ultra_light_text));
            usernameView.setTextColor(view.getResources().getColor(R.color.sprout_ultra_light_text));
            iconView.setAlpha(0.5f);
        } else {
            nameView.setTextColor(view.getResources().getColor(R.color.sprout_black_text));
            usernameView.setTextColor(view.getResources().getColor(R.color.middle_gray));
            iconView.setAlpha(1f);
        }
        String imageUrl = network.getImageUrl();
        DrawableManager.fetchDrawable(view.getContext(), imageUrl, iconView, this);

        ImageView networkTypeImage = (ImageView) view.findViewById(R.id.network_type_icon);
        // -1 means no type matched, and the type icon is then left untouched.
        int imageId = -1;

        // Raw type strings are checked first, then the Social helpers. The first match wins.
        if ("twitter".equals(network.type)) {
            imageId = R.drawable.twitter_profile_bird;
        } else if ("facebook".equals(network.type)) {
            imageId = R.drawable.facebook18;
        } else if ("linkedin".equals(network.type) || "linkedin_company".equals(network.type)) {
            imageId = R.drawable.linkedin18;
        } else if (network.getSocial().isInstagram()) {
            imageId = R.drawable.instagram_icon;
        } else if (network.getSocial().isPinterest()) {
            imageId = Social.PINTEREST.getIconResourceId();
        } else if (network.getSocial().isYouTube()) {
            imageId = Social.YOUTUBE.getIconResourceId();
        } else if (network.getSocial() == Social.GOOGLE_MY_BUSINESS) {
            imageId = Social.GOOGLE_MY_BUSINESS.getIconResourceId();
        }


        if (imageId != -1) {
            networkTypeImage.setImageResource(imageId);
        }

        // NO_SELECTION shows neither control. This switch only ever makes a control visible.
        switch (selectionType) {
            case SINGLE:
                RadioButton rb = (RadioButton) view.findViewById(R.id.network_picker_radio);
                rb.setChecked(provider.getSelectedNetworkIds().contains(network.id));
                rb.setVisibility(View.VISIBLE);
                break;
            case MULTI:
                CheckBox cb = (CheckBox) view.findViewById(R.id.network_picker_checkbox);
                cb.setChecked(provider.getSelectedNetworkIds().contains(network.id));
                cb.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        return view;
    }

    @Override
    public void onImageFetchComplete(final String url, final ImageView imageView, URLImageResponse response) {
        // Ignores views whose tag is not a Network, such as icons this adapter did not tag.
        if (imageView.getTag() == null || !(imageView.getTag() instanceof Network)) {
            return;
        }
        Network network = (Network) imageView.getTag();
        String imageUrl = network.getImageUrl();
        if (imageUrl.equals(url)) { //only setImage if this is still the appropriate network
            return;
        }
        imageView.setImageResource(R.drawable.user_icon_default);
        DrawableManager.fetchDrawable(imageView.getContext(), imageUrl, imageView, this);
    }

    /**
     * Replaces the set and redraws, so the disabled styling in getView is applied again to every
     * visible row.
     */
    public void setDisabledNetworks(Set<Network> disabledNetworks) {
        this.disabledNetworks = disabledNetworks;
        notifyDataSetChanged();
    }
}
