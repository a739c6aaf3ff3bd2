/*
 * Runs a configurable API request. The caller sets a URL template with {{name}} placeholders, the
 * variables that fill them, extra request parameters and the class to map the reply into. getUrl
 * fills the placeholders when the request is built, getParameters adds the access token to the
 * stored parameters, and convertJsonData maps the reply. Approving or rejecting a message sets the
 * URL and key itself, runs the POST to completion on the IO scheduler and records the outcome in
 * isResponseSuccess.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public class ActionCommand<T> extends SproutApiCommand<T>
{

    /**
     * Kept across calls, so parameters set once stay on every later request made with this
     * command.
     */
    protected SproutRequestParams params = new SproutRequestParams();
    private String url;
    /**
     * A raw Class; when it is null the reply is not mapped.
     */
    private Class returnType;
    private HashMap<String, String> variables = new HashMap<>();
    private boolean isResponseSuccess;

    public ActionCommand(Context context, Handler callbackHandler, AuthRepository authRepository)
    {
        super(context, callbackHandler, authRepository);
        params = new SproutRequestParams();
    }

    public ActionCommand(Context context, AuthRepository authRepository) {
        super(context, authRepository);
    }

    @Inject
    public ActionCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    @Override
    public String getUrl()
    {
        String ret = url;
        // The literal braces are escaped for the regex. Keys go in as regex text and values as
        // replacement text, so a "$" or "\" in a value is interpreted. For example,
        // "/x/{{key}}/reject/" with key=42 gives "/x/42/reject/", and a variable with no matching
        // placeholder changes nothing.
        for (Map.Entry<String, String> e : variables.entrySet())
        {
            ret = ret.replaceAll("\\{\\{" + e.getKey() + "\\}\\}", e.getValue());
        }
        return ret;
    }

    public void addActionVariable(String key, String value)
    {
        variables.put(key, value);
    }

    public String getActionVariable(String key)
    {
        return variables.get(key);
    }

    public void approveMessageByKey(long key)
    {
        postMessageAction(key, "approve");
    }

    public void rejectMessageByKey(long key)
    {
        postMessageAction(key, "reject");
    }

    public boolean isResponseSuccess()
    {
        return isResponseSuccess;
    }

    /**
     * Posts the approval action on the message with the given key, as the approval screens post
     * the message's action link; the request runs on the IO scheduler while the caller waits, and
     * isResponseSuccess tells whether the server took it.
     */
    private void postMessageAction(long key, String action)
    {
        // Overwrites any URL and key set before, so the command keeps pointing at this message
        // afterwards.
        setUrl("/api/approvalworkflows/messages/{{key}}/" + action + "/");
        addActionVariable("key", String.valueOf(key));
        try
        {
            // blockingAwait holds the calling thread until the POST finishes and rethrows its
            // error, which the catch turns into a false result.
            getApiRequestCompletable(METHOD_POST).subscribeOn(Schedulers.io()).blockingAwait();
            isResponseSuccess = true;
        } catch (RuntimeException e)
        {
            Timber.d(e, "Could not " + action + " message " + key);
            isResponseSuccess = false;
        }
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public void setReturnType(Class type)
    {
        this.returnType = type;
    }

    public void setCustomRequestParam(String key, String value){
        params.put(key, value);
    }

    public void setCustomRequestParam(String key, List<String> values){
        params.put(key, values);
    }

    public void setCustomRequestParamList(String key, List<String> values){
        try
        {
            // The whole list becomes one JSON array string under the key, unlike the overload
            // above, which passes the list itself. If serialization fails, the key is left as it
            // was and only a log line records the failure.
            params.put(key,objectMapper.writeValueAsString(values));
        } catch (IOException e)
        {
            Timber.d(e, "Could not set values list in Action Command.");
        }
    }

    @Override
    public SproutRequestParams getParameters()
    {
        // Written on every call, so it replaces the earlier token value in the shared params.
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataElement, JsonNode actionElement, JsonNode responsesElement) throws Exception
    {
        if(returnType != null)
        {
            // A reply shaped like {"data": {...}} is mapped from its inner node; any other reply
            // is mapped whole.
            if (dataElement.has("data")) {
                return objectMapper.treeToValue(dataElement.get("data"), returnType);
            }
            return objectMapper.treeToValue(dataElement, returnType);
        }
        else
        {
            // With no return type set, an empty Object is returned and the reply body is ignored.
            return new Object();
        }
    }
}
