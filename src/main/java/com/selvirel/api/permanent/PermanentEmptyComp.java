/*
 * Gives IPermanentApi a no-op form marked by the EmptyComponent annotation: every void method does
 * nothing and each query returns null or false, so no service is started and no notification is
 * built or shown.
 */
package com.selvirel.api.permanent;

import android.app.Notification;

import com.selvirel.sdk.config.model.OperationNotifyModel;
import com.selvirel.sdk.user.model.HourTask;
import com.selvirel.video.comp.api.BaseEmptyComp;
import com.selvirel.video.comp.api.annotation.EmptyComponent;
import com.selvirel.video.qkdbase.model.WeatherNotifyModel;

@EmptyComponent(IPermanentApi.class)
public class PermanentEmptyComp extends BaseEmptyComp implements IPermanentApi {

    @Override
    public Class getServiceClass() {
        // Null, so callers must check the service class before using it.
        return null;
    }

    @Override
    public void startService() {
    }

    @Override
    public void stopService() {
    }

    @Override
    public void register() {
    }

    @Override
    public void unregister() {
    }

    @Override
    public Notification buildNotification() {
        // No Notification is built; a caller that hands this result to the platform must handle
        // null.
        return null;
    }

    @Override
    public void showOperationNotify(OperationNotifyModel model) {
    }

    @Override
    public void showHourTaskNotify(HourTask hourTask, int originCoin) {
    }

    @Override
    public void showWeatherNotify(WeatherNotifyModel model) {
    }

    @Override
    public void updateNotification(int id, String title) {
    }

    @Override
    public void cancelNotification(int id) {
    }

    @Override
    public Notification getNotification() {
        // Also null, matching buildNotification.
        return null;
    }

    @Override
    public void removeNotification(int id) {
    }

    @Override
    public boolean isNotificationShown(int id) {
        // Reports every id as not shown, whatever the id.
        return false;
    }

    @Override
    public void refreshNotification() {
    }

    @Override
    public void setChannel(String channelId) {
    }
}
