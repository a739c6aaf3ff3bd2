/*
 * Holds a group's reported problems read from JSON: invalid networks, customer problems and
 * invalid Facebook permissions, tagged with the group id.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupProblem implements Serializable {
    private static final long serialVersionUID = -7782253395705916298L;
    public List<InvalidNetworkProblem> invalid_networks;
    public List<CustomerProblem> customer;
    public List<FBPermissionsProblem> invalid_fb_permissions;
    public Long groupId;
}
