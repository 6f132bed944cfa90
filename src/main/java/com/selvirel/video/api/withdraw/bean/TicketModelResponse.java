/*
 * Gson maps the reply's ticket list into TicketModel and Item through the SerializedName keys.
 * Fields missing from the JSON keep Java defaults: null for strings and lists, and 0 for ints.
 */
package com.selvirel.video.api.withdraw.bean;

import com.google.gson.annotations.SerializedName;
import com.selvirel.sdk.Response;

import java.util.List;

/**
 * Reply of the withdraw ticket list.
 */
public class TicketModelResponse extends Response<TicketModelResponse.TicketModel> {

    /**
     * The user's withdraw tickets.
     */
    public static class TicketModel {

        /**
         * Null when the reply has no list key, so callers check before iterating.
         */
        @SerializedName("list")
        private List<Item> list;

        public List<Item> getList() {
            return list;
        }

        /**
         * One ticket: lets the user withdraw its amount (yuan) until it expires; status 0 is
         * unused, 1 used, 2 expired.
         */
        public static class Item {

            /**
             * Compare with getStatus() to tell whether a ticket is usable; the other status values
             * have no constant here.
             */
            public static final int STATUS_UNUSED = 0;

            @SerializedName("id")
            private int id;
            @SerializedName("title")
            private String title;
            /**
             * The amount stays the string the server sent, so it shows without number formatting.
             */
            @SerializedName("amount")
            private String amount;
            @SerializedName("expire_date")
            private String expireDate;
            @SerializedName("status")
            private int status;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAmount() {
                return amount;
            }

            public String getExpireDate() {
                return expireDate;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
