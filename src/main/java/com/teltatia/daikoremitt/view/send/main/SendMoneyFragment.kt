/*
 * Hosts the four-step send-money flow in a ViewPager whose pages are built from the navigation
 * arguments. bindUI fills the adapter with the amount, payout, receipt and payment pages, passing
 * the parsed rate and the selected receiver, and turns off swiping. The currentPage value of the
 * activity-scoped MainViewModel drives both the pager position and the step counter. The back
 * button calls interaction's onTransactionCancelled instead of going back a page.
 */
package com.teltatia.daikoremitt.view.send.main

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.FragmentSendMoneyBinding
import com.teltatia.daikoremitt.view.base.BaseFragment
import com.teltatia.daikoremitt.view.main.MainViewModel
import com.teltatia.daikoremitt.view.send.amount.AmountFragment
import com.teltatia.daikoremitt.view.send.payment.PaymentFragment
import com.teltatia.daikoremitt.view.send.payout.PayoutFragment
import com.teltatia.daikoremitt.view.send.receipt.ReceiptFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SendMoneyFragment :
    Hilt_SendMoneyFragment(R.layout.fragment_send_money) {

    private lateinit var sendMoneyVPAdapter: SendMoneyVPAdapter
    private val sendMoneyVM by activityViewModels<MainViewModel>()
    private val args: SendMoneyFragmentArgs by navArgs()
    private var fragmentList: ArrayList<Fragment> = arrayListOf()

    override fun initializeBinding(view: View): FragmentSendMoneyBinding {
        return FragmentSendMoneyBinding.bind(view)
    }

    override fun bindUI() {
        fragmentList.clear()
        sendMoneyVPAdapter = SendMoneyVPAdapter(this)
        sendMoneyVPAdapter.fragmentList.addAll(
            listOf(
                AmountFragment(args.todayRate.toDouble()),
                PayoutFragment(),
                ReceiptFragment(args.selectedReceiver),
                PaymentFragment()
            )
        )
        binding.vpSendMoney.adapter = sendMoneyVPAdapter
        // With swiping off, the user cannot skip steps by dragging, so pages change through
        // currentPage updates.
        binding.vpSendMoney.isUserInputEnabled = false
        handleOnBackPressed()
    }

    private fun handleOnBackPressed() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view does not stack callbacks on the activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    interaction?.onTransactionCancelled()
                }
            }
        )
    }

    override fun subscribeObserversOnLoad() {
        // Observers already registered for this owner are removed first, so subscribing again does
        // not add a second one.
        sendMoneyVM.currentPage.removeObservers(viewLifecycleOwner)
        sendMoneyVM.currentPage.observe(viewLifecycleOwner) {
            binding.vpSendMoney.currentItem = it
            // The counter is one-based: page index 2 (receipt) shows step 3.
            binding.stepCounter.statusView.setCurrentCount(it + 1)
        }
    }

    override fun clearView() {

    }
}
