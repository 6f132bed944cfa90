package com.selvirel.sdk.user.service;

/**
 * Static calls to the app's server for the user-side features. Each returns the Retrofit Call of a
 * service interface from ApiFactory.getService, and the caller enqueues it with its Callback.
 */
public class UserService {

    private UserService() {
    }

    // Task calls

    // Withdraw calls

    // Task center page calls

}
