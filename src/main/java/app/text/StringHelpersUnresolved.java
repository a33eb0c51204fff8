/*
 * Static pass-through helpers with no shared state: several add index parts into one argument for
 * a call on the given object, and the rest concatenate text, chain builders, map an XML attribute
 * to an enum position or store a map entry.
 */
package app.text;

import androidx.recyclerview.widget.RecyclerView;
import app.xml.XmlParser;
import i.a.a.a.x0.e.q_2;
import i.a.a.a.x0.m.k1.h;
import java.util.HashMap;
import org.xml.sax.Attributes;
import x.b.b.d0.o_2;
import x.b.b.d0.p_2;
import x.b.b.d0.u_2;
import x.b.e.b.g;
import x.b.f.b.g.d_2;

/**
 * Members of the shrinker's helper class {@link StringHelpers} that nothing calls and whose types are obfuscated
 * internals that can't be identified; kept out of the build (see README).
 */
public class StringHelpersUnresolved {
    /**
     * Passes i + i2 + i3 and i4 to object.i and adds i5; with 1, 2, 3, 5 and 10 that is
     * object.i(6, 5) + 10.
     */
    public static int sumIndexedStatus(int i, int i2, int i3, x.b.b.d0.s_2 object, int i4, int i5) {
        return i5 + object.i(i + i2 + i3, i4);
    }

    /**
     * append(Object) writes a null value as the text null.
     */
    public static StringBuilder newBuilderWithHandle(String s, h value, String s2) {
        return new StringBuilder().append(s).append(value).append(s2);
    }

    public static int sumIndexedUnit(int i, int i2, int i3, u_2 object, int i4, int i5) {
        return i5 + object.i(i + i2 + i3, i4);
    }

    public static q_2 mergeBuilders(q_2 b1, q_2 b2) {
        q_2.c toBuilder = q_2.E(b1);
        toBuilder.l(b2);
        return toBuilder.q();
    }

    public static g combineThree(g first, g second, g third) {
        return first.o().a(second).a(third);
    }

    /**
     * The result follows the declaration order of XmlParser.Attribute's constants, so reordering
     * them changes it.
     */
    public static int parseAttributeOrdinal(Attributes attributes, int i) {
        return XmlParser.Attribute.fromName(attributes.getLocalName(i)).ordinal();
    }

    /**
     * A repeated s2 replaces the earlier entry.
     */
    public static void putNamedEntry(int i, String s, HashMap hashMap, String s2) {
        hashMap.put(s2, new d_2(i, s));
    }

    public static int indexedSum(int i, int i2, x.b.b.d0.s_2 object, int i3, int i4) {
        return i4 + object.i(i + i2, i3);
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // sb itself keeps the appended label; the string returned is its whole contents.
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    public static int indexedLookup(int i, int i2, int i3, o_2 object, int i4) {
        return object.l(i + i2 + i3, i4);
    }

    public static int indexedSumUnit(int i, int i2, u_2 object, int i3, int i4) {
        return i4 + object.i(i + i2, i3);
    }

    public static int sumIndexedPlain(int i, int i2, int i3, p_2 object, int i4, int i5) {
        return i5 + object.m(i + i2 + i3, i4);
    }
}
