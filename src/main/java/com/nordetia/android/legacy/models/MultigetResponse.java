/*
 * Bundles a list of SproutApiCommand objects with two JsonNode trees, one for data and one for
 * codes. All three are set once by the constructor, as the caller passes them, and stay exposed as
 * public mutable fields.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;

import java.util.List;

public class MultigetResponse {
    public List<SproutApiCommand> commands;
    public JsonNode data;
    public JsonNode codes;

    public MultigetResponse(final List<SproutApiCommand> commands, final JsonNode dataElements,
                            final JsonNode responseCodes) {
        this.commands = commands;
        this.data = dataElements;
        this.codes = responseCodes;
    }
}
