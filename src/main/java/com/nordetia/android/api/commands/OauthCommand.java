/*
 * Exchanges login details for an AuthorizedUser at /api/oauth/, including the two-factor steps.
 * Callers set an email and password, or a temp token with a one-time or backup code. getParameters
 * then sends the app key and secret plus whichever of those fields were set. Both constructors
 * pass null as the auth repository, and getParameters never adds an access token. getErrorReturn
 * selects ERROR_NODE for this command.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class OauthCommand extends SproutApiCommand<AuthorizedUser> {
    private String email;
    private String password;
    private String appKey = "android";
    private String oneHalf = "YOUR_APP_SECRET_PART";

    /**
     * Filled only in the two-factor step, using a temp token from an earlier reply together with
     * either a one-time code or a backup code.
     */
    private String twoFactorTempToken;
    private String twoFactorOneTimeCode;
    private String twoFactorBackupCode;

    private static final String EMAIL_KEY = "email";
    private static final String PASSWORD_KEY = "password";
    private static final String APPKEY_KEY = "appkey";
    private static final String APPSECRET_KEY = "appsecret";
    private static final String TEMP_TOKEN_KEY = "temp_token";
    private static final String TWO_FACTOR_KEY = "twostep_code";
    private static final String BACKUP_CODE = "backup_code";

    /**
     * Error values for two-factor login. They mark, in order: setup is still needed, a code is
     * needed, the code was wrong, or the temp token expired.
     */
    public static class Response {
        public static final String TWO_FACTOR_NOT_SETUP = "unauthorized_needs_two_factor_setup";
        public static final String NEEDS_TWO_FACTOR_CODE = "unauthorized_needs_two_factor_code";
        public static final String TWO_STEP_CODE_INVALID = "unauthorized_two_step_code_invalid";
        public static final String TEMP_TOKEN_EXPIRED = "unauthorized_temp_token_expired";
    }

    @Inject
    public OauthCommand(OkHttpClient client, ObjectMapper mapper) {
        // The auth repository is null because this request authenticates with the app key and
        // secret rather than an access token.
        super(client, mapper,null);
    }

    public OauthCommand(Context context) {
        super(context, null);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public SproutRequestParams getParameters() {
        final SproutRequestParams params = new SproutRequestParams();
        params.put(APPKEY_KEY, appKey);
        // The app secret sent is the concatenation of oneHalf and the inherited otherHalf.
        params.put(APPSECRET_KEY, oneHalf + otherHalf);
        // Each credential goes through putStringIfNotEmpty, so one command can carry whichever
        // step's fields were set: email and password first, then temp_token with twostep_code or
        // backup_code.
        params.putStringIfNotEmpty(EMAIL_KEY, email);
        params.putStringIfNotEmpty(PASSWORD_KEY, password);
        params.putStringIfNotEmpty(TEMP_TOKEN_KEY, twoFactorTempToken);
        params.putStringIfNotEmpty(TWO_FACTOR_KEY, twoFactorOneTimeCode);
        params.putStringIfNotEmpty(BACKUP_CODE, twoFactorBackupCode);
        return params;
    }


    public void setTwoFactorTempToken(String twoFactorTempToken) {
        this.twoFactorTempToken = twoFactorTempToken;
    }

    public void setTwoFactorOneTimeCode(String twoFactorOneTimeCode) {
        this.twoFactorOneTimeCode = twoFactorOneTimeCode;
    }

    public void setTwoFactorBackupCode(String twoFactorBackupCode) {
        this.twoFactorBackupCode = twoFactorBackupCode;
    }

    @Override
    public Object convertJsonData(JsonNode response, JsonNode data, JsonNode errorNode) throws Exception {
        // Binds the whole response tree, not the data node, to AuthorizedUser.
        return objectMapper.treeToValue(response, AuthorizedUser.class);
    }

    @Override
    protected ErrorReturn getErrorReturn() {
        // Overrides the base method to return ERROR_NODE, so callers can match the error against
        // the Response constants.
        return ErrorReturn.ERROR_NODE;
    }

    @Override
    public String getUrl() {
        return "/api/oauth/";
    }
}
