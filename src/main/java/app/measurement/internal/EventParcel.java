/*
 * Immutable holder for one named event value with its origin, app id and timestamp. The
 * constructor passes the name, app id and value to helper checks before storing any field, so a
 * rejected argument leaves no object behind.
 */
package app.measurement.internal;

import com.alipay.sdk.app.PayResultActivity;

public final class EventParcel {

    public final String name;

    public final String origin;

    public final String appId;

    public final long timestamp;

    public final Object value;

    public EventParcel(String name, String origin, String appId, long timestamp, Object value) {

        // These checks run before any assignment; origin and timestamp are stored without being
        // checked.
        PayResultActivity.b.M(name);
        PayResultActivity.b.M(appId);
        PayResultActivity.b.P(value);
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.timestamp = timestamp;
        this.value = value;
    }
}
