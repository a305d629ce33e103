/*
 * Runs the receiver-details step of a send flow: it fills a form, checks it, passes the result on
 * through interaction and then submits the pending transaction. When a receiver was chosen, the
 * text fields are filled at once from the activity's shared receiverReceiptInfo. Province and bank
 * are filled only once their lists arrive from ReceiptViewModel. Picks made in the dropdowns live
 * in receiptVM as ids and a purpose string, where 0 or an empty string means nothing is picked.
 * The alert field is shared by the province-loading and sending observers, so whichever dialog was
 * shown last is the one that gets dismissed.
 */
package com.teltatia.daikoremitt.view.send.receipt

import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.FragmentReceiptBinding
import com.teltatia.daikoremitt.domain.model.Bank
import com.teltatia.daikoremitt.domain.model.Place
import com.teltatia.daikoremitt.domain.model.ReceiverReceiptInfo
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.showCustomAlert
import com.teltatia.daikoremitt.utlity.showToast
import com.teltatia.daikoremitt.view.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Collects the receiver's details, checks them in a fixed order, stores them through interaction
 * and then submits the pending transaction. The selected receiver is only tested for null and
 * never read.
 */
@AndroidEntryPoint
class ReceiptFragment() :
    Hilt_ReceiptFragment(R.layout.fragment_receipt) {

    /**
     * The no-argument primary constructor stays for the framework, and this one only writes the
     * bundle. A null receiver therefore still gives a bundle whose key reads back as null.
     */
    constructor(selectedReceiver: String?) : this() {
        arguments = bundleOf("selectedReceiver" to selectedReceiver)
    }

    // Kept in the arguments, so the fragment that the framework makes again after a rotation has it.
    private val selectedReceiver: String? get() = arguments?.getString("selectedReceiver")
    /**
     * Scoped to this fragment, so the dropdown picks outlive a view rebuild but are not shared
     * with other screens.
     */
    private val receiptVM by viewModels<ReceiptViewModel>()
    private var alert: AlertDialog? = null
    override fun initializeBinding(view: View): FragmentReceiptBinding {
        return FragmentReceiptBinding.bind(view)
    }

    /**
     * Wires both buttons and then fills the text fields; the dropdown lists are set up separately
     * once their data loads.
     */
    override fun bindUI() {
        binding.btnContinue.setOnClickListener {
            initReceiversDetail()
        }
        binding.btnBack.setOnClickListener {
            interaction?.previousPage()
        }
        initPreLoadReceiverData()
    }

    private fun initPreLoadReceiverData() {
        val receiver = (requireActivity() as MainActivity).mainVM.receiverReceiptInfo
        with(binding) {
            // The bank address and account fields are shown here because otherwise they appear
            // only after a bank is picked. Province and bank names are filled later by
            // initProvinceList and initBankList.
            if (selectedReceiver != null) {
                etFirstName.setText(receiver.receiverFirstName)
                etLastName.setText(receiver.receiverLastName)
                etContact.setText(receiver.contactNo)
                etAddress.setText(receiver.address)
                etCity.setText(receiver.city)
                textFieldBankAddress.visibility = View.VISIBLE
                etBankAddress.setText(receiver.receiverBankAddress)
                textFieldAccountNo.visibility = View.VISIBLE
                etAccountNo.setText(receiver.receiverBankAccNo)
            }
        }
    }

    /**
     * The purpose is stored as the chosen string itself, not an index, so an empty selectedPurpose
     * is what counts as unpicked.
     */
    private fun initPurposeList() {
        val purposeList = resources.getStringArray(R.array.send_purpose)
        val purposeArrAd =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, purposeList)
        binding.etPurpose.setAdapter(purposeArrAd)
        binding.etPurpose.setOnItemClickListener { _, _, pos, _ ->
            receiptVM.selectedPurpose = purposeList[pos]
        }
    }

    /**
     * Fields are checked top to bottom and the first failure stops the method. Only the fields
     * that passed have their errors cleared, so a later field keeps any error from an earlier
     * click until it is reached again. For example, if only the city is empty, the city error is
     * set and province, purpose and bank are not checked.
     */
    private fun initReceiversDetail() {
        with(binding) {
            val rcvFirstName = etFirstName.text
            val rcvLastName = etLastName.text
            val rcvContact = etContact.text
            val rcvAddress = etAddress.text
            val rcvBankAddress = etBankAddress.text
            val rcvBankAccNo = etAccountNo.text
            val rcvCity = etCity.text

            // A field holding only spaces passes this check, but the trim below turns it into an
            // empty string.
            if (rcvFirstName.isNullOrEmpty()) {
                textFieldFirstName.error = getString(R.string.error_first_name)
                return
            }
            textFieldFirstName.isErrorEnabled = false
            if (rcvLastName.isNullOrEmpty()) {
                textFieldLastName.error = getString(R.string.error_last_name)
                return
            }
            textFieldLastName.isErrorEnabled = false
            if (rcvContact.isNullOrEmpty()) {
                textFieldContact.error = getString(R.string.error_contact)
                return
            }
            textFieldContact.isErrorEnabled = false
            if (rcvAddress.isNullOrEmpty()) {
                textFieldAddress.error = getString(R.string.error_issue_address)
                return
            }
            textFieldAddress.isErrorEnabled = false
            if (rcvCity.isNullOrEmpty()) {
                textFieldCity.error = getString(R.string.error_city)
                return
            }
            textFieldCity.isErrorEnabled = false
            // Province and bank ids use 0 as the unpicked value, as set by the item listeners and
            // the stored-id restore.
            if (receiptVM.selectedProvince == 0) {
                textFieldProvince.error = getString(R.string.error_province)
                return
            }
            textFieldProvince.isErrorEnabled = false
            if (receiptVM.selectedPurpose.isEmpty()) {
                textFieldPurpose.error = getString(R.string.error_purpose)
                return
            }
            textFieldPurpose.isErrorEnabled = false
            if (receiptVM.selectedBank == 0) {
                textFieldBank.error = getString(R.string.error_bank)
                return
            }
            textFieldBank.isErrorEnabled = false
            if (rcvBankAddress.isNullOrEmpty()) {
                textFieldBankAddress.error = getString(R.string.error_bank_address)
                return
            }
            textFieldBankAddress.isErrorEnabled = false

            if (rcvBankAccNo.isNullOrEmpty()) {
                textFieldAccountNo.error = getString(R.string.error_account_no)
                return
            }
            textFieldAccountNo.isErrorEnabled = false
            // Text values are trimmed, while the ids and the purpose come from the view model
            // picks rather than from the field text.
            val receiver = ReceiverReceiptInfo(
                receiverFirstName = rcvFirstName.toString().trim(),
                receiverLastName = rcvLastName.toString().trim(),
                receiverBankId = receiptVM.selectedBank,
                receiverBankAddress = rcvBankAddress.toString().trim(),
                receiverBankAccNo = rcvBankAccNo.toString().trim(),
                contactNo = rcvContact.toString().trim(),
                provinceId = receiptVM.selectedProvince,
                address = rcvAddress.toString().trim(),
                city = rcvCity.toString().trim(),
                purpose = receiptVM.selectedPurpose
            )
            // The receiver info is stored before the transaction details are read. If interaction
            // is null, nothing is stored or sent.
            interaction?.updateReceiverInfo(receiver)

            val transaction = interaction?.getTransactionDetails()

            transaction?.let {
                receiptVM.sendMoney(it).removeObservers(viewLifecycleOwner)
                // Bound to the view lifecycle, so updates stop once the view is destroyed.
                receiptVM.sendMoney(it).observe(viewLifecycleOwner) { result ->
                    when (result) {
                        is Result.Loading -> {
                            // The loading flag drives the dialog: true shows it and keeps the
                            // reference, and false dismisses whatever alert holds.
                            if (result.loading) {
                                alert = showCustomAlert("Please Wait...")
                            } else {
                                alert?.dismiss()
                            }
                        }
                        is Result.Success -> {
                            // The value pairs a status code with a message. Only 200 moves to the
                            // next page and shows the message; any other code does neither.
                            if (result.value.first == 200) {
                                interaction?.nextPage()
                                showToast(result.value.second)
                            }
                        }
                        is Result.Error -> showToast(result.message)
                    }
                }
            }
        }
    }

    /**
     * Dropping the reference keeps the dialog from outliving the view it was shown over.
     */
    override fun clearView() {
        alert?.dismiss()
        alert = null
    }

    /**
     * Starts both list loads and sets the fixed purpose list, which needs no loading.
     */
    override fun subscribeObserversOnLoad() {
        loadProvinceList()
        loadBankList()
        initPurposeList()
    }

    private fun loadBankList() {
        // Clearing this owner's observers first keeps a repeat call from attaching a second
        // observer.
        receiptVM.bankList.removeObservers(viewLifecycleOwner)
        // Loading results fall into the empty branch, so only the province load shows a waiting
        // dialog.
        receiptVM.bankList.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    result.value?.let { initBankList(it) }
                }
                is Result.Error -> showToast(result.message)
                else -> {}
            }
        }
    }

    private fun initBankList(bankList: List<Bank>) {
        val bankArrAd =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, bankList)
        binding.etBank.setAdapter(bankArrAd)
        // A bank pick stores its id and reveals the account and bank address fields it needs.
        binding.etBank.setOnItemClickListener { _, _, pos, _ ->
            receiptVM.selectedBank = bankList[pos].id
            binding.textFieldAccountNo.visibility = View.VISIBLE
            binding.textFieldBankAddress.visibility = View.VISIBLE
        }
        val receiverData = (requireActivity() as MainActivity).mainVM.receiverReceiptInfo
        // A stored bank id is applied to selectedBank, unless a bank is already picked, even if no
        // bank in the list matches. In that case the field text is set to null.
        receiverData.receiverBankId?.takeIf { receiptVM.selectedBank == 0 }?.let {
            receiptVM.selectedBank = it
            val bank = bankList.firstOrNull { it1 -> it1.id == it }
            // Passing false sets the text without filtering the dropdown against it.
            binding.etBank.setText(bank?.bankName, false)
        }
    }

    private fun loadProvinceList() {
        receiptVM.provinceList.removeObservers(viewLifecycleOwner)
        // This observer's dialog and the send observer's dialog share the alert field.
        receiptVM.provinceList.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    if (result.loading) {
                        alert = showCustomAlert("Loading data..")
                    } else {
                        alert?.dismiss()
                    }
                }
                is Result.Success -> {
                    result.value?.let { initProvinceList(it) }
                }
                is Result.Error -> showToast(result.message)
            }
        }
    }

    private fun initProvinceList(provinceList: List<Place>) {
        val provinceArrAd =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, provinceList)
        binding.etProvince.setAdapter(provinceArrAd)
        // Stores the province id, not its name, which is what the validation and
        // ReceiverReceiptInfo use.
        binding.etProvince.setOnItemClickListener { _, _, pos, _ ->
            receiptVM.selectedProvince = provinceList[pos].id
        }

        val receiverData = (requireActivity() as MainActivity).mainVM.receiverReceiptInfo
        // A stored province id is applied to selectedProvince, unless one is already picked, even
        // when it is missing from the list. The field is then left without a name.
        receiverData.provinceId?.takeIf { receiptVM.selectedProvince == 0 }?.let {
            // For example, a stored id of 5 with nothing picked sets selectedProvince to 5 and
            // shows the name of the province whose id is 5. If the user had already picked 3, the
            // stored 5 is ignored.
            receiptVM.selectedProvince = it
            val province = provinceList.firstOrNull { it1 -> it1.id == it }
            binding.etProvince.setText(province?.name, false)
        }
    }
}
