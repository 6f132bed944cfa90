/*
 * No fields are declared, so the object offers callers nothing to read beyond its type.
 */
package com.selvirel.sdk.config.model;

import java.io.Serializable;

/**
 * Lock-screen clean tip section of the A/B config; the manager hands it out as is.
 */
public class LockScreenCleanTipConfig implements Serializable {

    private static final long serialVersionUID = 1L;
}
