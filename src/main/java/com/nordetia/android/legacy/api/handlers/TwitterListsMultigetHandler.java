/*
 * Handles a batched multiget response in which the commands, response codes and data are matched
 * by position, and then rebuilds the list view of the Twitter list picker. Each command whose code
 * is "200" converts its own data. TwitterNetworkListsCommand results go into twitterListsMap,
 * keyed by network, and ActionCommand results go into listMemberships, keyed by network_id. Both
 * maps come from the caller. An exception ends the loop and is logged, but the UI is still
 * rebuilt, so whatever was stored before the exception is shown.
 */
package com.nordetia.android.legacy.api.handlers;

import android.content.Context;
import android.os.Message;
import android.widget.ListView;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.activities.TwitterListPickerActivity;
import com.nordetia.android.legacy.adapters.TwitterListAdapter;
import com.nordetia.android.legacy.api.commands.ActionCommand;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.api.commands.TwitterNetworkListsCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.MultigetResponse;
import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.models.TwitterNetworkLists;
import com.nordetia.android.legacy.util.SproutBaseApiHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class TwitterListsMultigetHandler extends SproutBaseApiHandler {

    /**
     * This mapper is only used to read each response code as a String.
     */
    protected final ObjectMapper objectMapper = new ObjectMapper();
    private AuthRepository authRepository;
    private String accessToken;
    /**
     * The caller passes these maps in and they are filled in place, so anyone holding the same map
     * objects sees the entries written here.
     */
    private HashMap<Network, TwitterNetworkLists> twitterListsMap;
    private HashMap<String, List<String>> listMemberships;
    private ListView v;
    private String twitterId;
    private TwitterListPickerActivity activity;
    private static final String TAG = "TwitterListsMultigetHandler";

    public TwitterListsMultigetHandler(final Context context,
                                       AuthRepository authRepository,
                                       String accessToken,
                                       HashMap<Network, TwitterNetworkLists> twitterListsMap,
                                       HashMap<String, List<String>> listMemberships,
                                       ListView v,
                                       String twitterId,
                                       final TwitterListPickerActivity activity) {
        super(context);
        this.authRepository = authRepository;
        this.accessToken = accessToken;
        this.twitterListsMap = twitterListsMap;
        this.listMemberships = listMemberships;
        this.v = v;
        this.twitterId = twitterId;
        this.activity = activity;
    }

    @Override
    public void onFailure(Object data) {
        // A failure is only logged, and the list view is not rebuilt.
        Timber.d("Failed to do multiget request");
    }

    @Override
    public void onSuccess(Object data) {
        try {
            MultigetResponse response = (MultigetResponse) data;

            // index pairs each command with its entry in response.codes and in response.data, so
            // the three sequences must be in the same order.
            int index = 0;
            for (final SproutApiCommand apiCall : response.commands) {
                String url = apiCall.getUrl();

                String responseCode = objectMapper.treeToValue(response.codes.get(index), String.class);
                Timber.d("Response code for " + url + " " + responseCode);
                // Any code other than "200", such as "404", only logs the URL, and that command's
                // data is skipped.
                if (responseCode.equals("200")) {
                    JsonNode jsonNode = response.data.get(index);
                    // Conversion gets null for actions and the whole codes array, not just this
                    // command's code.
                    Object content = apiCall.convertJsonData(jsonNode, null, response.codes);

                    // The Message only carries the converted content in message.obj and is never
                    // sent to a Handler here.
                    int what = 1;

                    Message message = new Message();
                    message.what = what;
                    message.obj = content;

                    if (apiCall instanceof TwitterNetworkListsCommand) {

                        try {
                            TwitterNetworkLists lists = (TwitterNetworkLists) message.obj;
                            twitterListsMap.put(((TwitterNetworkListsCommand) apiCall).getTwitterNetwork(), lists);
                        } catch (Exception e) {
                            // A failed cast or put for one network is logged, and the loop moves
                            // on to the next command.
                            Timber.tag(TAG).d("Failed to save Twitter list: " + e.getLocalizedMessage());
                        }
                    } else if (apiCall instanceof ActionCommand) {
                        List<String> lists = (List<String>) message.obj;
                        // Memberships are keyed by the command's network_id action variable, and a
                        // repeated key replaces the earlier list.
                        listMemberships.put(((ActionCommand) apiCall).getActionVariable("network_id"), lists);
                    }
                } else {
                    Timber.tag(TAG).d(url + " failed");
                }

                index++;
            }

        } catch (JsonParseException e) {
            // Any of these catches ends the whole loop, and results already stored in the maps
            // stay there.
            Timber.d("Failed to parse multiget response");
        } catch (JsonMappingException e) {
            Timber.d("Failed to map JSON response in multiget");
        } catch (IOException e) {
            Timber.d("IOException in multiget");
        } catch (Exception e) {
            Timber.d("Exception in multiget");
        }

        Context context = null;
        try {
            // The context is checked only after the maps are filled, so a missing context skips
            // just the UI refresh.
            context = getContext();
        } catch (ContextNullException e) {
            Timber.e(e.getMessage());
            return;
        }
        // Update UI to show results
        List<TwitterListDisplayItem> items = activity.buildDisplayItems();
        TwitterListAdapter adapter = new TwitterListAdapter(items, context, authRepository, null,
                accessToken, twitterId);
        // Each success sets a new adapter built from the activity's current display items,
        // replacing any previous one.
        v.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
