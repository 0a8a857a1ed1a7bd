package com.applovin.mediation;

/** Stand-in for the AppLovin ad SDK, an ad service (plain stand-in):  the reward a user earned. */
public interface MaxReward {
}
