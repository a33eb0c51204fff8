/*
 * Adds a set of JSON adapters to a Moshi.Builder and hands back the same builder for further
 * chaining.
 */
package com.ixdador.client.retrofit

import com.github.fennoza.android.moshi.BigDecimalAdapter
import com.github.fennoza.android.moshi.EnvelopedJsonAdapter
import com.github.fennoza.android.moshi.TinyintBoolJsonAdapter
import com.github.fennoza.android.retrofit.adapter.ArchivedJsonAdapter
import com.github.fennoza.android.retrofit.adapter.TryOrNullJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import okhttp3.OkHttpClient
import java.util.Date

object MoshiBuilderSetup : (String, OkHttpClient, Moshi.Builder) -> Moshi.Builder {
  override fun invoke(baseUrl: String, client: OkHttpClient, builder: Moshi.Builder): Moshi.Builder {
    // Moshi consults adapters in the order they were added, so an earlier entry wins over a later
    // one for the same type. The Date adapter is wrapped with nullSafe so a JSON null decodes to a
    // null Date instead of failing.
    return builder
      .add(BigDecimalAdapter())
      .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
      .add(TinyintBoolJsonAdapter())
      .add(ArchivedJsonAdapter.Factory())
      .add(EnvelopedJsonAdapter())
      .add(TryOrNullJsonAdapter.Factory())
  }
}
