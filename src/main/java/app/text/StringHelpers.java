/*
 * Static one-line helpers that each run a fixed sequence of calls: concatenation and StringBuilder
 * appends, entries added to a Bouncy Castle ConfigurableProvider, small arithmetic formulas,
 * Parcel writes, Kotlin null checks on a fragment's activity, and an error log. No state is kept;
 * callers pass in and keep owning the builder, provider or parcel. The register helpers that
 * return a new StringBuilder let a caller chain registrations, feeding each fresh builder into the
 * next call.
 */
package app.text;

import android.os.Parcel;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.github.fennoza.android.retrofit.RetrofitService;

import app.binding.Result;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

import java.io.IOException;
import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.xmlpull.v1.XmlPullParser;


// Shared helpers for building strings and registering provider algorithms.
public class StringHelpers {
    /**
     * Null operands become the text null, so ("a", null, "b") gives "anullb".
     */
    public static String concatThree(String s, String s2, String s3) {
        return s + s2 + s3;
    }

    /**
     * The identifier contributes its toString, the dotted identifier string.
     */
    public static String concatNode(String s, ASN1ObjectIdentifier identifier, String s2) {
        return s + identifier + s2;
    }

    /**
     * Returns the whole builder content, not just the appended part: a builder holding "n=" with 5
     * and ";" yields "n=5;", and the builder keeps that text.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String s, String s2) {
        sb.append(s);
        sb.append(s2);
        return sb.toString();
    }

    /**
     * The boolean is appended as "true" or "false".
     */
    public static String appendBooleanAndString(StringBuilder sb, boolean z, String s) {
        sb.append(z);
        sb.append(s);
        return sb.toString();
    }

    /**
     * Appends only the sequence's element count, e.g. 3 for three elements.
     */
    public static String appendSize(ASN1Sequence object, StringBuilder sb) {
        sb.append(object.size());
        return sb.toString();
    }

