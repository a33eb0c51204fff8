/*
 * Checks how the shared Moshi instance of the services reads and writes annotated fields, by
 * parsing small JSON strings into the data classes declared here and comparing whole objects or
 * single fields. Each test targets one adapter rule, and the last builds the Retrofit enum
 * converter by hand. Sample gives every field a null default, so a test sets only the fields it
 * checks.
 */
package com.github.fennoza.android

import com.github.fennoza.android.moshi.Enveloped
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.retrofit.adapter.Archived
import com.github.fennoza.android.retrofit.adapter.EnumConverterFactory
import com.github.fennoza.android.retrofit.adapter.TryOrNull
import com.ixdador.client.retrofit.UserRetrofitService
import com.squareup.moshi.Json
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

enum class Kind { @Json(name = "vip") VIP, PLAIN }
data class Inner(val n: Int)
/**
 * One non-null and one nullable field, so both reading null and writing 0 can be checked.
 */
data class Flags(@TinyintBool val on: Boolean, @TinyintBool val maybe: Boolean?)
data class Sample(
    val price: BigDecimal? = null,
    @Archived val archived: List<Int>? = null,
    @Enveloped val enveloped: Any? = null,
    @TryOrNull val kind: Kind? = null,
    @TryOrNull val inner: Inner? = null,
    val after: Int? = null
)

/** The JSON rules of the services, through the Moshi instance the user service parses its replies with. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class JsonAdaptersTest {
    /**
     * Read through the service's instance each time, so the tests exercise the same adapters its
     * replies are parsed with.
     */
    private val moshi get() = UserRetrofitService.instance.moshi
    private fun flags(json: String) = moshi.adapter(Flags::class.java).fromJson(json)!!
    private fun sample(json: String) = moshi.adapter(Sample::class.java).fromJson(json)!!

    @Test
    fun tinyintBoolReadsNumbersAndBooleansSkipsOtherTokensAndWritesOneOrZero() {
        assertEquals(Flags(true, true), flags("""{"on":1,"maybe":true}"""))
        assertEquals(Flags(false, null), flags("""{"on":0,"maybe":null}"""))
        // A string "1" and an object both come out false: the token is consumed rather than
        // failing the parse.
        assertEquals(Flags(false, false), flags("""{"on":"1","maybe":{"x":1}}"""))
        assertEquals("""{"on":1,"maybe":0}""", moshi.adapter(Flags::class.java).toJson(Flags(true, false)))
    }

    @Test
    fun bigDecimalTakesStringsAndNumbersWithoutRounding() {
        // BigDecimal equality compares scale too, so "19.90" must keep its trailing zero.
        assertEquals(BigDecimal("19.90"), sample("""{"price":"19.90"}""").price)
        assertEquals(BigDecimal("0.1"), sample("""{"price":0.1}""").price)
    }

    @Test
    fun archivedParsesTheJsonHeldInAStringAndEnvelopedTakesTheFirstElement() {
        assertEquals(listOf(1, 2), sample("""{"archived":"[1,2]"}""").archived)
        assertNull(sample("""{"archived":null}""").archived)
        assertEquals("a", sample("""{"enveloped":["a","b"]}""").enveloped)
    }

    @Test
    fun tryOrNullKeepsAGoodValueAndTurnsAnUnknownOneIntoNull() {
        assertEquals(Kind.VIP, sample("""{"kind":"vip"}""").kind)
        // after = 1 shows that reading carries on past the value turned into null.
        assertEquals(Sample(kind = null, after = 1), sample("""{"kind":"gold","after":1}"""))
        // a value of the wrong shape
        assertEquals(Sample(after = 1), sample("""{"inner":{"n":"x"},"after":1}"""))
        // An array where an object belongs is also turned into null.
        assertEquals(Sample(after = 1), sample("""{"inner":[],"after":1}"""))
    }

    @Test
    fun anEnumWithoutAJsonNameGoesIntoQueriesUnderItsOwnNameAndOtherTypesAreLeftToRetrofit() {
        // the @Json name case runs through the common service in ServiceErrorsTest
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val factory = EnumConverterFactory()
        // With no @Json name the constant's own name, PLAIN, is sent.
        assertEquals("PLAIN", factory.stringConverter(Kind::class.java, arrayOf(), retrofit)!!.convert(Kind.PLAIN))
        // A null converter tells Retrofit to look for another one.
        assertNull(factory.stringConverter(String::class.java, arrayOf(), retrofit))
    }
}
