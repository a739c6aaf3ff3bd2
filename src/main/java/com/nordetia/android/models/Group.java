/*
 * Holds one group as read from JSON, with its networks, keywords, reader account and feature
 * flags, and answers queries over them. Network filters scan the networks list from front to back,
 * so their results keep its order. Several methods iterate networks without a null check, while
 * the SparseArray builders return null when it is missing. Inbox support comes from the shared
 * static networkTypesForInbox set, which both getNetworkCountForView and
 * getExcludedFromInboxNetworkIds read.
 */
package com.nordetia.android.models;

import android.util.SparseArray;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.enums.permissions.PermSet;
import com.nordetia.android.navigation.MainNavigationItem;
import com.nordetia.android.socialnetworks.Social;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

/**
 * Jackson fills the public snake_case fields by name and skips JSON properties that have no
 * matching field.
 */
@SuppressWarnings("WeakerAccess")
@kotlin.Deprecated(message = "Use GroupDTO instead")
@JsonIgnoreProperties(ignoreUnknown = true)
public class Group implements Serializable {
    /**
     * Fixed serialization stream version; changing it makes previously serialized groups fail to
     * deserialize.
     */
    private static final long serialVersionUID = 816591759345109770L;

    public Integer id;
    public String name;
    public String icon_color;
    public String role;
    public List<Network> networks;
    public Customer customer;
    public Boolean is_personal;
    public GroupKeywords groupKeywords;
    public GroupReaderAccount groupReaderAccount;
    /**
     * May be null, as may its features; the three feature checks below treat either case as
     * disabled.
     */
    public GroupCapabilities capabilities;

    /**
     * The varargs go into a HashSet, so each network costs one lookup and a repeated type matches
     * nothing twice; for example types (twitter, twitter) still return each Twitter network once.
     */
    public List<Network> getNetworksByType(String... types) {
        Set<String> typesSet = new HashSet<>(Arrays.asList(types));
        List<Network> filteredNetworks = new ArrayList<>();
        for (Network network : this.networks) {
            if (typesSet.contains(network.type)) {
                filteredNetworks.add(network);
            }
        }
        return filteredNetworks;
    }

    /**
     * Calls equals on type, so type must be non-null; a network whose type is null simply fails to
     * match.
     */
    public List<Integer> getNetworkIdsByType(String type) {
        List<Integer> networkIds = new ArrayList<>();
        for (Network network : this.networks) {
            if (type.equals(network.type)) {
                networkIds.add(network.id);
            }
        }
        return networkIds;
    }

    /**
     * Results follow the order of networks, not of networkIds; ids not in this group are ignored,
     * and a null list gives an empty result.
     */
    public List<Network> getFilteredNetworks(List<Integer> networkIds) {
        List<Network> networkList = new ArrayList<>();
        if (networkIds == null) {
            return networkList;
        }
        for (Network network : this.networks) {
            if (networkIds.contains(network.id)) {
                networkList.add(network);
            }
        }
        return networkList;
    }

