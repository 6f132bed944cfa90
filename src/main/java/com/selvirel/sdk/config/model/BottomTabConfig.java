/*
 * No fields are declared, so any config values for this section are not kept.
 */
package com.selvirel.sdk.config.model;

import java.io.Serializable;

/**
 * Bottom tab section of the A/B config; the manager hands it out as is.
 */
public class BottomTabConfig implements Serializable {

    private static final long serialVersionUID = 1L;
}
