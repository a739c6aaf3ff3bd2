/*
 * Runs one HTTP call against the API and turns its JSON reply into a result or an error. Each
 * subclass supplies the path, the parameters and convertJsonData. Every call path (request on a
 * new thread, requestOnThisThread, and the Rx wrappers) goes through doRequest, which picks the
 * GET, POST, PUT or DELETE builder. Each builder runs the call on the shared OkHttp client and
 * passes the body to a converter. The converter checks the "error" node first, then the HTTP
 * status, and only then hands "data" to the subclass. A 401 with an invalid session starts SSO
 * re-auth or a logout.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.nordetia.android.R;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.analytics.Event;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.exception.ApiError;
import com.nordetia.android.common.exception.ApiException;
import com.nordetia.android.common.exception.Code;
import com.nordetia.android.models.ErrorResponse;
import com.nordetia.android.models.FormErrorResponse;
import com.nordetia.android.models.SproutApiError;
import com.nordetia.android.util.ObjectMapperUtil;
import com.nordetia.android.util.SproutRequestParams;
import com.nordetia.android.util.UserAgentInterceptor2;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

/**
 * T is the result type. The Rx wrappers cast convertJsonData's Object result to T without checking
 * it, so a wrong type only fails where the value is used.
 */
public abstract class SproutApiCommand<T> {
    protected static final String TAG = "SproutApiCommand";
    /**
     * Media type of the JSON bodies that PUT and POST send.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    protected static final String QS_DELIMIT = "&";
    protected static final String QS_SEP = "?";
    protected static final String SINCE_KEY = "since";
    protected static final String BEFORE_KEY = "before";
    protected static final String LIMIT_KEY = "limit";
    protected static final String ACCESS_TOKEN_KEY = "access_token";
    protected static final String SOCIAL_MESSAGE_KEY = "social_message";

    /**
     * Used as Message.what in handleMessage; SUCCESS carries the converted result and FAILURE
     * carries the exception message.
     */
    public static final int FAILURE = 0;
    public static final int SUCCESS = 1;
    /**
     * doRequest accepts only these four values; any other value logs a line and returns null.
     */
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;
    public static final int METHOD_PUT = 2;
    public static final int METHOD_DELETE = 3;

    public String otherHalf = "fa20";
    public Handler handler;
    protected String accessToken;
    protected String mimeType = "";
    protected Context context;
    protected ObjectMapper objectMapper;
    /**
     * Checked only when the result is posted to the handler, so setting it does not stop a call
     * that is already in flight.
     */
    protected boolean cancelled;

    /**
     * Built by init for the Context constructors, or injected through the three-argument
     * constructor.
     */
    OkHttpClient okHttpClient;
    private ApiCallback callback;
    private AuthRepository authRepository;
    /**
     * When false, an auth failure outside an SSO session leaves the user logged in.
     */
    private boolean shouldForceLogout = true;
    private boolean isCalledFromPushNotification = false;

    /**
     * Read once when the client is built, to choose certificate pins, and again on every
     * getSafeUrl. Changing it later moves requests to the new host but keeps the pins of clients
     * that already exist.
     */
    public static String BASE_URL = "https://app.vendor.example";

    /**
     * Optional hook. When it is set, logout() goes here instead of to AuthRepository, and
     * GET/DELETE error bodies are passed to onApiError.
     */
    public interface ApiCallback {
        void onError(Throwable error, int inspector);

        void onApiError(SproutApiError sproutApiError);

        void logout();
    }

    /**
     * Builds its own client and mapper. A null context does not fail here, because
     * getUserAgentString catches the resulting exception and reports "[ver_unknown]".
     */
    public SproutApiCommand(Context context, Handler handler, AuthRepository authRepository) {
        this.handler = handler;
        this.context = context;
        this.authRepository = authRepository;
        init();

    }

