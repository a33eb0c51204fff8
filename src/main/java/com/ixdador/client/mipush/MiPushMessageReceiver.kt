/*
 * Handles push SDK callbacks by copying the content, topic, alias, user account, registration id
 * and accept-time window from messages and command results into the receiver's private fields. The
 * three message callbacks share one pattern. onCommandResult and onReceiveRegisterResult read the
 * first two command arguments and update state only for commands they match whose result code is
 * 0L. A notification click also starts MainActivity when a context is provided.
 */
package com.ixdador.client.mipush

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.ixdador.client.activity.MainActivity
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class MiPushMessageReceiver : PushMessageReceiver() {
    private var mRegId: String? = null

    private var mAlias: String? = null
    private var mUserAccount: String? = null
    private var mTopic: String? = null
    private var mStartTime: String? = null
    private var mEndTime: String? = null
    private var mMessage: String? = null
    private var mReason: String? = null
    private var mCommand: String? = null
    private val mResultCode = -1L

    /**
     * 接收透传消息
     */
    override fun onReceivePassThroughMessage(context: Context?, message: MiPushMessage) {
        val logMessage = "onReceivePassThroughMessage $message"
        mMessage = message.getContent()
        // Only the first non-empty value of topic, alias and user account is stored. For example,
        // a message with topic "news" and alias "a" updates mTopic and leaves mAlias unchanged,
        // while mMessage is set in every case.
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }
    }

    /**
     * 通知消息到达时回调
     */
    override fun onNotificationMessageArrived(context: Context?, message: MiPushMessage) {
        val logMessage = "onNotificationMessageArrived $message"
        mMessage = message.getContent()
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }
    }

    /**
     * 用于接收客户端向服务器发送命令消息后返回的响应
     */
    override fun onCommandResult(context: Context?, message: MiPushCommandMessage) {
        val logMessage = "onCommandResult $message"
        val command: String = message.command
        val arguments: List<String> = message.commandArguments
        // The index checks keep short argument lists from throwing. With one argument cmdArg2 is
        // null, and with none both values are null.
        val cmdArg1 = if (arguments.size > 0) arguments[0] else null
        val cmdArg2 = if (arguments.size > 1) arguments[1] else null
        // Commands are matched by exact string. An unmatched command, or a matched one whose
        // resultCode is not 0L, changes no field.
        if ("register" == command) {
            if (message.resultCode == 0L) {
                mRegId = cmdArg1
            }
        } else if ("set-alias" == command) {
            if (message.resultCode == 0L) {
                mAlias = cmdArg1
            }
        } else if ("unset-alias" == command) {
            if (message.resultCode == 0L) {
                mAlias = cmdArg1
            }
        } else if ("subscribe-topic" == command) {
            if (message.resultCode == 0L) {
                mTopic = cmdArg1
            }
        } else if ("unsubscibe-topic" == command) {
            if (message.resultCode == 0L) {
                mTopic = cmdArg1
            }
        } else if ("accept-time" == command) {
            // For accept-time, the first two arguments go to mStartTime and mEndTime. If fewer
            // arguments were sent, the missing one becomes null.
            if (message.resultCode == 0L) {
                mStartTime = cmdArg1
                mEndTime = cmdArg2
            }
        }
    }

    /**
     * 用于接收客户端向服务器发送注册命令消息后返回的响应
     */
    override fun onReceiveRegisterResult(context: Context?, message: MiPushCommandMessage) {
        val logMessage = "onReceiveRegisterResult $message"
        val command: String = message.command
        val arguments: List<String> = message.commandArguments
        val cmdArg1 = if (arguments.size > 0) arguments[0] else null
        val cmdArg2 = if (arguments.size > 1) arguments[1] else null
        // Only the register command is handled here, with the same resultCode check as in
        // onCommandResult, so a failed registration keeps any earlier mRegId.
        if ("register" == command) {
            if (message.resultCode == 0L) {
                mRegId = cmdArg1
            }
        }
    }

    override fun onNotificationMessageClicked(context: Context?, message: MiPushMessage) {
        val logMessage = "onNotificationMessageClicked $message"
        mMessage = message.getContent()
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }
        // A null context skips the launch, but the message fields above are still updated.
        if (context != null) {
            val launcherIntent = Intent(context, MainActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is needed because this context need not be an Activity.
            // Android refuses startActivity from a non-Activity context without this flag.
            launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(launcherIntent)
        }
    }
}
