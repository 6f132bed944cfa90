package com.selvirel.video.comp.api;

/**
 * Base of the fallback components handed out when no real component is registered.
 */
public abstract class BaseEmptyComp implements IComponentApi {
}
