package com.selvirel.sdk.video.model;

/**
 * Item of the carefully chosen video list, named by its view contract; nothing reads it here.
 */
public class CarefullyVideoItemModel {
}
