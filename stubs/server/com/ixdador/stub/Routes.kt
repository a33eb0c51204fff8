package com.ixdador.stub

import java.io.File
import java.time.Instant
import java.util.UUID

/** Part of the API stand-in: every endpoint of the app's three Retrofit interfaces, and their rules. */
object Routes {
    private const val DEFAULT_LIMIT = 20
    /** The merchant account on WeChat Pay: the app's WeChat app id, a merchant number and its signing key. */
    private const val WECHAT_APP_ID = "wx0000000000000000"
    private const val WECHAT_PARTNER_ID = "1900000001"
    private const val WECHAT_PAY_KEY = "stand-in-merchant-key"

    fun dispatch(s: Store, c: Call): Response {
        val p = c.path.split('/').filter { it.isNotEmpty() }
        fun at(method: String, vararg parts: String) =
            c.method == method && p.size == parts.size && parts.indices.all { parts[it] == "*" || parts[it] == p[it] }
        fun id(i: Int) = p[i].toIntOrNull() ?: throw notFound()
        return when {
            // common
            at("GET", "app-version") -> ok(mapOf("force_update" to if (s.forceUpdate) 1 else 0, "latest_version" to s.latestVersion))
            at("POST", "auth") -> signIn(s, c)
            at("POST", "auth", "wechat") -> signInWeChat(s, c)
            at("POST", "utility", "check-phone") -> {
                if (s.users.any { it["phone_number"] == c.require("phone_number") }) throw ApiError(400, "DUPLICATED_RECORD", "Phone number already registered", "phone_number")
                success()
            }
            at("POST", "utility", "request-sms") -> { s.sendSms(c.require("phone_number")); success() }
            at("POST", "me", "request-sms") -> { me(s, c); s.sendSms(c.require("phone_number")); success() }
            at("POST", "utility", "forgot-password") -> {
                val phone = c.require("phone_number")
                if (s.users.none { it["phone_number"] == phone }) throw ApiError(400, "INVALID_LOGIN_PHONE", "Invalid login phone", "phone_number")
                s.sendSms(phone); success()
            }
            at("POST", "utility", "verify-sms") || at("POST", "utility", "forgot-password", "verify") -> { verify(s, c); success() }
            at("POST", "me", "verify-sms") -> {
                val me = me(s, c); val phone = verify(s, c)
                if (s.users.any { it !== me && it["phone_number"] == phone }) throw ApiError(400, "DUPLICATED_RECORD", "Phone number already registered", "phone_number")
                me["phone_number"] = phone; me["phone_verified"] = 1; success()
            }
            at("POST", "utility", "reset-password") -> {
                val phone = c.require("phone_number")
                checkVerified(s, phone, c.require("token"))
                val user = s.users.firstOrNull { it["phone_number"] == phone } ?: throw ApiError(400, "INVALID_LOGIN_PHONE", "Invalid login phone", "phone_number")
                user["password"] = password(c); s.verifiedCodes.remove(phone); success()
            }
            at("POST", "asset", "image") -> upload(s, c)
            at("GET", "files", "*") -> s.assets[p[1]]?.let { (type, data) ->
                Response(200, null, type, File.createTempFile("asset", "").apply { writeBytes(data); deleteOnExit() })
            } ?: throw notFound()
            // user
            at("POST", "user") -> signUp(s, c)
            at("GET", "me") -> ok(meJson(s, me(s, c)))
            at("PATCH", "me") -> {
                val me = me(s, c)
                c.string("name")?.let { me["name"] = it }
                if (c.fields.containsKey("profile_image_url")) me["profile_image_url"] = c.string("profile_image_url")
                success()
            }
            at("PATCH", "me", "password") -> {
                val me = me(s, c)
                if (me["password"] != c.require("old_password")) throw ApiError(400, "INVALID_LOGIN_PASSWORD", "Invalid login password", "old_password")
                me["password"] = password(c); success()
            }
            at("PATCH", "me", "wechat") -> {
                val me = me(s, c)
                me["wechat_id"] = if (c.fields["connect"] == true) weChatId(c.require("wechat_code")) else null
                success()
            }
            at("GET", "feeds") -> { me(s, c); page(c, feeds(s, c).map { feedJson(s, it, c) }) }
            at("GET", "feeds", "total") -> { me(s, c); ok(mapOf("total" to feeds(s, null).size)) }
            at("GET", "feeds", "*") -> { me(s, c); ok(feedJson(s, feed(s, id(1)), c)) }
            at("GET", "feeds", "*", "comments") -> {
                me(s, c); val feed = feed(s, id(1))
                page(c, s.comments.filter { it["request_id"] == feed["id"] }.sortedByDescending { it["id"] as Int }.map { commentJson(s, it) })
            }
            at("POST", "feeds", "*", "comments") -> {
                val me = me(s, c); val feed = feed(s, id(1))
                s.comments += mutableMapOf("id" to s.newId(), "user_id" to me["id"], "request_id" to feed["id"], "comment" to c.require("comment"),
                    "enabled" to 1, "created_at" to s.now(), "updated_at" to s.now())
                success()
            }
            at("GET", "requests") -> { val me = me(s, c); page(c, s.requests.filter { it["user_id"] == me["id"] }.sortedByDescending { it["id"] as Int }.map { requestJson(s, it) }) }
            at("POST", "requests") -> createRequest(s, c)
            at("GET", "requests", "*") -> { val me = me(s, c); ok(requestJson(s, ownRequest(s, me, id(1)))) }
            at("PATCH", "requests", "*") -> {
                val me = me(s, c); val request = ownRequest(s, me, id(1))
                if (c.fields.containsKey("user_remark")) request["user_remark"] = c.string("user_remark")
                c.string("status")?.let { request["status"] = it }
                if (c.fields.containsKey("images")) {
                    val before = s.images.count { it["request_id"] == request["id"] }
                    s.images.removeAll { it["request_id"] == request["id"] }
                    addImages(s, request, c)
                    if (s.images.count { it["request_id"] == request["id"] } > before) request["additional_photo_added"] = 1
                }
                request["updated_at"] = s.now(); success()
            }
            at("GET", "plans") -> { me(s, c); page(c, s.generalPlans) }
            at("GET", "vip-plans") -> { me(s, c); page(c, s.vipPlans) }
            at("GET", "vip-plans", "*") -> { me(s, c); ok(s.vipPlans.firstOrNull { it["id"] == id(1) } ?: throw notFound()) }
            at("GET", "plans", "*") -> { me(s, c); ok(s.generalPlans.firstOrNull { it["id"] == id(1) } ?: throw notFound()) }
            at("POST", "plans", "order") -> order(s, c, s.generalPlans, "plan_id")
            at("POST", "vip-plans", "order") -> order(s, c, s.vipPlans, "plan_vip_id")
            // checker
            at("GET", "api", "checked-requests") -> {
                checker(s, c)
                val status = c.query["status"]
                val keyword = c.query["keyword"]
                val byUser = s.requests.filter { status == null || it["status"] == status }.groupBy { it["user_id"] as Int }
                val stats = byUser.mapNotNull { (userId, list) ->
                    val user = s.users.first { it["id"] == userId }
                    // the app sends the word "null" when its search field is blank
                    if (!keyword.isNullOrBlank() && keyword != "null" && user["name"]?.toString()?.contains(keyword) != true) null
                    else mapOf("user_id" to userId, "request_count" to list.size, "user" to feedUser(s, user))
                }
                page(c, stats)
            }
            at("GET", "api", "checked-requests", "users", "*") -> {
                checker(s, c); val status = c.query["status"]
                page(c, s.requests.filter { it["user_id"] == id(3) && (status == null || it["status"] == status) }.map { requestJson(s, it) })
            }
            at("GET", "api", "checked-requests", "*") -> { checker(s, c); ok(requestJson(s, request(s, id(2)))) }
            at("PATCH", "api", "checked-requests", "*") -> check(s, c, checker(s, c), request(s, id(2)))
            else -> throw notFound()
        }
    }

