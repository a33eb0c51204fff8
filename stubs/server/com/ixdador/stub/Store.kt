/*
 * Keeps all data as rows of mutable maps in memory, built once in init from a parsed JSON seed and
 * then read and changed in place by callers. Init depends on its order: vip types come before the
 * vip plans that look them up by id, the image files are read into assets keyed by file name
 * before requests take MIME types from them, VIP grants run once plans exist, and seeded requests
 * come last because they find users by phone number. Every row id comes from one counter, so
 * seeded users count up from 1 and any later row starts at 100. Tokens map to a user id and an
 * expiry, and sending an SMS code clears that phone's earlier verification.
 */
package com.ixdador.stub

import com.squareup.moshi.Moshi
import java.io.File
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

typealias Row = MutableMap<String, Any?>

/** Part of the API stand-in: its in-memory data, started from the seed file and the seed's photos in [imageDir]. */
class Store(seed: Map<String, Any?>, imageDir: File? = null) {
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
        imageDir?.listFiles()?.forEach { assets[it.name] = "image/" + it.extension.replace("jpg", "jpeg") to it.readBytes() }
        users.forEach { user -> (user.remove("plan_vip_id") as Number?)?.let { grantVip(user, it.toInt()) } }
        rows(seed, "requests").forEach { addSeedRequest(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(seed: Map<String, Any?>, key: String) = (seed[key] as List<Map<String, Any?>>?).orEmpty().map { it.toMutableMap() }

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

    /** A VIP plan bought earlier, as a paid order would give it (orders stay unpaid here, so only the seed has one). */
    private fun grantVip(user: Row, planId: Int) {
        val plan = vipPlans.first { it["id"] == planId }
        val type = plan["vip"] as Row
        val expiry = ago(-(user.remove("plan_vip_days_left") as Number).toLong() * 24)
        user["plan_vip_level"] = type["level"]; user["plan_vip_daily_limit"] = type["daily_limit"]
        user["plan_vip_created_at"] = ago(24L * 30 * (plan["month"] as Int)); user["plan_vip_last_updated_at"] = now()
        user["plan_vip_expired_at"] = expiry
        user["plan_vip_daily_remaining"] = ((user["plan_vip_daily_remaining"] ?: type["daily_limit"]) as Number).toInt()
        user["plan_vip"] = Moshi.Builder().build().adapter(Any::class.java).serializeNulls().toJson(listOf(plan + ("expired_at" to expiry)))
    }

    /** A new request of the user's, waiting for a checker; its uuid is the creation date, then the request number
     * (the app shows what follows the first eight characters as the number). */
    fun addRequest(userId: Any?, fields: Map<String, Any?>): Row {
        val id = newId()
        val request: Row = mutableMapOf(
            "id" to id, "user_id" to userId, "checker_id" to null,
            "product_title" to "", "promotion_code_id" to null, "promotion_code" to null, "request_credit" to 1,
            "credit_type" to "general", "user_remark" to null, "checker_check_summary" to null,
            "status" to "checker_check_pending", "result" to null, "additional_photo_added" to 0, "cover_image_url" to null,
            "comment_count" to 0, "like_count" to 0, "public" to 0, "enabled" to 1, "handled_at" to null,
            "created_at" to now(), "updated_at" to now())
        request.putAll(fields)
        request["uuid"] = request["created_at"].toString().take(10).replace("-", "") + "%06d".format(requests.size + 1)
        requests += request
        return request
    }

    fun addImage(request: Row, url: String, userComment: String, at: String = now()) {
        images += mutableMapOf("id" to newId(), "image_url" to url,
            "format" to (assets[url.substringAfterLast('/')]?.first ?: "image/jpeg"),
            "height" to null, "width" to null, "user_id" to request["user_id"], "request_id" to request["id"],
            "user_comment" to userComment, "checker_comment" to null, "created_at" to at, "updated_at" to at)
        request["cover_image_url"] = images.first { it["request_id"] == request["id"] }["image_url"]
    }

    /** A seeded request: its user, checker and commenters by phone number, its photos by file name in [imageDir]. */
    @Suppress("UNCHECKED_CAST")
    private fun addSeedRequest(seed: Row) {
        fun user(phone: Any?) = users.first { it["phone_number"] == phone }
        val user = user(seed.remove("user"))
        val hoursAgo = (seed.remove("hours_ago") as Number).toLong()
        val created = ago(hoursAgo)
        val request = addRequest(user["id"], mapOf("created_at" to created, "updated_at" to created))
        seed.remove("checker")?.let { request["checker_id"] = user(it)["id"] }
        (seed.remove("images") as List<String>).forEachIndexed { i, name -> addImage(request, "http://127.0.0.1:${ApiServer.PORT}/files/$name", "{\"index\":$i}", created) }
        (seed.remove("comments") as List<Map<String, Any?>>?).orEmpty().forEach {
            comments += mutableMapOf("id" to newId(), "user_id" to user(it["user"])["id"], "request_id" to request["id"], "comment" to it["comment"],
                "enabled" to 1, "created_at" to ago(hoursAgo - 3), "updated_at" to ago(hoursAgo - 3))
        }
        request.putAll(seed)
        if (request["status"] == "checker_check_completed") {
            request["handled_at"] = ago(hoursAgo - 2)
            request["public"] = 1; user["check_count"] = (user["check_count"] as Int) + 1
        }
        user["last_check_created_at"] = created
    }

    private fun ago(hours: Long) = Instant.now().minus(hours, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString()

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
            Store(Moshi.Builder().build().adapter(Any::class.java).fromJson(file.readText()) as Map<String, Any?>, File(file.absoluteFile.parentFile, "images"))
    }
}
