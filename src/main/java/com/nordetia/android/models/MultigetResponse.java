/*
 * Bundles a list of API commands with the JSON data and codes returned for them. The constructor
 * stores the three references as given.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.api.commands.SproutApiCommand;

import java.util.List;

public class MultigetResponse {
    public List<SproutApiCommand> commands;
    public JsonNode data;
    public JsonNode codes;

    public MultigetResponse(List<SproutApiCommand> commands, JsonNode data, JsonNode codes) {
        this.commands = commands;
        this.data = data;
        this.codes = codes;
    }
}
