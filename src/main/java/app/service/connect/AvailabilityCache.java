/*
 * Caches availability result codes per client minimum version in a SparseIntArray. The
 * AvailabilityChecker is asked only on a miss that no cached higher level can settle. Each
 * computed code is stored under its level, so later calls for that level return without a check.
 */
package app.service.connect;

import android.content.Context;
import android.util.SparseIntArray;

import com.alipay.sdk.app.PayResultActivity;

import app.vendor.client.service.core.AvailabilityChecker;
import app.vendor.client.service.core.api.Api;

public class AvailabilityCache {
    public final SparseIntArray resultCodes;
    public AvailabilityChecker availability;

    public AvailabilityCache(AvailabilityChecker availability) {
        super();
        this.resultCodes = new SparseIntArray();
        PayResultActivity.b.P(availability);
        this.availability = availability;
    }

    public int getClientAvailability(Context context, Api.Client client) {
        PayResultActivity.b.P(context);
        PayResultActivity.b.P(client);
        int resultCode = 0;
        if (!client.requiresAvailabilityCheck()) {
            return 0;
        }
        int level = client.getMinVersion();
        int cachedResultCode = this.resultCodes.get(level, -1);
        if (cachedResultCode != -1) {
            return cachedResultCode;
        }

        int index;
        for (index = 0; index < this.resultCodes.size(); ++index) {
            int keyAt = this.resultCodes.keyAt(index);
            // a higher level cached as 0 implies 0 for this level
            if ((keyAt > level) && (this.resultCodes.get(keyAt) == 0)) {
                break;
            }
        }
        // This is reached only when the loop found no break. cachedResultCode is -1 here, so the
        // checker runs. Example: cache {12: 0} and level 10 break out of the loop, so 0 is stored
        // at 10 with no check; cache {12: 2} does not break.
        if (index >= this.resultCodes.size()) {
            resultCode = cachedResultCode;
        }

        if (resultCode == -1) {
            resultCode = this.availability.checkAvailability(context, level);
        }
        this.resultCodes.put(level, resultCode);
        return resultCode;
    }
}
