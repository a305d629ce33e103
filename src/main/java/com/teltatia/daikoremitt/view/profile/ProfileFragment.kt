/*
 * Profile screen that shows the stored user name and sends taps on four rows through one click
 * handler that picks a branch by view id. Log out asks for confirmation first, then clears the
 * token and name through ProfileViewModel and relaunches the hosting activity. About and Help open
 * the same info destination with different type strings, and My Profile navigates with no
 * arguments.
 */
package com.teltatia.daikoremitt.view.profile

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.FragmentProfileBinding
import com.teltatia.daikoremitt.utlity.showAlertDialog
import com.teltatia.daikoremitt.view.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile), View.OnClickListener {

    private val profileVM: ProfileViewModel by viewModels()

    override fun initializeBinding(view: View): FragmentProfileBinding {
        return FragmentProfileBinding.bind(view)
    }

    override fun bindUI() {
        binding.apply {
            // The fragment itself is the listener for all four rows, so onClick must match each
            // row's id.
            logOut.setOnClickListener(this@ProfileFragment)
            about.setOnClickListener(this@ProfileFragment)
            helpSupport.setOnClickListener(this@ProfileFragment)
            myProfile.setOnClickListener(this@ProfileFragment)
        }
    }

    override fun subscribeObserversOnLoad() {
        // name is read once when the view model is built, so a null name shows as a dash.
        binding.tvName.text = profileVM.name ?: "-"
    }

    override fun clearView() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.logOut.id -> {
                // Only the "Yes" action clears the stored user info; "Cancel" does nothing.
                showAlertDialog(requireActivity(), "Alert", "Are you sure you want to log out?", "Yes", "Cancel", {
                    profileVM.clearUserInfo()
                    restartActivity()
                }, {

                })
            }
            binding.about.id -> {
                findNavController().navigate(
                    ProfileFragmentDirections.actionNavigationProfileToInfoFragment(InfoType.ABOUT.value)
                )
            }
            binding.helpSupport.id -> {
                findNavController().navigate(
                    ProfileFragmentDirections.actionNavigationProfileToInfoFragment(InfoType.HELP.value)
                )
            }
            binding.myProfile.id -> {
                findNavController().navigate(ProfileFragmentDirections.actionNavigationProfileToMyProfileFragment())
            }
        }
    }

    private fun restartActivity(){
        requireActivity().apply {
            // Finishing and then starting the activity's own intent recreates it, and the zero
            // transitions turn off the exit and enter animations.
            finish()
            overridePendingTransition(0,0)
            startActivity(intent)
            overridePendingTransition(0,0)
        }
    }
}
