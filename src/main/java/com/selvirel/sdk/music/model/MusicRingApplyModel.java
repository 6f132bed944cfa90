package com.selvirel.sdk.music.model;

/**
 * The result of applying a track as a ring.
 */
public class MusicRingApplyModel {
}
