package com.applovin.impl.sdk.e;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the AppLovin ad SDK's internals, an ad service (plain stand-in, doing the work plainly):
 * runs each request task on a background thread.
 */
public class TaskRunner {

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public void a(t<?> task) {
        executor.execute(task);
    }
}
