/*
 * Sets up shared services when the process starts, in an order the later steps depend on. The app
 * context and activity tracking come first, then Fresco, the A/B test manager and the component
 * registry. The account token source and the share API are wired last, since both are looked up in
 * the registry.
 */
package com.zs.pengpengjsb.video;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.selvirel.api.account.IAccountApi;
import com.selvirel.sdk.ApiFactory;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.util.ActivityTaskManager;
import com.selvirel.util.ContextUtil;
import com.selvirel.video.api.share.IShareApi;
import com.selvirel.video.comp.base.ComponentManager;

/**
 * The application: sets up the app context, the activity list, Fresco, the A/B config, the
 * component registry and the share SDK at start.
 */
public class App extends Application {

    /**
     * Real components; one whose classes are not in this build is skipped.
     */
    static final String[] COMPONENTS = {
            "com.selvirel.video.comp.account.AccountComp",
            "com.selvirel.video.comp.task.TaskComp",
            "com.selvirel.video.comp.share.ShareComp",
            "com.selvirel.video.comp.timer.TimerComp",
            "com.selvirel.video.comp.withdraw.WithdrawComp",
    };

    /**
     * Fallback components, handed out for a contract with no real component.
     */
    static final String[] EMPTY_COMPONENTS = {
            "com.selvirel.api.lockscreen.LockScreenEmptyComp",
            "com.selvirel.api.permanent.PermanentEmptyComp",
            "com.selvirel.video.api.player.PlayerModuleEmptyComp",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so the steps below can reach the app context through
        // ContextUtil.
        ContextUtil.setContext(this);
        ActivityTaskManager.init(this);
        // Images are kept and transcoded in Java memory, which needs none of Fresco's native code.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER).build());
        // Called only to build the singleton early, which loads the saved config.
        AbTestManager.getInstance();
        // Fallbacks are registered first, and the real components after them.
        ComponentManager.getInstance().registerAll(this, EMPTY_COMPONENTS);
        ComponentManager.getInstance().registerAll(this, COMPONENTS);
        // The lambda looks up the account API on every request, so each request carries the
        // current user token.
        ApiFactory.setTokenSource(() -> ComponentManager.getInstance().getApi(IAccountApi.class).getUserToken());
        // Used without a null check, so the registration above must have provided an IShareApi.
        IShareApi shareApi = ComponentManager.getInstance().getApi(IShareApi.class);
        shareApi.init();
        shareApi.initSocialSdk(this);
    }
}
