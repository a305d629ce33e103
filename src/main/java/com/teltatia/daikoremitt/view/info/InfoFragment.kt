/*
 * Shows one text page, either About or Help, picked by the "type" navigation argument. On load it
 * compares args.type with the InfoType values and starts one coroutine that collects the matching
 * Flow from InfoViewModel. Loading states toggle the host's progress bar, errors become a toast,
 * and a success puts the Detail description into tvInfo. If type matches neither value, nothing is
 * collected and the text view keeps its layout contents.
 */
package com.teltatia.daikoremitt.view.info

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.FragmentInfoBinding
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.showToast
import com.teltatia.daikoremitt.view.profile.InfoType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InfoFragment: Hilt_InfoFragment(R.layout.fragment_info) {

    /**
     * viewModels keeps one instance per fragment, and it survives configuration changes, so the
     * flows are not requested again on rotation.
     */
    internal val viewModel by viewModels<InfoViewModel>()
    private val args: InfoFragmentArgs by navArgs()

    override fun initializeBinding(view: View): FragmentInfoBinding {
        return FragmentInfoBinding.bind(view)

    }

    /**
     * Nothing needs wiring before collection starts, because all UI updates come from the flows.
     */
    override fun bindUI() = Unit

    override fun subscribeObserversOnLoad() {
        if(args.type == InfoType.ABOUT.value){
            loadAboutInfo()
        } else if(args.type == InfoType.HELP.value){
            loadHelpInfo()
        }
    }

    private fun loadHelpInfo() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // never writes to a binding that no longer exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.helpAndSupport.collect { result ->
                when(result) {
                    is Result.Success -> {
                        binding.tvInfo.text = result.value.description
                    }
                    is Result.Error -> {
                        showToast(result.message)
                    }
                    is Result.Loading -> {
                        // The safe call means loading states are ignored when no interaction is
                        // attached.
                        interaction?.progressBarVisibility(result.loading)
                    }

                }

            }

        }
    }

    private fun loadAboutInfo() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.about.collect { result ->
                when(result) {
                    is Result.Loading -> {
                        interaction?.progressBarVisibility(result.loading)
                    }
                    is Result.Error -> {
                        showToast(result.message)
                    }
                    is Result.Success -> {
                        binding.tvInfo.text = result.value.description
                    }
                }
            }
        }
    }

    override fun clearView() {

    }
}
