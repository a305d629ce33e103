/*
 * Shows the company bank list from BankViewModel in a Groupie RecyclerView and sends a row's tap
 * to the send-money screen. bindUI attaches the adapter, the LiveData observer fills it, and
 * clearView detaches it. Loading results toggle the host's progress bar through interaction, and
 * errors appear as a toast.
 */
package com.teltatia.daikoremitt.view.bank

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.FragmentBankBinding
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.showToast
import com.teltatia.daikoremitt.view.bank.item.BankDetailsItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankFragment : Hilt_BankFragment(R.layout.fragment_bank) {
    override fun initializeBinding(view: View) = FragmentBankBinding.bind(view)
    private val bankVM: BankViewModel by viewModels()
    /**
     * The adapter is a field, so it outlives each view, which is why clearView has to drop the
     * RecyclerView's reference to it.
     */
    private val bankAdapter = GroupAdapter<GroupieViewHolder>()

    override fun bindUI() {
        binding.rvBankDetails.adapter = bankAdapter
    }

    override fun subscribeObserversOnLoad() {
        // Removing this owner's observers first means a repeat call does not register a second
        // observer.
        bankVM.companyBankList.removeObservers(viewLifecycleOwner)
        bankVM.companyBankList.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Error -> {
                    showToast(result.message)
                }
                is Result.Loading -> {
                    interaction?.progressBarVisibility(result.loading)
                }
                is Result.Success -> {
                    // A null or empty list keeps the current rows. Any other list replaces all
                    // rows, so a second success does not append duplicates.
                    if (!result.value.isNullOrEmpty()) {
                        bankAdapter.clear()
                        result.value.forEach { bank ->
                            bankAdapter.add(BankDetailsItem(bank) {
                                onSendNowClicked(it)
                            })
                        }
                    }
                }
            }
        })
    }

    private fun onSendNowClicked(id: Int) {
        // A status of 2 allows sending and 1 shows the unverified toast. Any other value, or a
        // null interaction, does nothing.
        if (interaction?.getAccountVerifiedStatus() == 2) {
            // The id is passed as a string and the rate goes through a string template, so a null
            // rate arrives as the text "null". The receiver is left null.
            this.findNavController()
                .navigate(
                    BankFragmentDirections.actionNavigationBankToSendMoneyFragment(
                        id.toString(), "${interaction?.getTodayRate()}", null
                    )
                )
        } else if (interaction?.getAccountVerifiedStatus() == 1) {
            showToast(getString(R.string.unverified_account))
        }
    }

    override fun clearView() {
        // Detaching here lets the RecyclerView be released while the fragment-scoped adapter lives
        // on.
        binding.rvBankDetails.adapter = null
    }
}
