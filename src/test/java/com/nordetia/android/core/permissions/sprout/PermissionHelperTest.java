/*
 * Checks PermissionHelper against two profiles: profile 1 may only draft, profile 2 may draft and
 * publish. Publish access holds only when each listed profile may publish, so [2, 1] fails on
 * profile 1 and [2] passes. An empty list gets no publish access. Approval is needed once any
 * listed profile drafts without publishing, which is profile 1.
 */
package com.nordetia.android.core.permissions.sprout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.Permission;
import com.nordetia.android.legacy.models.PermissionsResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** Publishing rights per profile, as compose and the approval flow ask for them. */
public class PermissionHelperTest {

    /**
     * Builds one profile's Permission from its id and its draft and publish flags.
     */
    private static Permission profile(long cpId, boolean draft, boolean publish) {
        Permission p = new Permission();
        p.cp_id = cpId;
        p.draft = draft;
        p.publish = publish;
        return p;
    }

    @Test
    public void publishNeedsEveryProfileDraftOnlyProfilesNeedApproval() {
        Group group = new Group();
        group.networks = new ArrayList<>();
        PermissionsResult result = new PermissionsResult();
        result.profile_permissions = Arrays.asList(profile(1, true, false), profile(2, true, true));
        PermissionHelper helper = new PermissionHelper(group, result);

        assertTrue(helper.hasPublishAccess(Collections.singletonList(2)));
        assertFalse(helper.hasPublishAccess(Arrays.asList(2, 1)));
        // An empty list is refused, not passed as vacuously true.
        assertFalse(helper.hasPublishAccess(Collections.emptyList()));
        assertTrue(helper.anyDraftOrPublishAccess(Arrays.asList(1, 2)));
        assertTrue(helper.anyNeedsApproval(Arrays.asList(2, 1)));
        assertFalse(helper.anyNeedsApproval(Collections.singletonList(2)));
        // a profile the permissions don't list is allowed
        assertTrue(helper.hasPublishAccess(Collections.singletonList(99)));
    }
}
