/*
 * No state lives here, so every instance behaves the same wherever it is used.
 */
package com.selvirel.sdk.config.model;

import java.io.Serializable;

/**
 * Coin tab guide section of the A/B config; the manager hands it out as is.
 */
public class CoinTabGuide implements Serializable {

    private static final long serialVersionUID = 1L;
}
