/*
 * Base fragment that shows picked images in an adapter fed by requestImages and uploads new picks
 * through the activity-scoped AccountViewModel. Each picked file is compressed and posted as its
 * own request. The per-file callbacks share the uploaded and failed lists and a batch-completion
 * object, whose handler appends the uploaded assets to requestImages. Removing a row edits the
 * same list, so the adapter's list observer sees every change.
 */
package app.binding2.ui

import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.profile.AccountViewModel
import app.account.profile.AssetImageCollector
import app.account.profile.UploadBatchCompletion
import app.adapter.diff.BindingAdapter
import app.binding2.R
import app.focus.keyboard.DataBindingFragment
import com.ixdador.common.retrofit.CommonRetrofitService
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.AssetImage
import com.ixdador.common.retrofit.model.RequestImage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.ArrayList
import app.extensions.updateValue

abstract class ImageUploadFragment : DataBindingFragment() {
    /**
     * Scoped to the activity's ViewModelStore, so fragments of the same activity share this
     * instance and its loading and error state.
     */
    private val viewModel: AccountViewModel by createViewModelLazy(
        AccountViewModel::class,
        { requireActivity().getViewModelStore() },
        { requireActivity().getDefaultViewModelProviderFactory() })
    val requestImages = MutableLiveData<ArrayList<RequestImage>>(arrayListOf())
    val requestImagesLiveData: LiveData<ArrayList<RequestImage>> = requestImages
    /**
     * Lazy because uploadClickListener is initialized after this property; an eager initializer
     * would read it while it is still null.
     */
    val imageAdapter: BindingAdapter<RequestImage> by lazy {
        BindingAdapter(
            this,
            R.layout.item_request_image,
            requestImages,
            15, // data-binding variable id
            BindingAdapter.toClickListener(RemoveImageHandler(this)),
            footerLayoutRes = R.layout.layout_request_image_upload,
            footerClickListener = uploadClickListener
        )
    }
    val uploadClickListener = View.OnClickListener {
        // Errors from the picker are rethrown, and an empty or null selection does nothing.
        host!!.pickPhotos { error: Throwable?, _: y.a.a.j?, mediaFiles: Array<y.a.a.i_2>? ->
            if (error != null) {
                throw error
            }
            if (mediaFiles != null && mediaFiles.isNotEmpty()) {
                val files: List<File> = mediaFiles.map { it.b }
                val onUploaded = UploadResultHandler(this)
                viewModel.loadingState.updateValue(true)
                val uploaded = ArrayList<AssetImage>()
                val failed = ArrayList<RetrofitResult<AssetImage>>()
                val onAllUploaded = UploadBatchCompletion(viewModel, files, uploaded, failed, onUploaded)
                for (file in files) {
                    val imageFile = try {
                        viewModel.compressImage(file)
                    } catch (e: Exception) {
                        viewModel.errors.postValue(RetrofitResult.Error(e))
                        // A compression failure posts the error and stops the loop. Later files
                        // are not sent, while requests already posted keep running.
                        break
                    }
                    val part = MultipartBody.Part.createFormData(
                        "file",
                        imageFile.name,
                        imageFile.asRequestBody("image/*".toMediaTypeOrNull())
                    )
                    CommonRetrofitService.postAssetImage(
                        part,
                        callback = AssetImageCollector(viewModel, uploaded, failed, onAllUploaded)
                    )
                }
            }
        }
    }

    /**
     * Calls the open onResumed hook, empty here, so subclasses that override it also run it when
     * the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onResumed()
    }

    override fun onResumed() {}
}
