/*
 * setInTestMode has to run before super.onCreate, so that App's start-up already finds SoLoader in
 * test mode.
 */
package com.zs.pengpengjsb.video;

import com.facebook.soloader.SoLoader;

/**
 * App under Robolectric: SoLoader is put in test mode first, as the host gives no native
 * library folder.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
