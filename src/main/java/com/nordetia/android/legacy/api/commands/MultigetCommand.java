/*
 * Bundles several API commands into one request. getUrl encodes each command's path and parameters
 * as a request entry on /api/multi/. convertJsonData hands the same command list, together with
 * the response data and codes, to MultigetResponse. The commands must be supplied, by constructor
 * or by setCommands, before getUrl is called.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.MultigetResponse;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public class MultigetCommand extends SproutApiCommand<MultigetResponse> {

    /**
     * Null after the injectable constructor until setCommands runs; until then, getUrl fails with
     * a NullPointerException.
     */
    private List<SproutApiCommand> commands;

    public MultigetCommand(final Context context, final Handler handler, AuthRepository authRepository, final List<SproutApiCommand> commands) {
        super(context, handler, authRepository);
        this.commands = commands;
    }

    public MultigetCommand(final Context context, AuthRepository authRepository, final List<SproutApiCommand> commands) {
        super(context, authRepository);
        this.commands = commands;
    }

    @Inject
    public MultigetCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    @Override
    public SproutRequestParams getParameters() {
        // No top-level parameters; each sub-command's own parameters travel inside the URL
        // instead.
        return null;
    }

    public void setCommands(List<SproutApiCommand> commands) {
        this.commands = commands;
    }

    private static final String TAG = "MultigetCommand";

    @Override
    public String getUrl() {

        StringBuilder callBuilder = new StringBuilder("/api/multi/?");

        // Example: one command with path /api/me/ and parameters access_token=t yields
        // /api/multi/?request=%2Fapi%2Fme%2F?access_token%3Dt& , with the path and the parameters
        // each encoded and joined by a literal question mark. An empty list leaves /api/multi/?.
        for (final SproutApiCommand command : commands) {
            try {
                callBuilder.append("request=").append(URLEncoder.encode(command.getUrl(), "utf-8")).append("?").append(URLEncoder.encode(command.getParameters().getUrlEncodedParameters(), "utf-8")).append("&");
            } catch (UnsupportedEncodingException e) {
                // Java always supports UTF-8, so this branch is not reached in practice; it would
                // only log and move on to the next command.
                Timber.d("Failed to encode URL for multiget");
            }
        }

        return callBuilder.toString();
    }

    @Override
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode responseCodesNode) throws Exception {
        // Passes the stored command list, the one getUrl iterated, along with the data and
        // response-codes nodes.
        return new MultigetResponse(commands, dataElement, responseCodesNode);
    }

}
