/*
 * Part of the stand-in for the app maker's API (see ApiServer): the mobile feature flags of the
 * signed-in user, GET /api/mobile_features/ (mobile commons' MobileFeatureFlagsCommand, read into
 * MobileFeatures): the flags stored for the user in the "mobile_features" table, none when the
 * user has no row (a flag that is not sent counts as on).
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class MobileFeaturesApi {

    private MobileFeaturesApi() {
    }

    static void register(Router router, State state) {
        router.get("/api/mobile_features/", request -> {
            long userId = request.user().get("id").asLong();
            ObjectNode features = State.JSON.createObjectNode();
            ObjectNode flags = features.putObject("feature_flags");
            boolean inFunhouse = false;
            for (ObjectNode row : state.where("mobile_features", "user_id", userId)) {
                JsonNode stored = row.get("feature_flags");
                if (stored != null) {
                    stored.fields().forEachRemaining(flag -> flags.put(flag.getKey(), flag.getValue().asBoolean()));
                }
                inFunhouse |= row.path("in_funhouse").asBoolean(false);
            }
            features.put("in_funhouse", inFunhouse);
            return features;
        });
    }
}
