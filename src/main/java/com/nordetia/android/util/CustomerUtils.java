/*
 * Looks up groups in lists of Group objects: by shared customer, by network, by cpId, by keyword
 * or by id. Each single-group lookup returns the first match in list order and null when nothing
 * matches.
 */
package com.nordetia.android.util;

import com.nordetia.android.models.Group;
import com.nordetia.android.rx.Optional;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CustomerUtils {
  public static List<Group> getGroupsForCurrentCustomer(Collection<Group> allGroups,
                                                        Group currentGroup) {
    // Null inputs give an empty list; groups without a customer are skipped, and the rest are kept
    // when their customer id equals the current group's.
    if (allGroups == null || currentGroup == null) {
      return new ArrayList<>();
    }
    List<Group> customerGroups = new ArrayList<>();
    for (Group group : allGroups) {
      if (group.customer != null && group.customer.id.equals(currentGroup.customer.id)) {
        customerGroups.add(group);
      }
    }
    return customerGroups;
  }

  public static Group getGroupForNetwork(List<Group> groups, int networkId) {
    for (Group group : groups) {
      if (group.getNetwork(networkId) != null) {
        return group;
      }
    }

    return null;
  }

  public static Group getGroupForCpId(List<Group> groups, int cpId) {
    for (Group group : groups) {
      if (group.isNetworkInCurrentGroup(cpId)) {
        return group;
      }
    }

    return null;
  }

  public static Group getGroupForKeywordId(List<Group> groups, int keywordId) {
    if (groups == null) {
      return null;
    }

    Group group = null;
    for (Group g : groups) {
      if (g.hasKeyword(keywordId)) {
        group = g;
        break;
      }
    }

    return group;
  }

  public static Group getGroupById(List<Group> allGroups,
                                   int id) {
    if (allGroups != null && id >= 0) {
      // Finds the first group whose id equals id; with no match, flatMapSingle fails on the empty
      // Maybe and onErrorResumeNext substitutes Optional.empty(). A null list or a negative id
      // returns null without searching.
      return Observable.fromIterable(allGroups)
              .filter(group -> group.id.intValue() == id)
              .firstElement()
              .flatMapSingle(matching -> Single.just(Optional.of(matching)))
              .onErrorResumeNext(Single.just(Optional.empty()))
              .blockingGet().get();
    }
    return null;
  }
}
