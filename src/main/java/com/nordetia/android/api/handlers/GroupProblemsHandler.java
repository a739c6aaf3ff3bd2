/*
 * Caches billing or trial problems per group and sends the user back to the group picker once such
 * a problem has expired. onSuccess stores a GroupProblem that has customer entries in the shared
 * GroupProblemsFetcher.groupProblems map, keyed by this handler's group id. checkForProblems later
 * reads that map for a given group, so it sees nothing until a success for that group has been
 * stored.
 */
package com.nordetia.android.api.handlers;

import android.app.Activity;
import android.content.Intent;

import com.nordetia.android.legacy.grouppicker.view.GroupPickerActivity;
import com.nordetia.android.legacy.models.CustomerProblem;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.GroupProblem;
import com.nordetia.android.services.GroupProblemsFetcher;

import timber.log.Timber;

public class GroupProblemsHandler extends com.nordetia.android.legacy.api.handlers.SproutAbstractHandler {

    public static final String BILLING = "billing";
    public static final String TRIAL = "trial";
    private static final String TAG = "GroupProblemsHandler";

    private final String groupId;

    public GroupProblemsHandler(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void onFailure(Object errorObject) {
        Timber.d("group problems call failed");
    }

    @Override
    public void onSuccess(Object problemsObject) {
        Timber.d("group problems call succeeded");
        try {
            GroupProblem problems = (GroupProblem) problemsObject;
            if (problems != null && problems.customer != null) {
                // groupId must parse as a long; otherwise the exception is caught below and
                // nothing is cached.
                problems.groupId = Long.valueOf(groupId);
                GroupProblemsFetcher.groupProblems.put(problems.groupId, problems);
            }
        } catch (Exception e) {
            Timber.d("Failed to parse problems payload.");
        }
    }

    public static void checkForProblems(Activity activity, Group group) {
        GroupProblem problem = GroupProblemsFetcher.groupProblems.get(group.id.longValue());
        if (problem != null && problem.customer != null) {
            for (CustomerProblem groupProblem : problem.customer) {
                if (groupProblem.type.equalsIgnoreCase(BILLING) || groupProblem.type.equalsIgnoreCase(TRIAL)) {
                    // expires_on is compared in seconds: for example, 5500 ms becomes 5, so an
                    // expires_on of 4 counts as expired.
                    if (groupProblem.expires_on < System.currentTimeMillis()/1000) {
                        // The redirect is skipped inside the picker itself;
                        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing picker, and
                        // finish closes the current screen.
                        if (!(activity instanceof GroupPickerActivity)) {
                            Intent i = new Intent(activity, GroupPickerActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(i);
                            activity.finish();
                        }
                    }
                }
            }
        }
    }
}
