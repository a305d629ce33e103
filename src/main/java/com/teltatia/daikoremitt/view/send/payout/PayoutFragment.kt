/*
 * Runs the deposit step of a send flow: it shows the company bank account to pay into and the
 * total to send, and lets the user pick a receipt image. The bank list and the total come from the
 * activity-scoped MainViewModel. The chosen bank id and receipt file go to the host interaction,
 * and initContinue checks both before moving on.
 */
package com.teltatia.daikoremitt.view.send.payout

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.FragmentPayoutBinding
import com.teltatia.daikoremitt.domain.model.CompanyBank
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.dexterCheckPermission
import com.teltatia.daikoremitt.utlity.getFilePath
import com.teltatia.daikoremitt.utlity.showToast
import com.teltatia.daikoremitt.view.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.File
import android.view.View

@AndroidEntryPoint
class PayoutFragment : Hilt_PayoutFragment(R.layout.fragment_payout) {
    /**
     * activityViewModels returns the instance scoped to the host activity, so its companyList
     * survives this fragment's view being recreated.
     */
    private val payoutVM by activityViewModels<MainViewModel>()
    override fun initializeBinding(view: View): FragmentPayoutBinding {
        return FragmentPayoutBinding.bind(view)
    }

    override fun bindUI() {
        binding.apply {
            btnBack.setOnClickListener {
                interaction?.previousPage()
            }
            btnContinue.setOnClickListener {
                initContinue()
            }

            btnUpload.setOnClickListener {
                checkStoragePermissionAndOpenGallery()
            }
        }

    }

    private fun initContinue() {
        // A null interaction also counts as missing data, so the toast shows and the page does not
        // advance.
        if (interaction?.getTransactionDetails()?.companyBankId == null) {
            showToast("Please select an account!")
            return
        }
        if (interaction?.getTransactionDetails()?.receiptFile == null) return showToast("Please upload a receipt!")
        interaction?.nextPage()
    }

    private fun checkStoragePermissionAndOpenGallery() {
        dexterCheckPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
            onGranted = { documentIntent.launch("image/*") }, onDenied = {
                showToast("Storage permission denied")
            })
    }

    /**
     * Registered at construction because registerForActivityResult must run before the fragment is
     * started; a cancelled picker yields a null Uri and changes nothing.
     */
    private val documentIntent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                interaction?.updateReceipt(File(getFilePath(it)))
                // The label shows a fixed string, not the picked file's name.
                binding.tvImagePath.text = getString(R.string.uploaded_receipt_jpg)
            }
        }

    override fun subscribeObserversOnLoad() {
        initCompanyList()
        initTotalValue()
    }

    private fun initTotalValue() {
        payoutVM.totalSendAmount.observe(viewLifecycleOwner) {
            binding.tvMsg.text = getString(R.string.payment_msg,it)
        }
    }

    private fun initCompanyList() {
        // Collecting in the view's lifecycleScope cancels the collection when the view is
        // destroyed, so it starts again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            payoutVM.companyBankList.collect { response ->
                when (response) {
                    is Result.Error -> showToast(response.message)
                    is Result.Loading -> interaction?.progressBarVisibility(response.loading)
                    is Result.Success -> {
                        response.value?.let {
                            // Only the first bank of a non-empty list is shown and selected; an
                            // empty or null list leaves the form and the transaction's bank
                            // unchanged.
                            if(it.isNotEmpty()){
                                payoutVM.companyList = it
                                initAccountName(payoutVM.companyList[0])
                            }
                        }

                    }
                    else -> {}
                }
            }
        }
    }

    private fun initAccountName(companyBank: CompanyBank) {
        fillForm(companyBank)
    }

    private fun fillForm(companyBank: CompanyBank) {
        binding.etAccountName.setText(companyBank.accountName)
        binding.etBsb.setText(companyBank.bsb)
        binding.etAccountNo.setText(companyBank.accountNumber)
        binding.etBankName.setText(companyBank.bankName)
        // Recording the id here is what lets initContinue pass its companyBankId check.
        interaction?.updateCompanyBank(companyBank.id)
    }


    override fun clearView() {
    }
}
