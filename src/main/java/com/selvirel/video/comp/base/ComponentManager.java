/*
 * Creates components by class name through reflection and keeps two tables: real components under
 * each IComponentApi interface their class declares, and fallbacks under the contract their
 * EmptyComponent annotation names. getApi looks in the real table first and then in the fallback
 * table, so a fallback answers only when no real component is registered for that contract.
 * Registration and lookup synchronize on the same instance.
 */
package com.selvirel.video.comp.base;

import android.app.Application;
import android.util.Log;

import com.selvirel.video.comp.api.BaseComponent;
import com.selvirel.video.comp.api.IComponentApi;
import com.selvirel.video.comp.api.annotation.EmptyComponent;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one component for each contract: the registered one, else the one that carries
 * {@link EmptyComponent} for that contract.
 */
public class ComponentManager {
    private static final String TAG = "ComponentManager";
    private static final ComponentManager sInstance = new ComponentManager();

    /**
     * Keyed by contract class; a later registration for the same contract replaces the earlier
     * one.
     */
    private final Map<Class<?>, Object> components = new HashMap<>();
    private final Map<Class<?>, Object> emptyComponents = new HashMap<>();

    public static ComponentManager getInstance() {
        return sInstance;
    }

    /**
     * Creates the named component and maps it under each contract it implements; a fallback
     * component is mapped under the contract its annotation names. A class that is not in this
     * build is skipped.
     */
    public synchronized Object register(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            // Needs a no-argument constructor; setAccessible lets a private one be used too.
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object component = constructor.newInstance();
            EmptyComponent empty = clazz.getAnnotation(EmptyComponent.class);
            // An annotated class goes only into the fallback table, even when it also implements
            // contracts itself.
            if (empty != null) {
                emptyComponents.put(empty.value(), component);
                return component;
            }
            // Only the interfaces declared on this class are read, not those a superclass
            // implements.
            for (Class<?> api : clazz.getInterfaces()) {
                if (IComponentApi.class.isAssignableFrom(api)) {
                    components.put(api, component);
                }
            }
            return component;
        } catch (ClassNotFoundException e) {
            // A missing class returns null without an error log, so registerAll just skips it.
            Log.i(TAG, "not in this build: " + className);
        } catch (Exception e) {
            // Any other failure, such as no no-argument constructor or a constructor that throws,
            // also gives null.
            Log.e(TAG, "cannot create " + className, e);
        }
        return null;
    }

    /**
     * Registers the named components and runs each real one's onApplicationCreate.
     */
    public void registerAll(Application application, String... classNames) {
        for (String className : classNames) {
            Object component = register(className);
            // Fallbacks and failed registrations get no start hook.
            if (component instanceof BaseComponent) {
                ((BaseComponent) component).onApplicationCreate(application);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getApi(Class<T> api) {
        // Returns null when neither table has the contract; the cast below is unchecked.
        Object component = components.get(api);
        if (component == null) {
            component = emptyComponents.get(api);
        }
        return (T) component;
    }
}
