/*
 * Client-side binder proxy for the measurement service. Each method gets a request parcel from the
 * base proxy, writes its arguments in a fixed order, and sends them under a numeric transaction
 * code. Methods that return nothing use call; methods that return data use callForReply, read the
 * result from the reply parcel, then recycle that parcel. The service side reads arguments in the
 * same order, so the write order and the code in each method form the wire contract and must
 * change together with the service.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.common.binder.BaseServiceProxy;
import app.common.binder.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceClient extends BaseServiceProxy implements MeasurementService {

    public MeasurementServiceClient(IBinder binder) {
        // The base proxy keeps this descriptor string and the service checks it against its own,
        // so it must match exactly.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void logEvent(EventData eventData, String packageName, String anotherPackageName) {
        // Arguments go out as event data, then two strings, under code 5.
        Parcel parcel = newRequest();
        ParcelWriter.writeParcelable(parcel, eventData);
        parcel.writeString(packageName);
        parcel.writeString(anotherPackageName);
        // Nothing is read back for this code, so no reply parcel has to be recycled.
        call(5, parcel);
    }

    @Override
    public final void resetAppData(PayResultParcel payResultParcel) {
        Parcel parcel = newRequest();
        ParcelWriter.writeParcelable(parcel, payResultParcel);
        // Code 6 carries only the app metadata parcel.
        call(6, parcel);
    }

    @Override
    public final List<UserAttribute> queryUserProperties(String packageName, String anotherPackageName, String anotherPackageName2, boolean flag) {
        Parcel parcel = newRequest();
        parcel.writeString(packageName);
        parcel.writeString(anotherPackageName);
        parcel.writeString(anotherPackageName2);
        // The boolean goes last here, after the three strings, and is written through the parcel
        // helper.
        ParcelWriter.writeBoolean(parcel, flag);
        Parcel secondParcel = callForReply(15, parcel);
        // The reply is a typed list decoded with the UserAttribute creator; the parcel is recycled
        // only after the list is fully built.
        ArrayList<UserAttribute> list = secondParcel.createTypedArrayList(UserAttribute.CREATOR);
        secondParcel.recycle();
        return list;
    }

    @Override
    public final String getAppInstanceId(PayResultParcel payResultParcel) {
        Parcel parcel = newRequest();
        ParcelWriter.writeParcelable(parcel, payResultParcel);
        // Code 11 returns the app instance id as a single string, which may be null if the service
        // wrote null.
        Parcel secondParcel = callForReply(11, parcel);
        String result = secondParcel.readString();
        secondParcel.recycle();
        return result;
    }

    @Override
    public final void logBundle(Bundle bundle, PayResultParcel payResultParcel) {
        Parcel parcel = newRequest();
        // The bundle must be written before the metadata; swapping them would mismatch the
        // service's reads under code 19.
        ParcelWriter.writeParcelable(parcel, bundle);
        ParcelWriter.writeParcelable(parcel, payResultParcel);
        call(19, parcel);
    }

    @Override
    public final void setUserProperty(UserAttribute userAttribute, PayResultParcel payResultParcel) {
        Parcel parcel = newRequest();
        ParcelWriter.writeParcelable(parcel, userAttribute);
        ParcelWriter.writeParcelable(parcel, payResultParcel);
        // Code 2 takes the attribute first, then the app metadata.
        call(2, parcel);
    }

    @Override
    public final byte[] getEventBytes(EventData eventData, String anotherPackageName) {
        Parcel parcel = newRequest();
        ParcelWriter.writeParcelable(parcel, eventData);
        parcel.writeString(anotherPackageName);
        Parcel secondParcel = callForReply(9, parcel);
        // The reply is a single byte array, built before the parcel is recycled.
        byte[] bytes = secondParcel.createByteArray();
        secondParcel.recycle();
        return bytes;
    }

    @Override
    public final void recordTimestampedEvent(long timestamp, String packageName, String firstPackageName, String secondPackageName) {
        Parcel parcel = newRequest();
        // The long timestamp is written first, then three strings, for code 10.
        parcel.writeLong(timestamp);
        parcel.writeString(packageName);
        parcel.writeString(firstPackageName);
        parcel.writeString(secondPackageName);
        call(10, parcel);
    }

    @Override
    public final void onAppStart(PayResultParcel payResultParcel) {
        Parcel parcel = newRequest();
        ParcelWriter.writeParcelable(parcel, payResultParcel);
        // Code 18 carries only the app metadata, like codes 4 and 6.
        call(18, parcel);
    }

    @Override
    public final List<ConditionalPropertyParcel> queryConditionalUserProperties(String packageName, String anotherPackageName, String anotherPackageName2) {
        Parcel parcel = newRequest();
        parcel.writeString(packageName);
        parcel.writeString(anotherPackageName);
        parcel.writeString(anotherPackageName2);
        // Code 17 takes three strings and returns a list decoded with the conditional-property
        // creator.
        Parcel secondParcel = callForReply(17, parcel);
        ArrayList<ConditionalPropertyParcel> list = secondParcel.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        secondParcel.recycle();
        return list;
    }

    @Override
    public final List<ConditionalPropertyParcel> queryConditionalUserPropertiesForApp(String packageName, String anotherPackageName, PayResultParcel payResultParcel) {
        Parcel parcel = newRequest();
        parcel.writeString(packageName);
        parcel.writeString(anotherPackageName);
        ParcelWriter.writeParcelable(parcel, payResultParcel);
        // Unlike code 17, code 16 sends two strings followed by the app metadata parcel.
        Parcel secondParcel = callForReply(16, parcel);
        ArrayList<ConditionalPropertyParcel> list = secondParcel.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        secondParcel.recycle();
        return list;
    }

    @Override
    public final List<UserAttribute> queryUserPropertiesForApp(String packageName, String anotherPackageName, boolean flag, PayResultParcel payResultParcel) {
        Parcel parcel = newRequest();
        parcel.writeString(packageName);
        parcel.writeString(anotherPackageName);
        // Here the boolean comes before the metadata, unlike code 15 where it closes the request.
        ParcelWriter.writeBoolean(parcel, flag);
        ParcelWriter.writeParcelable(parcel, payResultParcel);
        Parcel secondParcel = callForReply(14, parcel);
        ArrayList<UserAttribute> list = secondParcel.createTypedArrayList(UserAttribute.CREATOR);
        secondParcel.recycle();
        return list;
    }

    @Override
    public final List<UserAttribute> getUserProperties(PayResultParcel payResultParcel, boolean flag) {
        Parcel parcel = newRequest();
        ParcelWriter.writeParcelable(parcel, payResultParcel);
        // This flag is written directly as an int, 1 for true and 0 for false, after the metadata.
        parcel.writeInt(flag ? 1 : 0);
        Parcel secondParcel = callForReply(7, parcel);
        ArrayList<UserAttribute> list = secondParcel.createTypedArrayList(UserAttribute.CREATOR);
        secondParcel.recycle();
        return list;
    }

    @Override
    public final void setConditionalUserProperty(ConditionalPropertyParcel conditionalProperty, PayResultParcel payResultParcel) {
        Parcel parcel = newRequest();
        ParcelWriter.writeParcelable(parcel, conditionalProperty);
        ParcelWriter.writeParcelable(parcel, payResultParcel);
        // Code 12 takes the conditional property, then the app metadata.
        call(12, parcel);
    }

    @Override
    public final void initialize(PayResultParcel payResultParcel) {
        Parcel parcel = newRequest();
        ParcelWriter.writeParcelable(parcel, payResultParcel);
        // Code 4 sends only the metadata, in the same shape as codes 6 and 18.
        call(4, parcel);
    }

    @Override
    public final void clearConditionalUserProperty(ConditionalPropertyParcel conditionalProperty) {
        Parcel parcel = newRequest();
        ParcelWriter.writeParcelable(parcel, conditionalProperty);
        // Code 13 carries only the conditional property, with no app metadata.
        call(13, parcel);
    }

    @Override
    public final void logEventForApp(EventData eventData, PayResultParcel payResultParcel) {
        Parcel parcel = newRequest();
        ParcelWriter.writeParcelable(parcel, eventData);
        ParcelWriter.writeParcelable(parcel, payResultParcel);
        // Code 1 pairs the event data with app metadata, whereas code 5 pairs it with two strings.
        call(1, parcel);
    }
}
