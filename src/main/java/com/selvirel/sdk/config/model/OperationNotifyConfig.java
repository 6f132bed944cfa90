/*
 * Declares no fields, so none of the open, vv or watch settings are kept here.
 */
package com.selvirel.sdk.config.model;

import java.io.Serializable;

/**
 * Operation notification section of the A/B config (open, vv and watch); the manager hands it out as is.
 */
public class OperationNotifyConfig implements Serializable {

    private static final long serialVersionUID = 1L;
}
