/*
 * Declares the shared fields of a plan: identity, texts, optional upgrade flag, price, image URLs,
 * visibility flags and timestamps.
 */
package com.ixdador.common.retrofit.model

import java.math.BigDecimal
import java.util.Date

interface Plan {
  var id: Int
  var title: String
  var subtitle: String?
  var description: String?
  var upgrade: Boolean?
  var price: BigDecimal
  var logoImageUrl: String?
  var coverImageUrl: String?
  var public: Boolean
  var enabled: Boolean
  var createdAt: Date
  var updatedAt: Date
}
