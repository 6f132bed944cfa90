package com.selvirel.sdk.user.model;

/**
 * The withdraw accounts bound to the user, named by the withdraw page's contract.
 */
public class WithdrawBindModel {
}
