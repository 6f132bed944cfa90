/*
 * Fieldless marker class: instances hold nothing beyond a fixed serialization version of 1.
 */
package com.selvirel.sdk.config.model;

import java.io.Serializable;

/**
 * Background pop-up section of the A/B config; the manager hands it out as is.
 */
public class BackgroundPopConfigs implements Serializable {

    private static final long serialVersionUID = 1L;
}
