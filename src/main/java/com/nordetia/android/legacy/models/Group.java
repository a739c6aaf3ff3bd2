/*
 * Models a group of connected social network accounts read from JSON, where unknown properties are
 * skipped, and answers queries over its networks, keywords and capabilities. Most network queries
 * filter the networks list by comparing each type string with a SocialEnum api key, and many of
 * them go through getNetworksByType. Other methods build SparseArray lookups keyed by network id,
 * keyword id or cross-platform id. Keyword queries read groupKeywords.twitter_facebook, and
 * feature checks read capabilities.features, both with null guards. The static
 * networkTypesForInbox set is shared by every instance and decides which networks count for the
 * inbox.
 */
package com.nordetia.android.legacy.models;

import android.util.SparseArray;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.R;
import com.nordetia.android.core.navigation.MainNavigationItem;
import com.nordetia.android.legacy.enums.permissions.PermSet;
import com.nordetia.android.legacy.models.GroupKeywords.XFacebookKeyword;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

@JsonIgnoreProperties(ignoreUnknown = true)
@kotlin.Deprecated(message = "Use GroupDTO instead")
public class Group implements Serializable {

    private static final long serialVersionUID = 816591759345109770L;
    /**
     * Api keys of the network types that count toward the inbox, filled once by the static block
     * below. getNetworkCountForView and getExcludedFromInboxNetworkIds both read it, so adding a
     * type here changes both the inbox count and the excluded ids.
     */
    public static Set<String> networkTypesForInbox = new HashSet<>();

    static {
        // Update these if you add new platforms to inbox.
        networkTypesForInbox.add(SocialEnum.X.getApiKey());
        networkTypesForInbox.add(SocialEnum.FACEBOOK.getApiKey());
        networkTypesForInbox.add(SocialEnum.LINKEDIN.getApiKey());
        networkTypesForInbox.add(SocialEnum.LINKEDIN_COMPANY.getApiKey());
        networkTypesForInbox.add(SocialEnum.INSTAGRAM_BUSINESS.getApiKey());
    }

    /**
     * This is the id of the group.
     */
    public Integer id;
    public String role;
    public String name;
    public GroupReaderAccount groupReaderAccount;
    public Customer customer;
    public List<Network> networks;
    public String icon_color;
    public GroupKeywords groupKeywords;
    public Boolean is_personal;
    public GroupCapabilities capabilities;


    /**
     * Returns a new list, in the original networks order, of networks whose type equals any given
     * key. Passing the INSTAGRAM and INSTAGRAM_BUSINESS keys returns both kinds interleaved as
     * stored, not grouped by type. A null networks list gives Collections.emptyList(), which
     * cannot be added to, and passing no types gives an empty list.
     */
    public List<Network> getNetworksByType(String... types) {
        if (networks == null) {
            return Collections.emptyList();
        }

        // A set gives a quick membership test per network, and repeated types are harmless.
        Set<String> typesToFilter = new HashSet<>(Arrays.asList(types));

        List<Network> networksForType = new ArrayList<>();
        for (Network n : networks) {
            if (typesToFilter.contains(n.type)) {
                networksForType.add(n);
            }
        }
        return networksForType;
    }

    /**
     * Unlike getNetworksByType, this needs networks and type to be non-null because it iterates
     * and calls type.equals directly. A network whose type is null never matches.
     */
    public List<Integer> getNetworkIdsByType(String type) {
        ArrayList<Integer> l = new ArrayList<>();
        for (Network n : networks) {
            if (type.equals(n.type)) {
                l.add(n.id);
            }
        }
        return l;
    }

    /**
     * A null allowedIds gives an empty result, not every network, and networks must be non-null.
     * List.contains scans allowedIds for each network, so the cost grows with both sizes.
     */
    public List<Network> getFilteredNetworks(List<Integer> allowedIds) {
        List<Network> result = new ArrayList<>();

        if (allowedIds == null) return result;

        for (Network network : networks) {
            if (allowedIds.contains(network.id)) {
                result.add(network);
            }
        }
        return result;
    }

