package app.auth.resetpassword

import app.feed.FeedViewModel
import app.feed.UserLoginHandler
import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.retrofit.UserRetrofitService
import com.ixdador.client.retrofit.request.PostUserRequest

/**
 * Submits the form: reads name, phone, code and password, then posts the user.
 */
class ResetPasswordSubmitAction(
    val owner: SignUpFormHandler,
) : () -> Unit {
    override fun invoke() {
        val viewModel: FeedViewModel = owner.outer.fragment.bindStatusObserver.value
        val ownerAuthCodeName = owner.outer.fragment.nameInput()
        val name = ownerAuthCodeName.text.toString()
        val phone = owner.outer.fragment.phone()
        val verifCode = owner.outer.fragment.verifCode()
        val password = owner.outer.fragment.password()
        // viewModel.loading is passed true before the request is posted.
        PayResultActivity.b.d1(viewModel.loading, true)
        UserRetrofitService.postUser(
            PostUserRequest(name, phone, verifCode, password),
            UserLoginHandler(viewModel, phone, password)
        )
    }
}
