/*
 * Part of the stand-in for the app maker's API (see ApiServer), with a plain stand-in for the
 * outside identity provider of single sign-on (SSOInitiationService, SSORepository,
 * SSOIdpAuthFragment's web view). POST /api/hv/sso/saml/initiation answers, for an email that one
 * of the seed's "identity_providers" knows, that provider's sign-in address on this server, a SAML
 * request naming the user (base64) and its binding; another email is refused. The provider's
 * GET /idp/{uuid}/sso?SAMLRequest=...&RelayState=... takes its users as signed in with it already
 * and sends the browser on (302) to the RelayState's redirectUrl with a new access token for the
 * user, encrypted as SSORepository decrypts it (AES with the app's key, base64 URL-safe), the
 * user's id, the provider's uuid and the session's end (epoch seconds).
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class SsoApi {

    /** The key that SSORepository.decryptAccessToken builds: its text padded with spaces to 32 bytes. */
    private static final byte[] APP_KEY = ("KEY_HERE" + " ".repeat(24)).getBytes(StandardCharsets.UTF_8);
    private static final long SESSION_SECONDS = 8 * 3600;
    private static final Pattern NAME_ID = Pattern.compile("<saml:NameID>([^<]*)</saml:NameID>");

    private final State state;
    private final Supplier<String> serverUrl;

    private SsoApi(State state, Supplier<String> serverUrl) {
        this.state = state;
        this.serverUrl = serverUrl;
    }

    static SsoApi register(Router router, State state, Supplier<String> serverUrl) {
        SsoApi api = new SsoApi(state, serverUrl);
        router.post("/api/hv/sso/saml/initiation", api::initiate);
        return api;
    }

    private Object initiate(ApiRequest request) throws ApiError {
        String email = request.require("email");
        ObjectNode user = state.userByEmail(email);
        ObjectNode provider = user == null ? null : providerOf(user.get("id").asLong());
        if (provider == null) {
            throw new ApiError(400, "sso_not_configured", "No single sign-on for this email address");
        }
        String samlRequest = "<samlp:AuthnRequest ID=\"" + state.randomToken() + "\"><saml:Subject><saml:NameID>"
                + user.get("email").asText() + "</saml:NameID></saml:Subject></samlp:AuthnRequest>";
        ObjectNode data = State.JSON.createObjectNode();
        data.put("idp_url", serverUrl.get() + "/idp/" + provider.get("uuid").asText() + "/sso");
        data.put("saml_request", Base64.getEncoder().encodeToString(samlRequest.getBytes(StandardCharsets.UTF_8)));
        data.put("saml_binding", "HTTP-Redirect");
        return data;
    }

    private ObjectNode providerOf(long userId) {
        for (ObjectNode provider : state.rows("identity_providers")) {
            for (JsonNode id : provider.path("user_ids")) {
                if (id.asLong() == userId) return provider;
            }
        }
        return null;
    }

    /** The provider's sign-in page: GET /idp/{uuid}/sso. */
    void signIn(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String location;
        try {
            synchronized (state) {
                location = redirect(exchange.getRequestURI().getPath().split("/")[2], query);
            }
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private String redirect(String uuid, Map<String, String> query) throws GeneralSecurityException {
        String samlRequest = new String(Base64.getDecoder().decode(query.getOrDefault("SAMLRequest", "")), StandardCharsets.UTF_8);
        Matcher nameId = NAME_ID.matcher(samlRequest);
        JsonNode relayState;
        try {
            relayState = State.JSON.readTree(query.getOrDefault("RelayState", ""));
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        ObjectNode user = nameId.find() ? state.userByEmail(nameId.group(1)) : null;
        ObjectNode provider = user == null ? null : providerOf(user.get("id").asLong());
        if (provider == null || !provider.get("uuid").asText().equals(uuid) || !relayState.hasNonNull("redirectUrl")) {
            throw new IllegalArgumentException("not this provider's user");
        }
        String token = state.issueToken(user);
        // AES/ECB/NoPadding, as the app's cipher: the token filled out with spaces, which the app trims
        String padded = token + " ".repeat((16 - token.length() % 16) % 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(APP_KEY, "AES"));
        String encrypted = Base64.getUrlEncoder().encodeToString(cipher.doFinal(padded.getBytes(StandardCharsets.UTF_8)));
        return relayState.get("redirectUrl").asText()
                + "?access_token=" + URLEncoder.encode(encrypted, StandardCharsets.UTF_8)
                + "&user_id=" + user.get("id").asLong()
                + "&idp_uuid=" + URLEncoder.encode(uuid, StandardCharsets.UTF_8)
                + "&expiration=" + (System.currentTimeMillis() / 1000 + SESSION_SECONDS);
    }
}
