package app.pay

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.R
import app.binding.getAppString
import app.livedata.ReselectLiveData
import com.alipay.sdk.app.PayResultActivity
import d.o.a.a.f.c
import d.o.a.a.f.f

class PayViewModel(val app: Application, state: SavedStateHandle) :
    AndroidViewModel(app) {
    /**
     * These wrap companion-object LiveData, so every PayViewModel instance shares them.
     */
    val sendCodeError = ReselectLiveData(payError)
    val loadingState: LiveData<Boolean> = loadingFlag
    val phoneNumber = ReselectLiveData(phoneText)
    val codeLoading = ReselectLiveData(codeErrorFlag)

    fun getWechatPayResult(): LiveData<c> {
        // Creates the api only when none is cached and no load is running; otherwise the existing
        // LiveData is returned, possibly still empty.
        if (wechatPayResult.value == null && loadingFlag.value != true) {
            loadingFlag.postValue(true)
            val appId = getAppString(R.string.wechat_app_id)
            val api = f(app.baseContext, appId, true)
            // When api.c(appId) returns false the value stays null, so a later call tries again.
            if (api.c(appId)) {
                wechatPayResult.postValue(api)
            }
            // Both flags are posted, so observers may see only the final false.
            loadingFlag.postValue(false)
        }
        return wechatPayResult
    }

    fun startWechatPay(api: c) {
        PayResultActivity.b.d1(loadingFlag, true)
        api.a(
            d.o.a.a.d.c().also {
                it.c = "snsapi_userinfo"
                it.d = "wechat_sdk_demo_test"
            })
    }

    companion object {
        private var wechatPayResult = MutableLiveData<c>()
        private var payError = MutableLiveData<java.lang.Exception?>()
        private var loadingFlag = MutableLiveData(false)
        private var phoneText = MutableLiveData<String?>()
        private var codeErrorFlag = MutableLiveData<Boolean?>()
    }
}
