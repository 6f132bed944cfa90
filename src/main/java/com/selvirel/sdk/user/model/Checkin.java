/*
 * Read-only check-in reply; coinAdd is 0 when the day's check-in had already been done, and days
 * holds the week as CheckinDay entries.
 */
package com.selvirel.sdk.user.model;

import java.util.List;

/**
 * The user's daily check-in as the server answers it: the days checked in in a row (today
 * included), the coins today's check-in added (0 when it was done before) and the days of the
 * current week with their coins.
 */
public class Checkin {
    private int continuation;
    private int coinAdd;
    private List<CheckinDay> days;

    public int getContinuation() {
        return continuation;
    }

    public int getCoinAdd() {
        return coinAdd;
    }

    public List<CheckinDay> getDays() {
        return days;
    }
}