    private fun ok(body: Any?) = Response(200, body)
    private fun success() = ok(mapOf("success" to true))
    private fun notFound() = ApiError(404, "NOT_FOUND", "Not found")

    private fun page(c: Call, rows: List<Any?>): Response {
        val offset = c.queryInt("offset") ?: 0
        val limit = c.queryInt("limit") ?: DEFAULT_LIMIT
        return ok(mapOf("total" to rows.size, "limit" to limit, "offset" to offset, "data" to rows.drop(offset).take(limit)))
    }

    // ---- accounts

    fun me(s: Store, c: Call): Row {
        val token = c.authorization?.removePrefix("Bearer ")?.trim()
        val (userId, expiry) = s.tokens[token ?: ""] ?: throw ApiError(401, "INVALID_TOKEN", "Invalid token")
        if (Instant.now().isAfter(expiry)) throw ApiError(401, "EXPIRED_TOKEN", "Expired token")
        return s.users.first { it["id"] == userId }
    }

    private fun checker(s: Store, c: Call): Row =
        me(s, c).also { if (it["role"] != "checker") throw ApiError(403, "INVALID_PERMISSION", "Invalid permission") }

    private fun signIn(s: Store, c: Call): Response {
        val phone = c.require("phone_number")
        val user = s.users.firstOrNull { it["phone_number"] == phone } ?: throw ApiError(400, "INVALID_LOGIN_PHONE", "Invalid login phone", "phone_number")
        if (user["password"] != c.require("password")) throw ApiError(400, "INVALID_LOGIN_PASSWORD", "Invalid login password", "password")
        return ok(mapOf("token" to s.newToken(user["id"] as Int)))
    }

