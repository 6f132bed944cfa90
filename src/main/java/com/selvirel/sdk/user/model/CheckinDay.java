/*
 * One read-only day of the check-in week; with no setters, its fields are set only when the reply
 * is parsed.
 */
package com.selvirel.sdk.user.model;

/**
 * One day of the check-in week: its number (1 to 7), its coins and whether it is checked in.
 */
public class CheckinDay {
    private int day;
    private int coin;
    private boolean checked;

    public int getDay() {
        return day;
    }

    public int getCoin() {
        return coin;
    }

    public boolean isChecked() {
        return checked;
    }
}
