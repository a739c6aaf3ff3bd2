/*
 * Declares how the service-scoped Hilt component injects a ChatService instance's fields when the
 * service is created.
 */
package com.nordetia.android.legacy.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatService.class
)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface ChatService_GeneratedInjector {
  void injectChatService(ChatService chatService);
}
