package com.ixdador.client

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
