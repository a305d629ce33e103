/*
 * Builds the home screen from the shared home view model, listing a greeting header, an optional
 * promo code, an advertisement pager and a send button in one list, and saved transactions in a
 * second list. Each call to subscribeObserversOnLoad clears both Groupie adapters and refills them
 * from the flows; onResume and a swipe refresh both make that call. Tapping a saved transaction
 * asks for confirmation, preloads the receiver into the activity's view model and opens the
 * send-money screen. The send button checks the account status first, and the options menu opens
 * notifications.
 */
package com.teltatia.daikoremitt.view.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.FragmentHomeBinding
import com.teltatia.daikoremitt.domain.model.Dashboard
import com.teltatia.daikoremitt.domain.model.db.TransactionHistory
import com.teltatia.daikoremitt.domain.model.ReceiverReceiptInfo
import com.teltatia.daikoremitt.utlity.GenericAdapter
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.greetings.Afternoon
import com.teltatia.daikoremitt.utlity.greetings.Evening
import com.teltatia.daikoremitt.utlity.greetings.Morning
import com.teltatia.daikoremitt.utlity.greetings.TimeOfDayGreeting
import com.teltatia.daikoremitt.utlity.showAlertDialog
import com.teltatia.daikoremitt.utlity.showToast
import com.teltatia.daikoremitt.view.history.items.TransactionItem
import com.teltatia.daikoremitt.view.home.items.ItemFreeCode
import com.teltatia.daikoremitt.view.home.items.ItemHomeButton
import com.teltatia.daikoremitt.view.home.items.ItemHomeHeader
import com.teltatia.daikoremitt.view.home.items.ItemHomeReceiptEmpty
import com.teltatia.daikoremitt.view.home.items.ItemHomeTransaction
import com.teltatia.daikoremitt.view.home.items.ItemViewPager
import com.teltatia.daikoremitt.view.main.MainActivity
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Scoped to the activity, so this fragment shares one HomeViewModel instance with the host
     * activity and any other fragment that uses activityViewModels.
     */
    private val homeVM: HomeViewModel by activityViewModels()
    /**
     * Runs on the main looper and is handed to each ItemViewPager built in this fragment.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the header, promo, pager and button items; each Success emission clears it and
     * rebuilds it in that display order.
     */
    private val homeAdapter = GroupieAdapter()
    /**
     * Holds either one ItemHomeTransaction wrapping a nested adapter or one empty-state item,
     * never both.
     */
    private val transactionAdapter = GroupieAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment menu callbacks below are not called.
        setHasOptionsMenu(true)
    }

    override fun initializeBinding(view: View): FragmentHomeBinding {
        return FragmentHomeBinding.bind(view)
    }

    override fun clearView() {

    }

    override fun bindUI() {
        binding.rvHome.adapter = homeAdapter
        binding.rvSavedTransaction.adapter = transactionAdapter
        // Pulling to refresh calls onRefresh, which re-runs subscribeObserversOnLoad.
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    /**
     * The coroutine is tied to the view lifecycle, so its collection is cancelled when the view is
     * destroyed.
     */
    override fun subscribeObserversOnLoad() {
        // Home data is collected first; the saved transactions are collected after that flow completes
        viewLifecycleOwner.lifecycleScope.launch {
            homeVM.homeData.collect { result ->
                if (result is Result.Error) {
                    showToast(message = result.message)
                } else if (result is Result.Loading) {
                    // The progress bar follows the loading flag carried by each Loading result.
                    interaction?.progressBarVisibility(result.loading)
                } else if (result is Result.Success) {
                    // Clearing first keeps a repeated Success emission from stacking a second copy
                    // of every item.
                    homeAdapter.clear()
                    initHeader(result.value)
                    // The promo item appears only when promoCode is non-null; a null couponCode or
                    // description becomes an empty string, and the click copies that code.
                    result.value.promoCode?.let {
                        homeAdapter.add(
                            ItemFreeCode(
                                it.couponCode.orEmpty(), it.description.orEmpty()
                            ) {
                                copyCodeToClipboard(it.couponCode.orEmpty())
                            }
                        )
                    }
                    val ad = result.value.advertisement.orEmpty()
                    val pagerAdapter = GenericAdapter(requireContext(), ad)
                    // The verified status is pushed only when active is non-null; otherwise the
                    // value held by interaction stays as it was.
                    result.value.customerProfile?.active?.let {
                        interaction?.setAccountVerifiedStatus(it)
                    }
                    homeAdapter.add(
                        ItemViewPager(handler, pagerAdapter)
                    )
                    homeAdapter.add(
                        ItemHomeButton {
                            // The status is read when the button is tapped, not when the item is
                            // built, so later status updates apply.
                            checkProfileStatus(interaction?.getAccountVerifiedStatus())
                        }
                    )
                }
            }
            homeVM.transactionHistory.collect { transaction ->
                transactionAdapter.clear()
                // A non-empty list becomes a single row that holds its own nested adapter; an
                // empty list shows the empty-receipt placeholder.
                if (transaction.isNotEmpty()) {
                    transactionAdapter.add(
                        ItemHomeTransaction(
                            setTransactionAdapter(transaction)
                        )
                    )
                } else {
                    transactionAdapter.add(
                        ItemHomeReceiptEmpty()
                    )
                }

            }

        }
        // launch returns without waiting for any emission, so the refresh spinner stops as soon as
        // collection starts.
        binding.swipeRefresh.isRefreshing = false
    }

    private fun initHeader(dashBoard: Dashboard) {
        // The header is added only when the time, customer name and exchange rate are all present;
        // if any is null, no header row appears.
        dashBoard.time?.let { time ->
            dashBoard.customerProfile?.name?.let { name ->
                dashBoard.todayRate?.transactionExchangeRate?.toDouble()?.let { rate ->
                    interaction?.updateTodayRate(rate)
                    // The hour is read from the time part of "<date> <HH>:<mm>..."
                    val hr = time.split(" ")
                    // Needs a space and then a colon in time, or the index lookups fail; for a
                    // time part of 14:30:00, hour[0] is "14", which gives 14.
                    val hour = hr[1].split(":")
                    homeAdapter.add(
                        ItemHomeHeader(
                            getGreetingsWithName(hour[0].toInt(), name),
                            interaction?.getTodayRate().toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * Re-subscribing on every resume reloads the list each time the screen comes back into view.
     */
    override fun onResume() {
        super.onResume()
        subscribeObserversOnLoad()
    }

    override fun onRefresh() {
        subscribeObserversOnLoad()
    }

    /**
     * Builds a fresh adapter on each emission, and each row's action opens the confirmation dialog
     * for its own transaction.
     */
    private fun setTransactionAdapter(transactionList: List<TransactionHistory>): GroupieAdapter {
        val adapter = GroupieAdapter()
        adapter.clear()
        transactionList.forEach { transaction ->
            adapter.add(
                TransactionItem(transaction, false, {}) {
                    showConfirmAlert(transaction)
                }
            )
        }
        return adapter
    }

    /**
     * Yes copies the transaction's receiver fields into ReceiverReceiptInfo, preloads them into
     * MainActivity's view model and then navigates with the rate and full name. Cancel does
     * nothing. The cast requires this fragment to be hosted by MainActivity.
     */
    private fun showConfirmAlert(nTransaction: TransactionHistory) {
        showAlertDialog(requireActivity(), getString(R.string.confirm),
            "Are you sure you want to send money to ${nTransaction.firstName} ${nTransaction.lastName}?",
            "Yes",
            "Cancel",
            {
                val receiverInfo = ReceiverReceiptInfo(
                    nTransaction.firstName,
                    nTransaction.lastName,
                    nTransaction.receiverBank,
                    nTransaction.receiverBankAddress,
                    nTransaction.receiverBankAccount,
                    nTransaction.receiverConnect,
                    nTransaction.receiverProvince,
                    nTransaction.receiverAddress,
                    nTransaction.city,
                    nTransaction.purpose
                )
                (requireActivity() as MainActivity).mainVM.preloadUserInfo(receiverInfo)
                findNavController().navigate(
                    HomeFragmentDirections.actionNavigationSendToSendMoneyFragment(
                        null,
                        interaction?.getTodayRate().toString(),
                        "${nTransaction.firstName} ${nTransaction.lastName}"
                    )
                )
            },
            {

            })
    }

    /**
     * If the clipboard service comes back null, nothing is copied, but the toast is still shown.
     */
    private fun copyCodeToClipboard(code: String) {
        val clipboard = requireActivity().getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager?
        val clip = ClipData.newPlainText("code", code)
        clipboard?.setPrimaryClip(clip)
        showToast(message = "Promo code $code copied!")
    }

    /**
     * Status 1 shows the unverified-account toast and status 2 opens send money with no preset
     * receiver. Any other value, null included, does nothing.
     */
    private fun checkProfileStatus(accountStatus: Int?) {
        when (accountStatus) {
            1 -> {
                showToast(message = getString(R.string.unverified_account))
            }
            2 -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionNavigationSendToSendMoneyFragment(
                        null, interaction?.getTodayRate().toString(), null
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Hours 12–16 give the afternoon greeting and 17–23 the evening greeting. Every other value,
     * including 0–11 and anything out of range, falls to morning, so hour 9 gives morning.
     */
    private fun getGreetingsWithName(hourInt: Int, name: String): SpannedString {
        val greeting = when (hourInt) {
            in 12..16 -> {
                getString(
                    TimeOfDayGreeting(
                        Afternoon()
                    ).getGreetingFromTimeOfDay()
                )
            }
            in 17..23 -> {
                getString(
                    TimeOfDayGreeting(
                        Evening()
                    ).getGreetingFromTimeOfDay()
                )
            }
            else -> {
                getString(
                    TimeOfDayGreeting(
                        Morning()
                    ).getGreetingFromTimeOfDay()
                )
            }
        }
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append("$greeting,\n")
        val fcs = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        // colorStart and start are both the length after the greeting line, so the white and bold
        // spans cover exactly the name. For a 12-character greeting, the name starts at index 14,
        // after the added comma and newline.
        val colorStart = spannableBuilder.length
        val bss = StyleSpan(Typeface.BOLD)
        val start = spannableBuilder.length
        spannableBuilder.append(name)
        // SPAN_INCLUSIVE_EXCLUSIVE extends the style to text inserted at the span's start but not
        // at its end.
        spannableBuilder.setSpan(
            bss,
            start,
            spannableBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(
            fcs,
            colorStart,
            spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Returns an unmodifiable copy, so later changes to the builder do not reach the header.
        return SpannedString(spannableBuilder)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_menu, menu)
        // The menu is inflated before the superclass call.
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true only for the notification item, marking it handled; every other item returns
     * false so other handlers can process it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_notification -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionNavigationSendToNotificationFragment()
                )
                true
            }
            else -> false
        }
    }
}
