package com.nordetia.android.compose.util;

import com.nordetia.android.models.Network;
import com.nordetia.android.socialnetworks.Social;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Helper functions that inspect a list of selected networks to decide which validation rules
 * apply to the attachments.
 */
@Deprecated
public class ComposeUtils {
    /**
     * Loops through the list and returns true if anything other than a Twitter network is found
     * @param selectedNetworks
     * @return true if anything other then a Twitter network is found
     */
    public static boolean nonTwitterSelected(List<Network> selectedNetworks) {
        // Throws on a null list; an empty list returns false.
        for (Network selectedNetwork : selectedNetworks) {
            if (!selectedNetwork.getSocial().isTwitter()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loops through the list of selected networks and finds all networks of the exact
     * {@code social} type
     * @param selectedNetworks
     * @param social
     * @return the matching networks, empty if there are none
     */
    public static List<Network> getNetworksForType(List<Network> selectedNetworks, Social social) {
        // Always returns a new list, even when the input is null, so callers can add to or iterate
        // it without a null check.
        List<Network> networks = new ArrayList<>();
        if (selectedNetworks != null) {
            for (Network network : selectedNetworks) {
                // Identity comparison works because Social values are compared as enum-like
                // constants; only an exact type match counts, not related types.
                if (social == network.getSocial()) {
                    networks.add(network);
                }
            }
        }
        return networks;
    }

    /**
     * Loops through the list of selected networks and returns the first Instagram network whose id
     * is in the provided set
     * @param selectedNetworks
     * @param boxClickInstagramNetworkIds
     * @return the first matching network, or null if none is found
     */
    public static Network getFirstInstagramNetwork(List<Network> selectedNetworks, Set<Integer> boxClickInstagramNetworkIds) {
        // A null list or null id set both yield null rather than throwing.
        if (selectedNetworks != null && boxClickInstagramNetworkIds != null) {
            for (Network selectedNetwork : selectedNetworks) {
                // Both conditions must hold: the id alone is not enough, the network must also be
                // Instagram. List order decides which match wins.
                if (boxClickInstagramNetworkIds.contains(selectedNetwork.id) && selectedNetwork.getSocial().isInstagram()) {
                    return selectedNetwork;
                }
            }
        }
        return null;
    }

    /**
     * Loops through the list of selected networks and returns if a network of the exact
     * {@code social} type was found
     * @param selectedNetworks
     * @param social
     * @return true if a network of that type is selected
     */
    public static boolean socialSelected(List<Network> selectedNetworks, Social social) {
        // Null or empty input returns false.
        if (selectedNetworks != null) {
            for (Network network : selectedNetworks) {
                if (network.getSocial() == social)
                    return true;
            }
        }
        return false;
    }

    /**
     * Loops through the list of selected networks and will return true if any of the selected
     * networks are Facebook, LinkedIn or LinkedIn Company
     * @param selectedNetworks
     * @return true if such a network is selected
     */
    public static boolean isFacebookOrLinkedInSelected(List<Network> selectedNetworks) {
        if (selectedNetworks != null) {
            for (Network network : selectedNetworks) {
                // LinkedIn personal and LinkedIn Company are checked separately, so both count
                // here.
                if (network.getSocial().isFacebook() || network.getSocial().isLinkedIn() || network.getSocial().isLinkedInCompany()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Loops through the list of selected networks and will return true only if all of the selected
     * networks are LinkedIn Company
     * @param selectedNetworks
     * @return true if every selected network is a LinkedIn Company network
     */
    public static boolean isOnlyLinkedInCompanySelected(List<Network> selectedNetworks) {
        // An empty list returns true here because the loop finds nothing to reject; only null
        // returns false.
        if (selectedNetworks != null) {
            for (Network network : selectedNetworks) {
                if (!network.getSocial().isLinkedInCompany()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Loops through the list of selected networks and will return true only if all of the selected
     * networks are LinkedIn or LinkedIn Company
     * @param selectedNetworks
     * @return true if every selected network is LinkedIn or LinkedIn Company
     */
    public static boolean isOnlyLinkedInSelected(List<Network> selectedNetworks) {
        // Unlike the LinkedIn Company check, an empty list returns false.
        if (selectedNetworks == null || selectedNetworks.isEmpty())
            return false;

        for (Network selectedNetwork : selectedNetworks) {
            if (!selectedNetwork.getSocial().isLinkedIn() && !selectedNetwork.getSocial().isLinkedInCompany()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Loops through the list of selected networks and will return true only if all of the selected
     * networks are Facebook Page
     * @param selectedNetworks
     * @return true if every selected network is a Facebook Page
     */
    public static boolean isOnlyFacebookBusinessPageSelected(List<Network> selectedNetworks) {
        // Throws on a null list; an empty list returns false.
        if (!selectedNetworks.isEmpty()) {
            for (Network selectedNetwork : selectedNetworks) {
                if (!selectedNetwork.isFacebookBusinessPage()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Loops through the list of selected networks and will return true only if all of the selected
     * networks are Instagram or Facebook Page
     * @param selectedNetworks
     * @return true if every selected network is Instagram or a Facebook Page
     */
    public static boolean isOnlyInstagramAndFacebookBusinessPageSelected(List<Network> selectedNetworks) {
        // Throws on a null list; an empty list returns false.
        if (!selectedNetworks.isEmpty()) {
            boolean onlyInstagramAndFacebookPage = true;
            for (Network selectedNetwork : selectedNetworks) {
                // True when the network is neither a Facebook Page nor Instagram, which ends the
                // scan early.
                boolean instagramCheck =
                        !selectedNetwork.isFacebookBusinessPage() && !selectedNetwork.getSocial().isInstagram();
                if (instagramCheck) {
                    onlyInstagramAndFacebookPage = false;
                    break;
                }
            }
            return onlyInstagramAndFacebookPage;
        }
        return false;
    }

    /**
     * Loops through the list of selected networks and will return true only if all of the selected
     * networks are Facebook Page, Twitter, or Instagram
     * @param selectedNetworks
     * @return true if every selected network is a Facebook Page, Twitter or Instagram
     */
    public static boolean isOnlyFacebookBusinessPageOrTwitterOrInstagramSelected(List<Network> selectedNetworks) {
        // Throws on a null list; an empty list returns false.
        if (!selectedNetworks.isEmpty()) {
            boolean onlyInstagramAndFacebookPage = true;
            for (Network selectedNetwork : selectedNetworks) {
                // True when the network is none of Facebook Page, Twitter or Instagram, which ends
                // the scan early.
                boolean instagramCheck =
                        !selectedNetwork.isFacebookBusinessPage() &&
                                !selectedNetwork.getSocial().isTwitter() &&
                                !selectedNetwork.getSocial().isInstagram();
                if (instagramCheck) {
                    onlyInstagramAndFacebookPage = false;
                    break;
                }
            }
            return onlyInstagramAndFacebookPage;
        }
        return false;
    }

}
