/*
 * Part of the stand-in (see ApiServer), in Instagram's place: a post's public page, GET
 * /instagram/p/{shortcode}/, whose Open Graph tags the app's repost reads (RegramUtil through
 * InstagramPostHTMLRequest): og:title "{owner_name} on Instagram: “{caption}”", og:description
 * "{likes} Likes, {comments} Comments - @{owner} on Instagram: “{caption}”" and og:image, the post's
 * picture (GET /instagram/p/{shortcode}/media.png, a PNG of its one "color"), from the
 * "instagram_posts" table. An inbox message's permalink that the seed gives as such a path names
 * this server's page.
 */
package stubs.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;

final class InstagramPagesApi {

    private InstagramPagesApi() {
    }

    static void register(Router router, State state, String url) {
        for (ObjectNode message : state.rows("inbox_messages")) {
            String permalink = message.path("message").path("permalink").asText("");
            if (permalink.startsWith("/instagram/")) {
                ((ObjectNode) message.get("message")).put("permalink", url + permalink);
            }
        }
        router.get("/instagram/p/{shortcode}/", request -> {
            ObjectNode post = post(state, request.pathValue("shortcode"));
            String caption = escape(post.path("caption").asText());
            String html = "<!DOCTYPE html><html><head>"
                    + "<meta property=\"og:title\" content=\"" + escape(post.path("owner_name").asText()) + " on Instagram: “" + caption + "”\"/>"
                    + "<meta property=\"og:description\" content=\"" + post.path("likes").asInt() + " Likes, " + post.path("comments").asInt()
                    + " Comments - @" + escape(post.path("owner").asText()) + " on Instagram: “" + caption + "”\"/>"
                    + "<meta property=\"og:image\" content=\"" + url + "/instagram/p/" + post.path("shortcode").asText() + "/media.png\"/>"
                    + "</head><body></body></html>";
            return new Router.Reply(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });
        router.get("/instagram/p/{shortcode}/media.png", request -> {
            ObjectNode post = post(state, request.pathValue("shortcode"));
            return new Router.Reply(200, AvatarApi.png(Integer.parseInt(post.path("color").asText().replace("#", ""), 16)), "image/png");
        });
    }

    private static ObjectNode post(State state, String shortcode) throws ApiError {
        for (ObjectNode post : state.rows("instagram_posts")) {
            if (post.path("shortcode").asText().equals(shortcode)) {
                return post;
            }
        }
        throw ApiError.notFound("No such post");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}
