/*
 * Declares one method that fills a given FirebaseMessagingServiceImpl instance's dependencies.
 */
package com.nordetia.android.legacy.firebase.data;

public interface FirebaseMessagingServiceImpl_GeneratedInjector {
  void injectFirebaseMessagingServiceImpl(FirebaseMessagingServiceImpl firebaseMessagingServiceImpl);
}
