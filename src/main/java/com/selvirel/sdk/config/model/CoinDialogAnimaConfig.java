/*
 * Keeps no state; it is Serializable with a fixed version, so it can be stored or passed whole.
 */
package com.selvirel.sdk.config.model;

import java.io.Serializable;

/**
 * Coin dialog animation section of the A/B config; the manager hands it out as is.
 */
public class CoinDialogAnimaConfig implements Serializable {

    private static final long serialVersionUID = 1L;
}
