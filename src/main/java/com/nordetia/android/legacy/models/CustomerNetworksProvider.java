/*
 * Indexes the current customer's networks by cp_id for single or batch lookup. updateIndex
 * rebuilds the map from the group list, and every lookup reads only that map, so results reflect
 * the latest call.
 */
package com.nordetia.android.legacy.models;

import com.nordetia.android.legacy.interfaces.CustomerNetworksProviderInterface;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CustomerNetworksProvider implements CustomerNetworksProviderInterface {

    private Map<Integer, Network> networksIndexedByCpId;


    public CustomerNetworksProvider(Customer currentCustomer, List<Group> groupList) {
        updateIndex(currentCustomer, groupList);
    }

    public void updateIndex(Customer currentCustomer, List<Group> groupList) {
        // The new map is made before the null check, so null inputs leave an empty index. Lookups
        // then return null or empty results instead of failing.
        networksIndexedByCpId = new HashMap<>();
        if (groupList == null || currentCustomer == null) {
            return;
        }

        for (Group group : groupList) {
            if (group.customer != null && group.customer.id != null && group.customer.id.equals(currentCustomer.id)) {
                for (Network net : group.networks) {
                    // Networks of SocialEnum.FACEBOOK are skipped unless they are business pages.
                    // A later network with the same cp_id overwrites an earlier one.
                    if (net.getSocialEnum() == SocialEnum.FACEBOOK && !net.isFacebookBusinessPage())
                        continue;
                    networksIndexedByCpId.put(net.cp_id, net);
                }
            }
        }
    }

    @Override
    public Network networkForCpId(Integer cpId) {
        return networksIndexedByCpId.get(cpId);
    }

    /**
     * Keeps the input order and skips ids not in the index; a repeated id adds the same network
     * twice.
     */
    public List<Network> networksForCpIds(List<Integer> cpIds) {
        List<Network> result = new LinkedList<>();
        if (cpIds != null) {
            for (Integer cpId : cpIds) {
                Network n = networksIndexedByCpId.get(cpId);
                if (n != null) {
                    result.add(n);
                }
            }
        }
        return result;
    }

    /**
     * Collects each network's id, not its cp_id, and the set collapses duplicates.
     */
    public HashSet<Integer> networkIdsForCpIds(List<Integer> cpIds) {
        HashSet<Integer> result = new HashSet<>();
        List<Network> networks = networksForCpIds(cpIds);
        for (Network network : networks) {
            result.add(network.id);
        }
        return result;
    }

}
