/*
 * Jackson wrapper for a fetched list of queued messages under the results key; unknown fields are
 * ignored.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueueMessagesFetch implements Serializable {

    private static final long serialVersionUID = 5149537648442456145L;

    public List<QueueMessage> results;
}
