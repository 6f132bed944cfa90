/*
 * The level and the charging flag come together in one call, so either change delivers both
 * values.
 */
package com.selvirel.video.api.task.callback;

/**
 * Told when the battery level or the charging state changes while the charge task runs.
 */
public interface ChargeListener {

    void onChargeChanged(int level, boolean charging);
}