    /** A WeChat code stands for one WeChat account; the first sign-in with it makes the user. */
    private fun signInWeChat(s: Store, c: Call): Response {
        val weChatId = weChatId(c.require("wechat_code"))
        val user = s.users.firstOrNull { it["wechat_id"] == weChatId } ?: s.addUser(mapOf("wechat_id" to weChatId, "name" to "微信用户"))
        return ok(mapOf("token" to s.newToken(user["id"] as Int)))
    }

    /**
     * Only the code's text makes the id here, so the same code always gives the same account and
     * two codes give two accounts; WeChat's own sign-in issues a code that works once and is
     * traded with WeChat for the account's id.
     */
    private fun weChatId(code: String) = "wx_$code"

    private fun signUp(s: Store, c: Call): Response {
        val phone = c.require("phone_number")
        checkVerified(s, phone, c.require("token"))
        if (s.users.any { it["phone_number"] == phone }) throw ApiError(400, "DUPLICATED_RECORD", "Phone number already registered", "phone_number")
        val user = s.addUser(mapOf("name" to c.require("name"), "phone_number" to phone, "password" to password(c)))
        s.verifiedCodes.remove(phone)
        return ok(userJson(user))
    }

    private fun password(c: Call) = c.require("password").also {
        if (it.length < 8) throw ApiError(400, "VALIDATION_ERROR", "Password too short", "password")
    }

    private fun verify(s: Store, c: Call): String {
        val phone = c.require("phone_number"); val code = c.require("token")
        if (s.smsCodes[phone] != code) throw ApiError(400, "VALIDATION_ERROR", "Invalid verification code", "token")
        s.smsCodes.remove(phone); s.verifiedCodes[phone] = code
        return phone
    }

    private fun checkVerified(s: Store, phone: String, code: String) {
        if (s.verifiedCodes[phone] != code) throw ApiError(400, "VALIDATION_ERROR", "Invalid verification code", "token")
    }

    private fun userJson(user: Row): Map<String, Any?> = user.filterKeys { it != "password" }

    private fun meJson(s: Store, user: Row): Map<String, Any?> {
        val expiry = user["plan_vip_expired_at"]?.toString()?.let { Instant.parse(it) }
        return userJson(user) + mapOf("plan_vip_valid" to (expiry != null && Instant.now().isBefore(expiry)))
    }

    private fun feedUser(s: Store, user: Row): Map<String, Any?> = mapOf(
        "name" to user["name"], "profile_image_url" to user["profile_image_url"], "id" to user["id"],
        "check_count" to user["check_count"], "last_check_created_at" to user["last_check_created_at"],
        "vip" to s.vipTypes.firstOrNull { it["level"] == user["plan_vip_level"] && meJson(s, user)["plan_vip_valid"] == true })

