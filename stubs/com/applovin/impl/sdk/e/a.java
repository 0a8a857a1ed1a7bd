package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.k;

/**
 * Stand-in for the AppLovin ad SDK's internals, an ad service (plain stand-in, doing the work plainly):
 * the base of a task, with its name and the SDK it runs for.
 */
public abstract class a {

    public final String name;
    protected final k b_3;

    public a(String taskName, k sdk) {
        name = taskName;
        b_3 = sdk;
    }
}
