/*
 * Gives registered components an empty start hook that ComponentManager.registerAll calls right
 * after creating each one.
 */
package com.selvirel.video.comp.api;

import android.app.Application;

/**
 * Base of the registered components; App calls onApplicationCreate once at start.
 */
public abstract class BaseComponent implements IComponentApi {

    public void onApplicationCreate(Application application) {
    }
}
