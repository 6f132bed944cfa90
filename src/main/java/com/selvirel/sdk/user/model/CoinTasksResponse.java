package com.selvirel.sdk.user.model;

import com.selvirel.sdk.Response;

/**
 * Reply of the task list call.
 */
public class CoinTasksResponse extends Response<CoinTasksModel> {
}
