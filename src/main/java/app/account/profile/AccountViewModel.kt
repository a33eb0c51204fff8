/*
 * A view model that exposes a loading flag and an error stream, runs a phone availability request,
 * checks whether one package is installed, and shrinks images into temporary files. checkPhone
 * sets loadingState to true, and its request callback clears it again and then either calls
 * onSuccess or posts an Error into errors. The handler classes in this package follow the same
 * pattern against these two public fields. compressImage runs synchronously: it resolves a MIME
 * type, undoes EXIF rotation, scales the image to fit a box and writes it to a temp file.
 */
package app.account.profile

import android.app.Application
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import app.livedata.ReselectLiveData
import com.github.fennoza.android.retrofit.enums.MimeType
import com.ixdador.common.retrofit.CommonRetrofitService
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.request.PostCheckPhoneRequest
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.squareup.moshi.Json
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import app.extensions.dpToPx
import app.extensions.log
import app.extensions.rotate
import app.extensions.updateValue

class AccountViewModel(
	private val application: Application,
	state: SavedStateHandle
) : AndroidViewModel(application)
{
	/********************************************************************************
	 * Properties
	 ********************************************************************************/

	val errors = MutableLiveData<RetrofitResult.Error>()
	/**
	 * Public and mutable so the result handlers in this package can clear it when their request
	 * finishes.
	 */
	val loadingState = MutableLiveData(false)
	val errorEvents = ReselectLiveData<RetrofitResult.Error>(errors)
	val loading: LiveData<Boolean> = loadingState

	/********************************************************************************
	 * Functions
	 ********************************************************************************/

	fun checkPhone(phone: String, onSuccess: (() -> Unit)?) {
		// Raised before the request is sent; the callback below lowers it on both success and
		// error.
		loadingState.updateValue(true)

		CommonRetrofitService.postCheckPhoneAvailability(PostCheckPhoneRequest(phone)) {
			loadingState.updateValue(false)
			// A Success whose body has success set to false becomes an Error with a fixed message,
			// so onSuccess runs only for a body flagged as successful, and a null onSuccess leaves
			// that path silent.
			when (it) {
				is RetrofitResult.Success -> if (it.data.success) onSuccess?.invoke() else errors.setValue(RetrofitResult.Error(
					Exception("Failed to check phone number, please try again later.")))
				is RetrofitResult.Error -> errors.setValue(it)
			}
		}
	}

	/**
	 * getApplicationInfo throws when the package is not installed; the catch logs it and yields
	 * null, which the elvis turns into false.
	 */
	fun isWeChatInstalled(): Boolean = try {
		application.packageManager.getApplicationInfo("com.tencent.mm", PackageManager.GET_META_DATA)
		true
	} catch (e: Exception) {
		e.log()
		null
	} ?: false

	/********************************************************************************
	 * Image compression
	 ********************************************************************************/

	/** Compress and resize an image, and return the resulting temporary file. */
	fun compressImage(file: File): File
	{
		// Look up MIME type.
		val uri = Uri.fromFile(file)
		val contentResolver = application.contentResolver
		// Content URIs ask the ContentResolver, and any other URI maps its lowercased extension
		// through MimeTypeMap; a null from either path throws.
		val filetype = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
			contentResolver?.getType(uri)
		}
		else {
			val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
			MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
		} ?: throw Exception("Failed to detect file type.")
		// First matches the MIME string against the Json annotation name of each Image constant,
		// then falls back to valueOf, which throws IllegalArgumentException when no constant has
		// exactly that name.
		val mime = (MimeType.Image.values().find { filetype ==
			MimeType.Image::class.java.getField(it.name).getAnnotation(Json::class.java)?.name }
			?: MimeType.Image.valueOf(filetype)) ?: throw Exception("Unsupported file type.")

		// Check photo orientation.
		val original = MediaStore.Images.Media.getBitmap(contentResolver, uri) ?: throw Exception("Failed to detect file type.")
		// Only the three plain rotations are undone; flipped or undefined orientations keep the
		// bitmap as decoded.
		var bitmap = when (ExifInterface(uri.path!!).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
			ExifInterface.ORIENTATION_ROTATE_90 -> original.rotate(90f)
			ExifInterface.ORIENTATION_ROTATE_180 -> original.rotate(180f)
			ExifInterface.ORIENTATION_ROTATE_270 -> original.rotate(270f)
			else -> original
		}
		val maxWidth = 512.dpToPx()
		val maxHeight = 512.dpToPx()
		val width = bitmap.width
		val height = bitmap.height
		val resized = width > maxWidth || height > maxHeight
		bitmap = when {
			// Keeps the aspect ratio by dividing by the scale factor. If 512 dp came to 1024 px, a
			// 4000 by 3000 image gets 3000 / (4000 / 1024) = 768, giving 1024 by 768. An oversized
			// square image falls to the third branch and becomes exactly maxWidth by maxHeight.
			resized && width > height -> Bitmap.createScaledBitmap(bitmap, maxWidth, (height / (width.toFloat() / maxWidth)).toInt(), true)
			resized && height > width -> Bitmap.createScaledBitmap(bitmap, (width / (height.toFloat() / maxHeight)).toInt(), maxHeight, true)
			resized -> Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true)
			else -> bitmap
		}
		// PNG output is lossless and ignores this quality value.
		val quality = 80
		val stream = ByteArrayOutputStream()
		// Encoding by enum position: 0 and 1 as JPEG, 3 as WebP, anything else as PNG.
		when (mime.ordinal) {
			0, 1 -> bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
			3 -> bitmap.compress(Bitmap.CompressFormat.WEBP, quality, stream)
			else -> bitmap.compress(Bitmap.CompressFormat.PNG, quality, stream)
		}

		// Output to temp file.
		val compressed = File.createTempFile("image", mime.extension).apply { deleteOnExit() }
		FileOutputStream(compressed).also { it.write(stream.toByteArray()); it.flush(); it.close() }
		return compressed
	}
}
