/*
 * Holds a fixed set of immutable values and writes them to a Parcel, each under a numeric field id
 * from 2 to 24, with no id 20 written. One constructor passes appId to a helper first and turns an
 * empty name into null, while the other assigns every argument as given. CREATOR rebuilds
 * instances from parcels.
 */
package app.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alipay.sdk.app.PayResultActivity;

import java.util.List;

public final class PayResultParcel extends app.service.connect.parcel.ParcelableBase {
    public final String appId;
    public final String name;
    public final String text4;
    public final String text5;
    public final long value6;
    public final long value7;
    public final String text8;
    public final boolean flag9;
    public final boolean flag10;
    public final long value11;
    public final String text12;
    public final long value13;
    public final long value14;
    public final int value15;
    public final boolean flag16;
    public final boolean flag17;
    public final boolean flag18;
    public final String text19;
    public final Boolean flag21;
    public final long value22;
    public final List<String> items23;
    public final String text24;

    /**
     * Takes value11 as the fourth argument, while the other constructor takes text5 there. The
     * parameter types differ at that position, so the overload chosen follows the argument order,
     * and callers must match one order exactly.
     */
    public PayResultParcel(String appId, String name, String text4, long value11, String text5, long value6,
                    long value7, String text8, boolean flag9, boolean flag10, String text12, long value13, long value14, int value15, boolean flag16, boolean flag17,
                    boolean flag18, String text19, Boolean flag21, long value22, List<String> items23, String text24) {
        PayResultActivity.b.M(appId);
        this.appId = appId;
        // TextUtils.isEmpty is true for both null and "", so a name of "" is stored, and later
        // written, as null.
        this.name = TextUtils.isEmpty(name) ? null : name;
        this.text4 = text4;
        this.value11 = value11;
        this.text5 = text5;
        this.value6 = value6;
        this.value7 = value7;
        this.text8 = text8;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.text12 = text12;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
        this.flag16 = flag16;
        this.flag17 = flag17;
        this.flag18 = flag18;
        this.text19 = text19;
        this.flag21 = flag21;
        this.value22 = value22;
        this.items23 = items23;
        this.text24 = text24;
    }

    // 不做校验，直接赋值
    public PayResultParcel(String appId, String name, String text4, String text5, long value6, long value7, String text8, boolean flag9, boolean flag10, long value11, String text12, long value13, long value14, int value15, boolean flag16, boolean flag17, boolean flag18, String text19, Boolean flag21, long value22, List<String> items23, String text24) {
        this.appId = appId;
        this.name = name;
        this.text4 = text4;
        this.value11 = value11;
        this.text5 = text5;
        this.value6 = value6;
        this.value7 = value7;
        this.text8 = text8;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.text12 = text12;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
        this.flag16 = flag16;
        this.flag17 = flag17;
        this.flag18 = flag18;
        this.text19 = text19;
        this.flag21 = flag21;
        this.value22 = value22;
        this.items23 = items23;
        this.text24 = text24;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed back to x2 after the last field, the same pairing used
        // around the list at field 23.
        int header = PayResultActivity.b.G(parcel);
        PayResultActivity.b.y1(parcel, 2, this.appId, false);
        PayResultActivity.b.y1(parcel, 3, this.name, false);
        PayResultActivity.b.y1(parcel, 4, this.text4, false);
        PayResultActivity.b.y1(parcel, 5, this.text5, false);
        PayResultActivity.b.w1(parcel, 6, this.value6);
        PayResultActivity.b.w1(parcel, 7, this.value7);
        PayResultActivity.b.y1(parcel, 8, this.text8, false);
        PayResultActivity.b.r1(parcel, 9, this.flag9);
        PayResultActivity.b.r1(parcel, 10, this.flag10);
        // Writes follow ascending field ids, so value11 comes after flag10 even though the first
        // constructor takes it earlier.
        PayResultActivity.b.w1(parcel, 11, this.value11);
        PayResultActivity.b.y1(parcel, 12, this.text12, false);
        PayResultActivity.b.w1(parcel, 13, this.value13);
        PayResultActivity.b.w1(parcel, 14, this.value14);
        PayResultActivity.b.v1(parcel, 15, this.value15);
        PayResultActivity.b.r1(parcel, 16, this.flag16);
        PayResultActivity.b.r1(parcel, 17, this.flag17);
        PayResultActivity.b.r1(parcel, 18, this.flag18);
        PayResultActivity.b.y1(parcel, 19, this.text19, false);
        Boolean optionalFlag = this.flag21;
        // A null flag21 writes nothing for field 21, which keeps it distinguishable from false. A
        // non-null value is written as an int, 1 for true and 0 for false.
        if (optionalFlag != null) {
            PayResultActivity.b.y2(parcel, 21, 4);
            parcel.writeInt(optionalFlag ? 1 : 0);
        }

        PayResultActivity.b.w1(parcel, 22, this.value22);
        List<String> items = this.items23;
        // A null list likewise leaves out field 23 entirely, while a non-null one is written even
        // if it is empty.
        if (items != null) {
            int listHeader = PayResultActivity.b.H1(parcel, 23);
            parcel.writeStringList(items);
            PayResultActivity.b.x2(parcel, listHeader);
        }

        PayResultActivity.b.y1(parcel, 24, this.text24, false);
        PayResultActivity.b.x2(parcel, header);
    }

    /**
     * Parcel readers find instances through this public static CREATOR field, as the platform's
     * Parcelable contract requires.
     */
    public static final Parcelable.Creator<PayResultParcel> CREATOR = new PayResultParcelCreator();
}
