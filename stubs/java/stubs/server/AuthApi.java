/*
 * Part of the stand-in for the app maker's API (see ApiServer): sign-in and the signed-in user.
 * POST /api/oauth/ (UserService.authenticate*, OauthCommand) checks the password, or the
 * two-factor step, and issues a token; GET /api/me/ (UserService.getUserExtra, MeCommand)
 * answers the token's user; GET /api/oauth/mobile_session/ (ProfileConnectionSessionService) a web
 * session for it. Error types and texts are the ones AuthApiManager reads.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashMap;
import java.util.Map;

final class AuthApi {

    private final State state;
    /** Two-factor temp tokens handed out by a password step, each naming its user. */
    private final Map<String, Long> tempTokens = new HashMap<>();

    private AuthApi(State state) {
        this.state = state;
    }

    static void register(Router router, State state) {
        AuthApi api = new AuthApi(state);
        router.post("/api/oauth/", api::oauth);
        router.get("/api/me/", api::me);
        router.get("/api/oauth/mobile_session/", api::mobileSession);
    }

    private Object oauth(ApiRequest request) throws ApiError {
        request.require("appkey");
        String tempToken = request.param("temp_token");
        ObjectNode user = tempToken == null || tempToken.isEmpty() ? checkPassword(request) : checkSecondStep(request, tempToken);
        ObjectNode data = State.JSON.createObjectNode();
        data.put("user_id", user.get("id").asLong());
        data.put("token", state.issueToken(user));
        return data;
    }

    private ObjectNode checkPassword(ApiRequest request) throws ApiError {
        ObjectNode user = state.userByEmail(request.require("email"));
        if (user == null || !user.path("password").asText().equals(request.require("password"))) {
            throw new ApiError(401, "unauthorized", "Invalid email or password");
        }
        if (user.hasNonNull("two_step_code")) {
            String tempToken = state.randomToken();
            tempTokens.put(tempToken, user.get("id").asLong());
            throw new ApiError(401, "unauthorized_needs_two_factor_code", "Two-step verification code required")
                    .with("temp_token", tempToken)
                    .with("user_id", user.get("id").asLong());
        }
        return user;
    }

    /** A two-step code or one of the user's backup codes, each backup code good once. */
    private ObjectNode checkSecondStep(ApiRequest request, String tempToken) throws ApiError {
        Long userId = tempTokens.get(tempToken);
        if (userId == null) {
            throw new ApiError(401, "unauthorized_temp_token_expired", "Temporary token has expired");
        }
        ObjectNode user = state.find("users", userId);
        String code = request.param("twostep_code");
        String backupCode = request.param("backup_code");
        boolean good = false;
        if (code != null) {
            good = code.equals(user.path("two_step_code").asText());
        } else if (backupCode != null) {
            JsonNode codes = user.path("backup_codes");
            for (int i = 0; i < codes.size() && !good; i++) {
                if (codes.get(i).asText().equals(backupCode)) {
                    ((ArrayNode) codes).remove(i);
                    good = true;
                }
            }
        }
        if (!good) {
            throw new ApiError(401, "unauthorized_two_step_code_invalid", "Two-step verification code is invalid");
        }
        tempTokens.remove(tempToken);
        return user;
    }

    private Object me(ApiRequest request) throws ApiError {
        return publicUser(request.user());
    }

    /** A web session for the token's user, which profile connection's web page is opened with. */
    private Object mobileSession(ApiRequest request) throws ApiError {
        ObjectNode data = State.JSON.createObjectNode();
        data.put("sprout-session", state.issueToken(request.user()));
        return data;
    }

    /** A user as other calls show it: without its password and codes. */
    static ObjectNode publicUser(ObjectNode user) {
        return State.without(user, "password", "two_step_code", "backup_codes");
    }
}
