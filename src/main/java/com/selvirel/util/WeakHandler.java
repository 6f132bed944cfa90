package com.selvirel.util;

/**
 * A Handler that holds its callbacks weakly; only named as a field type here.
 */
public class WeakHandler {
}
