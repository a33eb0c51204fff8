/*
 * Concrete PendingIntentCallback type used as the value type of LocationListenerRegistry's
 * pendingIntentListeners map.
 */
package app.location.internal;

import app.geo.PendingIntentCallback;

public final class PendingIntentCallbackImpl extends PendingIntentCallback {
}
