/*
 * Reads name, phone, verification code and password from a SignUpFragment, marks the view model as
 * loading, then posts a new-user request whose response goes to a UserLoginHandler given the same
 * phone and password.
 */
package app.auth.resetpassword

import app.feed.FeedViewModel
import app.feed.UserLoginHandler
import com.ixdador.client.fragment.landing.SignUpFragment
import com.ixdador.client.retrofit.UserRetrofitService
import com.ixdador.client.retrofit.request.PostUserRequest
import app.extensions.updateValue

class ResetPasswordSubmitAction(
    val owner: SignUpFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel: FeedViewModel = owner.viewModel3
        val ownerAuthCodeName = owner.getNameView()
        val name = ownerAuthCodeName.text.toString()
        val phone = owner.getPhoneText()
        val verifCode = owner.getCodeText()
        val password = owner.getPassword
        // Loading turns true before the call starts.
        viewModel.loading.updateValue(true)
        UserRetrofitService.postUser(
            PostUserRequest(name, phone, verifCode, password),
            UserLoginHandler(viewModel, phone, password)
        )
    }
}
