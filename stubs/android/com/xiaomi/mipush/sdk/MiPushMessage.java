// Stand-in for the Xiaomi push SDK's com.xiaomi.mipush.sdk.MiPushMessage (vendor jar, not served):
// a push message as the receiver gets it, with the fields the app reads.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * Has fewer fields than the SDK's MiPushMessage, which also carries a message id, title,
 * description and extra map.
 */
public class MiPushMessage implements Serializable {
    private String content;
    private String topic;
    private String alias;
    private String userAccount;
    private boolean notified;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + ", topic=" + topic + ", alias=" + alias
                + ", userAccount=" + userAccount + ", notified=" + notified + "}";
    }
}
