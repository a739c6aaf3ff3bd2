/*
 * Indexes networks by cp_id, taking them only from groups owned by one customer, so lists of cp
 * ids can be turned into Network objects or network ids. updateIndex rebuilds the whole map from
 * scratch, and the lookup methods read only that map, so they reflect the latest call. Facebook
 * networks are indexed only when they are business pages, while networks on every other social
 * type are always indexed.
 */
package com.nordetia.android.models;

import com.nordetia.android.interfaces.CustomerNetworksProviderInterface;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CustomerNetworksProvider implements CustomerNetworksProviderInterface {
    private Map <Integer, Network> networksIndexedByCpId;

    public CustomerNetworksProvider(Customer customer, List<Group> groups) {
        updateIndex(customer, groups);
    }

    /**
     * The map is replaced before the null checks, so a null customer or null groups leaves an
     * empty index. A group matches only when its customer id equals this customer's id, so a null
     * customer.id never matches. When two networks share a cp_id, the later one overwrites the
     * earlier.
     */
    public void updateIndex(Customer customer, List<Group> groups) {
        networksIndexedByCpId = new HashMap<>();
        if (groups != null && customer != null) {
            for (Group group: groups) {
                if (group.customer != null && group.customer.id != null &&
                        group.customer.id.equals(customer.id)) {
                    for (Network network: group.networks) {
                        if (!network.getSocial().isFacebook() || network.isFacebookBusinessPage()) {
                            networksIndexedByCpId.put(network.cp_id, network);
                        }
                    }
                }
            }
        }
    }

    @Override
    public Network networkForCpId(Integer cpId) {
        return networksIndexedByCpId.get(cpId);
    }

    /**
     * Unknown cp ids are skipped, so the result can be shorter than the input. Order follows
     * cpIds, and a duplicate id yields a duplicate entry.
     */
    public List<Network> networksForCpIds(List<Integer> cpIds) {
        final List<Network> result = new LinkedList<>();
        if (cpIds != null) {
            for (Integer cpId: cpIds) {
                Network network = networksIndexedByCpId.get(cpId);
                if (network != null) {
                    result.add(network);
                }
            }
        }
        return result;
    }

    /**
     * Collecting into a set collapses duplicate network ids, and null cpIds yields an empty set.
     */
    public HashSet<Integer> networkIdsForCpIds(List<Integer> cpIds) {
        HashSet<Integer> result = new HashSet<>();
        for (Network network: networksForCpIds(cpIds)) {
            result.add(network.id);
        }
        return result;
    }
}
