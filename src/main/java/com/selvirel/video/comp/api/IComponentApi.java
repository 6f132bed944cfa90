package com.selvirel.video.comp.api;

/**
 * Marker for the contracts that ComponentManager hands out.
 */
public interface IComponentApi {
}
