/*
 * Lets the user enter an amount in either AUD or NPR, fills the other field at today's rate, and
 * shows the service charge and total for that amount. Service charge ranges arrive through the
 * activity-scoped MainViewModel. They are stored there in serviceChargeRange and maxSendThreshold,
 * which the watchers and Continue then read. Focus decides which field's TextWatcher is attached,
 * so a typed value drives the other field without that field's watcher firing back. A coupon
 * lowers the shown charge and total, and Continue checks the AUD amount before passing a
 * TransactionMoneyDetails and the total to the activity through interaction.
 */
package com.teltatia.daikoremitt.view.send.amount

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.FragmentAmountBinding
import com.teltatia.daikoremitt.domain.model.Coupon
import com.teltatia.daikoremitt.domain.model.PromoCode
import com.teltatia.daikoremitt.domain.model.ServiceCharge
import com.teltatia.daikoremitt.domain.model.TransactionMoneyDetails
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.amount.conversion.AusToNepConversion
import com.teltatia.daikoremitt.utlity.amount.conversion.CurrencyConversionCalc
import com.teltatia.daikoremitt.utlity.amount.conversion.NepToAusConversion
import com.teltatia.daikoremitt.utlity.amount.total.TotalCalc
import com.teltatia.daikoremitt.utlity.showCustomAlert
import com.teltatia.daikoremitt.utlity.showToast
import com.teltatia.daikoremitt.view.main.MainInteraction
import com.teltatia.daikoremitt.view.main.MainViewModel
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AmountFragment() :
    Hilt_AmountFragment(R.layout.fragment_amount) {

    /**
     * The framework recreates fragments through the no-argument constructor, so the rate is put in
     * the arguments. A fragment built with the no-argument constructor alone has no arguments, and
     * reading todayExchangeRate would then throw from requireArguments.
     */
    constructor(todayExchangeRate: Double) : this() {
        arguments = bundleOf("todayExchangeRate" to todayExchangeRate)
    }

    // Kept in the arguments, so the fragment that the framework makes again after a rotation has it.
    private val todayExchangeRate: Double get() = requireArguments().getDouble("todayExchangeRate")

    @Inject
    lateinit var totalCalc: TotalCalc

    @Inject
    lateinit var ausToNepConversion: AusToNepConversion

    @Inject
    lateinit var nepToAusConversion: NepToAusConversion

    /**
     * Activity-scoped, so the ranges and limit filled in here stay in the shared view model, not
     * in this fragment.
     */
    private val amountVM: MainViewModel by activityViewModels()
    /**
     * The loading dialog shown while service charges load, kept so that clearView and the loading
     * observer can dismiss it.
     */
    private var alert: AlertDialog? = null
    // The amount of the applied coupon, taken off each new service charge.
    private var couponAmount = 0.0
    // Shown by the AUD watcher and by Continue for an amount over the limit.
    private val overLimitError: String
        get() = "You cannot send money greater than AUD ${amountVM.maxSendThreshold} at one time."

    /**
     * Attached only while the AUD field has focus. It drives the NPR, service and total fields
     * from the AUD text.
     */
    private val ausRateTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(edt: Editable?) {
            if (edt != null && edt.isNotEmpty()) {
                val enteredString: String = binding.etAusPrice.text.toString()
                // A lone "." counts as 0.
                val enteredPrice: Double = enteredString.toDoubleOrNull() ?: 0.0
                // Over the limit, only the error is set, and the NPR, service and total fields
                // keep their earlier text.
                if (enteredPrice > amountVM.maxSendThreshold) {
                    binding.textFieldYouSend.error = overLimitError
                } else {
                    binding.textFieldYouSend.error = null
                    // Setting the NPR text does not loop back, because the NPR watcher was removed
                    // when the AUD field gained focus.
                    binding.etNepPrice.setText(
                        getString(
                            R.string.point_two,
                            convertAusToNep(enteredPrice)
                        )
                    )
                    applyServiceCharge(enteredPrice)
                }
            } else {
                // An emptied AUD field clears the NPR and visible service fields, but etTotal and
                // etServiceStatic keep their old text.
                binding.etNepPrice.setText("")
                binding.etService.setText("")
            }
        }
    }

    /**
     * Attached only while the NPR field has focus. There is no limit check here, so an NPR amount
     * that converts above the limit is caught only by Continue.
     */
    private val nepRateTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(edt: Editable?) {
            if (edt != null && edt.isNotEmpty()) {
                val enteredPrice: Double = binding.etNepPrice.text.toString().toDoubleOrNull() ?: 0.0
                binding.etAusPrice.setText(
                    getString(
                        R.string.point_two,
                        convertNepToAus(enteredPrice)
                    )
                )
                // Reads back the text just written to the AUD field, so the charge is looked up
                // for the same value the user sees.
                val ausPrice: Double = binding.etAusPrice.text.toString().toDouble()
                applyServiceCharge(ausPrice)
            } else {
                binding.etAusPrice.setText("")
                // Unlike the AUD branch, this one hides the whole service section and leaves the
                // service and total text in place.
                binding.serviceLayout.visibility = View.GONE
            }
        }
    }

    override fun initializeBinding(view: View): FragmentAmountBinding {
        return FragmentAmountBinding.bind(view)
    }

    override fun bindUI() {
        binding.tvTodayRate.text = getString(R.string.today_rate, todayExchangeRate)
        binding.etAusPrice.apply {
            // Swapping listeners on focus is what makes edits flow only from the focused field to
            // the other.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.etAusPrice.addTextChangedListener(ausRateTextWatcher)
                    binding.etNepPrice.removeTextChangedListener(nepRateTextWatcher)
                    clearError()
                }
            }
        }
        binding.etNepPrice.apply {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.etNepPrice.addTextChangedListener(nepRateTextWatcher)
                    binding.etAusPrice.removeTextChangedListener(ausRateTextWatcher)
                    clearError()
                }
            }
        }
        binding.btnUseCode.setOnClickListener {
            applyCode()
        }
        binding.btnContinue.setOnClickListener {
            initContinue()
        }
    }

    private fun clearError() {
        binding.textFieldYouSend.error = null
        binding.textFieldTheySend.error = null
    }

    private fun initContinue() {
        val ausAmt: Editable? = binding.etAusPrice.text
        // A lone "." counts as 0, as in the watchers.
        val ausPrice: Double = ausAmt.toString().toDoubleOrNull() ?: 0.0
        // The checks run in order (empty, zero, over the limit, no matching range), and only the
        // first failure is shown.
        if (ausAmt.isNullOrEmpty()) {
            binding.textFieldYouSend.error = "Field cannot be empty!"
        } else if (ausPrice == 0.0) {
            binding.textFieldYouSend.error = "Enter a value greater than 0!"
        } else if (ausPrice > amountVM.maxSendThreshold) {
            binding.textFieldYouSend.error = overLimitError
        } else if (calculateServiceCharge(ausPrice) == null) {
            // No range covers the amount, so the service and total fields hold no value for it.
            binding.textFieldYouSend.error = "No service charge applies to this amount!"
        } else {
            binding.textFieldYouSend.error = null
            binding.etAusPrice.error = null
            val etAusPrice: String = binding.etAusPrice.text.toString()
            // The charge before any coupon is sent, not the discounted value in etService.
            val etService: String = binding.etServiceStatic.text.toString()
            val etNepPrice: String = binding.etNepPrice.text.toString()
            val transactionMoneyDetails = TransactionMoneyDetails(
                sendAmt = etAusPrice,
                nepAmt = etNepPrice,
                exchangeRate = todayExchangeRate.toString(),
                serviceCharge = etService
            )
            interaction?.updateSentMoney(transactionMoneyDetails)
            // etTotal holds the value last written by applyTotal or by a coupon.
            amountVM.updateTotalSendAmt(amt = binding.etTotal.text.toString().toDouble())
            interaction?.nextPage()
        }
    }

    // service charge
    private fun applyServiceCharge(enteredPrice: Double) {
        // Example: for 200 with a range 0..500 charging 5 and a coupon of 2, etService shows 3 and
        // etServiceStatic shows 5, both formatted with point_two. The total is then getTotal(203).
        binding.serviceLayout.visibility = View.VISIBLE
        // With no matching range the charge is null, and the service and total fields are left as
        // they were. An applied coupon is taken off the shown charge, not off etServiceStatic.
        calculateServiceCharge(enteredPrice)?.let {
            binding.etService.setText(getString(R.string.point_two, it - couponAmount))
            binding.etServiceStatic.setText(getString(R.string.point_two, it))
            applyTotal(enteredPrice)
        }
    }

    private fun applyTotal(enteredPrice: Double) {
        // The total reads etService after applyServiceCharge has set it, so any coupon is already
        // taken off. This call must therefore come after that setText.
        binding.etTotal.setText(
            getString(
                R.string.point_two,
                getTotal(enteredPrice + binding.etService.text.toString().toDouble())
            )
        )
    }

    private fun applyCode() {
        val etCode: Editable? = binding.etCode.text
        if (etCode.isNullOrEmpty()) {
            showToast("Code cannot be empty!")
        } else {
            // The code is sent twice: the first call's result only has its observers removed, and
            // the second call's result is observed.
            amountVM.useCoupon(etCode.toString().trim()).removeObservers(viewLifecycleOwner)
            amountVM.useCoupon(etCode.toString().trim()).observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Result.Error -> {
                        showToast(result.message)
                    }
                    is Result.Loading -> {
                        interaction?.progressBarVisibility(result.loading)
                    }
                    is Result.Success -> {
                        val couponResponse: Coupon? = result.value
                        if (couponResponse != null) {
                            val promoCode: PromoCode? = couponResponse.promoCode
                            if (promoCode != null) {
                                val amount: Double? = promoCode.amount
                                if (amount != null) {
                                    // Stored so that later amount changes, through
                                    // applyServiceCharge, keep taking the coupon off.
                                    couponAmount = amount
                                    // Before any amount both fields are empty and count as 0;
                                    // the charge is worked out again once an amount is typed.
                                    val serviceCharge: Double =
                                        binding.etService.text.toString().toDoubleOrNull() ?: 0.0
                                    val totalAmt: Double =
                                        binding.etTotal.text.toString().toDoubleOrNull() ?: 0.0
                                    // Written with toString rather than the point_two format used
                                    // elsewhere.
                                    binding.etService.setText((serviceCharge - amount).toString())
                                    binding.etTotal.setText(
                                        getTotal(
                                            total = totalAmt - amount
                                        ).toString()
                                    )
                                    promoCode.id?.let { interaction?.updatePromoCode(it) }
                                    // Disabling the field and button limits this view to one
                                    // applied coupon.
                                    binding.etCode.isEnabled = false
                                    binding.btnUseCode.isEnabled = false
                                }
                            }
                            // Shown for any non-null response, whether or not a discount amount
                            // was applied.
                            showToast(couponResponse.message)
                        }
                    }
                }
            }
        }
    }

    // conversion methods
    private fun convertNepToAus(enteredPrice: Double): Double {
        // A new CurrencyConversionCalc is built for each call around the injected strategy. Both
        // directions use todayExchangeRate.
        return CurrencyConversionCalc(currencyConversion = nepToAusConversion).convert(
            todayExchangeRate,
            enteredPrice
        )
    }

    private fun convertAusToNep(enteredPrice: Double): Double {
        return CurrencyConversionCalc(currencyConversion = ausToNepConversion).convert(
            todayExchangeRate,
            enteredPrice
        )
    }

    /**
     * The formatting is left entirely to the injected TotalCalc.
     */
    private fun getTotal(total: Double): Double {
        return totalCalc.getFormattedTotal(total)
    }

    /**
     * Every range is checked, and a later match overwrites an earlier one. Example: with [0..500 →
     * 5, 500..1000 → 8], a price of 500 gives 8, and 1500 gives null.
     */
    private fun calculateServiceCharge(price: Double): Double? {
        var charge: Double? = null
        amountVM.serviceChargeRange.forEach {
            if (it.first.contains(price)) {
                charge = it.second
            }
        }
        return charge
    }

    override fun clearView() {
        // Dismissing and dropping the dialog leaves no window tied to the cleared view.
        alert?.dismiss()
        alert = null
    }

    override fun subscribeObserversOnLoad() {
        // Removing the observers first keeps repeated subscriptions from adding a second observer
        // for the same view lifecycle.
        amountVM.serviceCharge.removeObservers(viewLifecycleOwner)
        amountVM.serviceCharge.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> {
                    showToast(result.message)
                }
                is Result.Loading -> {
                    if (result.loading) {
                        // The new dialog replaces the stored reference, so a later false loading
                        // state dismisses the latest one.
                        alert = showCustomAlert("Loading...please wait")
                    } else {
                        alert?.dismiss()
                    }
                }
                is Result.Success -> {
                    // A success with a null list leaves the ranges and limit unchanged.
                    result.value?.let { serviceChargeList: List<ServiceCharge> ->
                        initServiceChargeList(serviceChargeList = serviceChargeList)
                    }
                }
            }
        }
    }

    /**
     * Ranges missing either end are skipped. maxSendThreshold is only ever raised, to the largest
     * upper bound seen. Example: ranges ending at 500 and 1000 lift a lower limit to 1000.
     */
    private fun initServiceChargeList(serviceChargeList: List<ServiceCharge>) {
        for (elem in serviceChargeList) {
            val from = elem.from
            val to = elem.to
            if (from != null && to != null) {
                if (amountVM.maxSendThreshold < to) {
                    amountVM.maxSendThreshold = to
                }
                // The range is appended to the shared list and is closed, so both ends match in
                // calculateServiceCharge.
                amountVM.serviceChargeRange.add((from..to) to elem.charge)
            }
        }
        Logger.i(amountVM.serviceChargeRange.toString())
    }
}
