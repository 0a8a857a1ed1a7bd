package com.applovin.mediation;

/** Stand-in for the AppLovin ad SDK, an ad service (plain stand-in):  a load or display error. */
public interface MaxError {

    int getCode();

    String getMessage();
}
