/*
 * A chainable type setter lets one expression create and tag an event.
 */
package com.selvirel.sdk.event;

/**
 * An in-app event posted on the default EventBus; subscribers tell events apart by type.
 */
public class LocalEvent {
    public int type;

    public LocalEvent type(int type) {
        this.type = type;
        return this;
    }
}
