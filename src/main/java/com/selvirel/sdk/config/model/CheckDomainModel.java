package com.selvirel.sdk.config.model;

/**
 * A domain check; it rides along with the domain config request.
 */
public class CheckDomainModel {
}
