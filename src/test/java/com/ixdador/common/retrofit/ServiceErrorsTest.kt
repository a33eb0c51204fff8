/*
 * Builds CommonRetrofitService through InstanceFactory while RetrofitService's base URL briefly
 * points at an HttpServer on a free local port, then drives calls through callWithResult and a
 * CallResultHandler. Each test sets the status and body the server will answer, and the handler
 * records the request's Authorization header and raw query for checking. A 401 whose id is
 * EXPIRED_TOKEN or INVALID_TOKEN is sent to CommonRetrofitService.handleExpiredToken, which the
 * test swaps for a list collector and restores afterwards.
 */
package com.ixdador.common.retrofit

import android.os.Looper
import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.common.retrofit.enums.App
import com.ixdador.common.retrofit.enums.ErrorId
import com.ixdador.common.retrofit.request.PostRequestSmsRequest
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The delivery rules of the service calls (callWithResult + CallResultHandler), with the common service built by its
 * own factory against a small server in the test that answers what each case needs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ServiceErrorsTest {
    /**
     * Status and body of the next answer, set by each test before its call.
     */
    private var status = 200
    private var body = "{}"
    /**
     * Overwritten by every request the server receives, so they describe the last one.
     */
    private var authorization: String? = null
    private var query: String? = null
    /**
     * Port 0 lets the system pick a free port; the server starts as soon as the test instance is
     * built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { x ->
            authorization = x.requestHeaders.getFirst("Authorization")
            query = x.requestURI.rawQuery
            val bytes = body.toByteArray()
            // The length is that of the encoded bytes, not the string's characters, so non-ASCII
            // bodies are not cut short.
            x.sendResponseHeaders(status, bytes.size.toLong())
            x.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private lateinit var service: CommonRetrofitService
    /**
     * Kept so tearDown can put back the handler that other tests expect.
     */
    private val appHandler = CommonRetrofitService.handleExpiredToken
    private val expired = mutableListOf<RetrofitResult.Error>()

    @Before
    fun setUp() {
        val appUrl = RetrofitService.baseUrl
        RetrofitService.init("http://127.0.0.1:${server.address.port}/")
        // The factory is built while the base URL names the local server; the finally puts the
        // app's URL back even if the factory throws.
        try { service = InstanceFactory() } finally { RetrofitService.init(appUrl) }
        CommonRetrofitService.handleExpiredToken = { expired += it }
    }

    @After
    fun tearDown() {
        server.stop(0)
        CommonRetrofitService.handleExpiredToken = appHandler
    }

    private fun reply(status: Int, id: String) {
        this.status = status
        // Gives an error body whose code matches the status and whose message is "says " plus the
        // id, e.g. says DUPLICATED_RECORD.
        body = """{"errors":[{"id":"$id","code":$status,"message":"says $id","field":"phone_number"}]}"""
    }

    private fun <T : Any> call(block: suspend CoroutineScope.() -> T): RetrofitResult<T>? {
        var result: RetrofitResult<T>? = null
        // The collector's size before the call, so a new expired-token delivery can be told apart
        // from earlier ones.
        val handled = expired.size
        runBlocking { callWithResult(block, CallResultHandler<T> { result = it }, Throwable()) }
        // Delivery may be posted to the main looper, so it is idled up to 50 times with 10 ms
        // pauses, about half a second, stopping once a result or a new expired-token error
        // arrives; a call sent only to that handler returns null.
        repeat(50) { if (result == null && expired.size == handled) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(10) } }
        return result
    }

    private fun appVersion() = call { service.retrofit.getAppVersion(App.CLIENT, "android", "1.0.0") }

    @Test
    fun aReplyIsParsedWithTheEnumsJsonNameInTheQueryAndTinyintFlags() {
        body = """{"force_update":1,"latest_version":"2.0.0"}"""
        val data = (appVersion() as RetrofitResult.Success).data
        // App.CLIENT reaches the query as client, its JSON name, not its Kotlin name.
        assertEquals("app=client&device=android&version=1.0.0", query)
        // force_update arrives as 1 and must come out as true.
        assertEquals(true to "2.0.0", data.forceUpdate to data.latestVersion)
    }

    @Test
    fun theTokenGoesOutRawInTheAuthorizationHeader() {
        body = """{"success":true}"""
        service.token = "tok-123"
        call { service.retrofit.postMeRequestSms(service.token, PostRequestSmsRequest("13800000001")) }
        // The header holds the token as set, with no scheme in front.
        assertEquals("tok-123", authorization)
    }

    @Test
    fun anErrorBodyReachesTheCallerWithTheServersIdMessageAndField() {
        reply(400, "DUPLICATED_RECORD")
        val error = appVersion() as RetrofitResult.Error
        assertEquals(ErrorId.DUPLICATED_RECORD, error.id)
        assertEquals("says DUPLICATED_RECORD" to "phone_number", error.message to error.field)
        assertTrue(expired.isEmpty())
    }

    @Test
    fun aGatewaysPageInPlaceOfAnErrorBodyGivesTheExceptionsMessage() {
        status = 502
        body = "<html><body>502 Bad Gateway</body></html>"
        val error = appVersion() as RetrofitResult.Error
        assertNull(error.id)
        // The HTML page cannot be read as an error body, so there is no id and the message falls
        // back to the exception's.
        assertEquals(error.exception.message, error.message)
    }

    @Test
    fun a401ForAnExpiredOrInvalidTokenGoesToTheHandlerAndNotToTheCaller() {
        for (id in listOf("EXPIRED_TOKEN", "INVALID_TOKEN")) {
            reply(401, id)
            // Null means the caller's handler never ran within the wait.
            assertNull(appVersion())
        }
        // Both ids reach the collector, in the order the calls were made.
        assertEquals(listOf(ErrorId.EXPIRED_TOKEN, ErrorId.INVALID_TOKEN), expired.map { it.id })
    }

    @Test
    fun otherIdsOn401AndTokenIdsOnOtherCodesStillReachTheCaller() {
        reply(401, "INVALID_PERMISSION")
        assertEquals(ErrorId.INVALID_PERMISSION, (appVersion() as RetrofitResult.Error).id)
        reply(403, "INVALID_TOKEN")
        assertEquals(ErrorId.INVALID_TOKEN, (appVersion() as RetrofitResult.Error).id)
        assertTrue(expired.isEmpty())
    }

    @Test
    fun aConnectionFailureIsDeliveredAsAnErrorWithTheExceptionsMessage() {
        // The call then fails to connect, which must come back as an Error carrying an
        // IOException.
        server.stop(0)
        val error = appVersion() as RetrofitResult.Error
        assertTrue(error.exception is IOException)
        assertNull(error.id)
        assertTrue(error.message!!.isNotEmpty())
    }
}
