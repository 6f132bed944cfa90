/*
 * Class annotation kept at runtime and read by ComponentManager.register; value names the contract
 * that the marked class is mapped under as the fallback.
 */
package com.selvirel.video.comp.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the fallback component for the contract it names.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EmptyComponent {
    Class<?> value();
}
