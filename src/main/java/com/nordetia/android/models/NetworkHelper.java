/*
 * Filters and sorts Network objects taken from customer groups and from a list stored through
 * setNetworks. The static getNetworksForCustomer collects the networks of one Social across
 * groups, keeping one per cp_id, and the sorted variants reorder that result by name, ignoring
 * case. The lookups by id and cp id read the stored list, so setNetworks must run first; until
 * then they log an error and return an empty list. The remaining helpers scan a list the caller
 * passes in.
 */
package com.nordetia.android.models;

import com.nordetia.android.socialnetworks.Social;
import com.nordetia.android.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Singleton;

import timber.log.Timber;

@Deprecated
@Singleton
public class NetworkHelper {
    /**
     * Set only by setNetworks and null until then; the id and cp-id lookups treat null the same as
     * an empty list.
     */
    private List<Network> networks;

    /**
     * Sorts a new copy, so the caller's collection keeps its order; a null name sorts ahead of any
     * non-null name.
     */
    private List<Network> asSortedNetworks(Collection<Network> n) {
        List<Network> result = new ArrayList<>(n);
        Collections.sort(result, (o1, o2) -> {
            if (o1.name != null && o2.name != null) {
                return o1.name.compareToIgnoreCase(o2.name);
            } else if (o1.name != null) {
                return 1;
            }
            return -1;
        });
        return result;
    }

    public static Set<Network> getNetworksForCustomer(List<Group> groups, Social social) {
        // A null group list yields an empty, unordered HashSet rather than null.
        if (groups == null) {
            return new HashSet<>();
        }

        // Ordered and deduplicated by cp_id: a network whose cp_id is already present, for example
        // from a second group, is dropped and the first one kept; iteration runs in ascending
        // cp_id.
        Set<Network> networks = new TreeSet<>((o1, o2) -> {
            if (o1.cp_id.equals(o2.cp_id)) {
                return 0;
            } else if (o1.cp_id < o2.cp_id) {
                return -1;
            } else {
                return 1;
            }
        });


        for (Group group : groups) {
            for (Network n : group.networks) {
                if (n.getSocial() == social) {
                    networks.add(n);
                }
            }
        }

        return networks;
    }

    public List<Network> getSortedNetworksForCustomer(List<Group> groups, Social social) {
        return asSortedNetworks(getNetworksForCustomer(groups, social));
    }

    public List<Network> getSortedNetworksForCustomer(List<Group> groups, Set<Social> socialNetwork) {
        // Union over every requested social, then re-sorted by name, so the per-social cp_id order
        // is not kept.
        Set<Network> results = new HashSet<>();

        for (Social network : socialNetwork) {
            results.addAll(getNetworksForCustomer(groups, network));
        }

        return asSortedNetworks(results);
    }

    public void setNetworks(List<Network> networks) {
        this.networks = networks;
    }

    /**
     * Returns the display name from the first group in list order whose getNetwork finds the id;
     * gives an empty string when CollectionUtils reports the groups empty, the id is negative, or
     * no group has it.
     */
    public static String getNetworkDisplayName(List<Group> groups, int networkId) {
        if (!CollectionUtils.isEmpty(groups) && networkId >= 0) {
            for (Group g : groups) {
                Network n = g.getNetwork(networkId);

                if (n != null) {
                    return n.getDisplayName();
                }
            }
        }

        return "";
    }

    /**
     * Returns all networks which were found using given IDs.
     *
     * @param networkIds {@link Network#id} IDs of networks to find
     * @return list of networks with matching IDs
     */
    public List<Network> findNetworksByIds(Collection<Integer> networkIds) {
        List<Network> results = new ArrayList<>();

        if (this.networks == null || this.networks.isEmpty()) {
            Timber.e("List of networks not set or empty");
        } else {
            // Output follows the stored list's order, not that of networkIds, and a repeated id
            // adds the network again: ids [3, 3] with one network of id 3 give a two-element list.
            for (Network n : networks) {
                for (int nwId : networkIds) {
                    if (n.id == nwId) {
                        results.add(n);
                    }
                }
            }
        }

        return results;
    }

    /**
     * Matches on cp_id, with the same ordering and duplicate behaviour as findNetworksByIds.
     */
    public List<Network> findNetworksByCpIds(List<Integer> cpIds) {
        List<Network> results = new ArrayList<>();

        if (this.networks == null || this.networks.isEmpty()) {
            Timber.e("List of networks not set or empty");
        } else {
            for (Network n : networks) {
                for (int cpId : cpIds) {
                    if (n.cp_id == cpId) {
                        results.add(n);
                    }
                }
            }
        }

        return results;
    }

    public List<Network> findNetworksBySocial(Collection<Network> networks, Social social) {
        List<Network> results = new ArrayList<>();

        if (networks == null) {
            return results;
        }

        for (Network n : networks) {
            if (n.getSocial() == social) {
                results.add(n);
            }
        }

        return results;
    }

    /**
     * Reads the stored list without a null check, so setNetworks must have been called first; a
     * null id set returns an empty list.
     */
    public List<Network> findNetworksByIdAndSocial(Set<Integer> networkIds, Social social) {
        List<Network> results = new ArrayList<>();

        if (networkIds == null) {
            return results;
        }

        for (Network n : networks) {
            if (n.getSocial() == social && networkIds.contains(n.id)) {
                results.add(n);
            }
        }

        return results;
    }

    public Network findBusinessAccountNetworkBySocial(List<Network> networks, Social social) {
        for (Network n : networks) {
            if (n.getSocial() == social && n.hasBusinessAccountId()) {
                return n;
            }
        }

        return null;
    }

    public Network findFirstFacebookBusinessPage(List<Network> networks) {
        for (Network n : networks) {
            if (n.isFacebookBusinessPage()) {
                return n;
            }
        }

        return null;
    }

    /**
     * True only when the list is non-empty and every network's social supports images; the first
     * unsupported one returns false.
     */
    public boolean containsImageSupportedNetworks(List<Network> networks) {
        if (networks != null && !networks.isEmpty()) {
            for (Network n : networks) {
                if (!n.getSocial().hasImageSupport()) {
                    return false;
                }
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Same rule as the image check, applied to video support; null or empty gives false.
     */
    public boolean containsOnlyVideoSupportedNetworks(List<Network> networks) {
        if (networks != null && !networks.isEmpty()) {
            for (Network n : networks) {
                if (!n.getSocial().hasVideoSupport()) {
                    return false;
                }
            }
        } else {
            return false;
        }

        return true;
    }
}
