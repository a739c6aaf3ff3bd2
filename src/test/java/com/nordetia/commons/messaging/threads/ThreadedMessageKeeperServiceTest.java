/*
 * Runs ThreadedMessageKeeperService on a one-thread pool and checks two things. A message passed
 * to incoming, once a handler completes it, is finished through the supplied MessageManager. The
 * service also reaches running and terminated states within bounded waits.
 */
package com.nordetia.commons.messaging.threads;

import static org.junit.Assert.assertEquals;

import com.nordetia.commons.messaging.MessageKeeperOptions;
import com.nordetia.commons.messaging.MessageManager;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The threaded keeper as a service: it starts and stops, and acknowledges each message its handlers complete. */
public class ThreadedMessageKeeperServiceTest {

    @Test
    public void aCompletedMessageIsFinishedWithTheGivenManager() throws Exception {
        // With capacity 1, a second finishMessage call in this test would make add throw
        // IllegalStateException rather than record a duplicate.
        BlockingQueue<String> finished = new ArrayBlockingQueue<>(1);
        MessageManager<String> manager = new MessageManager<String>() {
            @Override
            public boolean finishMessage(String msg) {
                return finished.add(msg);
            }

            @Override
            public boolean requeueMessage(String msg) {
                return true;
            }
        };
        ThreadedMessageKeeperService<String, Void> service =
                new ThreadedMessageKeeperService<>(manager, new MessageKeeperOptions<>(), new WorkToSingleThreadPool<>(1));
        // The handler completes each message at once with the key it received, so the service
        // should finish it.
        service.addMessageHandler((key, msg, handler) -> handler.completed(key));
        service.startAsync();
        service.incoming("order 42");
        // poll returns null after 10 seconds with nothing finished, which fails the assertion
        // instead of hanging the test.
        assertEquals("order 42", finished.poll(10, TimeUnit.SECONDS));
        service.stopAsync();
    }

    @Test
    public void aStartedServiceRunsAndThenStops() throws Exception {
        ThreadedMessageKeeperService<String, Void> service = new ThreadedMessageKeeperService<>(
                MessageManager.NoOpMessageManager, new MessageKeeperOptions<>(), new WorkToSingleThreadPool<>(1));
        // Both waits are capped at 10 seconds, so a service that never starts or stops cannot
        // block the test indefinitely.
        service.startAsync().awaitRunning(10, TimeUnit.SECONDS);
        service.stopAsync().awaitTerminated(10, TimeUnit.SECONDS);
    }
}
