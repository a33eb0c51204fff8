/*
 * Shows a settings screen whose logout and WeChat actions are driven by three view models taken
 * from the hosting activity, so they are shared with the activity's other fragments. onCreate asks
 * profileViewModel to load the current user, and the binding exposes that model to the layout.
 * onStart passes each non-null phoneNumber value from settingsViewModel to
 * profileViewModel.updateWeChat. The WeChat click path reads the loaded user from meLive, then
 * either offers to unbind or waits for wechatPayResult and hands the result to startWechatPay.
 */
package com.ixdador.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.ixdador.client.R
import app.account.profile.AccountViewModel
import app.binding.getFragmentString
import app.pay.PayViewModel
import app.feed.FeedViewModel
import app.focus.keyboard.DataBindingFragment
import app.livedata.NonNullObserver
import app.livedata.observeFromFragment
import app.livedata.observeOnceFromFragment
import app.profile.binding.BindSuccessAction
import app.profile.binding.SettingsClickListener
import app.profile.binding.UnbindClickListener
import com.tencent.mm.opensdk.openapi.IWXAPI
import app.extensions.alertDialog

class SettingsFragment : DataBindingFragment() {

    /**
     * Each model is resolved on first read through the activity's store and factory.
     * requireActivity throws if the fragment is detached, so the first read must happen after
     * attachment, as the read in onCreate does.
     */
    private val userViewModel by ViewModelLazy(AccountViewModel::class, ActivityViewModelStore(this), ActivityViewModelFactory(this))

    val profileViewModel by ViewModelLazy(FeedViewModel::class, ActivityViewModelStore(this), ActivityViewModelFactory(this))

    private val settingsViewModel by ViewModelLazy(PayViewModel::class, ActivityViewModelStore(this), ActivityViewModelFactory(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This fills meLive, which WeChatBindClickListener reads. A click before it loads is
        // treated as if no WeChat id were set.
        profileViewModel.loadMe()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflateBinding(R.layout.fragment_settings, container, false) {
        // data binding variable id of the profile view model
        it.setVariable(22, profileViewModel)
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start. Each non-null value calls updateWeChat with true and a
        // BindSuccessAction bound to this fragment.
        observeFromFragment(this, settingsViewModel.phoneNumber, errorObserver)
    }

    override fun onResumed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // View model store of the hosting activity
    private class ActivityViewModelStore(private val fragment: Fragment) : (() -> ViewModelStore) {
        /**
         * This is called only when a lazy view model is first read, not when the fragment is
         * built.
         */
        override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
    }

    // Default view model factory of the hosting activity
    private class ActivityViewModelFactory(private val fragment: Fragment) : (() -> ViewModelProvider.Factory) {
        override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
    }

    val logoutClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            // Only button1 gets a listener here, SettingsClickListener, and no listener is set for
            // the cancel button.
            this@SettingsFragment.alertDialog {
                image = resources.getDrawable(R.drawable.popup_question, activity?.theme)
                title = getFragmentString(this@SettingsFragment, R.string.confirm_to_logout)
                button1Text = getFragmentString(this@SettingsFragment, R.string.confirm)
                button2Text = getFragmentString(this@SettingsFragment, R.string.cancel)
                button1Listener = SettingsClickListener(this@SettingsFragment)
            }.show()
        }
    }

    /**
     * This takes the IWXAPI emitted by wechatPayResult and passes it straight to startWechatPay.
     */
    private val bindStatusObserver = Observer<IWXAPI> { settingsViewModel.startWechatPay(it) }

    private val errorObserver = NonNullObserver<String> { profileViewModel.updateWeChat(it, true, BindSuccessAction(this)) }

    class WeChatBindClickListener(val fragment: SettingsFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            // Only a loaded user with a non-blank weChatId takes the unbind branch and returns. A
            // null meLive value or a blank id falls through to the bind path below.
            fragment.profileViewModel.meLive.value?.let { me ->
                if (!me.weChatId.isNullOrBlank()) {
                    // 已经绑定微信
                    fragment.alertDialog {
                        image = fragment.resources.getDrawable(R.drawable.popup_question, fragment.activity?.theme)
                        title = getFragmentString(fragment, R.string.unbind_wechat)
                        message = getFragmentString(fragment, R.string.unbind_wechat_desc)
                        button1Text = getFragmentString(fragment, R.string.unbind_confirm)
                        button2Text = getFragmentString(fragment, R.string.cancel)
                        button1Listener = UnbindClickListener(this@WeChatBindClickListener)
                    }.show()
                    return
                }
            }

            if (fragment.userViewModel.isWeChatInstalled()) {
                // A new one-shot registration is made on each click while WeChat is installed, and
                // it ends in startWechatPay via bindStatusObserver.
                observeOnceFromFragment(fragment, fragment.settingsViewModel.wechatPayResult, fragment.bindStatusObserver)
            } else {
                // 微信未安装
                fragment.alertDialog {
                    image = fragment.resources.getDrawable(R.drawable.popup_cross, fragment.activity?.theme)
                    title = getFragmentString(fragment, R.string.wechat_not_installed_error)
                    message = getFragmentString(fragment, R.string.wechat_not_installed_error_desc)
                    button1Text = getFragmentString(fragment, R.string.confirm)
                }.show()
            }
        }
    }

    /**
     * One listener instance holds this fragment, which gives it access to the private view models
     * and observers.
     */
    val weChatClickListener: View.OnClickListener = WeChatBindClickListener(this)
}
