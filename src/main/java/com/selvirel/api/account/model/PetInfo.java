/*
 * Plain gson model of the pet: JSON name and coin fill the fields, with getters and setters for
 * reading and updating them.
 */
package com.selvirel.api.account.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's pet as the pet bubble shows it: its name and the coins it has collected.
 */
public class PetInfo {
    @SerializedName("name")
    private String name;
    @SerializedName("coin")
    private int coin;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
