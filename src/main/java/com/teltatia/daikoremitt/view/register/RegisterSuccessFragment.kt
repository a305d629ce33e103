/*
 * Shows one confirmation screen for two flows, chosen by the "from" navigation argument. With
 * "register" it shows the done animation and success text, and its button goes to login. With
 * "forgot_password" it shows the email animation and a message holding the passed email, and its
 * button goes to password update. bindUI sets the content first and then repeats the same check in
 * the button's click handler. With any other value the layout keeps its defaults and the button
 * does nothing.
 */
package com.teltatia.daikoremitt.view.register

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.FragmentRegisterSuccessBinding
import com.teltatia.daikoremitt.view.base.BaseFragment

/**
 * It is a simple fragment for notifying the user that they have successfully completed the process
 */
class RegisterSuccessFragment :
    BaseFragment<FragmentRegisterSuccessBinding>(R.layout.fragment_register_success) {

    /**
     * Read lazily from the fragment's arguments through RegisterSuccessFragmentArgs.fromBundle,
     * which throws if "from" or "email" is missing or null.
     */
    private val args: RegisterSuccessFragmentArgs by navArgs()

    override fun initializeBinding(view: View): FragmentRegisterSuccessBinding {
        return FragmentRegisterSuccessBinding.bind(view)
    }

    override fun bindUI() {
        if (args.from == "register") {
            binding.btnGoToScreen.text = getString(R.string.go_to_login)
            binding.lottieView.setAnimation(RegisterAnimationJson.DONE.fileName)
            binding.tvRegisterInfo.text = getString(R.string.registration_successful)
        } else {
            if (args.from == "forgot_password") {
                binding.btnGoToScreen.text = getString(R.string.update_password)
                binding.lottieView.setAnimation(RegisterAnimationJson.EMAIL.fileName)
                // The email argument fills the placeholder in the string resource; it is only
                // shown in this flow.
                binding.tvRegisterInfo.text = getString(R.string.enter_the_verification_code,args.email)
            }
        }
        // The click handler checks "from" again instead of keeping the branch taken above, so both
        // checks must use the same string values.
        binding.btnGoToScreen.setOnClickListener {
            if (args.from == "register") {
                findNavController().navigate(RegisterSuccessFragmentDirections.actionRegisterSuccessFragmentToLoginFragment())
            } else {
                // Without braces this if guards only the navigate call, so an unknown "from" value
                // makes the click do nothing.
                if (args.from == "forgot_password")
                findNavController().navigate(RegisterSuccessFragmentDirections.actionRegisterSuccessFragmentToUpdatePasswordFragment())
            }
        }
    }

    override fun subscribeObserversOnLoad() {
        // nothing to do here
    }

    override fun clearView() {
        // nothing to do here
    }
}
