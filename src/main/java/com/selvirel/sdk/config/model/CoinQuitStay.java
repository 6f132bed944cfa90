/*
 * An empty Serializable class: no fields to fill, no getters, and a fixed serial version.
 */
package com.selvirel.sdk.config.model;

import java.io.Serializable;

/**
 * Coin quit-stay section of the A/B config; the manager hands it out as is.
 */
public class CoinQuitStay implements Serializable {

    private static final long serialVersionUID = 1L;
}
