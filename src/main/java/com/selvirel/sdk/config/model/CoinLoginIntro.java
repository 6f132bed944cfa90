/*
 * Holds no values; only the serialization version, fixed at 1, is declared here.
 */
package com.selvirel.sdk.config.model;

import java.io.Serializable;

/**
 * Coin login intro section of the A/B config; the manager hands it out as is.
 */
public class CoinLoginIntro implements Serializable {

    private static final long serialVersionUID = 1L;
}
