// Stand-in for the Xiaomi push SDK's com.xiaomi.mipush.sdk.MiPushClient (vendor jar, not served).
// There is no device push service here: this keeps what the app registers (its app id and key, and
// the user accounts it binds to this device) and sends nothing anywhere.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MiPushClient {
    private static String appId;
    private static String appKey;
    private static final Set<String> userAccounts = new LinkedHashSet<>();

    public static synchronized void registerPush(Context context, String appId, String appKey) {
        MiPushClient.appId = appId;
        MiPushClient.appKey = appKey;
    }

    public static synchronized void setUserAccount(Context context, String userAccount, String category) {
        userAccounts.add(userAccount);
    }

    public static synchronized void unsetUserAccount(Context context, String userAccount, String category) {
        userAccounts.remove(userAccount);
    }

    public static synchronized List<String> getAllUserAccount(Context context) {
        return new ArrayList<>(userAccounts);
    }
}