    /**
     * Without a handler, results from request() are dropped until setHandler is called;
     * requestOnThisThread and the Rx wrappers do not need one.
     */
    public SproutApiCommand(Context context, AuthRepository authRepository) {
        this.context = context;
        this.authRepository = authRepository;
        init();
    }

    /**
     * Leaves context null, so error messages that are built from context fall back or stay empty
     * for commands made this way.
     */
    public SproutApiCommand(OkHttpClient okHttpClient, ObjectMapper objectMapper, AuthRepository authRepository) {
        this.okHttpClient = okHttpClient;
        this.objectMapper = objectMapper;
        this.authRepository = authRepository;
    }

    /**
     * The user agent is computed first because the client's interceptor captures it when the
     * client is built.
     */
    private void init() {
        generateOkHttpClient(getUserAgentString());
        generateObjectMapper();
    }

    public void setApiCallback(ApiCallback callback) {
        this.callback = callback;
    }

    @kotlin.Deprecated(message = "Should inject client going forward.")
    public String getUserAgentString() {
        // Produces, for example, "VendorApp/2.3 (Android 33);" for versionName 2.3 on SDK 33.
        // Either part falls back to its bracketed placeholder if it throws.
        String os;
        try {
            os = Integer.toString(android.os.Build.VERSION.SDK_INT);
        } catch (Error | Exception e) {
            os = "[os_unknown]";
        }

        String ver;
        try {
            ver = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Error | Exception e) {
            ver = "[ver_unknown]";
        }

        return "VendorApp/" + ver + " (Android " + os + ");";
    }