    // ---- requests and feeds

    private fun upload(s: Store, c: Call): Response {
        val me = me(s, c)
        @Suppress("UNCHECKED_CAST")
        val file = (c.body as? Map<String, Multipart.Part>)?.get("file") ?: throw ApiError(400, "PARAM_REQUIRED", "Param required", "file")
        val type = file.contentType?.takeIf { it.startsWith("image/") } ?: "image/jpeg"
        val name = UUID.randomUUID().toString() + "." + type.substringAfter('/')
        s.assets[name] = type to file.data
        return ok(mapOf("id" to s.newId(), "title" to file.fileName, "url" to "http://127.0.0.1:${ApiServer.PORT}/files/$name",
            "format" to type, "width" to null, "height" to null, "administrator_id" to null, "user_id" to me["id"],
            "created_at" to s.now(), "updated_at" to s.now()))
    }

    private fun createRequest(s: Store, c: Call): Response {
        val me = me(s, c)
        @Suppress("UNCHECKED_CAST")
        val images = c.fields["images"] as? List<Map<String, Any?>>
        if (images.isNullOrEmpty()) throw ApiError(400, "PARAM_REQUIRED", "Param required", "images")
        val creditType = when {
            (me["check_balance"] as Int) > 0 -> { me["check_balance"] = (me["check_balance"] as Int) - 1; "general" }
            ((me["plan_vip_daily_remaining"] as? Int) ?: 0) > 0 && meJson(s, me)["plan_vip_valid"] == true -> {
                me["plan_vip_daily_remaining"] = (me["plan_vip_daily_remaining"] as Int) - 1; "vip"
            }
            else -> throw ApiError(400, "INVALID_REQUEST", "Insufficient balance")
        }
        val request = s.addRequest(me["id"], mapOf("credit_type" to creditType, "user_remark" to c.string("user_remark")))
        addImages(s, request, c)
        me["last_check_created_at"] = s.now()
        return ok(requestJson(s, request))
    }

    private fun addImages(s: Store, request: Row, c: Call) {
        @Suppress("UNCHECKED_CAST")
        (c.fields["images"] as? List<Map<String, Any?>>).orEmpty().forEach { image ->
            val url = image["image_url"]?.toString() ?: throw ApiError(400, "PARAM_REQUIRED", "Param required", "image_url")
            s.addImage(request, url, image["user_comment"]?.toString() ?: "{\"index\":0}")
        }
    }

    private fun request(s: Store, id: Int) = s.requests.firstOrNull { it["id"] == id } ?: throw notFound()

    private fun ownRequest(s: Store, me: Row, id: Int) = request(s, id).also { if (it["user_id"] != me["id"]) throw notFound() }

    private fun requestJson(s: Store, request: Row): Map<String, Any?> = request + mapOf(
        "user" to userJson(s.users.first { it["id"] == request["user_id"] }),
        "checker" to s.users.firstOrNull { it["id"] == request["checker_id"] }?.let { userJson(it) },
        "product_check_request_image" to s.images.filter { it["request_id"] == request["id"] },
        "product_check_request_log" to emptyList<Any>())

    /** The feed: requests whose check is complete, newest first, filtered by the keyword (id) and the result. */
    private fun feeds(s: Store, c: Call?): List<Row> = s.requests.filter { it["public"] == 1 && it["status"] == "checker_check_completed" }
        .filter { r -> c?.query?.get("result").let { it.isNullOrEmpty() || r["result"] == it } }
        .filter { r -> c?.query?.get("keyword").let { it.isNullOrEmpty() || r["uuid"].toString().contains(it, true) || r["product_title"].toString().contains(it) } }
        .sortedByDescending { it["handled_at"].toString() }

    private fun feed(s: Store, id: Int) = feeds(s, null).firstOrNull { it["id"] == id } ?: throw notFound()

