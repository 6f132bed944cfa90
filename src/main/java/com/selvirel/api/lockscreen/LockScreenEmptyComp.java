/*
 * Gives ILockScreenApi a no-op form marked by the EmptyComponent annotation: every void method
 * does nothing, and each query returns a fixed default of off, not showing, or null.
 */
package com.selvirel.api.lockscreen;

import android.content.Context;

import com.selvirel.video.comp.api.BaseEmptyComp;
import com.selvirel.video.comp.api.annotation.EmptyComponent;

import java.util.List;

@EmptyComponent(ILockScreenApi.class)
public class LockScreenEmptyComp extends BaseEmptyComp implements ILockScreenApi {

    @Override
    public void initialize(Context context) {
    }

    @Override
    public void setEnabled(boolean on) {
    }

    @Override
    public int getStatus() {
        return MODE_OFF;
    }

    @Override
    public boolean isShowing() {
        return false;
    }

    @Override
    public void setTaskIds(List<Integer> taskIds) {
    }

    @Override
    public void start() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public List<Integer> getPendingIds() {
        // Callers must null-check this result, since it is not an empty list.
        return null;
    }
}
