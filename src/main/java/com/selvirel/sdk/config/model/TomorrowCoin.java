/*
 * Empty class: nothing is stored, and the serial version is held at 1.
 */
package com.selvirel.sdk.config.model;

import java.io.Serializable;

/**
 * Tomorrow's-coin section of the A/B config; the manager hands it out as is.
 */
public class TomorrowCoin implements Serializable {

    private static final long serialVersionUID = 1L;
}
