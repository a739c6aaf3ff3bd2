/*
 * Part of the stand-in for the app maker's API (see ApiServer): find content's suggested articles.
 * GET /api/customers/{customer_id}/suggested_content/categories/ (CategoriesRepositoryImpl's
 * CategoriesCommand) answers the "content_categories" table as the app reads it: each category's
 * name as a field holding a [real name, display name] pair for each sub-category (the command
 * takes the first as the name it sends back, the second as the one it shows).
 * POST or GET .../suggested_content/categories/content/ (ArticlesCommand: find content's list
 * posts, the calendar's trending content gets) answers
 * {"articles": [...]}: the "articles" rows of the sub-categories asked for (categories, real names
 * joined by commas), within date_range (one_day, one_week, one_month, six_month, one_year), whose
 * title or description holds content_text, sorted by sort_by (date; popularity: total shares;
 * relevance: times content_text occurs, then date), a page (page, limit) at a time. An article's
 * date is in milliseconds, as the app reads it; a seed row's is given as its age when the server
 * starts (age_seconds).
 */
package stubs.server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SuggestedContentApi {

    private static final Map<String, Long> RANGES = Map.of("one_day", 86_400L, "one_week", 7 * 86_400L,
            "one_month", 30 * 86_400L, "six_month", 182 * 86_400L, "one_year", 365 * 86_400L);

    private SuggestedContentApi() {
    }

    static void register(Router router, State state) {
        long now = System.currentTimeMillis();
        for (ObjectNode article : state.rows("articles")) {
            if (!article.has("date")) {
                article.put("date", now - article.path("age_seconds").asLong() * 1000);
            }
        }
        router.get("/api/customers/{customer_id}/suggested_content/categories/", request -> {
            GroupsApi.memberCustomer(state, request);
            ObjectNode data = State.JSON.createObjectNode();
            for (ObjectNode category : state.rows("content_categories")) {
                ArrayNode subCategories = data.putArray(category.path("name").asText());
                category.path("sub_categories").forEach(sub ->
                        subCategories.addArray().add(sub.path("real_name").asText()).add(sub.path("display_name").asText()));
            }
            return data;
        });
        // Find content's list posts the query, the calendar's trending content gets it.
        Router.Handler content = request -> {
            GroupsApi.memberCustomer(state, request);
            String categories = request.param("categories");
            List<String> wanted = categories == null ? List.of() : Arrays.asList(categories.split(","));
            long since = System.currentTimeMillis() - RANGES.getOrDefault(String.valueOf(request.param("date_range")), Long.MAX_VALUE / 2000) * 1000;
            String text = request.param("content_text") == null ? "" : request.param("content_text").toLowerCase(Locale.ROOT);
            List<ObjectNode> found = new ArrayList<>();
            for (ObjectNode article : state.rows("articles")) {
                if ((wanted.isEmpty() || wanted.contains(article.path("category").asText()))
                        && article.path("date").asLong() >= since && occurrences(article, text) > 0) {
                    found.add(article);
                }
            }
            Comparator<ObjectNode> byDate = Comparator.comparingLong(article -> article.path("date").asLong());
            Comparator<ObjectNode> order = switch (String.valueOf(request.param("sort_by"))) {
                case "popularity" -> Comparator.comparingLong(article -> article.path("total_share_count").asLong());
                case "relevance" -> Comparator.<ObjectNode>comparingInt(article -> occurrences(article, text)).thenComparing(byDate);
                default -> byDate;
            };
            found.sort(order.reversed());
            int limit = Integer.parseInt(request.param("limit") == null ? "20" : request.param("limit"));
            int page = Integer.parseInt(request.param("page") == null ? "1" : request.param("page"));
            ObjectNode data = State.JSON.createObjectNode();
            ArrayNode articles = data.putArray("articles");
            found.stream().skip((long) (page - 1) * limit).limit(limit)
                    .forEach(article -> articles.add(State.without(article, "category", "age_seconds")));
            return data;
        };
        router.post("/api/customers/{customer_id}/suggested_content/categories/content/", content);
        router.get("/api/customers/{customer_id}/suggested_content/categories/content/", content);
    }

    /** How often the text occurs in the title and description; an empty text counts once. */
    private static int occurrences(ObjectNode article, String text) {
        if (text.isEmpty()) {
            return 1;
        }
        String haystack = (article.path("title").asText() + " " + article.path("description").asText()).toLowerCase(Locale.ROOT);
        int count = 0;
        for (int at = haystack.indexOf(text); at >= 0; at = haystack.indexOf(text, at + 1)) {
            count++;
        }
        return count;
    }
}
