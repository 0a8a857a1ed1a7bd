package com.applovin.impl.sdk.network.b;

/**
 * Stand-in for the AppLovin ad SDK's internals, an ad service (plain stand-in, doing the work plainly):
 * the listener of a request's reply.
 */
public interface c_2<T> {

    void a(T reply, int code);

    void a(int code, String message, T reply);
}
