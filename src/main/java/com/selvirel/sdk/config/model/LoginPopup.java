/*
 * An empty Serializable holder whose serial version stays 1 while the class has no fields.
 */
package com.selvirel.sdk.config.model;

import java.io.Serializable;

/**
 * Login pop-up section of the A/B config; the manager hands it out as is.
 */
public class LoginPopup implements Serializable {

    private static final long serialVersionUID = 1L;
}
