/*
 * Jackson-mapped task lists in three groups, mine, byMe and team, each of which is null when its
 * JSON key is absent.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TasksFetch implements Serializable {

    private static final long serialVersionUID = 5346445453915572202L;

    public List<TaskMessage> mine;
    public List<TaskMessage> byMe;
    public List<TaskMessage> team;

}
