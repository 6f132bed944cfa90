/*
 * Serializable enable flag and coin amount; getCoin returns the stored coin times AbTestManager's
 * coin multiple, looked up on every call.
 */
package com.selvirel.sdk.config.model;

import com.selvirel.sdk.config.AbTestManager;

import java.io.Serializable;

public class AdApkInstallConfig implements Serializable {

    private int enable;
    private int coin;

    public int getCoin() {
        return AbTestManager.getInstance().getCoinShowMultiple() * coin;
    }

    public int getEnable() {
        return enable;
    }

}
