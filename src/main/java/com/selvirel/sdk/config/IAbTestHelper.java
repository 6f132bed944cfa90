/*
 * Declares two boolean queries, isAbTestOn and isAbTestAlternate, for implementers.
 */
package com.selvirel.sdk.config;

public interface IAbTestHelper {
    boolean isAbTestOn();

    boolean isAbTestAlternate();
}
