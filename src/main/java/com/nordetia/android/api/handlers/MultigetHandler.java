package com.nordetia.android.api.handlers;

import android.content.Context;
import android.os.Message;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.api.commands.SproutApiCommand;
import com.nordetia.android.models.MultigetResponse;
import com.nordetia.android.util.SproutBaseApiHandler;

import java.io.IOException;

import timber.log.Timber;

/**
 * Splits a multiget response back into per-command results and delivers each to its command's
 * handler, a code other than 200 as a failure.
 */
public class MultigetHandler extends SproutBaseApiHandler {

    private static final String TAG = "MultigetHandler";
    protected final ObjectMapper objectMapper = new ObjectMapper();

    public MultigetHandler(Context context) {
        super(context);
    }

    @Override
    public void onFailure(Object errorObject) {
        super.onFailure(errorObject);
        Timber.e("Failed to do multiget request");
        if (errorObject != null) {
            Timber.e(errorObject.toString());
        }
    }

    @Override
    public void onSuccess(Object responseObject) {
        try {
            MultigetResponse multigetResponses = (MultigetResponse) responseObject;
            // Commands, codes and data are matched by index, so the three lists must be in the
            // same order.
            int i = 0;
            for (SproutApiCommand command : multigetResponses.commands) {
                String url = command.getUrl();
                String responseCode = objectMapper.treeToValue(multigetResponses.codes.get(i), String.class);
                Timber.d("Response code for " + url + " " + responseCode);
                // Only a code of exactly "200" is delivered as a success; any other code is logged
                // and that command gets a failure message.
                if (responseCode.equals("200")) {
                    Object commandResponse = command.convertJsonData(multigetResponses.data.get(i), null, multigetResponses.codes);
                    Message m = new Message();
                    // what = 1 is the success code that SproutAbstractHandler routes to onSuccess.
                    m.what = 1;
                    m.obj = commandResponse;
                    if (command.handler != null) {
                        command.handler.sendMessage(m);
                    }
                } else {
                    Timber.d(url + " failed");
                    Message m = new Message();
                    // what = 0 is the failure code; the text is SproutApiCommand's for a server error.
                    m.what = 0;
                    m.obj = "Server Error Code " + responseCode;
                    if (command.handler != null) {
                        command.handler.sendMessage(m);
                    }
                }
                i++;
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
    }
}
