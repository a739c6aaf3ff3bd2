/*
 * Folds several API commands into a single call to /api/multi/. getUrl percent-encodes each
 * sub-command's URL and its encoded parameters into a request= query pair. convertJsonData hands
 * the combined response and the same command list to MultigetResponse. The list must be supplied
 * through a constructor or setCommands before getUrl or convertJsonData runs, since both read it.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.MultigetResponse;
import com.nordetia.android.util.SproutRequestParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public class MultigetCommand extends SproutApiCommand<MultigetResponse> {
    private static final String TAG = "MultigetCommand";

    /**
     * Read by both getUrl and convertJsonData, so replacing it between those calls pairs the
     * response with a different list than the one requested.
     */
    private List<SproutApiCommand> commands;

    public MultigetCommand(Context context, Handler handler, AuthRepository authRepository, List<SproutApiCommand> commands) {
        super(context, handler, authRepository);
        this.commands = commands;
    }

    public MultigetCommand(Context context, AuthRepository authRepository, List<SproutApiCommand> commands) {
        super(context, authRepository);
        this.commands = commands;
    }

    @Inject
    public MultigetCommand(OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {super(client, mapper, authRepository);}

    /**
     * Needed after injection, because the injectable constructor leaves the list unset.
     */
    public void setCommands(List<SproutApiCommand> commands) {
        this.commands = commands;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append("/api/multi/?");
        // With an empty list the loop adds nothing and the URL is just /api/multi/?.
        for ( SproutApiCommand cmd : commands) {
            try {
                String apiMethodUrl = URLEncoder.encode(cmd.getUrl(),"utf-8");
                String apiMethodParams = URLEncoder.encode(cmd.getParameters().getUrlEncodedParameters(), "utf-8");
                // Example: a sub-command with URL /api/me/ and parameters access_token=x becomes
                // request=%2Fapi%2Fme%2F?access_token%3Dx&. The separating ? stays unencoded, and
                // every entry, the last one included, ends with &.
                sb.append("request=").append(apiMethodUrl).append("?").append(apiMethodParams).append("&");
            } catch (UnsupportedEncodingException e){
                // If encoding fails, that sub-command is left out of the batch and only a debug
                // line is logged.
                Timber.d("Failed to encode URL for multiget");
            }
        }
        return sb.toString();
    }

    @Override
    public Object convertJsonData(JsonNode response, JsonNode data, JsonNode errorNode) throws Exception {
        return new MultigetResponse(commands, response, errorNode);
    }

    @Override
    public SproutRequestParams getParameters() {
        // This command has no parameters of its own, because every sub-command's parameters
        // already travel inside the URL built by getUrl.
        return null;
    }
}