    /**
     * Appends the fully qualified runtime class name; a null value throws at getClass.
     */
    public static String appendNodeClassName(CipherParameters value, StringBuilder sb) {
        sb.append(value.getClass().getName());
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String s) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(s);
        return sb.toString();
    }

    public static StringBuilder newBuilderFromChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder newBuilderFromString(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * ("a", 3, "b") gives a builder holding "a3b".
     */
    public static StringBuilder newBuilderStringIntString(String s, int i, String s2) {
        return new StringBuilder().append(s).append(i).append(s2);
    }

    public static StringBuilder newBuilderTwoStrings(String s, String s2) {
        return new StringBuilder().append(s).append(s2);
    }

    public static StringBuilder newBuilderThreeStrings(String s, String s2, String s3) {
        return new StringBuilder().append(s).append(s2).append(s3);
    }

    public static StringBuilder newBuilderFiveStrings(String s, String s2, String s3, String s4, String s5) {
        return new StringBuilder().append(s).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * Here the builder content is the value and s3 the key, the reverse of registerAndStart. The
     * passed builder keeps its text; the caller continues with the empty one returned.
     */
    public static StringBuilder registerAndReset(StringBuilder sb, String s, String s2, ConfigurableProvider provider, String s3) {
        sb.append(s);
        sb.append(s2);
        provider.addAlgorithm(s3, sb.toString());
        return new StringBuilder();
    }

    /**
     * The builder content plus s becomes the key and s2 the value. The returned builder already
     * holds s3, ready to build the next key.
     */
    public static StringBuilder registerAndStart(StringBuilder sb, String s, ConfigurableProvider provider, String s2, String s3) {
        sb.append(s);
        provider.addAlgorithm(sb.toString(), s2);
        return new StringBuilder().append(s3);
    }

    /**
     * The identifier is appended in dotted form to form the key; a fresh empty builder is
     * returned.
     */
    public static StringBuilder registerNodeAlgorithm(StringBuilder sb, ASN1ObjectIdentifier identifier, ConfigurableProvider provider, String s) {
        sb.append(identifier);
        provider.addAlgorithm(sb.toString(), s);
        return new StringBuilder();
    }

    /**
     * Same key building as registerNodeAlgorithm, but the returned builder is seeded with s2.
     */
    public static StringBuilder registerNodeAndStart(StringBuilder sb, ASN1ObjectIdentifier identifier, ConfigurableProvider provider, String s, String s2) {
        sb.append(identifier);
        provider.addAlgorithm(sb.toString(), s);
        return new StringBuilder().append(s2);
    }

    public static StringBuilder registerAlias(ConfigurableProvider provider, String s, String s2) {
        provider.addAlgorithm(s, s2);
        return new StringBuilder();
    }

    public static StringBuilder registerAliasAndStart(ConfigurableProvider provider, String s, String s2, String s3) {
        provider.addAlgorithm(s, s2);
        return new StringBuilder().append(s3);
    }

    /**
     * The two entries are added in argument order: s to s2, then s3 to s4.
     */
    public static StringBuilder registerTwoAliases(ConfigurableProvider provider, String s, String s2, String s3, String s4) {
        provider.addAlgorithm(s, s2);
        provider.addAlgorithm(s3, s4);
        return new StringBuilder();
    }

    public static StringBuilder registerNodeAlias(ConfigurableProvider provider, String s, ASN1ObjectIdentifier identifier, String s2) {
        provider.addAlgorithm(s, identifier, s2);
        return new StringBuilder();
    }

    /**
     * Linear remap: (5, 1, 2, 3) gives (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleOffset(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    /**
     * intern makes equal identifiers share one instance.
     */
    public static ASN1ObjectIdentifier parseNode(String s) {
        return new ASN1ObjectIdentifier(s).intern();
    }

    /**
     * int overflow wraps: (Integer.MAX_VALUE, 1, 0, 0) gives Integer.MIN_VALUE.
     */
    public static int sumFour(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    /**
     * (3, 4, 5, 6) gives 12 + 5 + 6 = 23; overflow wraps like any long arithmetic.
     */
    public static long mulAddLong(long j, long j2, long j3, long j4) {
        return (j * j2) + j3 + j4;
    }

    /**
     * The reader must read the two ints in this order. Unboxing a null num throws a
     * NullPointerException after the first int is already written.
     */
    public static void writeIntPair(Parcel parcel, int i, Integer num) {
        parcel.writeInt(i);
        parcel.writeInt(num.intValue());
    }

    /**
     * Returns the factory of the activity from requireActivity, not the fragment's own factory. s
     * and s2 go with the activity and the factory into the null checks.
     */
    public static ViewModelProvider.Factory getViewModelFactory(Fragment fragment, String s, String s2) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        ComponentActivity activity = fragment.requireActivity();
        // s names the expression in the NullPointerException thrown if the activity is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, s);
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, s2);
        return defaultViewModelProviderFactory;
    }

    /**
     * Returns the activity's store, so view models kept in it are shared with the activity rather
     * than scoped to this fragment.
     */
    public static ViewModelStore getViewModelStore(Fragment fragment, String s, String s2) {
        ComponentActivity activity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, s);
        ViewModelStore viewModelStore = activity.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, s2);
        return viewModelStore;
    }

    /**
     * th is attached as suppressed to exception, but the callback gets a Failure wrapping
     * exception2. addSuppressed throws if th is null or the same object as exception, and then
     * onResult is never called.
     */
    public static void runWithSuppressed(Exception exception, Throwable th, Exception exception2, RetrofitService.OnResult onResult) {
        exception.addSuppressed(th);
        onResult.run(new Result.Failure(exception2));
    }

    /**
     * capacity only presizes the buffer and never truncates: (4, "id=", 12) gives "id=12".
     */
    public static String buildString(int capacity, String s, int value) {
        return new StringBuilder(capacity).append(s).append(value).toString();
    }

    /**
     * s2 is the log tag; the builder keeps c and s appended after logging.
     */
    public static void logError(StringBuilder sb, char c, String s, String s2) {
        sb.append(c);
        sb.append(s);
        Log.e(s2, sb.toString());
    }

    /**
     * As in buildString, capacity affects allocation only, not the result.
     */
    public static String buildStringThree(int capacity, String s, String s2, String s3) {
        return new StringBuilder(capacity).append(s).append(s2).append(s3).toString();
    }

    /**
     * Returns nothing; the caller reads the appended text from sb.
     */
    public static void appendFour(StringBuilder sb, String s, String s2, String s3, String s4) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /**
     * Same as registerAndReset, with builder content as value and s3 as key, but no new builder is
     * returned.
     */
    public static void registerAppend(StringBuilder sb, String s, String s2, ConfigurableProvider provider, String s3) {
        sb.append(s);
        sb.append(s2);
        provider.addAlgorithm(s3, sb.toString());
    }

    /**
     * A null message is appended as the text null.
     */
    public static String appendIoMessage(IOException iOException, StringBuilder sb) {
        sb.append(iOException.getMessage());
        return sb.toString();
    }

    /**
     * Same as registerNodeAlgorithm without returning a builder.
     */
    public static void registerNode(StringBuilder sb, ASN1ObjectIdentifier identifier, ConfigurableProvider provider, String s) {
        sb.append(identifier);
        provider.addAlgorithm(sb.toString(), s);
    }

    public static String appendClassNameOf(Class cls, StringBuilder sb) {
        sb.append(cls.getName());
        return sb.toString();
    }

    /**
     * Both bounds are inclusive and widened to double: (1, 3, 3.0) is true, (1, 3, 3.5) is false.
     * The result is false for NaN, or whenever start exceeds end.
     */
    public static boolean inRange(int start, int end, double d) {
        return start <= d && d <= end;
    }

    public static String appendClassNameWith(Class cls, StringBuilder sb, String s) {
        sb.append(cls.getName());
        sb.append(s);
        return sb.toString();
    }

    /**
     * Checking before unboxing means a null flag raises Kotlin's NullPointerException naming s,
     * not a bare unboxing failure.
     */
    public static boolean getBooleanChecked(Flags.BooleanFlagField field, int index, String s) {
        Boolean flag = field.get(index);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flag, s);
        return flag.booleanValue();
    }

    /**
     * String.class with " vs " and "" yields "String vs String"; an anonymous class contributes an
     * empty simple name.
     */
    public static String appendSimpleNames(Class cls, StringBuilder sb, String s, String s2) {
        sb.append(cls.getSimpleName());
        sb.append(s);
        sb.append(cls.getSimpleName());
        sb.append(s2);
        return sb.toString();
    }

    /**
     * BigInteger.mod is never negative, so (7, -10) gives 4. j of zero or less throws
     * ArithmeticException, and intValue keeps only the low 32 bits.
     */
    public static int modLong(long j, BigInteger bigInteger) {
        return bigInteger.mod(BigInteger.valueOf(j)).intValue();
    }

    public static String appendExceptionMessage(Exception exception, StringBuilder sb) {
        sb.append(exception.getMessage());
        return sb.toString();
    }

    /**
     * String.valueOf turns null into "null", so (null, 0) gives 4 and ("abc", 2) gives 5.
     */
    public static int lengthPlus(String s, int i) {
        return String.valueOf(s).length() + i;
    }

    /**
     * toString gives the class name, followed by ": " and the message when one is set.
     */
    public static String appendExceptionString(Exception exception, StringBuilder sb) {
        sb.append(exception.toString());
        return sb.toString();
    }

    public static String appendObjectClassName(Object obj, StringBuilder sb) {
        sb.append(obj.getClass().getName());
        return sb.toString();
    }

    public static String concatInt(String s, int i) {
        return s + i;
    }

    /**
     * i is matched as a character code: ("key=value", '=', 1) gives "value". If the character is
     * absent, indexOf returns -1 and the cut starts at i2 - 1. An out-of-range start throws
     * StringIndexOutOfBoundsException.
     */
    public static String substringAfterIndex(String s, int i, int i2) {
        return s.substring(s.indexOf(i) + i2);
    }

    /**
     * Evaluated left to right from a String, so i is appended as text and never added to anything.
     */
    public static String concatIntAndString(String s, int i, String s2) {
        return s + i + s2;
    }

    /**
     * ("x", 1, "y", 2, "z") gives "x1y2z".
     */
    public static String concatMixed(String s, int i, String s2, int i2, String s3) {
        return s + i + s2 + i2 + s3;
    }

    public static String concatLong(String s, long l) {
        return s + l;
    }

    /**
     * The fragment contributes its toString.
     */
    public static String concatFragment(String s, Fragment fragment, String s2) {
        return s + fragment + s2;
    }

    /**
     * A null obj appears as the text null.
     */
    public static String concatObject(String s, Object obj) {
        return s + obj;
    }

    public static String concatTwo(String s, String s2) {
        return s + s2;
    }

}
