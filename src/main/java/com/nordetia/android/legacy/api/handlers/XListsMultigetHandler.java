/*
 * Handles the result of a multiget request that bundles several commands, storing per-network list
 * data and list memberships in maps it was given, then rebuilding the ListView's adapter.
 * onSuccess walks the commands in order, reading the status code and data node at the same index,
 * converts successful entries through each command's own convertJsonData and files them by command
 * type. After the loop ends or throws, it asks the activity for display items and installs a new
 * XListAdapter; onFailure only logs and leaves the view unchanged.
 */
package com.nordetia.android.legacy.api.handlers;

import android.content.Context;
import android.os.Message;
import android.widget.ListView;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.activities.XListPickerActivity;
import com.nordetia.android.legacy.adapters.XListAdapter;
import com.nordetia.android.legacy.api.commands.ActionCommand;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.api.commands.XNetworkListsCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.MultigetResponse;
import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.models.TwitterNetworkLists;
import com.nordetia.android.legacy.util.SproutBaseApiHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class XListsMultigetHandler extends SproutBaseApiHandler {
    private static final String TAG = "XListsMultigetHandler";
    /**
     * Local mapper used only to turn each status code node into a String.
     */
    protected final ObjectMapper objectMapper = new ObjectMapper();
    private AuthRepository authRepository;
    private String accessToken;
    private HashMap<Network, TwitterNetworkLists> xListsMap;
    private HashMap<String, List<String>> listMemberships;
    private ListView v;
    private String xId;
    private XListPickerActivity activity;

    public XListsMultigetHandler(Context context, AuthRepository authRepository, String accessToken, HashMap<Network, TwitterNetworkLists> xListsMap, HashMap<String, List<String>> listMemberships, ListView v, String xId, final XListPickerActivity activity) {
        super(context);
        this.authRepository = authRepository;
        this.accessToken = accessToken;
        this.xListsMap = xListsMap;
        this.listMemberships = listMemberships;
        this.v = v;
        this.xId = xId;
        this.activity = activity;
    }

    @Override
    public void onFailure(Object responseObject) {
        Timber.d("Failed to do multiget request");
    }

    @Override
    public void onSuccess(Object responseObject) {
        // Catches below run narrowest first because both Jackson exceptions are IOException
        // subclasses; any exception ends the loop, but entries already stored remain and the
        // adapter is still rebuilt.
        try {

            //Get each response
            MultigetResponse multigetResponse = (MultigetResponse) responseObject;

            // Commands, codes and data are matched by position, so the counter advances for failed
            // entries too; skipping it would pair later commands with the wrong data.
            int nodeCounter = 0;
            for (SproutApiCommand command : multigetResponse.commands) {
                String url = command.getUrl();
                String code = objectMapper.treeToValue(multigetResponse.codes.get(nodeCounter), String.class);
                Timber.d("Response code for " + url + " " + code);
                if (code.equals("200")) {
                    // No action node exists here, so null is passed, along with the whole codes
                    // array as the responses node.
                    Object convertedData = command.convertJsonData(multigetResponse.data.get(nodeCounter), null, multigetResponse.codes);

                    Message message = new Message();
                    message.what = 1;
                    message.obj = convertedData;

                    if (command instanceof XNetworkListsCommand) {
                        try {
                            TwitterNetworkLists xLists = (TwitterNetworkLists) message.obj;
                            xListsMap.put(((XNetworkListsCommand) command).getXNetwork(), xLists);
                        } catch (Exception e) {
                            Timber.tag(TAG).d("Failed to save X list: " + e.getLocalizedMessage());
                        }
                    } else if (command instanceof ActionCommand) {
                        List<String> lists = (List<String>) message.obj;
                        // Memberships are keyed by the command's network_id variable, so a second
                        // result for the same network replaces the first.
                        listMemberships.put(((ActionCommand) command).getActionVariable("network_id"), lists);
                    }
                } else {
                    Timber.tag(TAG).d(url + " failed");
                }
                nodeCounter++;
            }
        } catch (JsonParseException e) {
            Timber.d("Failed to parse multiget response");
        } catch (JsonMappingException e) {
            Timber.d("Failed to map JSON response in multiget");
        } catch (IOException e) {
            Timber.d("IOException in multiget");
        } catch (Exception e) {
            Timber.d("Exception in multiget");
        }

        Context context;

        // Without a context no adapter can be built, so the handler returns before touching the
        // view.
        try {
            context = getContext();
        } catch (ContextNullException e) {
            Timber.e(e.getMessage());
            return;
        }
        List<XListDisplayItem> items = activity.buildDisplayItems();
        // A fresh adapter replaces the old one on each success, built from the items the activity
        // returns after the maps were updated.
        XListAdapter adapter = new XListAdapter(items, context, authRepository, null, accessToken, xId) ;
        v.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
