/*
 * No fields exist, so an empty fallback instance matches a parsed one in content.
 */
package com.selvirel.sdk.config.model;

import java.io.Serializable;

/**
 * Registration environment section of the A/B config; the manager hands out an empty one when there is no config.
 */
public class RegEnvConfig implements Serializable {

    private static final long serialVersionUID = 1L;
}
