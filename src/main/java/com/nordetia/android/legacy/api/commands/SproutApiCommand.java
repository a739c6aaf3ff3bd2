/*
 * Runs one HTTP request against the app's API and turns the JSON envelope it returns into a typed
 * result. Subclasses supply the path, parameters and convertJsonData. doRequest dispatches on a
 * METHOD_* value to the GET, POST, PUT or DELETE builder. Each builder executes the call
 * synchronously through the shared okHttpClient and passes the body to
 * getConvertedDataForGetAndDelete or getConvertedDataForPostAndPut. Results reach callers as a
 * Handler Message, a ResponseCallback, or an RxJava Single or Completable. Error envelopes are
 * logged to Crashlytics and can trigger SSO re-authentication or logout through
 * processIfAuthFailure.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fullstory.instrumentation.InstrumentInjector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.nordetia.android.R;
import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.analytics.Event;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.common.exception.ApiError;
import com.nordetia.android.legacy.common.exception.ApiException;
import com.nordetia.android.legacy.common.exception.Code;
import com.nordetia.android.legacy.common.exception.ErrorData;
import com.nordetia.android.legacy.models.ErrorResponse;
import com.nordetia.android.legacy.models.FormErrorResponse;
import com.nordetia.android.legacy.models.MessageResponse;
import com.nordetia.android.legacy.models.SproutApiError;
import com.nordetia.android.legacy.util.ObjectMapperUtil;
import com.nordetia.android.legacy.util.SproutRequestParams;
import com.nordetia.android.legacy.util.UserAgentInterceptor;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

/**
 * T is used only as the cast target in getApiRequestSingle; every other entry point returns a
 * plain Object.
 */
public abstract class SproutApiCommand<T> {

    protected static final String TAG = "SproutApiCommand";

    /**
     * Either injected through a constructor or built by init with timeouts and a user-agent
     * interceptor; all four request builders execute their calls through it.
     */
    OkHttpClient okHttpClient;

    protected ObjectMapper objectMapper;

    protected Context context;
    /**
     * Receives SUCCESS or FAILURE Messages from request(); while it is null, the results of
     * request() are dropped.
     */
    public Handler handler;

    private AuthRepository authRepository;
    /**
     * Selectors accepted by request, doRequest and the Rx helpers; any other value makes doRequest
     * log and return null without sending anything.
     */
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;
    public static final int METHOD_PUT = 2;
    public static final int METHOD_DELETE = 3;
    /**
     * Values that handleMessage places in Message.what; a FAILURE message carries the exception
     * text in obj.
     */
    public static final int SUCCESS = 1;
    public static final int FAILURE = 0;

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    protected static final String BEFORE_KEY = "before";
    protected static final String LIMIT_KEY = "limit";
    protected static final String SINCE_KEY = "since";
    protected static final String SOCIAL_MESSAGE_KEY = "social_message";
    protected static final String QS_SEP = "?";
    protected static final String QS_DELIMIT = "&";
    protected static final String ACCESS_TOKEN_KEY = "access_token";

    /**
     * Only PUT and DELETE add this as the access_token query parameter; GET and POST do not read
     * it in this class.
     */
    protected String accessToken;
    /**
     * Checked only when a Handler message is about to be sent; setting it does not stop a request
     * that is already in flight.
     */
    protected boolean cancelled;
    /**
     * Static and mutable, so changing it affects every command instance; getSafeUrl prefixes it to
     * getUrl().
     */
    public static String BASE_URL = "https://app.example";
    public String otherHalf = "OTHER_HALF_PLACEHOLDER";
    /**
     * Chooses how getConvertedDataForPostAndPut reads a POST or PUT response; XML skips parsing
     * entirely and returns the HTTP status code.
     */
    enum ContentType {
        JSON,
        XML;
    }
    /**
     * ERROR_NODE makes getPostErrorMessage return the whole serialized error response instead of a
     * localized message.
     */
    enum ErrorReturn {
        ERROR_NODE,
        ERROR_STRING
    };
    protected ContentType getContentType() {return ContentType.JSON;}

    protected ErrorReturn getErrorReturn() { return ErrorReturn.ERROR_STRING;}

    /**
     * Starts empty; setMimeType ignores null or empty input, so once a type is set it cannot be
     * cleared through the setter.
     */
    protected String mimeType = "";
    protected String getMimeType() { return mimeType;}

