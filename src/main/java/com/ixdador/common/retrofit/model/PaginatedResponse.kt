/*
 * Wraps one page of parcelable items with the total count, page size and offset, and can itself be
 * parcelled. The item count is written before the items so the Creator knows how many to read
 * back.
 */
package com.ixdador.common.retrofit.model

import android.os.Parcel
import android.os.Parcelable

data class PaginatedResponse<T : Parcelable> constructor(
  var total: Int,
  var limit: Int,
  var offset: Int,
  var data: List<T>
) : Parcelable {
  /**
   * True while items remain past this page, e.g. offset 20 with 10 items and total 35 gives 30 <
   * 35.
   */
  fun hasNext() = offset + data.size < total

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(total)
    parcel.writeInt(limit)
    parcel.writeInt(offset)
    parcel.writeInt(data.size)
    data.forEach { p -> parcel.writeParcelable(p, flags) }
  }

  class Creator : Parcelable.Creator<PaginatedResponse<*>?> {
    override fun createFromParcel(parcel: Parcel): PaginatedResponse<*> {
      // The item type is not recorded in the parcel, so the result is built with plain Parcelable
      // items.
      return PaginatedResponse<Parcelable>(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        (0 until parcel.readInt()).map {
          // Uses this class's loader to resolve each item class named by writeParcelable.
          parcel.readParcelable<Parcelable>(PaginatedResponse::class.java.classLoader)
        }
      )
    }

    override fun newArray(size: Int): Array<PaginatedResponse<*>?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PaginatedResponse<*>?> = Creator()
  }
}
