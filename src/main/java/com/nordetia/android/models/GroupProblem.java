/*
 * Gathers the problems reported for one group by kind: customer, invalid networks and invalid
 * Facebook permissions. Each list is null when the JSON omits it.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupProblem implements Serializable {
    private static final long serialVersionUID = -7782253395705916298L;

    public Long groupId;
    public List<CustomerProblem> customer;
    public List<InvalidNetworkProblem> invalid_networks;
    public List<FBPermissionsProblem> invalid_fb_permissions;

}
