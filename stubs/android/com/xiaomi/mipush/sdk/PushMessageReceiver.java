// Stand-in for the Xiaomi push SDK's com.xiaomi.mipush.sdk.PushMessageReceiver (vendor jar, not
// served): a broadcast receiver that hands the message carried in its intent to the callback that
// matches the intent's action. Nothing here talks to a push service.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";
    public static final String ACTION_ERROR = "com.xiaomi.mipush.ERROR";
    public static final String EXTRA_MESSAGE = "message";

    @Override
    public void onReceive(Context context, Intent intent) {
        Serializable message = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof MiPushCommandMessage) {
            MiPushCommandMessage command = (MiPushCommandMessage) message;
            if ("register".equals(command.getCommand())) {
                onReceiveRegisterResult(context, command);
            }
            onCommandResult(context, command);
        } else if (message instanceof MiPushMessage) {
            MiPushMessage pushMessage = (MiPushMessage) message;
            if (ACTION_MESSAGE_ARRIVED.equals(intent.getAction())) {
                onNotificationMessageArrived(context, pushMessage);
            } else if (pushMessage.isNotified()) {
                onNotificationMessageClicked(context, pushMessage);
            } else {
                onReceivePassThroughMessage(context, pushMessage);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
