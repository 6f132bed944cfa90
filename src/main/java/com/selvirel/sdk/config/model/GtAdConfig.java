/*
 * Holds nothing but a fixed serial version, so instances carry no settings.
 */
package com.selvirel.sdk.config.model;

import java.io.Serializable;

/**
 * GT ad section of the A/B config; the manager hands it out as is.
 */
public class GtAdConfig implements Serializable {

    private static final long serialVersionUID = 1L;
}
