package com.ixdador.client

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.pay.PayViewModel
import com.ixdador.stub.ApiServer
import org.robolectric.RuntimeEnvironment

/** Opens sign-in from the landing screen and signs in with a phone and password, as a user does. */
fun signIn(phone: String, password: String, weChat: Boolean = false): AppDriver {
    val app = AppDriver().start(weChat)
    app.click(RuntimeEnvironment.getApplication().getString(R.string.sign_in))
    app.type("layout_phone/text_input", phone)
    app.type("text_password", password)
    app.click("button_sign_in")
    return app
}

/** A new start against the stand-in's seed data, by a user who agreed to the terms on an earlier start. */
fun returningUser() {
    ApiServer.start()
    ApiServer.reset()
    RuntimeEnvironment.getApplication().getSharedPreferences("com.ixdador.client", Context.MODE_PRIVATE)
        .edit().putBoolean("tncAgreed", true).commit()
    // each test is a new process: the app's WeChat state, kept in static fields, starts empty (the screens of an
    // earlier test in this JVM still observe the old values)
    PayViewModel.wechatPayResult = MutableLiveData()
    PayViewModel.loadingFlag = MutableLiveData(false)
    PayViewModel.phoneText = MutableLiveData()
    PayViewModel.payError = MutableLiveData()
}
