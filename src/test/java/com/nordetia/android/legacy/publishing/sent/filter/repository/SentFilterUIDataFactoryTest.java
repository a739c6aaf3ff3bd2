/*
 * Combines two LiveData inputs, the sent filter config and the list of connected networks, through
 * createNetworkTypesLiveData. The result is observed, and each row is recorded as its network type
 * name with a star when selected. The INSTAGRAM row hides INSTAGRAM_BUSINESS while both are
 * connected, the business type is listed when it is the only one, and a null config empties the
 * rows. Because observeForever keeps the result active, each setValue on an input reaches the
 * recorder before the next assertion.
 */
package com.nordetia.android.legacy.publishing.sent.filter.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.legacy.publishing.sent.filter.repository.model.SentConfigDTO;
import com.nordetia.android.legacy.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesUIData;
import com.nordetia.android.legacy.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesUIData.NetworkTypeData;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The sent filter's network types: one Instagram row, the configured type selected. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a rule of the filter: no need of the app's own start
public class SentFilterUIDataFactoryTest {

    @Test
    public void instagramShowsOnceAndTheConfiguredTypeIsSelected() {
        // The factory is given the Robolectric application's resources.
        SentFilterUIDataFactory factory = new SentFilterUIDataFactory(RuntimeEnvironment.getApplication().getResources());
        // The config's network type is INSTAGRAM; that row is the one expected to be marked
        // selected.
        MutableLiveData<SentConfigDTO> config = new MutableLiveData<>(new SentConfigDTO(SocialEnum.INSTAGRAM));
        MutableLiveData<List<SocialEnum>> connected = new MutableLiveData<>(
                List.of(SocialEnum.FACEBOOK, SocialEnum.INSTAGRAM_BUSINESS, SocialEnum.INSTAGRAM));
        List<String> shown = new ArrayList<>();
        // observeForever activates the combined LiveData without a lifecycle owner. The observer
        // clears shown before refilling it, so the list holds only the latest emission.
        factory.createNetworkTypesLiveData(config, connected).observeForever(rows -> {
            shown.clear();
            for (SentFilterNetworkTypesUIData row : rows) {
                // The cast relies on every emitted row being a NetworkTypeData.
                NetworkTypeData data = (NetworkTypeData) row;
                // Recording enum names with a star for the selected row lets one list comparison
                // check both order and selection.
                shown.add(data.getNetworkType() + (data.isSelected() ? "*" : ""));
            }
        });
        // the business account is hidden behind the Instagram row
        assertEquals(List.of("FACEBOOK", "INSTAGRAM*"), shown);

        // alone, the business account is listed
        connected.setValue(List.of(SocialEnum.INSTAGRAM_BUSINESS));
        // Changing only the connected list re-emits, now with the business row, which is not
        // starred.
        assertEquals(List.of("INSTAGRAM_BUSINESS"), shown);

        // no config, no rows
        config.setValue(null);
        assertTrue(shown.isEmpty());
    }
}
