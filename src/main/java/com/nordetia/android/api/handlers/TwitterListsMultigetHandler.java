/*
 * Handles the result of a batched API request whose commands fetch Twitter lists per network and
 * list memberships per network id, writing each successful command's converted data into the maps
 * passed to the constructor. The response holds parallel lists of commands, status codes and data,
 * walked together by index. After the walk, whether or not it finished, the handler asks the
 * picker activity for display items and puts a new adapter on the list view.
 */
package com.nordetia.android.api.handlers;

import android.content.Context;
import android.os.Message;
import android.widget.ListView;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.activities.TwitterListPickerActivity;
import com.nordetia.android.adapters.TwitterListAdapter;
import com.nordetia.android.api.commands.ActionCommand;
import com.nordetia.android.api.commands.SproutApiCommand;
import com.nordetia.android.api.commands.TwitterNetworkListsCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.MultigetResponse;
import com.nordetia.android.models.Network;
import com.nordetia.android.models.TwitterNetworkLists;
import com.nordetia.android.util.SproutBaseApiHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class TwitterListsMultigetHandler extends SproutBaseApiHandler {

    private static final String TAG = "TwitterListsMultigetHandler";
    /**
     * Used here only to read each status code node as a string.
     */
    protected final ObjectMapper objectMapper = new ObjectMapper();
    /**
     * Filled in place by onSuccess, keyed by the network a list command was built for.
     */
    private HashMap<Network, TwitterNetworkLists> twitterListsMap;
    /**
     * Filled in place by onSuccess, keyed by the action's network_id variable and holding list
     * ids.
     */
    private HashMap<String, List<String>> listMemberships;
    private ListView listView;
    private AuthRepository authRepository;
    private String twitterId;
    private String accessToken;
    private TwitterListPickerActivity activity;

    public TwitterListsMultigetHandler(Context ctx,
                                       AuthRepository authRepository,
                                       String accessToken,
                                       HashMap<Network, TwitterNetworkLists> twitterListsMap,
                                       HashMap<String, List<String>> listMemberships,
                                       ListView listView,
                                       String twitterId,
                                       TwitterListPickerActivity activity) {
        super(ctx);
        this.authRepository = authRepository;
        this.accessToken = accessToken;
        this.twitterListsMap = twitterListsMap;
        this.listMemberships = listMemberships;
        this.listView = listView;
        this.twitterId = twitterId;
        this.activity = activity;
    }

    @Override
    public void onFailure(Object result) {
        // A failed batch only logs, so the list view keeps its current adapter.
        Timber.d("Failed to do multiget request");
    }

    @Override
    public void onSuccess(Object model) {
        try {
            MultigetResponse response = (MultigetResponse) model;
            // Aligns commands with codes and data, e.g. the third command reads codes.get(2) and
            // data.get(2).
            int commandIndex = 0;
            for (SproutApiCommand command : response.commands) {
                String url = command.getUrl();
                String result = objectMapper.treeToValue(response.codes.get(commandIndex), String.class);

                Timber.d("Response code for " + url + " " + result);
                // Compared as text, so any other code, such as 404, skips conversion and only
                // logs.
                if (result.equals("200")) {
                    Object apiResult = command.convertJsonData(response.data.get(commandIndex), null, response.codes);
                    Message message = new Message();
                    message.what = 1; // currently unused
                    message.obj = apiResult;
                    if (command instanceof TwitterNetworkListsCommand) {
                        // The inner catch logs a bad cast for one network and lets the loop go on
                        // to the next command.
                        try {
                            TwitterNetworkLists lists = (TwitterNetworkLists) message.obj;
                            TwitterNetworkListsCommand listCommand = (TwitterNetworkListsCommand) command;
                            twitterListsMap.put(listCommand.getTwitterNetwork(), lists);
                        } catch (Exception e) {
                            Timber.d("TwitterListsMultigetHandler", "Failed to save Twitter list: " + e.getLocalizedMessage());
                        }
                    }
                    else if (command instanceof ActionCommand) {
                        // Unchecked cast; a failure here has no local catch, so it reaches the
                        // outer catch-all and ends the loop for the remaining commands.
                        List<String> listIds = (List<String>) message.obj;
                        ActionCommand actionCommand = (ActionCommand) command;
                        String networkId = actionCommand.getActionVariable("network_id");
                        listMemberships.put(networkId, listIds);
                    }
                }
                else {
                    Timber.d("TwitterListsMultigetHandler", url + " failed");
                }
                // Incremented for failed codes too, which keeps the index aligned with the codes
                // and data lists.
                commandIndex++;
            }
        } catch (JsonParseException e) {
            // Each handler only logs, then execution falls through to rebuild the adapter from
            // whatever was stored before the error.
            Timber.d("Failed to parse multiget response");} catch (JsonMappingException e) {Timber.d("Failed to map JSON response in multiget");} catch (IOException e) {Timber.d("IOException in multiget");} catch (Exception e) {Timber.d("Exception in multiget");
        }

        Context ctx = null;
        try {
            ctx = getContext();
        } catch (ContextNullException e) {
            Timber.e(e.getMessage());
            // Without a context no adapter can be built, so the list view is left untouched.
            return;
        }
        // Built only after the loop, so the items come after any map updates above.
        List<TwitterListDisplayItem> itemList = activity.buildDisplayItems();
        TwitterListAdapter adapter = new TwitterListAdapter(itemList, ctx, authRepository, null, accessToken, twitterId);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