    private fun feedJson(s: Store, request: Row, c: Call): Map<String, Any?> = request + mapOf(
        "user" to feedUser(s, s.users.first { it["id"] == request["user_id"] }),
        "checker" to s.users.firstOrNull { it["id"] == request["checker_id"] }?.let { mapOf("name" to it["name"], "profile_image_url" to it["profile_image_url"]) },
        "product_check_request_image" to s.images.filter { it["request_id"] == request["id"] },
        "comment_count" to s.comments.count { it["request_id"] == request["id"] },
        "user_liked" to 0)

    private fun commentJson(s: Store, comment: Row): Map<String, Any?> =
        comment + mapOf("user" to feedUser(s, s.users.first { it["id"] == comment["user_id"] }))

    /** Assign ({checker_id: me}), release ({checker_id: null}) or check ({status, result, checker_check_summary}). */
    private fun check(s: Store, c: Call, checker: Row, request: Row): Response {
        val holder = request["checker_id"]
        if (c.fields.containsKey("checker_id")) {
            val wanted = c.int("checker_id")
            if (wanted != null && wanted != checker["id"]) throw ApiError(403, "INVALID_PERMISSION", "Invalid permission", "checker_id")
            if (holder != null && holder != checker["id"]) throw ApiError(400, "INVALID_REQUEST", "Request taken by another checker", "checker_id")
            request["checker_id"] = wanted
        }
        c.string("status")?.let { status ->
            if (request["checker_id"] != checker["id"]) throw ApiError(400, "INVALID_REQUEST", "Request not assigned to you", "status")
            request["status"] = status
            if (c.fields.containsKey("result")) request["result"] = c.string("result")
            // asking for more photos sends no result: the app shows the remark with the result of that name
            if (status == "additional_photo_pending") request["result"] = status
            if (c.fields.containsKey("checker_check_summary")) request["checker_check_summary"] = c.string("checker_check_summary")
            if (status == "checker_check_completed") {
                request["handled_at"] = s.now(); request["public"] = 1
                s.users.first { it["id"] == request["user_id"] }.let { it["check_count"] = (it["check_count"] as Int) + 1 }
            }
        }
        request["updated_at"] = s.now()
        return success()
    }

    // ---- plans

    /** Makes an order that stays unpaid: no payment service can confirm it here. */
    private fun order(s: Store, c: Call, plans: List<Row>, idField: String): Response {
        val me = me(s, c)
        val planId = c.int(idField) ?: throw ApiError(400, "PARAM_REQUIRED", "Param required", idField)
        val plan = plans.firstOrNull { it["id"] == planId } ?: throw notFound()
        val method = c.require("payment_method")
        val tradeId = "T" + System.currentTimeMillis() + s.newId()
        s.orders += mutableMapOf("id" to tradeId, "user_id" to me["id"], "plan" to plan, "payment_method" to method, "status" to "pending")
        // the merchant's WeChat Pay account is the app's own WeChat app id; the pay request is signed as WeChat Pay signs one
        val nonce = UUID.randomUUID().toString().replace("-", ""); val time = (System.currentTimeMillis() / 1000).toInt()
        val fields = "appid=$WECHAT_APP_ID&noncestr=$nonce&package=Sign=WXPay&partnerid=$WECHAT_PARTNER_ID&prepayid=$tradeId&timestamp=$time"
        val sign = java.security.MessageDigest.getInstance("MD5").digest("$fields&key=$WECHAT_PAY_KEY".toByteArray()).joinToString("") { "%02X".format(it) }
        // The prepay id sent here is this server's own trade id, whereas WeChat Pay hands out a
        // prepay id only from its own order API.
        val weChat = if (method == "wxpay") mapOf("outTradeId" to tradeId, "appId" to WECHAT_APP_ID, "partnerId" to WECHAT_PARTNER_ID, "prepayId" to tradeId,
            "nonce_str" to nonce, "time_stamp" to time, "package_value" to "Sign=WXPay", "sign" to sign) else null
        // This string holds only the trade number, the amount and the title, unsigned; the order
        // string that Alipay's SDK takes also carries the merchant's app id and a signature.
        val aliPay = if (method == "alipay") "out_trade_no=$tradeId&total_amount=${plan["price"]}&subject=${plan["title"]}" else null
        return ok(mapOf("wechat_payload" to weChat, "alipay_payload" to aliPay))
    }
}
