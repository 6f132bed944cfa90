/*
 * Stateless Serializable holder; only the fixed serial version is declared.
 */
package com.selvirel.sdk.config.model;

import java.io.Serializable;

/**
 * Rank section of the A/B config; the manager hands it out as is.
 */
public class RankConfig implements Serializable {

    private static final long serialVersionUID = 1L;
}