    /**
     * True when every network is LINKEDIN_COMPANY, and also when the networks list is empty,
     * because the loop then never runs.
     */
    public boolean containsLinkedInCompanyOnly() {
        for (Network network : networks) {
            if (network.getSocialEnum() != SocialEnum.LINKEDIN_COMPANY) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true as soon as at least one network's SocialEnum is in networkTypes. It returns
     * false for an empty networks list or when no network matches.
     */
    public boolean containsOnly(Set<SocialEnum> networkTypes) {
        List<Network> filteredNetworks = CollectionsKt.filter(networks, network -> networkTypes.contains(network.getSocialEnum()));
        return !filteredNetworks.isEmpty();
    }

    public List<Network> getXNetworks() {
        return getNetworksByType(SocialEnum.X.getApiKey());
    }

    public List<Integer> getXNetworkIds() {
        return getNetworkIdsByType(SocialEnum.X.getApiKey());
    }

    public List<Network> getFacebookNetworks() {
        return getNetworksByType(SocialEnum.FACEBOOK.getApiKey());
    }

    public List<Network> getLinkedInNetworks() {
        return getNetworksByType(SocialEnum.LINKEDIN.getApiKey());
    }

    public List<Network> getLinkedInCompanyNetworks() {
        return getNetworksByType(SocialEnum.LINKEDIN_COMPANY.getApiKey());
    }

    /**
     * Returns the field itself, so changes made to the returned list change the group.
     */
    public List<Network> getNetworks() { return networks; }

    /**
     * Covers both personal and business Instagram accounts in a single pass.
     */
    public List<Network> getInstagramNetworks() {
        return getNetworksByType(SocialEnum.INSTAGRAM.getApiKey(), SocialEnum.INSTAGRAM_BUSINESS.getApiKey());
    }

    public List<Network> getInstagramPersonalNetworks() {
        return getNetworksByType(SocialEnum.INSTAGRAM.getApiKey());
    }

    public List<Network> getInstagramBusinessNetworks() {
        return getNetworksByType(SocialEnum.INSTAGRAM_BUSINESS.getApiKey());
    }

    public List<Network> getPinterestNetworks() {
        return getNetworksByType(SocialEnum.PINTEREST.getApiKey());
    }

    public List<Network> getTikTokNetworks() {
        return getNetworksByType(SocialEnum.TIKTOK.getApiKey());
    }

    public List<Network> getThreadsNetworks() {
        return getNetworksByType(SocialEnum.THREADS.getApiKey());
    }

    /**
     * Concatenates the per-platform lists in a fixed order: X, Facebook, LinkedIn, LinkedIn
     * company, Pinterest, Instagram, Threads, TikTok. The result is therefore grouped by platform
     * in that order, and networks of any other type never appear. A null perms gives an empty
     * list.
     */
    public List<Network> getNetworksForCompose(PermissionsResult perms) {
        if (perms == null) {
            Timber.v("FAB: getNetworksForCompose - null perms");
            return new ArrayList<>(0);
        }

        List<Network> networksForCompose = new ArrayList<>();
        networksForCompose.addAll(getXNetworks());
        networksForCompose.addAll(getFacebookNetworks());
        networksForCompose.addAll(getLinkedInNetworks());
        networksForCompose.addAll(getLinkedInCompanyNetworks());
        networksForCompose.addAll(getPinterestNetworks());
        networksForCompose.addAll(getInstagramNetworks());
        networksForCompose.addAll(getThreadsNetworks());
        networksForCompose.addAll(getTikTokNetworks());

        Timber.v("FAB: getNetworksForCompose - networks size %d", networksForCompose.size());

        // Removing through the iterator keeps the loop valid; calling networksForCompose.remove
        // inside a for-each would throw ConcurrentModificationException.
        Iterator<Network> iterator = networksForCompose.iterator();
        while (iterator.hasNext()) {
            Network network = iterator.next();
            if (!perms.subsetEnabledForNwId(this, network.id, PermSet.DRAFT) &&
                    !perms.subsetEnabledForNwId(this, network.id, PermSet.APPROVE)) {
                iterator.remove(); // keep only networks the user can draft on or approve for
            }
        }

        Timber.v("FAB: getNetworksForCompose - networks size after loop %d", networksForCompose.size());

        return networksForCompose;
    }

    /**
     * Maps network id to network and returns null when networks is null. If two networks share an
     * id, the later one replaces the earlier one.
     */
    @Nullable
    public SparseArray<Network> getNetworkSparseArray() {
        if (networks == null) return null;

        SparseArray<Network> networkSparseArray = new SparseArray<>(networks.size());
        for (Network nw : networks) {
            networkSparseArray.put(nw.id, nw);
        }
        return networkSparseArray;
    }

    /**
     * Maps keyword id to keyword and returns null when there are no keywords. A later keyword with
     * a duplicate id replaces the earlier one.
     */
    @Nullable
    public SparseArray<XFacebookKeyword> getKeywordSparseArray() {
        if (groupKeywords == null || groupKeywords.twitter_facebook == null) return null;

        SparseArray<XFacebookKeyword> keywordSparseArray = new SparseArray<>(groupKeywords.twitter_facebook.size());

        for (XFacebookKeyword xk : groupKeywords.twitter_facebook) {
            keywordSparseArray.put(xk.id, xk);
        }
        return keywordSparseArray;
    }

    /**
     * Get a lookup of the networks by the crossPlatformId they contain.
     */
    @Nullable
    public SparseArray<Network> getNetworkCpSparseArray() {
        // Networks whose getCpId returns -1 are left out of the lookup. When several networks
        // share a cross-platform id, the last one in the list wins.
        if (networks == null) return null;

        SparseArray<Network> networkByCpId = new SparseArray<>(networks.size());
        for (Network nw : networks) {
            if (nw.getCpId() != -1) {
                networkByCpId.put(nw.getCpId(), nw);
            }
        }
        return networkByCpId;
    }

    @Nullable
    public Network getNetwork(final int id) {
        for (Network nw : networks) {
            if (id == nw.id) return nw;
        }
        return null;
    }

    /**
     * Builds a resource name by prefixing icon_color, so "teal" gives "group_teal".
     */
    public String getBackgroundResourceColorId() {
        return "group_" + icon_color;
    }

    public int getNetworkCount() {
        return getNetworkCountForView(null);
    }

    /**
     * With INBOX, only networks whose type is in networkTypesForInbox are counted. blockingGet
     * returns right away because fromIterable over a list completes synchronously. Any other item,
     * including null, counts all networks. For X, Pinterest and Facebook networks, INBOX gives 2
     * while other views give 3.
     */
    public int getNetworkCountForView(MainNavigationItem navigationItem) {
        if (navigationItem == MainNavigationItem.INBOX) {
            return Observable.fromIterable(networks)
                    .filter((network) -> networkTypesForInbox.contains(network.type))
                    .count().blockingGet().intValue();
        } else {
            return networks.size();
        }
    }

    /**
     * This is the complement of the INBOX filter. In the X, Pinterest and Facebook example, only
     * the Pinterest network's id is returned.
     */
    public List<Integer> getExcludedFromInboxNetworkIds() {
        List<Integer> excludedFromInboxIds = new ArrayList<>();
        for (Network network : networks) {
            if (!networkTypesForInbox.contains(network.type)) {
                excludedFromInboxIds.add(network.id);
            }
        }

        return excludedFromInboxIds;
    }

    /**
     * This method and the two below return false when capabilities or features is absent, so
     * missing data means the feature is off.
     */
    public boolean messageApprovalFeatureEnabled() {
        return capabilities != null && capabilities.features != null
                && capabilities.features.message_approval;
    }

    public boolean idealSendTimesFeatureAvailable() {
        return capabilities != null && capabilities.features != null
                && capabilities.features.ideal_send_times_v2;
    }

    public boolean hasCrossGroupCollaboration() {
        return capabilities != null && capabilities.features != null
                && capabilities.features.cross_group_collaboration;
    }

    /**
     * Keyed by keyword id and holding only keywords with display_ig_geo set. An empty, modifiable
     * map comes back when there are no keywords.
     */
    public HashMap<Integer, XFacebookKeyword> getInstagramGeoKeywords() {
        HashMap<Integer, XFacebookKeyword> geoKeywords = new HashMap<>();
        if (groupKeywords == null || groupKeywords.twitter_facebook == null) {
            return geoKeywords;
        }
        for (XFacebookKeyword xfb : groupKeywords.twitter_facebook) {
            if (xfb.isInstagramLocationKeyword()) {
                geoKeywords.put(xfb.id, xfb);
            }
        }
        return geoKeywords;
    }

    public boolean hasXNetworks() {
        return moreThanZeroNetworks(getXNetworks());
    }

    /**
     * Takes a raw List so it works with any element type, and a null or empty list gives false.
     */
    private boolean moreThanZeroNetworks(List networks) {
        return networks != null && networks.size() > 0;
    }

    public boolean hasFbNetworks() {
        return moreThanZeroNetworks(getFacebookNetworks());
    }

    public boolean hasInstagramNetworks() {
        // Checks each Instagram type on its own, which gives the same answer as a non-empty
        // getInstagramNetworks.
        return hasInstagramPersonalNetworks() || hasInstagramBusinessNetworks();
    }

    public boolean hasInstagramPersonalNetworks() {
        return moreThanZeroNetworks(getInstagramPersonalNetworks());
    }

    public boolean hasInstagramBusinessNetworks() {
        return moreThanZeroNetworks(getInstagramBusinessNetworks());
    }

    /**
     * Matches on the cross-platform id, not the network id. Passing -1 matches any network whose
     * getCpId returns -1.
     */
    public boolean isNetworkInCurrentGroup(int cpId) {
        boolean containsNetwork = false;
        for (Network network : networks) {
            if (network.getCpId() == cpId) {
                containsNetwork = true;
                break;
            }
        }
        return containsNetwork;
    }

    public boolean hasKeyword(int id) {
        if (groupKeywords == null || groupKeywords.twitter_facebook == null) {
            return false;
        }
        for (XFacebookKeyword xfb : this.groupKeywords.twitter_facebook) {
            // xfb.id is an Integer and is unboxed here to compare with the int argument.
            if (xfb.id == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * When keywords exist, this returns the group's own list, so writes to it change the group.
     * Otherwise it returns a fresh empty list that is not kept.
     */
    public List<XFacebookKeyword> getBrandKeywords() {
        if (groupKeywords == null || groupKeywords.twitter_facebook == null) {
            return new ArrayList<>();
        }
        return groupKeywords.twitter_facebook;
    }

    public boolean hasBrandKeywordType(GroupKeywords.KeywordType keywordType) {
        if (groupKeywords == null || groupKeywords.twitter_facebook == null) {
            return false;
        }

        // Each keyword is classified with typeForKeyword, so its flag precedence decides the
        // match.
        return CollectionsKt.any(groupKeywords.twitter_facebook, keyword -> GroupKeywords.typeForKeyword(keyword) == keywordType);
    }

    /**
     * icon_color must be non-null, because switching on a null String throws NullPointerException.
     * Names not listed fall back to neutral_900.
     */
    public Integer getColorResId() {
        @ColorRes int resId;
        switch (icon_color) {
            case "blue":
                resId = R.color.group_blue;
                break;
            case "green":
                resId = R.color.group_green;
                break;
            case "indigo":
                resId = R.color.group_indigo;
                break;
            case "purple":
                resId = R.color.group_purple;
                break;
            case "red":
                resId = R.color.group_red;
                break;
            case "orange":
                resId = R.color.group_orange;
                break;
            case "brown":
                resId = R.color.group_brown;
                break;
            case "magenta":
                resId = R.color.group_magenta;
                break;
            case "teal":
                resId = R.color.group_teal;
                break;
            case "gray":
                resId = R.color.group_gray;
                break;
            default:
                resId = R.color.neutral_900;
        }
        return resId;
    }
}