    @kotlin.Deprecated(message = "Should inject client going forward.")
    private void generateOkHttpClient(String agent) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Ten seconds matches OkHttp's own default for each of these timeouts.
        builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);

        try {
            // Pins are chosen by BASE_URL's host. The apitest suffix is tested before the shorter
            // test suffix, because an apitest host also ends with the test suffix. A host that
            // matches neither gets an empty pinner, and a malformed URL skips pinning entirely.
            URL BASE_URLAsURL = new URL(BASE_URL);
            String hostname = BASE_URLAsURL.getHost();
            CertificatePinner.Builder certPinnerBuilder = new CertificatePinner.Builder();
            if ("app.vendor.example".equals(hostname)) {
                certPinnerBuilder.add(hostname, "sha1/jusmD52a8XikecYxajU++THHNmM=");
            } else if (hostname.endsWith("apitest.vendor.example")) {
                certPinnerBuilder.add(hostname, "sha1/fRQgwqQcfeDrSO7CuUlwNLxAMNo=");
                certPinnerBuilder.add(hostname, "sha1/IyR+zM0qVs9cfN/mEYePtWfX478=");
                certPinnerBuilder.add(hostname, "sha256//93PeNh/TAqIu/urYt9vtUSDKzPu73tKzQVjLcl4l3s=");
            } else if (hostname.endsWith("test.vendor.example")) {
                certPinnerBuilder.add(hostname, "sha1/Fh04g4xEOE53OhnvV5Brc5gHEk8=");
            }
            builder.certificatePinner(certPinnerBuilder.build());
        } catch (MalformedURLException e) {
            Timber.e(e.toString());
        }

        // A network interceptor, so the agent is applied to every request that actually goes out,
        // redirects included.
        builder.addNetworkInterceptor(new UserAgentInterceptor2(agent));

        okHttpClient = builder.build();
    }

    @kotlin.Deprecated(message = "Should inject mapper going forward.")
    private void generateObjectMapper() {
        objectMapper = new ObjectMapper();
        // Ignoring unknown fields lets the server add JSON properties without breaking model
        // parsing.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    public ObjectMapper getObjectMapper() {
        return objectMapper;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setShouldForceLogout(boolean shouldForceLogout) {
        this.shouldForceLogout = shouldForceLogout;
    }

    public void setCalledFromPushNotification(boolean calledFromPushNotification) {
        isCalledFromPushNotification = calledFromPushNotification;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setMimeType(String mimeType) {
        // A null or empty value is ignored, so the previous MIME type stays in place.
        if (!TextUtils.isEmpty(mimeType)) {
            this.mimeType = mimeType;
        }
    }

    /**
     * Empty by default; postRequest adds these to the URL only when hasParams is true.
     */
    protected SproutRequestParams getQueryParams() {
        return new SproutRequestParams();
    }

    /**
     * Makes sure there is exactly one joining slash when the path lacks one: "api/x" becomes
     * BASE_URL + "/api/x". A null path stays null.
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
     * GET sends no body. Its parameters, including any access token the subclass puts there, are
     * URL-encoded into the query string.
     */
    private Object getRequest() throws Exception {
        String url = getSafeUrl();
        if (url == null) {
            throw new Exception("Empty request URL");
        }

        SproutRequestParams params = getParameters();
        StringBuilder sb = new StringBuilder(url);

        if (params != null) {
            // Uses "&" when the path already has a query, so "/a?x=1" becomes "/a?x=1&…" instead
            // of getting a second "?".
            if (url.contains("?")) {
                sb.append("&");
            } else {
                sb.append("?");
            }
            try {
                sb.append(params.getUrlEncodedParameters());
            } catch (UnsupportedEncodingException e) {
                throw e;
            }
        }

        String requestUrl = sb.toString();
        // Logs only the base URL, not the encoded parameters.
        Timber.d("GET REQUEST: " + url);

        Request request = new Request.Builder()
                .url(requestUrl)
                .build();

        // Blocks the current thread until the response arrives. The Firebase Performance wrapper
        // records network metrics around the call.
        Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
        // The body is read before the status is checked, so error replies are parsed for their
        // "error" node too.
        String returnedString = response.body().string();
        int code = response.code();

        logResponse(code, returnedString);

        return getConvertedDataForGetAndDelete(returnedString, response.isSuccessful(), code, context, objectMapper);
    }

    /**
     * Only count as a problem if the session wasn't valid
     */
    private boolean authProblem(Code code) {
        // For example, Code(401, -1) with a session that ApiError reports as invalid gives true;
        // any non-401 status gives false.
        return 401 == code.getCode() && !ApiError.isSessionValid(code);
    }

    private void logResponse(Integer code, String responseString) {
        Timber.d("API " + "------------------");
        Timber.d("API " + "- Resp Code: " + (code == null ? "not found" : code));
        Timber.d("API " + "- Response: " + responseString);
        Timber.d("API " + "------------------");
    }

    private void logout() {
        if (callback != null) {
            callback.logout();
        } else {
            authRepository.logoutAsync();
        }
    }

    /**
     * Shared by GET and DELETE. The reply must parse as JSON, and the checks run in this order:
     * error node, then HTTP status, then data conversion.
     */
    public Object getConvertedDataForGetAndDelete(String returnedString, boolean isSuccessful, int code, Context context, ObjectMapper mapper) throws Exception {
        JsonNode rootNode = mapper.readValue(returnedString, JsonNode.class);
        JsonNode node = rootNode.get("data");
        JsonNode errorNode = rootNode.get("error");
        String url = this.getUrl();
        SproutRequestParams params = this.getParameters();
        // Parameters are left out of the Crashlytics message for OauthCommand and when there are
        // none.
        String errorMessage = this instanceof OauthCommand || params == null ? "Error occurred for GET request for: " + url + "\n No params set" : "Error occurred for GET request for: " + url + "\nwith params: " + this.getParameters().toString();
        if (isCalledFromPushNotification) {
            errorMessage += "\nCame from Push Notification";
        }

        // An "error" node wins even on HTTP 200. With a callback, onApiError is called and a
        // generic exception follows. Without one, the localized message is thrown. Either way the
        // call fails.
        if (errorNode != null) {
            SproutApiError sproutApiError = mapper.treeToValue(errorNode, SproutApiError.class);
            FirebaseCrashlytics.getInstance().log(errorMessage);
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException(errorMessage));
            String errorString = sproutApiError.getErrorMessage(context);
            // GET and DELETE errors carry no API subcode, so -1 is used.
            logoutIfAuthFailure(new Code(code, -1));
            if (callback != null) {
                callback.onApiError(sproutApiError);
            } else {
                throw new Exception(errorString);
            }
            throw new Exception("Error in get response");
        } else if (!isSuccessful) {
            FirebaseCrashlytics.getInstance().log(errorMessage);
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException(errorMessage));
            throw new Exception("Server Error Code " + code);
        } else {
            // Any of these nodes may be null when the key is absent, so convertJsonData must cope
            // with nulls.
            JsonNode actionsNode = rootNode.get("actions");
            JsonNode responseCodesNode = rootNode.get("response_codes");
            try {
                return convertJsonData(node, actionsNode, responseCodesNode);
            } catch (Exception e) {
                // The parsing failure is sent to analytics and then rethrown, so the caller still
                // sees it.
                Analytics.log(Event.getRequestParsingFailure(e.getMessage()));
                throw e;
            }
        }
    }

    private void logoutIfAuthFailure(Code code) {
        // OauthCommand never triggers this. An SSO session that is no longer active is
        // re-authenticated whatever shouldForceLogout says; other sessions are logged out only
        // when shouldForceLogout is true.
        if (authProblem(code) && !(this instanceof OauthCommand)) {
            if (authRepository.isSSOSession() && !authRepository.isSSOSessionActive()) {
                authRepository.startSSOReAuthFlow();
            } else if (shouldForceLogout) {
                logout();
            }
        }
    }

    /**
     * PUT puts the access token in the query string and sends getParametersAsJson as the body, so
     * subclasses that use PUT override that method.
     */
    private Object putRequest() throws Exception {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(getSafeUrl()).newBuilder();
        urlBuilder.addQueryParameter(ACCESS_TOKEN_KEY, accessToken);
        HttpUrl url = urlBuilder.build();

        RequestBody body = RequestBody.create(JSON, getParametersAsJson());
        Request request = new Request.Builder()
                .url(url)
                .put(body)
                .build();
        try {
            Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
            int code = response.code();
            String returnedString = response.body().string();
            logResponse(code, returnedString);
            return getConvertedDataForPostAndPut(returnedString, response.isSuccessful(), code, context, objectMapper);
        } catch (Exception e) {
            Timber.e(e.getMessage());
            throw e;
        }
    }

    /**
     * POST adds getQueryParams to the URL but not the access token. The body is JSON when
     * getParametersAsJson returns text, otherwise multipart built from getParameters.
     */
    private Object postRequest() throws Exception {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(getSafeUrl()).newBuilder();

        SproutRequestParams queryParams = getQueryParams();
        if (queryParams.hasParams()) {
            for (String key : queryParams.getParamsMap().keySet()) {
                urlBuilder.addQueryParameter(key, (String) queryParams.getParamsMap().get(key));
            }
        }

        HttpUrl url = urlBuilder.build();

        RequestBody body;
        // getParametersAsJson is called twice, so overrides should return the same value each
        // time.
        if (!TextUtils.isEmpty(getParametersAsJson())) {
            body = RequestBody.create(JSON, getParametersAsJson());
        } else {
            SproutRequestParams requestParams = getParameters();
            Timber.d("POST REQUEST: " + url);
            body = requestParams.buildMultipartParams();
        }

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        try {
            Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
            int code = response.code();

            String returnedString = response.body().string();

            logResponse(code, returnedString);
            return getConvertedDataForPostAndPut(returnedString, response.isSuccessful(), code, context, objectMapper);
        } catch (Exception e) {
            Timber.e(e.getMessage());
            throw e;
        }
    }

    /**
     * DELETE sends the token as a query parameter and no body, then parses the reply exactly like
     * GET.
     */
    private Object deleteRequest() throws Exception {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(getSafeUrl()).newBuilder();

        urlBuilder.addQueryParameter(ACCESS_TOKEN_KEY, accessToken);

        HttpUrl url = urlBuilder.build();

        Request request = new Request.Builder()
                .url(url)
                .delete()
                .build();
        try {
            Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
            int code = response.code();
            String returnedString = response.body().string();
            logResponse(code, returnedString);
            return getConvertedDataForGetAndDelete(returnedString, response.isSuccessful(), code, context, objectMapper);
        } catch (Exception e) {
            Timber.e(e.getMessage());
            throw e;
        }
    }

    /**
     * ERROR_STRING gives a readable message; overriding with ERROR_NODE makes the exception
     * message the whole serialized error response.
     */
    protected ErrorReturn getErrorReturn() {
        return ErrorReturn.ERROR_STRING;
    }

    /**
     * XML commands skip body parsing and get the HTTP status back as an Integer.
     */
    protected ContentType getContentType() {
        return ContentType.JSON;
    }

    protected String getMimeType() {
        return mimeType;
    }

    public Object getConvertedDataForPostAndPut(String returnedString, boolean isSuccessful, int code, Context context, ObjectMapper mapper) throws Exception {
        switch (getContentType()) {
            case JSON:
                // The body is parsed when it is non-empty or when the call failed. A successful
                // empty reply returns null without calling convertJsonData.
                if (returnedString != null && !"".equals(returnedString) || !isSuccessful) {
                    JsonNode rootNode = mapper.readValue(returnedString, JsonNode.class);
                    String url = this.getUrl();
                    SproutRequestParams params = this.getParameters();
                    String errorMessage = this instanceof OauthCommand || params == null ? "Error occurred for POST request for: " + url + "\n No params set" : "Error occurred for POST request for: " + url + "\nwith params: " + this.getParameters().toString();
                    if (isCalledFromPushNotification) {
                        errorMessage += "\nCame from Push Notification";
                    }
                    // check for error first
                    if (rootNode.has("error")) {
                        final String errorMessageString = getPostErrorMessage(returnedString, context, mapper);
                        JsonNode errorNode = rootNode.get("error");
                        Code errorCode;

                        // The error's "code" is preferred over "subcode_v2", and -1 is used when
                        // neither exists. For example, HTTP 401 with code 5 becomes Code(401, 5).
                        if (errorNode.has("code")) {
                            int apiErrorCode = errorNode.get("code").asInt();
                            errorCode = new Code(code, apiErrorCode);
                        }
                        else if (errorNode.has("subcode_v2")) {
                            int apiErrorSubcode = errorNode.get("subcode_v2").asInt();
                            errorCode = new Code(code, apiErrorSubcode);
                        }
                        // Default to -1 for unknown sub code
                        else {
                            errorCode = new Code(code, -1);
                        }

                        logoutIfAuthFailure(errorCode);

                        FirebaseCrashlytics.getInstance().log(errorMessage);
                        FirebaseCrashlytics.getInstance().recordException(new RuntimeException(errorMessage));
                        // Unlike GET, the thrown ApiException carries the Code, so callers can
                        // branch on the status and subcode.
                        throw new ApiException(errorMessageString, errorCode);
                    } else if (!isSuccessful) {
                        FirebaseCrashlytics.getInstance().log(errorMessage);
                        FirebaseCrashlytics.getInstance().recordException(new RuntimeException(errorMessage));
                        throw new Exception("Server Error Code " + code);
                    } else {
                        JsonNode node = rootNode.get("data");
                        JsonNode actionsNode = rootNode.get("actions");
                        try {
                            // POST and PUT do not pass the response_codes node on.
                            return convertJsonData(node, actionsNode, null);
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                }
                return null;
            case XML:
                return new Integer(code);
        }
        return null;
    }

    /**
     * Tries the plain error layout first and the form error layout if mapping fails. Unreadable
     * content from either parse is swallowed and leaves null. A null body gives the unknown-error
     * string, or null when there is no context.
     */
    private String getPostErrorMessage(String returnedString, Context context, ObjectMapper mapper) throws Exception {
        String errorString = null;
        if (returnedString == null) {
            if (context != null) {
                errorString = context.getString(R.string.unknown_error);
            }
            return errorString;
        }
        try {
            try {
                ErrorResponse errorResponse = mapper.readValue(returnedString, ErrorResponse.class);
                // When the "error" field is absent, the message stays null.
                if (errorResponse.error != null) {
                    if (getErrorReturn() == ErrorReturn.ERROR_NODE) {
                        errorString = ObjectMapperUtil.getStringFromSerializable(errorResponse);
                    } else if (context != null) {
                        errorString = errorResponse.error.getErrorMessage(context);
                    } else {
                        errorString = errorResponse.error.message;
                    }
                }
            } catch (JsonMappingException mapperException) {
                // not a plain error response, try the form error layout
                FormErrorResponse formErrorResponse = mapper.readValue(returnedString, FormErrorResponse.class);
                errorString = context == null ? "" : formErrorResponse.getErrorMessage(context);
            }
        } catch (IOException e) {
            // unreadable content leaves the message unset
        }
        return errorString;
    }

    // all call flavors start here
    public void request(final int method) {
        // Each call starts a fresh thread. Any exception becomes a FAILURE message, so nothing is
        // thrown back to the caller of request.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Object object = doRequest(method);
                    handleSuccess(object);
                } catch (Exception e) {
                    handleFailure(e);
                }
            }
        }).start();
    }

    private void handleSuccess(Object object) {
        handleMessage(SUCCESS, object);
    }

    private void handleFailure(Exception e) {
        // Only the message is passed on, which may be null, so the handler never sees the
        // exception type.
        handleMessage(FAILURE, e.getMessage());
    }

    private void handleMessage(int what, Object object) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = object;
        // When cancelled is set or no handler exists, the result is silently dropped.
        if (!cancelled && handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * An unsupported method returns null, which request reports as SUCCESS with a null object.
     */
    private Object doRequest(final int method) throws Exception {
        Object object = null;

        if (method == METHOD_GET) {
            object = getRequest();
        } else if (method == METHOD_POST) {
            object = postRequest();
        } else if (method == METHOD_PUT) {
            object = putRequest();
        } else if (method == METHOD_DELETE) {
            object = deleteRequest();
        } else {
            Timber.d("HTTP request method not supported");
        }

        return object;
    }

    /**
     * Runs the call synchronously, so it must not be used on Android's main thread, where network
     * access is refused.
     */
    public Object requestOnThisThread(final int method) throws Exception {
        return doRequest(method);
    }

    public Single<T> getApiRequestSingle(final int method) {
        // RxJava 2 treats a null from the callable as an error, so a null converted result fails
        // the Single or Observable; the Completable ignores the value.
        return Single.fromCallable(() -> (T) requestOnThisThread(method));
    }

    public Observable<T> getApiRequestObservable(final int method) {
        return Observable.fromCallable(() -> (T) requestOnThisThread(method));
    }

    public Completable getApiRequestCompletable(final int method) {
        return Completable.fromAction(() -> requestOnThisThread(method));
    }

    /**
     * The default null makes POST fall back to multipart parameters.
     */
    public String getParametersAsJson() {
        return null;
    }

    public abstract SproutRequestParams getParameters();

    public abstract String getUrl();

    /**
     * Receives possibly-null data, actions and response_codes nodes; its return value becomes the
     * call's result.
     */
    public abstract Object convertJsonData(JsonNode node, JsonNode actionsNode, JsonNode responseCodesNode) throws Exception;

    /**
     * Selects how getConvertedDataForPostAndPut reads a POST or PUT reply.
     */
    enum ContentType {
        JSON, XML
    }

    /**
     * Selects what getPostErrorMessage returns as the exception message.
     */
    enum ErrorReturn {
        ERROR_NODE, ERROR_STRING
    }
}
