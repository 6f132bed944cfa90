/*
 * Declares a component contract extending IComponentApi around a service class and Android
 * Notification objects: starting and stopping the service, registering and unregistering, building
 * and refreshing a notification, and showing, updating, cancelling, removing or querying
 * notifications by integer id.
 */
package com.selvirel.api.permanent;

import android.app.Notification;

import com.selvirel.sdk.config.model.OperationNotifyModel;
import com.selvirel.sdk.user.model.HourTask;
import com.selvirel.video.comp.api.IComponentApi;
import com.selvirel.video.qkdbase.model.WeatherNotifyModel;

public interface IPermanentApi extends IComponentApi {

    /**
     * Returns a raw Class; the empty implementation returns null.
     */
    Class getServiceClass();

    void startService();

    void stopService();

    void register();

    void unregister();

    Notification buildNotification();

    void showOperationNotify(OperationNotifyModel model);

    void showHourTaskNotify(HourTask hourTask,int originCoin);

    void showWeatherNotify(WeatherNotifyModel model);

    void updateNotification(int id, String title);

    void cancelNotification(int id);

    Notification getNotification();

    void removeNotification(int id);

    boolean isNotificationShown(int id);

    void refreshNotification();

    void setChannel(String channelId);

}
