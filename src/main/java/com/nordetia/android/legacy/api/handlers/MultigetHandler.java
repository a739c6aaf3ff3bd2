package com.nordetia.android.legacy.api.handlers;

import android.content.Context;
import android.os.Message;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.models.MultigetResponse;
import com.nordetia.android.legacy.util.SproutBaseApiHandler;

import java.io.IOException;

import timber.log.Timber;

/**
 * Sends each sub-command's parsed data to that command's own handler as a success message, or a
 * failure message when its response code is not 200.
 */
public class MultigetHandler extends SproutBaseApiHandler {
	private static final String TAG = "MultigetHandler";
    protected final ObjectMapper objectMapper = new ObjectMapper();

    public MultigetHandler(Context ctx) {
		super(ctx);
	}
	
	@Override
	public void onFailure(Object result) {
		super.onFailure(result);
		Timber.e("Failed to do multiget request");
                if (result != null) Timber.e(result.toString());
	}
	
	@Override
	public void onSuccess(Object result) {
		try {
			MultigetResponse mr = (MultigetResponse)result;
			// codes, data and commands are matched by index i, so all three lists must share the
			// same order.
			int i = 0;
			for (SproutApiCommand sac : mr.commands) {
				String url = sac.getUrl();
				String responseCode = objectMapper.treeToValue(mr.codes.get(i), String.class);
				Timber.d("Response code for " + url + " " + responseCode);
				// Only an exact "200" counts as success; any other code is logged and sent as a
				// failure.
				if (responseCode.equals("200")) {
					Object parsed = sac.convertJsonData(mr.data.get(i), null, mr.codes);
	                Message msg = new Message();
	                // what = 1 is the success code read by SproutAbstractHandler.
	                msg.what = 1;
	                msg.obj = parsed;
	                if (sac.handler != null)sac.handler.sendMessage(msg);
				} else {
					Timber.d("" + url + " failed");
	                Message msg = new Message();
	                // what = 0 is the failure code; the text is SproutApiCommand's for a server error.
	                msg.what = 0;
	                msg.obj = "Server Error Code " + responseCode;
	                if (sac.handler != null)sac.handler.sendMessage(msg);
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
