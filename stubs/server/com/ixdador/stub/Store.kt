package com.ixdador.stub

import com.squareup.moshi.Moshi
import java.io.File
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

typealias Row = MutableMap<String, Any?>

/** Part of the API stand-in: its in-memory data, started from the seed file. */
class Store(seed: Map<String, Any?>) {
    val users = mutableListOf<Row>()
    val requests = mutableListOf<Row>()
    val images = mutableListOf<Row>()
    val comments = mutableListOf<Row>()
    val assets = mutableMapOf<String, Pair<String, ByteArray>>()
    val orders = mutableListOf<Row>()
    val vipTypes = mutableListOf<Row>()
    val generalPlans = mutableListOf<Row>()
    val vipPlans = mutableListOf<Row>()

    /** token -> (user id, expiry) */
    val tokens = mutableMapOf<String, Pair<Int, Instant>>()
    /** phone -> the last SMS code sent to it */
    val smsCodes = mutableMapOf<String, String>()
    /** phones whose last SMS code was verified, with that code */
    val verifiedCodes = mutableMapOf<String, String>()

    var latestVersion: String
    var forceUpdate = false
    var tokenLifetimeSeconds = 30L * 24 * 3600
    private val random = SecureRandom()
    private var nextId = 1

    init {
        @Suppress("UNCHECKED_CAST")
        val version = seed["app_version"] as Map<String, Any?>
        latestVersion = version["latest_version"].toString()
        forceUpdate = (version["force_update"] as Number).toInt() != 0
        rows(seed, "users").forEach { addUser(it) }
        rows(seed, "vip_types").forEach { vipTypes += plan(it) }
        rows(seed, "general_plans").forEach { generalPlans += plan(it).apply { put("upgrade", 0) } }
        rows(seed, "vip_plans").forEach { p ->
            val type = vipTypes.first { it["id"] == (p["vip_id"] as Number).toInt() }
            vipPlans += plan(p).apply {
                put("vip_id", type["id"]); put("vip_level", type["level"]); put("vip", type)
                put("upgrade", 0); put("expired_at", Instant.now().plus(30L * (this["month"] as Int), ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString())
            }
        }
        nextId = 100
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(seed: Map<String, Any?>, key: String) = (seed[key] as List<Map<String, Any?>>).map { it.toMutableMap() }

    private fun plan(row: Row): Row = row.apply {
        put("id", (row["id"] as Number).toInt())
        row["level"]?.let { put("level", (it as Number).toInt()) }
        row["daily_limit"]?.let { put("daily_limit", (it as Number).toInt()) }
        row["credit"]?.let { put("credit", (it as Number).toInt()) }
        row["month"]?.let { put("month", (it as Number).toInt()) }
        putIfAbsent("subtitle", null); putIfAbsent("description", null)
        put("logo_image_url", null); put("cover_image_url", null)
        put("public", 1); put("enabled", 1); put("created_at", now()); put("updated_at", now())
    }

    fun newId() = nextId++

    fun now(): String = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

    fun addUser(fields: Map<String, Any?>): Row {
        val user: Row = mutableMapOf(
            "id" to newId(), "name" to null, "profile_image_url" to null, "email" to null, "role" to "user",
            "referrer" to 0, "referral_code" to null, "phone_country_code" to "86", "phone_number" to null,
            "phone_verified" to 0, "check_balance" to 0, "check_count" to 0, "last_check_created_at" to null,
            "date_of_birth" to null, "apple_id" to null, "wechat_id" to null, "enabled" to 1,
            "created_at" to now(), "updated_at" to now(), "password" to null,
            "plan_vip" to null, "plan_vip_level" to null, "plan_vip_daily_limit" to null, "plan_vip_created_at" to null,
            "plan_vip_last_updated_at" to null, "plan_vip_expired_at" to null, "plan_vip_daily_remaining" to null
        )
        user.putAll(fields)
        user["check_balance"] = (user["check_balance"] as Number).toInt()
        if (user["phone_number"] != null) user["phone_verified"] = 1
        users += user
        return user
    }

    fun newToken(userId: Int): String {
        val token = UUID.randomUUID().toString()
        tokens[token] = userId to Instant.now().plusSeconds(tokenLifetimeSeconds)
        return token
    }

    /** Makes every token issued so far expire now (as a long pause would). */
    fun expireTokens() {
        tokens.replaceAll { _, (id, _) -> id to Instant.now().minusSeconds(1) }
    }

    /** Makes up a six-digit code and "sends" it, that is prints it to the log. */
    fun sendSms(phone: String): String {
        val code = "%06d".format(random.nextInt(1_000_000))
        smsCodes[phone] = code
        verifiedCodes.remove(phone)
        ApiServer.log("SMS to $phone: 您的验证码是 $code")
        return code
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun load(file: File): Store =
            Store(Moshi.Builder().build().adapter(Any::class.java).fromJson(file.readText()) as Map<String, Any?>)
    }
}
