/*
 * Shows the final message of the send flow, built from the transaction's receiveNep value, and
 * passes a tap on the back-to-home button to the host interaction's clearSentMoneyData.
 */
package com.teltatia.daikoremitt.view.send.payment

import android.view.View
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.FragmentPaymentBinding
import com.teltatia.daikoremitt.view.base.BaseFragment

class PaymentFragment : BaseFragment<FragmentPaymentBinding>(R.layout.fragment_payment) {

    override fun initializeBinding(view: View): FragmentPaymentBinding {
        return FragmentPaymentBinding.bind(view)
    }

    override fun bindUI() {
        // If interaction or its transaction details are null, the message keeps whatever text the
        // layout gives it.
        interaction?.getTransactionDetails()?.let { transactionDetails ->
            binding.tvMessage.text = getString(R.string.final_message, transactionDetails.receiveNep)
        }
        binding.btnBackToHome.setOnClickListener {
            interaction?.clearSentMoneyData()
        }
    }

    override fun subscribeObserversOnLoad() {
    }

    override fun clearView() {

    }
}
