/*
 * Stores nothing; callers get an instance whose only member is its fixed serial version.
 */
package com.selvirel.sdk.config.model;

import java.io.Serializable;

/**
 * Remove-ad-while-playing section of the A/B config; the manager hands it out as is.
 */
public class VideoPlayRemoveAdConfig implements Serializable {

    private static final long serialVersionUID = 1L;
}
