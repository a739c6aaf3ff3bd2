/*
 * Task notification payload whose identity for equals and hashCode is its task id alone.
 */
package com.nordetia.android.models;

import java.io.Serializable;

public class TaskNotification implements Serializable {
    
    private static final long serialVersionUID = -2228853683300271538L;

    public Integer task_id;
    public String task_actor;
    public String task_action;
    public String task_action_verb;
    public String task_comment;
    public Integer recipient_id;
    public Integer group_id;

    /**
     * Hashes only task_id so it agrees with equals: id 5 gives 31 * 1 + 5 = 36, and a null id
     * gives 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((task_id == null) ? 0 : task_id.hashCode());
        return result;
    }
    
    /**
     * Two notifications with the same task_id are equal even if actor, action or comment differ,
     * so a HashSet keeps one per task; two null ids also count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TaskNotification other = (TaskNotification) obj;
        if (task_id == null) {
            if (other.task_id != null)
                return false;
        } else if (!task_id.equals(other.task_id))
            return false;
        return true;
    }
}
