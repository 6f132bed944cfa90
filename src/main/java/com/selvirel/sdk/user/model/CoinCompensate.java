package com.selvirel.sdk.user.model;

/**
 * Coin compensation shown on the task page.
 */
public class CoinCompensate {
}
