package com.ixdador.common.retrofit.model

import com.ixdador.common.retrofit.enums.Role
import java.util.Date

/**
 * Implementations must supply every field; email, phone, its country code, the referral code,
 * lastCheckCreatedAt, dateOfBirth, weChatId and appleId may be null.
 */
interface Account {
    var id: Int
    var createdAt: Date
    var updatedAt: Date
    var email: String?
    var countryCode: String?
    var phone: String?
    var referrer: Int
    var referralCode: String?
    var dateOfBirth: String?
    var verified: Boolean
    var enabled: Boolean
    var balance: Int
    var lastCheckCreatedAt: Date?
    var count: Int
    var role: Role
    var weChatId: String?
    var appleId: String?
}
