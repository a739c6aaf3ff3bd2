/*
 * Sends login credentials to the OAuth endpoint and maps the reply's data node to an
 * AuthorizedUser. Neither constructor gives the parent an AuthRepository. Callers set email and
 * password for a plain login. A two-factor step sets the temp token and a one-time or backup code.
 * Each of these goes through putStringIfNotEmpty, unlike the app key and secret, which are always
 * put. Response holds the code strings for an expired temp token, an invalid two-step code, a
 * needed two-factor code and missing two-factor setup. Errors are read through ERROR_NODE, and the
 * parent's auth-failure handling is replaced with nothing.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.common.exception.Code;
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class OauthCommand extends SproutApiCommand<AuthorizedUser> {

    /**
     * String codes for callers to compare against the error codes in a login reply.
     */
    public static class Response {
        public static final String TEMP_TOKEN_EXPIRED = "unauthorized_temp_token_expired";
        public static final String TWO_STEP_CODE_INVALID = "unauthorized_two_step_code_invalid";
        public static final String NEEDS_TWO_FACTOR_CODE = "unauthorized_needs_two_factor_code";
        public static final String TWO_FACTOR_NOT_SETUP = "unauthorized_needs_two_factor_setup";
    }

    /**
     * Sent unchanged as the "appkey" parameter on every request.
     */
    private String appKey = "android";
    // first part of the app secret; the rest is in otherHalf
    private String oneHalf = "APP_SECRET_PART";

    private static final String APPKEY_KEY = "appkey";
    private static final String APPSECRET_KEY = "appsecret";
    private static final String EMAIL_KEY = "email";
    private static final String PASSWORD_KEY = "password";
    private static final String TEMP_TOKEN_KEY = "temp_token";
    private static final String TWO_FACTOR_KEY = "twostep_code";
    private static final String BACKUP_CODE = "backup_code";


    private String email;
    private String password;

    /**
     * These three stay null unless set, so a plain email and password login sends none of them.
     */
    private String twoFactorTempToken;
    private String twoFactorOneTimeCode;
    private String twoFactorBackupCode;

    /**
     * A null AuthRepository goes to the parent here, as it does in the injectable constructor.
     */
    public OauthCommand(Context context) {
        super(context, null);
    }

    @Inject
    public OauthCommand(OkHttpClient client, ObjectMapper mapper) {
        super(client, mapper, null);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put(APPKEY_KEY, appKey);
        // The appsecret value is formed by joining the two halves each time the parameters are
        // built.
        params.put(APPSECRET_KEY, oneHalf + otherHalf);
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
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode responseCodesNode) throws Exception {
        return objectMapper.treeToValue(dataElement, AuthorizedUser.class);
    }

    @Override
    protected ErrorReturn getErrorReturn() {
        // Chooses the error node as the place this command's errors are reported from, instead of
        // the parent's default.
        return ErrorReturn.ERROR_NODE;
    }

    @Override
    protected void processIfAuthFailure(Code code) {
        // Intentionally empty: auth failures during login are not handled here.
    }

    @Override
    public String getUrl() {
        // A fixed path with no ids, so the same command type serves every login step.
        return "/api/oauth/";
    }
}