    /**
     * When false, an auth failure that does not lead to SSO re-authentication is ignored instead
     * of logging the user out.
     */
    private boolean shouldForceLogout = true;

    /**
     * Only appends a note to the Crashlytics error message; it does not change how a request is
     * made or parsed.
     */
    private boolean isCalledFromPushNotification = false;

    /**
     * Builds its own OkHttpClient and ObjectMapper through init, which reads context to form the
     * user agent, so context must be non-null here.
     */
    public SproutApiCommand(final Context context, final Handler handler, AuthRepository authRepository) {
        this.handler = handler;
        this.context = context;
        this.authRepository = authRepository;

        init();
    }

    public SproutApiCommand(Context context, AuthRepository authRepository) {
        this.context = context;
        this.authRepository = authRepository;

        init();
    }

    public SproutApiCommand(OkHttpClient okHttpClient, ObjectMapper objectMapper, Context context,
                            Handler handler, AuthRepository authRepository) {
        this.okHttpClient = okHttpClient;
        this.objectMapper = objectMapper;
        this.context = context;
        this.handler = handler;
        this.authRepository = authRepository;

        init();
    }

    /**
     * The only constructor that skips init, so the given client and mapper are used as they are;
     * context and handler stay null until setContext or setHandler is called.
     */
    public SproutApiCommand(OkHttpClient okHttpClient, ObjectMapper objectMapper,
                            AuthRepository authRepository) {
        this.okHttpClient = okHttpClient;
        this.objectMapper = objectMapper;
        this.authRepository = authRepository;
    }

    /**
     * The user agent must be computed first, because generateOkHttpClient builds it into an
     * interceptor.
     */
    private void init() {
        String userAgent = getUserAgentString();
        generateOkHttpClient(userAgent);
        generateObjectMapper();
    }


    /**
     * When set, it takes over logout and receives the parsed error from GET and DELETE error
     * envelopes through onApiError.
     */
    private ApiCallback callback;

    public void setApiCallback(ApiCallback callback) {
        this.callback = callback;
    }

    /**
     * Each part falls back on its own, so a failed package lookup still gives
     * "NordeTia/[ver_unknown] (Android 33);".
     */
    @kotlin.Deprecated(message = "Should inject client going forward.")
    public String getUserAgentString() {
        String osVersion;
        try {
            osVersion = Integer.toString(Build.VERSION.SDK_INT);
        } catch (Error | Exception e) {
            osVersion = "[os_unknown]";
        }

        String appVersion;
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Error | Exception e) {
            appVersion = "[ver_unknown]";
        }