    /**
     * An empty networks list gives true, because the loop never finds a network that is not a
     * LinkedIn company page.
     */
    public boolean containsLinkedInCompanyOnly() {
        for (Network n : networks) {
            if (!n.getSocial().isLinkedInCompany()) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when at least one network's Social is in socialSet; false for an empty networks list or
     * an empty set.
     */
    public boolean containesOnly(Set<Social> socialSet) {
        return !CollectionsKt.filter(networks, (network) -> socialSet.contains(network.getSocial())).isEmpty();
    }

    public List<Network> getTwitterNetworks() {
        return getNetworksByType(Social.TWITTER.value);
    }

    public List<Integer> getTwitterNetworkIds() {
        return getNetworkIdsByType(Social.TWITTER.value);
    }

    public List<Network> getFacebookNetworks() {
        return getNetworksByType(Social.FACEBOOK.value);
    }

    public List<Network> getLinkedInNetworks() {
        return getNetworksByType(Social.LINKED_IN.value);
    }

    public List<Network> getLinkedInCompanyNetworks() {
        return getNetworksByType(Social.LINKED_IN_COMPANY.value);
    }

    public List<Network> getNetworks() {
        return this.networks;
    }


    /**
     * Covers both personal and business types, matching what hasInstagramNetworks tests.
     */
    public List<Network> getInstagramNetworks() {
        return getNetworksByType(Social.INSTAGRAM.value, Social.INSTAGRAM_BUSINESS.value);
    }

    public List<Network> getInstagramPersonalNetworks() {
        return getNetworksByType(Social.INSTAGRAM.value);
    }

    public List<Network> getInstagramBusinessNetworks() {
        return getNetworksByType(Social.INSTAGRAM_BUSINESS.value);
    }

    public List<Network> getPinterestNetworks() {
        return getNetworksByType(Social.PINTEREST.value);
    }

    /**
     * Offers Twitter, Facebook, LinkedIn, LinkedIn company, Pinterest and then both Instagram
     * types, each block in networks order, and never any other type; a null perms yields an empty
     * list.
     */
    public List<Network> getNetworksForCompose(PermissionsResult perms) {
        if (perms == null) {
            Timber.v("FAB: getNetworksForCompose - null perms");
            return new ArrayList<>(0);
        }
        List<Network> networks = new ArrayList<>();

        networks.addAll(getTwitterNetworks());
        networks.addAll(getFacebookNetworks());
        networks.addAll(getLinkedInNetworks());
        networks.addAll(getLinkedInCompanyNetworks());
        networks.addAll(getPinterestNetworks());
        networks.addAll(getInstagramNetworks());

        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // inside a for-each loop would raise.
        Iterator<Network> iter = networks.iterator();
        Timber.v("FAB: getNetworksForCompose - networks size %d", networks.size());
        while (iter.hasNext()) {
            Network network = iter.next();
            // A network is kept if either DRAFT or APPROVE is enabled and dropped only when both
            // are off; for example, DRAFT off with APPROVE on keeps it.
            boolean remove = !perms.subsetEnabledForNwId(this, network.id, PermSet.DRAFT)
                    && !perms.subsetEnabledForNwId(this, network.id, PermSet.APPROVE);
            if (remove) {
                iter.remove();
            }
        }

        Timber.v("FAB: getNetworksForCompose - networks size after loop %d", networks.size());

        return networks;
    }

    /**
     * When two networks share an id, the later one wins; a null list gives null rather than an
     * empty array.
     */
    public SparseArray<Network> getNetworkSparseArray() {
        if (networks == null) {
            return null;
        }
        SparseArray<Network> arr = new SparseArray<>(networks.size());
        for (Network network : networks) {
            arr.put(network.id, network);
        }
        return arr;
    }

    /**
     * Null when keywords are missing; a later keyword with the same id replaces the earlier one.
     */
    public SparseArray<GroupKeywords.TwitterFacebookKeyword> getKeywordSparseArray() {
        if (groupKeywords == null || groupKeywords.twitter_facebook == null) {
            return null;
        }
        SparseArray<GroupKeywords.TwitterFacebookKeyword> arr = new SparseArray<>(
                groupKeywords.twitter_facebook.size());
        for (GroupKeywords.TwitterFacebookKeyword keyword : groupKeywords.twitter_facebook) {
            arr.put(keyword.id, keyword);
        }
        return arr;
    }

    /**
     * Indexes each network under cp_id and also under getCpId() when fb_instagram_account_id is
     * set; when both keys are equal, the second put stores the same network again. Networks with
     * neither field set are left out.
     */
    public SparseArray<Network> getNetworkCpSparseArray() {
        if (networks == null) {
            return null;
        }

        SparseArray<Network> arr = new SparseArray<>(networks.size());

        for (Network network : networks) {
            if (network.cp_id != null) {
                arr.put(network.cp_id, network);
            }
            if (network.fb_instagram_account_id != null) {
                arr.put(network.getCpId(), network);
            }
        }
        return arr;
    }

    public Network getNetwork(int networkId) {
        for (Network network : this.networks) {
            if (networkId == network.id) {
                return network;
            }
        }
        return null;
    }

    /**
     * For example, icon_color blue gives group_blue; a null colour gives group_null through string
     * concatenation.
     */
    public String getBackgroundResourceColorId() {
        return "group_" + this.icon_color;
    }

    public int getNetworkCount() {
        return getNetworkCountForView(null);
    }

    /**
     * For INBOX, counts only networks whose types are in networkTypesForInbox, with a blocking
     * RxJava count on the calling thread; any other view, including null, counts all networks. For
     * example, Twitter, Pinterest and Instagram business networks count 2 for INBOX and 3
     * otherwise.
     */
    public int getNetworkCountForView(MainNavigationItem view) {
        if (view == MainNavigationItem.INBOX) {
            return Observable.fromIterable(networks).filter(network -> networkTypesForInbox.contains(network.type)).count().blockingGet().intValue();
        }
        return networks.size();
    }

    /**
     * Public, static and mutable, so a change anywhere alters inbox counts and exclusions for
     * every group; personal Instagram and Pinterest are not in it.
     */
    public static Set<String> networkTypesForInbox = new HashSet<>();

    static {
        networkTypesForInbox.add(Social.TWITTER.value);
        networkTypesForInbox.add(Social.FACEBOOK.value);
        networkTypesForInbox.add(Social.LINKED_IN.value);
        networkTypesForInbox.add(Social.LINKED_IN_COMPANY.value);
        networkTypesForInbox.add(Social.INSTAGRAM_BUSINESS.value);
    }

    public List<Integer> getExcludedFromInboxNetworkIds() {
        List<Integer> unsupportedIds = new ArrayList<>();
        for (Network network : networks) {
            if (!networkTypesForInbox.contains(network.type)) {
                unsupportedIds.add(network.id);
            }
        }
        return unsupportedIds;
    }

    /**
     * The && chain stops before dereferencing a null capabilities or features and returns false.
     */
    public boolean messageApprovalFeatureEnabled() {
        return ((capabilities != null) && (capabilities.features != null)) && capabilities.features.message_approval;
    }

    public boolean idealSendTimesFeatureAvailable() {
        return ((capabilities != null) && (capabilities.features != null)) && capabilities.features.ideal_send_times_v2;
    }

    public boolean hasCrossGroupCollaboration(){
        return ((capabilities != null) && (capabilities.features != null)) && capabilities.features.cross_group_collaboration;
    }

    /**
     * Reads display_ig_geo directly rather than through typeForKeyword, so a keyword that also has
     * display_ig set is still included; when there are no keywords, the map is empty.
     */
    public HashMap<Integer, GroupKeywords.TwitterFacebookKeyword> getInstagramGeoKeywords() {
        HashMap<Integer, GroupKeywords.TwitterFacebookKeyword> instagramLocationsKeywords = new HashMap<>();
        if (groupKeywords != null && groupKeywords.twitter_facebook != null) {
            for (GroupKeywords.TwitterFacebookKeyword keyword : groupKeywords.twitter_facebook) {
                if (keyword.display_ig_geo) {
                    instagramLocationsKeywords.put(keyword.id, keyword);
                }
            }
        }
        return instagramLocationsKeywords;
    }

    public boolean hasTwitterNetworks() {
        return moreThanZeroNetworks(getTwitterNetworks());
    }

    /**
     * The getters passed in here build new lists and never return null, so in practice this is a
     * size check.
     */
    private boolean moreThanZeroNetworks(List networks) {
        return networks != null && networks.size() > 0;
    }

    public boolean hasFbNetworks() {
        return moreThanZeroNetworks(getFacebookNetworks());
    }

    public boolean hasInstagramNetworks(){
        return hasInstagramPersonalNetworks() || hasInstagramBusinessNetworks();
    }

    public boolean hasInstagramPersonalNetworks() {
        return moreThanZeroNetworks(getInstagramPersonalNetworks());
    }

    public boolean hasInstagramBusinessNetworks() {
        return moreThanZeroNetworks(getInstagramBusinessNetworks());
    }

    public boolean isNetworkInCurrentGroup(int cpID) {
        for (Network network : networks) {
            if (network.getCpId() == cpID)
                return true;
        }
        return false;
    }

    public boolean hasKeyword(int keywordID) {
        if (groupKeywords != null && groupKeywords.twitter_facebook != null) {
            for (GroupKeywords.TwitterFacebookKeyword keyword : groupKeywords.twitter_facebook) {
                if (keyword.id == keywordID) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the stored list itself when present, so changes made through it reach this group;
     * otherwise returns a fresh empty list and never null.
     */
    public List<GroupKeywords.TwitterFacebookKeyword> getBrandKeywords() {
        if (groupKeywords != null && groupKeywords.twitter_facebook != null) {
            return groupKeywords.twitter_facebook;
        }
        return new ArrayList<>();
    }

    /**
     * Classifies each keyword with GroupKeywords.typeForKeyword and stops at the first match;
     * missing keywords give false.
     */
    public boolean hasBrandKeywordType(GroupKeywords.KeywordType type) {
        if (groupKeywords != null && groupKeywords.twitter_facebook != null) {
            return CollectionsKt.any(groupKeywords.twitter_facebook, (keyword) -> GroupKeywords.typeForKeyword(keyword) == type);
        }
        return false;
    }

}
