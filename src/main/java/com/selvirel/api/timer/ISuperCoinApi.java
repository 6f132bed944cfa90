package com.selvirel.api.timer;

/**
 * The super coin bubble, as ITimerApi.getSuperCoinApi hands it out.
 */
public interface ISuperCoinApi {
}
