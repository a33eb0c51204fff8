package app.text;

import android.os.Parcel;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.retrofit.RetrofitService;

import app.binding.Result;
import app.xml.XmlParser;

import i.a.a.a.x0.e.q_2;
import i.a.a.a.x0.e.z.b;
import i.a.a.a.x0.m.k1.h;
import i.x.e;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashMap;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

import p.r.c0;
import p.r.y_2;

import x.b.a.n_2;
import x.b.a.s_2;
import x.b.b.d0.o_2;
import x.b.b.d0.p_2;
import x.b.b.d0.u_2;
import x.b.b.i_2;
import x.b.e.b.g;
import x.b.f.b.g.d_2;

// Shared helpers for building strings and registering provider algorithms.
public class StringHelpers {
    public static String concatThree(String s, String s2, String s3) {
        return s + s2 + s3;
    }

    public static String concatNode(String s, n_2 identifier, String s2) {
        return s + identifier + s2;
    }

    /**
     * The caller's builder keeps the appended text; the returned string is a snapshot of its whole
     * contents.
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

    public static String appendBooleanAndString(StringBuilder sb, boolean z, String s) {
        sb.append(z);
        sb.append(s);
        return sb.toString();
    }

    public static String appendSize(s_2 object, StringBuilder sb) {
        sb.append(object.size());
        return sb.toString();
    }

    public static String appendNodeClassName(i_2 value, StringBuilder sb) {
        sb.append(value.getClass().getName());
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String s) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(s);
        return sb.toString();
    }

    /**
     * The three ints are summed before the call and i5 is added after it; both sums wrap on int
     * overflow.
     */
    public static int sumIndexedStatus(int i, int i2, int i3, x.b.b.d0.s_2 object, int i4, int i5) {
        return i5 + object.i(i + i2 + i3, i4);
    }

    /**
     * append(char) adds the character itself, whereas new StringBuilder(c) would take c as a
     * capacity.
     */
    public static StringBuilder newBuilderFromChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder newBuilderFromString(String s) {
        return new StringBuilder().append(s);
    }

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

    public static StringBuilder newBuilderWithHandle(String s, h value, String s2) {
        return new StringBuilder().append(s).append(value).append(s2);
    }

    /**
     * The built text is registered as the value under key s3. sb keeps that text, and a fresh
     * empty builder is returned for the next entry.
     */
    public static StringBuilder registerAndReset(StringBuilder sb, String s, String s2, ConfigurableProvider provider, String s3) {
        sb.append(s);
        sb.append(s2);
        provider.addAlgorithm(s3, sb.toString());
        return new StringBuilder();
    }

    /**
     * Here the built text is the key and s2 is the value; the returned builder already holds s3.
     */
    public static StringBuilder registerAndStart(StringBuilder sb, String s, ConfigurableProvider provider, String s2, String s3) {
        sb.append(s);
        provider.addAlgorithm(sb.toString(), s2);
        return new StringBuilder().append(s3);
    }

    public static StringBuilder registerNodeAlgorithm(StringBuilder sb, n_2 identifier, ConfigurableProvider provider, String s) {
        sb.append(identifier);
        provider.addAlgorithm(sb.toString(), s);
        return new StringBuilder();
    }

    public static int sumIndexedUnit(int i, int i2, int i3, u_2 object, int i4, int i5) {
        return i5 + object.i(i + i2 + i3, i4);
    }

    public static StringBuilder registerNodeAndStart(StringBuilder sb, n_2 identifier, ConfigurableProvider provider, String s, String s2) {
        sb.append(identifier);
        provider.addAlgorithm(sb.toString(), s);
        return new StringBuilder().append(s2);
    }

    /**
     * Returns a new empty builder so a registration chain can continue without the caller's
     * builder.
     */
    public static StringBuilder registerAlias(ConfigurableProvider provider, String s, String s2) {
        provider.addAlgorithm(s, s2);
        return new StringBuilder();
    }

