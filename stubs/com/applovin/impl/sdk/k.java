package com.applovin.impl.sdk;

import com.applovin.impl.sdk.c.b;
import com.applovin.impl.sdk.e.TaskRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the AppLovin ad SDK's internals, an ad service (plain stand-in, doing the work plainly):
 * the SDK: its settings, each at its default until set, two random tokens made once, and the task
 * runner.
 */
public class k {

    private final Map<b<?>, Object> settings = new HashMap<>();
    private final String compassToken = UUID.randomUUID().toString();
    private final String applovinToken = UUID.randomUUID().toString();
    private final TaskRunner taskRunner = new TaskRunner();

    @SuppressWarnings("unchecked")
    public synchronized <T> T a(b<T> setting) {
        return settings.containsKey(setting) ? (T) settings.get(setting) : setting.defaultValue;
    }

    public synchronized <T> void a(b<T> setting, T value) {
        settings.put(setting, value);
    }

    /** The cuid that the app gave the SDK. */
    public String m() {
        return a(b.cuid);
    }

    public String n() {
        return compassToken;
    }

    public String o() {
        return applovinToken;
    }

    public TaskRunner Q() {
        return taskRunner;
    }
}
