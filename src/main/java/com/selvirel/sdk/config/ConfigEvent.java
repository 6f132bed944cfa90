package com.selvirel.sdk.config;

import com.selvirel.sdk.network.BaseNetworkEvent;

/**
 * Outcome of a config request of ConfigApiImpl; its type tells which request it answers.
 */
public class ConfigEvent extends BaseNetworkEvent {
}