    public static StringBuilder registerAliasAndStart(ConfigurableProvider provider, String s, String s2, String s3) {
        provider.addAlgorithm(s, s2);
        return new StringBuilder().append(s3);
    }

    public static StringBuilder registerTwoAliases(ConfigurableProvider provider, String s, String s2, String s3, String s4) {
        provider.addAlgorithm(s, s2);
        provider.addAlgorithm(s3, s4);
        return new StringBuilder();
    }

    public static StringBuilder registerNodeAlias(ConfigurableProvider provider, String s, n_2 identifier, String s2) {
        provider.addAlgorithm(s, identifier, s2);
        return new StringBuilder();
    }

    public static q_2 mergeBuilders(q_2 b1, q_2 b2) {
        q_2.c toBuilder = q_2.E(b1);
        toBuilder.l(b2);
        return toBuilder.q();
    }

    /**
     * Example: f=5, f2=1, f3=2, f4=3 gives (5-1)*2+3 = 11.
     */
    public static float scaleOffset(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    public static n_2 parseNode(String s) {
        return new n_2(s).C();
    }

    public static int sumFour(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    public static g combineThree(g first, g second, g third) {
        return first.o().a(second).a(third);
    }

    /**
     * The result follows the declaration order of XmlParser.Attribute, so reordering its constants
     * changes every value returned.
     */
    public static int parseAttributeOrdinal(Attributes attributes, int i) {
        return XmlParser.Attribute.fromName(attributes.getLocalName(i)).ordinal();
    }

    /**
     * A later call with the same key s2 replaces the earlier entry.
     */
    public static void putNamedEntry(int i, String s, HashMap hashMap, String s2) {
        hashMap.put(s2, new d_2(i, s));
    }

    /**
     * Long arithmetic wraps silently on overflow. Example: 3, 4, 5, 6 gives 3*4+5+6 = 23.
     */
    public static long mulAddLong(long j, long j2, long j3, long j4) {
        return (j * j2) + j3 + j4;
    }

    /**
     * Readers must take the two ints in this order. A null num throws NullPointerException on
     * unboxing, after i has already been written.
     */
    public static void writeIntPair(Parcel parcel, int i, Integer num) {
        parcel.writeInt(i);
        parcel.writeInt(num.intValue());
    }

    /**
     * Returns the factory of the activity from j0, not the fragment's own factory. s and s2 go
     * with the activity and the factory into i.u.c.h.b.
     */
    public static y_2 getViewModelFactory(Fragment fragment, String s, String s2) {
        ComponentActivity activity = fragment.j0();
        i.u.c.h.b(activity, s);
        y_2 defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        i.u.c.h.b(defaultViewModelProviderFactory, s2);
        return defaultViewModelProviderFactory;
    }

    public static int indexedSum(int i, int i2, x.b.b.d0.s_2 object, int i3, int i4) {
        return i4 + object.i(i + i2, i3);
    }

    public static c0 getViewModelStore(Fragment fragment, String s, String s2) {
        ComponentActivity activity = fragment.j0();
        i.u.c.h.b(activity, s);
        c0 viewModelStore = activity.getViewModelStore();
        i.u.c.h.b(viewModelStore, s2);
        return viewModelStore;
    }

    /**
     * The failure passed to onResult carries exception2, not exception. addSuppressed throws if th
     * is null or is exception itself, and then onResult never runs.
     */
    public static void runWithSuppressed(Exception exception, Throwable th, Exception exception2, RetrofitService.OnResult onResult) {
        exception.addSuppressed(th);
        onResult.run(new Result.Failure(exception2));
    }

    /**
     * capacity only presizes the builder, which grows past it. A negative capacity throws
     * NegativeArraySizeException.
     */
    public static String buildString(int capacity, String s, int value) {
        return new StringBuilder(capacity).append(s).append(value).toString();
    }

    /**
     * The text stays in sb after it is logged under tag s2.
     */
    public static void logError(StringBuilder sb, char c, String s, String s2) {
        sb.append(c);
        sb.append(s);
        Log.e(s2, sb.toString());
    }

    public static String buildStringThree(int capacity, String s, String s2, String s3) {
        return new StringBuilder(capacity).append(s).append(s2).append(s3).toString();
    }

    public static void appendFour(StringBuilder sb, String s, String s2, String s3, String s4) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    public static void registerAppend(StringBuilder sb, String s, String s2, ConfigurableProvider provider, String s3) {
        sb.append(s);
        sb.append(s2);
        provider.addAlgorithm(s3, sb.toString());
    }

    /**
     * A null message is appended as the text "null".
     */
    public static String appendIoMessage(IOException iOException, StringBuilder sb) {
        sb.append(iOException.getMessage());
        return sb.toString();
    }

    public static void registerNode(StringBuilder sb, n_2 identifier, ConfigurableProvider provider, String s) {
        sb.append(identifier);
        provider.addAlgorithm(sb.toString(), s);
    }

    public static String appendClassNameOf(Class cls, StringBuilder sb) {
        sb.append(cls.getName());
        return sb.toString();
    }

    public static boolean inRange(int start, int end, double d) {
        return e.d(new i.x.d_2(start, end), d);
    }

    public static String appendClassNameWith(Class cls, StringBuilder sb, String s) {
        sb.append(cls.getName());
        sb.append(s);
        return sb.toString();
    }

    public static boolean getBooleanChecked(b.b_2 field, int index, String s) {
        Boolean flag = field.d(index);
        i.u.c.h.b(flag, s);
        return flag.booleanValue();
    }

    public static int indexedLookup(int i, int i2, int i3, o_2 object, int i4) {
        return object.l(i + i2 + i3, i4);
    }

    public static int indexedSumUnit(int i, int i2, u_2 object, int i3, int i4) {
        return i4 + object.i(i + i2, i3);
    }

    /**
     * The simple name is written twice. Example: Foo with " vs " and "." gives "Foo vs Foo.".
     * Anonymous classes contribute empty names.
     */
    public static String appendSimpleNames(Class cls, StringBuilder sb, String s, String s2) {
        sb.append(cls.getSimpleName());
        sb.append(s);
        sb.append(cls.getSimpleName());
        sb.append(s2);
        return sb.toString();
    }

    /**
     * Unlike %, the result is never negative: -7 mod 3 gives 2. A j of zero or less throws
     * ArithmeticException, and a j beyond int range can truncate in intValue.
     */
    public static int modLong(long j, BigInteger bigInteger) {
        return bigInteger.mod(BigInteger.valueOf(j)).intValue();
    }

    public static String appendExceptionMessage(Exception exception, StringBuilder sb) {
        sb.append(exception.getMessage());
        return sb.toString();
    }

    /**
     * A null s counts as "null", so null with i=2 gives 6.
     */
    public static int lengthPlus(String s, int i) {
        return String.valueOf(s).length() + i;
    }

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
     * indexOf treats i as a character code and returns -1 when it is absent, so i2=1 yields the
     * whole string and i2=0 throws. Example: "key=val" with '=' and 1 gives "val".
     */
    public static String substringAfterIndex(String s, int i, int i2) {
        return s.substring(s.indexOf(i) + i2);
    }

    public static String concatIntAndString(String s, int i, String s2) {
        return s + i + s2;
    }

    /**
     * The ints are appended as text, not added: "a", 1, "b", 2, "c" gives "a1b2c".
     */
    public static String concatMixed(String s, int i, String s2, int i2, String s3) {
        return s + i + s2 + i2 + s3;
    }

    public static String concatLong(String s, long l) {
        return s + l;
    }

    public static String concatFragment(String s, Fragment fragment, String s2) {
        return s + fragment + s2;
    }

    public static int sumIndexedPlain(int i, int i2, int i3, p_2 object, int i4, int i5) {
        return i5 + object.m(i + i2 + i3, i4);
    }

    public static String concatObject(String s, Object obj) {
        return s + obj;
    }

    public static String concatTwo(String s, String s2) {
        return s + s2;
    }

}
