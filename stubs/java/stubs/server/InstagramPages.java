/*
 * Stand-in for Instagram's public post pages (an outside service, which can't be had here), served
 * by the API stand-in: GET /instagram/p/{code}/ answers the page of the "instagram_posts" row with
 * that code, with the Open Graph tags that the app's repost reads (InstagramMetaDataScraper): its
 * author's handle, text, likes and comments, and its picture, GET /instagram/media/{code}.png, a
 * PNG of the row's one colour.
 */
package stubs.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;

final class InstagramPages {

    private InstagramPages() {
    }

    static void register(Router router, State state, String serverUrl) {
        router.get("/instagram/p/{code}/", request -> {
            ObjectNode post = post(state, request.pathValue("code"));
            String text = post.path("text").asText();
            String description = post.path("likes").asInt() + " Likes, " + post.path("comments").asInt() + " Comments - @"
                    + post.path("handle").asText() + " on Instagram: “" + text + "”";
            String html = "<html><head>"
                    + meta("og:title", post.path("name").asText() + " on Instagram: “" + text + "”")
                    + meta("og:description", description)
                    + meta("og:image", serverUrl + "/instagram/media/" + post.path("code").asText() + ".png")
                    + "</head><body></body></html>";
            return new Router.Reply(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });
        router.get("/instagram/media/{file}", request -> {
            ObjectNode post = post(state, request.pathValue("file").replace(".png", ""));
            return new Router.Reply(200, AvatarApi.png(Integer.parseInt(post.path("color").asText().replace("#", ""), 16)), "image/png");
        });
    }

    private static ObjectNode post(State state, String code) throws ApiError {
        for (ObjectNode post : state.rows("instagram_posts")) {
            if (post.path("code").asText().equals(code)) {
                return post;
            }
        }
        throw ApiError.notFound("No such post: " + code);
    }

    private static String meta(String property, String content) {
        return "<meta property=\"" + property + "\" content=\"" + content.replace("&", "&amp;").replace("\"", "&quot;") + "\">";
    }
}
