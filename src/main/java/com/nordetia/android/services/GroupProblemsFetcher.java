/*
 * Throttles and issues a per-group problems check. fetch looks up when the group was last checked
 * in a static map and, unless that was under a minute ago, batches a SupDudeCommand and a
 * GroupProblemsCommand into one MultigetCommand request, using the access token saved in shared
 * preferences. The timestamp map is static, so the throttle holds across instances even though
 * each caller creates a new GroupProblemsFetcher. The nested Handler reacts to group update
 * messages by running GroupProblemsHandler's check and then a fetch for that group.
 */
package com.nordetia.android.services;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.nordetia.android.legacy.api.commands.GroupProblemsCommand;
import com.nordetia.android.legacy.api.commands.MultigetCommand;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.api.commands.SupDudeCommand;
import com.nordetia.android.api.handlers.GroupProblemsHandler;
import com.nordetia.android.legacy.api.handlers.MultigetHandler;
import com.nordetia.android.legacy.api.handlers.SupDudeHandler;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.GroupProblem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupProblemsFetcher {

    public static Map<Long, GroupProblem> groupProblems = new HashMap<Long, GroupProblem>();

    /**
     * Holds the millisecond time of the last fetch for each numeric group id; a stored 0 is older
     * than any real cutoff, so it never blocks a fetch.
     */
    public static Map<Long, Long> lastCheckedTimes = new HashMap<>();

    private List<SproutApiCommand> commands;

    public void fetch(Context context, AuthRepository authRepository, String groupId, Activity activity) {
        Long groupKey = Long.valueOf(groupId);
        if (!lastCheckedTimes.containsKey(groupKey)) {
            lastCheckedTimes.put(groupKey, 0L);
        } else {
            long lastGotProblemsTime = lastCheckedTimes.get(groupKey);
            // Example: if the group was last checked at t=100000 ms, a call at 130000 has a cutoff
            // of 70000, and since 100000 > 70000 it returns early; a call at 170000 (cutoff
            // 110000) goes ahead.
            if (lastGotProblemsTime > (System.currentTimeMillis() - 60000)) { // 1 minute
                return;
            }
        }

        SupDudeHandler supDudeHandler = new SupDudeHandler();
        GroupProblemsHandler problemsHandler = new GroupProblemsHandler(groupId);
        // The list is built fresh for each fetch and handed to the MultigetCommand, so both
        // commands go out in a single batched request.
        commands = new ArrayList<>(2);
        MultigetHandler mHandler = new MultigetHandler(context);
        // The token comes from the LoginFile preferences and is null when no token is stored; it
        // is set on each inner command and on the batch.
        SharedPreferences sharedPrefs = context.getSharedPreferences("LoginFile", Context.MODE_PRIVATE);
        String accessToken = sharedPrefs.getString("access_token", null);
        if(groupId != null) {
            SupDudeCommand supCommand = new SupDudeCommand(context, supDudeHandler, authRepository, groupId);
            supCommand.setAccessToken(accessToken);
            commands.add(supCommand);
            GroupProblemsCommand problemsCommand = new GroupProblemsCommand(context, problemsHandler, authRepository, groupId);
            problemsCommand.setAccessToken(accessToken);
            commands.add(problemsCommand);
            MultigetCommand getCommands = new MultigetCommand(context, mHandler, authRepository, commands);
            getCommands.setAccessToken(accessToken);
            getCommands.request(0);
        }
        // The time is recorded here rather than in a response handler, so the one-minute window
        // starts from the request and not from its result.
        lastCheckedTimes.put(groupKey, System.currentTimeMillis());
    }

    /**
     * Keeps the activity and auth repository given at construction, because each fetch it starts
     * needs both.
     */
    public static class GroupSelectedStorageHandler extends Handler {
        private Activity activity;
        private AuthRepository authRepository;


        public GroupSelectedStorageHandler(Activity activity, AuthRepository authRepository) {
            this.activity = activity;
            this.authRepository = authRepository;
        }

        @Override
        public void handleMessage(Message message) {
            // 11: the selected group's model was updated
            if (message.what == 11) {
                Group group = (Group) message.obj;
                String groupId = group.id.toString();
                // The check on the group model itself runs first; then a new fetcher issues the
                // batched request, subject to the shared one-minute throttle.
                GroupProblemsHandler.checkForProblems(activity, group);
                GroupProblemsFetcher groupProblemsFetcher = new GroupProblemsFetcher();
                groupProblemsFetcher.fetch(activity, authRepository, groupId, activity);
            }
        }

    }
}
