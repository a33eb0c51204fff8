/*
 * Pairs a log tag, checked to be at most 23 characters, with an optional message, and asks
 * android.util.Log whether that tag logs at a given level.
 */
package app.service.connect;

import android.util.Log;

import com.alipay.sdk.app.PayResultActivity;

public final class LogTag {
    public final String tag;
    public final String message;

    public LogTag(String tag, String message) {
        super();
        PayResultActivity.b.Q(tag, "log tag cannot be null");
        boolean valid = tag.length() <= 23 ? true : false;
        Object[] formatArgs = new Object[]{tag, Integer.valueOf(23)};
        if(valid) {
            this.tag = tag;
            // message must be non-null, and an empty message is kept as null. A 24-character tag
            // never gets here and throws instead.
            if(message.length() > 0) {
                this.message = message;
            }
            else {
                this.message = null;
            }

            return;
        }

        throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", formatArgs));
    }

    public final boolean isLoggable(int level) {
        return Log.isLoggable(this.tag, level);
    }
}