        return "NordeTia/" + appVersion + " (Android " + osVersion + ");";
    }

    /**
     * The instrumentation interceptor is added before the user-agent one, so OkHttp runs it first
     * among the network interceptors.
     */
    @kotlin.Deprecated(message = "Should inject client going forward.")
    private void generateOkHttpClient(String userAgent) {
        OkHttpClient.Builder okHttpBuilder;

        okHttpBuilder = new OkHttpClient.Builder();

        InstrumentInjector.okhttp_addNetworkInterceptor(okHttpBuilder);

        // Each timeout uses OkHttp's default of 10 seconds, so a stalled server fails the call
        // rather than blocking the calling thread indefinitely.
        okHttpBuilder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);


        // Add user agent to the request header
        okHttpBuilder.addNetworkInterceptor(new UserAgentInterceptor(userAgent));

        okHttpClient = okHttpBuilder.build();
    }


    /**
     * Unknown JSON properties are ignored, so extra server fields do not make model mapping fail.
     */
    @kotlin.Deprecated(message = "Should inject mapper going forward.")
    private void generateObjectMapper() {
        objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, Boolean.FALSE);
    }

    /**
     * Path relative to BASE_URL; a null value makes getRequest throw "Empty request URL".
     */
    public abstract String getUrl();

    /**
     * For GET these become the query string; for POST they are sent as a multipart body when
     * getParametersAsJson is empty.
     */
    public abstract SproutRequestParams getParameters();

    /**
     * Receives the envelope's data and actions nodes, plus the response_codes node for GET and
     * DELETE; the POST and PUT path always passes null for the third argument.
     */
    public abstract Object convertJsonData(JsonNode data, JsonNode actionNode, JsonNode responseCodesNode) throws Exception;

    public ObjectMapper getObjectMapper() {
        return this.objectMapper;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(final String newAccessToken) {
        this.accessToken = newAccessToken;
    }

    public void setShouldForceLogout(boolean shouldForceLogout) {
        this.shouldForceLogout = shouldForceLogout;
    }

    public void setCalledFromPushNotification(boolean calledFromPushNotification){
        isCalledFromPushNotification = calledFromPushNotification;
    }

    public boolean getCancelled() {
        return cancelled;
    }

    public void setCancelled(final boolean newCancelled) {
        this.cancelled = newCancelled;
    }

    public void setMimeType(String newMimeType) {
        if (!TextUtils.isEmpty(newMimeType)) {
            mimeType = newMimeType;
        }
    }

    /**
     * The default null makes POST fall back to multipart parameters, while PUT sends this string
     * as its JSON body.
     */
    public String getParametersAsJson() {
        return null;
    }

    /**
     * Only POST reads these, adding each entry as a URL query parameter; the default is an empty
     * set.
     */
    protected SproutRequestParams getQueryParams() {
        return (new SproutRequestParams());
    }

    /**
     * For a getUrl() of "v1/tags" the result is BASE_URL + "/v1/tags"; a path that already starts
     * with a slash is used as is.
     */
    protected String getSafeUrl() {
        String url = getUrl();

        if (url == null) {
            return null;
        }

        if (!url.startsWith("/")) {
            url = "/" + url;
        }

        return BASE_URL + url;
    }

    /**
     * If the URL already contains '?', parameters are joined with '&', so "/search?q=a" with
     * encoded params "limit=5" becomes "/search?q=a&limit=5".
     */
    private Object getRequest() throws Exception {
        String requestUrl = getSafeUrl();
        Integer responseCode;
        String contentString;

        if (requestUrl == null) {
            throw new Exception("Empty request URL");
        }

        SproutRequestParams params = getParameters();
        StringBuilder urlBuilder = new StringBuilder(requestUrl);

        if (params != null) {
            if (requestUrl.contains(SproutApiCommand.QS_SEP)) {
                urlBuilder.append("&");
            } else {
                urlBuilder.append("?");
            }

            urlBuilder.append(params.getUrlEncodedParameters());
        }

        requestUrl = urlBuilder.toString();

        Timber.d("GET REQUEST: " + requestUrl);

        Request request = new Request.Builder().url(requestUrl).build();
        Call newCall = okHttpClient.newCall(request);
        // Runs synchronously on the calling thread; a network IOException propagates out through
        // doRequest to the caller.
        Response response = FirebasePerfOkHttpClient.execute(newCall);

        contentString = response.body().string();
        responseCode = response.code();
        logResponse(responseCode, contentString);

        return getConvertedDataForGetAndDelete(contentString, response.isSuccessful(),
                responseCode, context, objectMapper);
    }

    /**
     * True only for HTTP 401 when ApiError.isSessionValid does not accept the code as a valid
     * session.
     */
    private boolean authProblem(Code code) {
        return 401 == code.getCode() && !ApiError.isSessionValid(code);
    }

    private void logResponse(Integer responseCode, String apiResponse) {
        Timber.d("API ------------------");
        Timber.d("API - Resp Code: " + (responseCode == null ? "not found" : responseCode));
        Timber.d("API - Response: " + apiResponse);
        Timber.d("API ------------------");
    }

    /**
     * The callback, when present, replaces the repository's own async logout.
     */
    private void logout() {
        if(callback != null) {
            callback.logout();
        } else {
            authRepository.logoutAsync();
        }
    }

    /**
     * The error node is checked before the HTTP status, so a body carrying both data and error is
     * a failure even on 2xx; only a 2xx response without an error node reaches convertJsonData.
     */
    public Object getConvertedDataForGetAndDelete(String contentString, boolean responseSuccessful,
                                                  int responseCode, Context context, ObjectMapper mapper) throws Exception {
        JsonNode json = mapper.readValue(contentString, JsonNode.class);
        Object returnObj;

        //Some results come back with both data and error component, they should be treated as failures
        JsonNode dataElement = json.get("data");
        JsonNode errorElement = json.get("error");

        // This message text goes only to Crashlytics; it is not the exception text returned to the
        // caller.
        String requestUrl = getUrl();
        String message;
        if(getParameters() != null) {
            message = "Error occurred for GET request for: " + requestUrl + "\n" + "with params: " + getParameters().toString();
        } else {
            message = "Error occurred for GET request for: " + requestUrl + "\n" + " No params set";
        }

        if(isCalledFromPushNotification){
            message = message + "\n" + "Came from Push Notification";
        }
        
        if (null != errorElement) {
            SproutApiError proError = mapper.treeToValue(errorElement, SproutApiError.class);
            FirebaseCrashlytics.getInstance().log(message);
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException(message));
            String apiErrorMessage = proError.getErrorMessage(context);
            // The sub-code is -1 because this path never reads a sub-code from the error node, so
            // only the HTTP status drives authProblem.
            processIfAuthFailure(new Code(responseCode, -1));
            // With a callback set, the exception text is generic because the callback has already
            // received the parsed error; without one, the localized message becomes the exception
            // text.
            if(callback != null) {
                callback.onApiError(proError);
                throw new Exception("Error in get response");
            }
            throw new Exception(apiErrorMessage);
        } else if (!responseSuccessful) {
            FirebaseCrashlytics.getInstance().log(message);
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException(message));
            throw new Exception("Server Error Code " + responseCode);
        } else {
            JsonNode actionsElement;
            JsonNode responseCodeElement;

            actionsElement = json.get("actions");
            responseCodeElement = json.get("response_codes");

            try {
                // Parse failures are reported to Analytics and then rethrown unchanged, so callers
                // still see the original exception.
                returnObj = convertJsonData(dataElement, actionsElement, responseCodeElement);
            } catch (Exception e) {
                Analytics.log(Event.getRequestParsingFailure(e.getMessage()));
                throw e;
            }
        }

        return returnObj;
    }

    /**
     * An SSO session that is no longer active is sent to re-authentication instead of logout;
     * shouldForceLogout only matters outside that case.
     */
    protected void processIfAuthFailure(Code code) {
        if (authProblem(code)) {
            if (authRepository.isSSOSession() && !authRepository.isSSOSessionActive()) {
                authRepository.startSSOReAuthFlow();
            } else if (shouldForceLogout) {
                logout();
            }
        }
    }

    /**
     * The JSON from getParametersAsJson is sent as the PUT body, and the access token travels as a
     * query parameter.
     */
    private Object putRequest() throws Exception {
        String postParams;
        HttpUrl.Builder builder = HttpUrl.parse(getSafeUrl()).newBuilder();
        builder.addQueryParameter(ACCESS_TOKEN_KEY, accessToken);
        HttpUrl httpUrl = builder.build();
        postParams = getParametersAsJson();
        RequestBody body = RequestBody.create(JSON, postParams);
        Request request = new Request.Builder()
                .url(httpUrl)
                .put(body)
                .build();
        Integer responseCode;
        Response response;
        String contentString;
        try {
            response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
        responseCode = response.code();
        contentString = response.body().string();

            logResponse(responseCode, contentString);
            return getConvertedDataForPostAndPut(contentString, response.isSuccessful(), responseCode, context, objectMapper);
        } catch (Exception e) {
            Timber.e(e.getMessage());
            throw e;
        }
    }

    /**
     * Query parameters come from getQueryParams, and the body is JSON when getParametersAsJson is
     * non-empty, otherwise multipart from getParameters.
     */
    private Object postRequest() throws Exception {
        HttpUrl.Builder builder = HttpUrl.parse(getSafeUrl()).newBuilder();
        RequestBody body;
        SproutRequestParams qParams = getQueryParams();

        if (qParams.hasParams()) {
            Set<String> keys = qParams.getParamsMap().keySet();
            for (String key : keys) {
                builder.addQueryParameter(key, qParams.getParamsMap().get(key));
            }
        }

        HttpUrl httpUrl = builder.build();
        // getParametersAsJson is evaluated twice here, so an override should return the same value
        // on each call.
        if (!TextUtils.isEmpty(getParametersAsJson())) {
            body = RequestBody.create(JSON, getParametersAsJson());
        } else {
            SproutRequestParams params = getParameters();

            Timber.d("POST REQUEST: " + httpUrl + " with params: "
                    + (null == params ? "[none]" : params.getUrlEncodedParameters()));
            body = params.buildMultipartParams();
        }
        Request request = new Request.Builder()
                .url(httpUrl)
                .post(body)
                .build();

        Integer responseCode;
        Response response;
        String contentString;
        try {
            response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
        responseCode = response.code();
        contentString = response.body().string();

            logResponse(responseCode, contentString);
            return getConvertedDataForPostAndPut(contentString, response.isSuccessful(), responseCode, context, objectMapper);
        } catch (Exception e) {
            Timber.e(e);
            throw e;
        }
    }

    /**
     * DELETE shares the GET parser, so its response must also be a JSON envelope with data or
     * error.
     */
    private Object deleteRequest() throws Exception {
        HttpUrl.Builder builder = HttpUrl.parse(getSafeUrl()).newBuilder();
        builder.addQueryParameter(ACCESS_TOKEN_KEY, accessToken);
        HttpUrl httpUrl = builder.build();
        Request request = new Request.Builder()
                .url(httpUrl)
                .delete()
                .build();
        Integer responseCode;
        Response response;
        String contentString;
        try {
            response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
        responseCode = response.code();
        contentString = response.body().string();
            logResponse(responseCode, contentString);
            return getConvertedDataForGetAndDelete(contentString, response.isSuccessful(), responseCode, context, objectMapper);
        } catch (Exception e) {
            Timber.e(e.getMessage());
            throw e;
        }
    }

    /**
     * A null or empty body counts as a successful null result only when the status is 2xx; an
     * empty body with an error status goes on to readValue.
     */
    public Object getConvertedDataForPostAndPut(String contentString, boolean responseSuccessful,
                                                int responseCode, Context context, ObjectMapper mapper) throws Exception {

        ContentType contentType = getContentType();

        switch (contentType) {
            case JSON:
                if ((contentString == null || "".equals(contentString)) && responseSuccessful) {
                    return null;
                } else {
                    JsonNode json;

                    json = mapper.readValue(contentString, JsonNode.class);
                    String requestUrl = getUrl();
                    SproutRequestParams params = getParameters();
                    String message;
                    if (params != null) {
                        message = "Error occurred for POST request for: " + requestUrl + "\n" + "with params: " + params.toString();
                    } else {
                        message = "Error occurred for POST request for: " + requestUrl + "\n" + " No params set";
                    }

                    if(isCalledFromPushNotification){
                        message = message + "\n" + "Came from Push Notification";
                    }          


                    // Error handling
                    if (json.has("error")) {
                        String errorMessage = getPostErrorMessage(contentString, context, mapper);
                        if (errorMessage == null) errorMessage = "";
                        JsonNode error = json.get("error");
                        // "code" takes precedence over "subcode_v2", and -1 stands when neither is
                        // present; for example, an error node of {"type":"x","subcode_v2":7} with
                        // status 401 gives Code(401, 7).
                        int errorSubCode = -1;
                        if (error.has("code")) {
                            errorSubCode = error.get("code").asInt();
                        } else if (error.has("subcode_v2")) {
                            errorSubCode = error.get("subcode_v2").asInt();
                        }
                        Code code = new Code(responseCode, errorSubCode);

                        processIfAuthFailure(code);

                        FirebaseCrashlytics.getInstance().log(message);
                        FirebaseCrashlytics.getInstance().recordException(new RuntimeException(message));

                        // Error exists: the API returns an error node with an errorType and an errorMessage
                        Long errorUserId = error.has("user_id") ? error.get("user_id").asLong() : null;
                        String errorTempToken = error.has("temp_token") ? error.get("temp_token").asText() : null;
                        // ApiException carries the error type, message and Code, so callers can
                        // branch on the typed error instead of parsing text.
                        ErrorData data = new ErrorData(error.get("type").asText(), errorMessage, code, errorUserId, errorTempToken);
                        throw new ApiException(data);
                    } else if (!responseSuccessful) {
                        FirebaseCrashlytics.getInstance().log(message);
                        FirebaseCrashlytics.getInstance().recordException(new RuntimeException(message));
                        throw new Exception("Server Error Code " + responseCode);
                    }

                    return convertJsonData(json.get("data"), json.get("actions"), null);
                }
            // The XML case returns the status code without reading the body at all.
            case XML:
                return responseCode;
        }

        return null;
    }

    /**
     * When the body does not map to ErrorResponse, it is retried as FormErrorResponse; other read
     * failures leave null, which the caller turns into "".
     */
    private String getPostErrorMessage(String contentString, Context context, ObjectMapper mapper) throws Exception {
        String errorMessage = null;
        try {
            if (contentString != null) {
                ErrorResponse errorResponse = mapper.readValue(contentString, ErrorResponse.class);
                if (errorResponse.error != null) {

                    if (getErrorReturn() == ErrorReturn.ERROR_NODE) {
                        // Return the whole error response serialized as a string
                        errorMessage = ObjectMapperUtil.getStringFromSerializable(errorResponse);
                     } else if (context != null) {
                        // If we have a context, get the I18N message
                        errorMessage = errorResponse.error.getErrorMessage(context);
                    } else {
                        // Otherwise, fall back to the raw message
                        errorMessage = errorResponse.error.message;
                    }
                }
            } else if (context != null) {
                // No error content: use the generic unknown error message
                errorMessage = context.getString(R.string.unknown_error);
            }
        } catch (JsonMappingException jme) {
            // Try the form error format
            try {
                FormErrorResponse formErrorResponse = mapper.readValue(contentString, FormErrorResponse.class);
                errorMessage = (context == null ? "" : formErrorResponse.getErrorMessage(context));
            } catch (IOException ioe) {
                // Do Nothing.
            }
        } catch (IOException ioe) {
            // Do Nothing.
        }

        return errorMessage;
    }

    /**
     * Each call starts a new thread; the request runs there, and its outcome is posted to handler
     * as SUCCESS with the result or FAILURE with the exception message.
     */
    public void request(final int request) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Object result = doRequest(request);
                    handleSuccess(result);
                } catch (Exception e) {
                    handleFailure(e);
                }
            }
        }).start();
    }

    /**
     * Posts on a new thread, as request() does, and hands the callback a MessageResponse that
     * tells whether the request went through.
     */
    public void execute(final ResponseCallback callback) {
        // Always issues a POST, and callback.onResponse runs on this worker thread, not the main
        // thread.
        new Thread(() -> {
            boolean success;
            try {
                doRequest(METHOD_POST);
                success = true;
            } catch (Exception e) {
                Timber.d(e, "Request failed");
                success = false;
            }
            callback.onResponse(new MessageResponse(success));
        }).start();
    }

    public interface ResponseCallback {
        void onResponse(Object response);
    }

    private void handleSuccess(Object result) {
        handleMessage(SUCCESS, result);
    }

    private void handleFailure(Exception e) {
        handleMessage(FAILURE, e.getMessage());
    }


    /**
     * The Message is sent from the worker thread, and the handler's Looper decides which thread
     * handles it.
     */
    private void handleMessage(int status, Object obj) {
        // We only care about sending a message if there is a handler to receive the message and the request
        // was not canceled prior to finishing. The request is still performed either way.
        if (!cancelled && handler != null) {
            Message msg = new Message();
            msg.what = status;
            msg.obj = obj;

            handler.sendMessage(msg);
        }
    }

    /**
     * An unknown method value yields null instead of an exception, so callers cannot tell it apart
     * from an empty result.
     */
    @kotlin.Deprecated(message = "Use Retrofit instead")
    private Object doRequest(final int request) throws Exception {
        Object returnObj = null;

        switch (request) {
            case METHOD_GET:
                returnObj = getRequest();
                break;

            case METHOD_POST:
                returnObj = postRequest();
                break;

            case METHOD_PUT:
                returnObj = putRequest();
                break;

            case METHOD_DELETE:
                returnObj = deleteRequest();
                break;

            default:
                Timber.d("HTTP request method not supported");
                break;
        }

        return returnObj;
    }

    /**
     * This creates a Single from the requested method.
     */
    public Single<T> getApiRequestSingle(int requestMethod) {
        // The request runs on subscription, on whichever scheduler subscribes. A null result, such
        // as an empty 2xx POST body, makes fromCallable signal a NullPointerException, so
        // getApiRequestCompletable fits requests with no data.
        return Single.fromCallable(() -> {
            return (T) requestOnThisThread(requestMethod);
        });
    }

    /**
     * This creates a Completable from the requested method.
     */
    public Completable getApiRequestCompletable(int requestMethod) {
        return Completable.fromAction(() -> {
            requestOnThisThread(requestMethod);
        });
    }

    /**
     * This can be used to run the given request on the current thread.
     * It is used by the RxJava based functions above.
     */
    public Object requestOnThisThread(final int requestMethod) throws Exception {
        // Blocks until the response is parsed; any network, parse or API exception propagates
        // unchanged.
        return doRequest(requestMethod);
    }


    public interface ApiCallback {
        void onError(Throwable error, int code);
        void onApiError(SproutApiError error);
        void logout();
    }
}
