/*
 * A generic API command whose route is a template: {{name}} placeholders in the url are filled
 * from variables when getUrl runs. Request parameters collect in a SproutRequestParams, and the
 * access token is added on every getParameters call. Responses are mapped through the injected
 * ObjectMapper onto a returnType chosen at runtime.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.util.SproutRequestParams;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import timber.log.Timber;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ActionCommand<T> extends SproutApiCommand<T> {

    private String url;
    private Class returnType;
    protected SproutRequestParams params = new SproutRequestParams();
    private HashMap<String, String> variables = new HashMap<>();

    public ActionCommand(Context context, Handler handler, AuthRepository authRepository) {
        super(context, handler, authRepository);
        this.params = new SproutRequestParams();
    }

    public ActionCommand(Context context, AuthRepository authRepository) {
        super(context, authRepository);
    }

    @Inject
    public ActionCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    @Override
    public String getUrl() {
        String resolvedUrl = this.url;
        for(Map.Entry<String, String> entry :this.variables.entrySet()) {
            // Keys go into a regular expression and values act as replacement strings. For
            // example, url "posts/{{id}}/like" with id set to "42" gives "posts/42/like".
            // Placeholders with no variable stay as written, and with no variables a null url
            // comes back as null.
            resolvedUrl = resolvedUrl.replaceAll("\\{\\{"+entry.getKey()+"\\}\\}", entry.getValue());
        }
        return resolvedUrl;
    }

    /**
     * Add an included action to the action url. Replaces {{name}} with value
     *
     * @param name  name of template
     * @param value value to replace with
     */
    public void addActionVariable(String name, String value) {
        this.variables.put(name, value);
    }

    /**
     * Grabs the variable value to use.
     *
     * @param name name of action
     * @return value of the variable
     */
    public String getActionVariable(String name) {
        return this.variables.get(name);
    }

    public void setUrl(String route) {
        this.url = route;
    }

    public void setReturnType(Class classToReturn) {
        this.returnType = classToReturn;
    }



    /**
     * Convenience method for setting a custom request parameter
     */
    public void setCustomRequestParam(String key, String param) {
        this.params.put(key, param);
    }

    public void setCustomRequestParam(String key, List<String> value) {
        this.params.put(key, value);
    }

    public void setCustomRequestParamList(String key, List<String> value) {
        try {
            // The list is stored as one JSON string parameter, so ["a","b"] is sent as the text
            // ["a","b"]. If serialization fails, the key is left unchanged and only a debug log is
            // written.
            this.params.put(key, objectMapper.writeValueAsString(value));
        } catch (IOException e) {
            Timber.d(e, "Could not set values list in Action Command.");
        }
    }

    @Override
    public SproutRequestParams getParameters() {
        // This is written on each call, so the latest token replaces any earlier value under
        // access_token.
        params.put("access_token", this.accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode raw, JsonNode meta, JsonNode errors) throws Exception {
        // With no returnType the caller gets a bare Object. Otherwise a top-level data field is
        // unwrapped before mapping, and meta and errors are not read.
        if (returnType != null) {
            if(raw.has("data")) {
                JsonNode dataNode = raw.get("data");
                return objectMapper.treeToValue(dataNode, returnType);
            } else {
                return objectMapper.treeToValue(raw, returnType);
            }
        }
        return new Object();
    }
}
