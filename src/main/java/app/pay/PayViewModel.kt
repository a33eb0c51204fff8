/*
 * Holds WeChat SDK state for the pay screens. The IWXAPI instance, loading flag, error, phone and
 * code state live in companion-object LiveData, so every instance in the process shares them. The
 * public properties wrap or expose those shared objects. wechatPayResult creates and registers the
 * API on first read, and startWechatPay sends an auth request through it.
 */
package app.pay

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.R
import app.binding.getAppString
import app.livedata.ReselectLiveData
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.extensions.updateValue

class PayViewModel(val app: Application, state: SavedStateHandle) :
    AndroidViewModel(app) {
    /**
     * The wrappers capture the companion objects at construction, and so does loadingState, while
     * loading rereads loadingFlag on each access. Reassigning a companion var therefore affects
     * only the latter.
     */
    val sendCodeError = ReselectLiveData(payError)
    val loadingState: LiveData<Boolean> = loadingFlag
    val loading: MutableLiveData<Boolean> get() = loadingFlag
    val phoneNumber = ReselectLiveData(phoneText)
    val codeLoading = ReselectLiveData(codeErrorFlag)

    val wechatPayResult: LiveData<IWXAPI> get() {
        // Skipped while loadingFlag is true, including after startWechatPay sets it.
        if (Companion.wechatPayResult.value == null && loadingFlag.value != true) {
            loadingFlag.postValue(true)
            val appId = R.string.wechat_app_id.getAppString()
            val api = WXAPIFactory.createWXAPI(app.baseContext, appId, true)
            // When api.registerApp(appId) returns false the value stays null, so a later call tries again.
            if (api.registerApp(appId)) {
                Companion.wechatPayResult.postValue(api)
            }
            loadingFlag.postValue(false)
        }
        return Companion.wechatPayResult
    }

    fun startWechatPay(api: IWXAPI) {
        loadingFlag.updateValue(true)
        api.sendReq(
            SendAuth.Req().also {
                it.scope = "snsapi_userinfo"
                it.state = "wechat_sdk_demo_test"
            })
    }

    companion object {
        var wechatPayResult = MutableLiveData<IWXAPI>()
        var payError = MutableLiveData<java.lang.Exception?>()
        var loadingFlag = MutableLiveData(false)
        var phoneText = MutableLiveData<String?>()
        var codeErrorFlag = MutableLiveData<Boolean?>()
    }
}
