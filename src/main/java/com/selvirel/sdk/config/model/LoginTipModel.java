/*
 * Because it has no fields, a fallback instance is indistinguishable from a parsed one.
 */
package com.selvirel.sdk.config.model;

import java.io.Serializable;

/**
 * Login tip section of the A/B config; the manager hands out an empty one when there is no config.
 */
public class LoginTipModel implements Serializable {

    private static final long serialVersionUID = 1L;
}
