package com.nordetia.android.tagging.ui;

import static org.junit.Assert.assertEquals;

import com.nordetia.android.tagging.data.TagCollectionDataModel;
import com.nordetia.android.tagging.data.TagDataModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/** The tag sheet's search over tag collections, and the order tags are listed in. */
public class TagSearchTest {

    private static TagDataModel tag(int id, String text, Integer... collections) {
        return new TagDataModel(id, text, true, false, Set.of(collections), Set.of(), true);
    }

    private final List<TagCollectionDataModel> collections = Arrays.asList(
            new TagCollectionDataModel(1, "Customer care"), new TagCollectionDataModel(2, "Campaigns"));
    private final List<TagDataModel> tags = Arrays.asList(
            tag(10, "Complaint", 1), tag(11, "Order question", 1), tag(12, "Holiday campaign", 2), tag(13, "Loose"));

    @Test
    public void aSearchKeepsMatchingTagsOrWholeMatchingCollections() {
        List<TagCollectionUIState> found = ModelUIMappingExtKt.toTagCollectionUIState(collections, Set.of(11), tags, "order");
        assertEquals(2, found.size());
        assertEquals(List.of(new TagUIState(11, "Order question", true)), found.get(0).getTags());
        assertEquals(List.of(), found.get(1).getTags());

        // a collection whose name matches keeps all of its tags
        found = ModelUIMappingExtKt.toTagCollectionUIState(collections, Set.of(), tags, "CAMP");
        assertEquals(List.of(new TagUIState(12, "Holiday campaign", false)), found.get(1).getTags());

        // no search: each collection lists its own tags, and a tag without one is in none
        found = ModelUIMappingExtKt.toTagCollectionUIState(collections, Set.of(10), tags, " ");
        assertEquals(List.of(new TagUIState(10, "Complaint", true), new TagUIState(11, "Order question", false)),
                found.get(0).getTags());
    }

    @Test
    public void tagsSortByTheirNumbersAsNumbers() {
        List<TagDataModel> sorted = new ArrayList<>(List.of(tag(1, "Week 10"), tag(2, "Week 2"), tag(3, "Week 1")));
        Collections.sort(sorted);
        assertEquals(Arrays.asList(3, 2, 1), Arrays.asList(sorted.get(0).getId(), sorted.get(1).getId(), sorted.get(2).getId()));
    }

    @Test
    public void tagsWithALongOrderNumberSortByIt() {
        // an order number of eleven digits is more than an int holds
        List<TagDataModel> sorted = new ArrayList<>(List.of(tag(1, "Order 12345678901"), tag(2, "Order 987")));
        Collections.sort(sorted);
        assertEquals(Arrays.asList(2, 1), Arrays.asList(sorted.get(0).getId(), sorted.get(1).getId()));
    }
}
