/*
 * Fetches the enhanced tasks of a group. getUrl puts the group id, assignment type and optional
 * status into the path, and getParameters adds optional task types and since/before bounds.
 * convertJsonData registers a mix-in for Message on the command's ObjectMapper before it reads the
 * data array as a list of EnhancedTask.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.EnhancedTask;
import com.nordetia.android.models.Message;
import com.nordetia.android.models.MessageForTasksMixIn;
import com.nordetia.android.util.SproutRequestParams;

import java.util.List;
import java.util.Set;

public class EnhancedTasksCommand extends SproutApiCommand {

	private int groupId;
	private String status;
	private String assignmentType;
	private Set<String> taskTypes;
	/**
	 * Boxed so that null can mean no lower bound. The same applies to before.
	 */
	private Long since;
	private Long before;

	public EnhancedTasksCommand(Context context, Handler handler, AuthRepository authRepository ) {
		super(context, handler, authRepository);
	}

	@Override
	public String getUrl() {
		// For example, group 7, assignment type "mine" and status "open" give
		// "/api/groups/7/enhanced_tasks/mine/open/". With a null status the path ends at "/mine/".
		StringBuilder url = new StringBuilder("/api/groups/");
		url.append(groupId);
		url.append("/enhanced_tasks/");
		// A null assignment type is appended as the text "null".
		url.append(assignmentType);
		url.append("/");
		if (status != null) {
			url.append(status);
			url.append("/");
		}
		return url.toString();
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setAssignmentType(String assignmentType) {
		this.assignmentType = assignmentType;
	}
	
	public void setTaskTypes(Set<String> types) {
		this.taskTypes = types;
	}

	public void setSince(Long since) {
		this.since = since;
	}

	public void setBefore(Long before) {
		this.before = before;
	}
	
	@Override
	public SproutRequestParams getParameters() {
		SproutRequestParams params = new SproutRequestParams();
		params.put("access_token", accessToken);

		if (taskTypes != null) {
			StringBuilder buff = new StringBuilder();
			// The types are joined with commas in the set's iteration order. The trailing comma is
			// then cut, so {"a", "b"} gives "a,b".
			for (String s : taskTypes) {
				buff.append(s);
				buff.append(",");
			}
			// An empty set leaves the buffer empty and gives an empty value.
			params.put("types", buff.length() > 0 ? buff.substring(0, buff.length() -1) : "");
		}

		if (since != null) {
			params.put("since", since.toString());
		}
		if (before != null) {
			params.put("before", before.toString());
		}
		// This flag is added on every call, whatever the filters are.
		params.put("primary_ig_business_enabled", "true");

		return params;
	}

	@Override
	public Object convertJsonData(JsonNode dataJson, JsonNode actionsJson, JsonNode metaJson) throws Exception {
		// The mix-in changes how Message is read by this mapper for this call and for any later
		// read through the same mapper.
		objectMapper.addMixInAnnotations(Message.class, MessageForTasksMixIn.class);
		List<EnhancedTask> enhancedTasks = objectMapper.readerFor(new TypeReference<List<EnhancedTask>>(){}).readValue(dataJson);
		return enhancedTasks;
	}
}
