/*
 * Shows the user's past transfers in a RecyclerView by merging the list loaded by
 * TransactionHistoryViewModel with the view model's saved list into one date-sorted adapter, with
 * a totals row at the end. Each onResume re-attaches two LiveData observers: one renders the
 * history result, and the other reacts to the check that a save tap starts. A save tap stores the
 * tapped entry on the view model as pending and asks it to check the id. The observer then removes
 * or saves that entry and reloads. Tapping an entry instead asks for confirmation and opens the
 * send money screen pre-filled with its receiver.
 */
package com.teltatia.daikoremitt.view.history

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.FragmentTrasactionHistoryBinding
import com.teltatia.daikoremitt.domain.model.ReceiverReceiptInfo
import com.teltatia.daikoremitt.domain.model.db.TransactionHistory
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.showAlertDialog
import com.teltatia.daikoremitt.utlity.showToast
import com.teltatia.daikoremitt.view.main.MainActivity
import com.teltatia.daikoremitt.view.main.MainInteraction
import com.teltatia.daikoremitt.view.history.items.TotalItem
import com.teltatia.daikoremitt.view.history.items.TransactionItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class TransactionHistoryFragment :
    Hilt_TransactionHistoryFragment(
        R.layout.fragment_trasaction_history
    ) {

    private val transactionHistoryVM: TransactionHistoryViewModel by viewModels()

    /**
     * The fragment holds this adapter, so it outlives view recreation; bindUI attaches it and
     * clearView detaches it.
     */
    private val transactionAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    override fun initializeBinding(view: View): FragmentTrasactionHistoryBinding {
        return FragmentTrasactionHistoryBinding.bind(view)
    }

    override fun bindUI() {
        binding.rvHistory.adapter = transactionAdapter
    }

    override fun clearView() {
        // Drops the link so the fragment-held adapter does not keep the destroyed view's
        // RecyclerView.
        binding.rvHistory.adapter = null
    }

    override fun onResume() {
        super.onResume()
        subscribeObserversOnLoad()
    }

    override fun subscribeObserversOnLoad() {
        loadTransactionHistory()
        observeTransactionSaved()
    }

    private fun observeTransactionSaved() {
        // Removes every observer this owner has on the LiveData, so repeated resumes leave only
        // one observer and each result is handled once.
        transactionHistoryVM.isTransactionSaved.removeObservers(viewLifecycleOwner)
        transactionHistoryVM.isTransactionSaved.observe(viewLifecycleOwner) {
            it?.let {
                // A non-zero count means the pending transactionHistory is already saved and is
                // removed, while zero means it is saved.
                if (it != 0) {
                    // With no pending entry, as after the reset below, both branches do nothing.
                    transactionHistoryVM.transactionHistory?.let { nTransaction ->
                        transactionHistoryVM.removeTransaction(nTransaction.id)
                        loadTransactionHistory()
                    }
                } else {
                    transactionHistoryVM.transactionHistory?.let { nTransaction ->
                        transactionHistoryVM.saveTransaction(nTransaction)
                        showToast(getString(R.string.saved_successfully))
                        loadTransactionHistory()
                    }
                }
                // Handled: the value stays in the LiveData and comes again to the next observer.
                transactionHistoryVM.transactionHistory = null
            }
        }
    }

    private fun loadTransactionHistory() {
        transactionHistoryVM.transactionHistoryList.removeObservers(viewLifecycleOwner)
        // An Error shows a toast, Loading toggles the host's progress bar, and Success chooses
        // between the empty text and the list card.
        transactionHistoryVM.transactionHistoryList.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Error -> {
                    showToast(it.message)
                }
                is Result.Loading -> {
                    interaction?.progressBarVisibility(it.loading)
                }
                is Result.Success -> {

                    // A null or empty list never reaches loadData, which keeps its reduce calls
                    // from running on an empty list, since reduce throws on one.
                    if (it.value.isNullOrEmpty()) {
                        binding.tvNoTransaction.visibility = View.VISIBLE
                        binding.cvTransaction.visibility = View.GONE
                    } else {
                        binding.tvNoTransaction.visibility = View.GONE
                        binding.cvTransaction.visibility = View.VISIBLE

                        loadData(it.value)

                    }
                }
            }
        }
    }

    // The collector of the last loadData; a newer list cancels it.
    private var savedListJob: Job? = null

    /**
     * Runs in the view's lifecycle scope, so collection stops with the view. Each savedList
     * emission rebuilds the adapter from scratch against the same networkHistory.
     */
    private fun loadData(networkHistory: List<TransactionHistory>) = viewLifecycleOwner.lifecycleScope.launch {

        transactionHistoryVM.savedList.collect { savedList ->
            transactionAdapter.clear()

            //Combined two lists
            val combinedList = networkHistory + savedList

            //Sum Total Header
            val npAmount =
                networkHistory.map { it.receiverAmountNp }
                    .reduce { acc, item -> if (item != null && acc != null) acc + item else null }
            // Both sums cover networkHistory only, not saved entries, and become null once any
            // amount is null: amounts 10, null and 5 give 10, then null, then null.
            val audAmount =
                networkHistory.map { it.receiverAmount }
                    .reduce { acc, item -> if (item != null && acc != null) acc + item else null }

            //Get transaction history not save
            val distinctElements = combinedList.groupBy { it.id }.filter { it.value.size == 1 }.values.flatten()
            // Ids found once across both lists belong to entries that are only in networkHistory
            // or only in savedList, and these get isLiked false. For example, network ids 1 and 2
            // with saved ids 2 and 3 give the groups 1:[n1], 2:[n2,s2] and 3:[s3], so n1 and s3
            // land here.
            distinctElements.forEach { it.isLiked = false }

            // What remains are the network entries whose id is also in savedList, n2 in the
            // example, and they get isLiked true. The saved copy s2 is left out of the adapter
            // entirely.
            val notSavedHistory = networkHistory - distinctElements
            notSavedHistory.forEach { it.isLiked = true }

            val finalSortedList = notSavedHistory + distinctElements

            // Newest first, whatever the order of the two groups built above.
            finalSortedList.sortedByDescending { it.date }
                .forEach {
                    //Add Adapter
                    transactionAdapter.add(
                        TransactionItem(
                            it,
                            showSave = true,
                            onSaveClicked = {
                                onTransactionSaveClicked(it)
                            },
                            onHistoryClicked = {
                                onTransactionHistoryClicked(it)
                            })
                    )
                }
            // Added after every entry, so the totals row is always the last adapter item.
            transactionAdapter.add(TotalItem(npAmount, audAmount))
        }
    }.also {
        // Cancels the previous collector so that only the newest networkHistory rebuilds the
        // adapter. Without this, an older collector would clear the adapter and refill it with its
        // own list on each savedList emission.
        savedListJob?.cancel()
        savedListJob = it
    }

    fun onTransactionHistoryClicked(nTransaction: TransactionHistory) {
        showConfirmAlert(nTransaction)
    }

    private fun showConfirmAlert(nTransaction: TransactionHistory) {
        // Only the positive callback acts. It needs a MainActivity host, because the cast that
        // reaches mainVM throws otherwise. The receiver is preloaded there before navigating. The
        // rate is passed as text, which reads null if interaction is null.
        showAlertDialog(
            this.requireActivity(),
            getString(R.string.confirm),
            "Are you sure you want to send money to ${nTransaction.firstName} ${nTransaction.lastName}?",
            "Yes",
            "Cancel",
            positiveCallback = {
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

                (this.requireActivity() as MainActivity).mainVM.preloadUserInfo(receiverInfo)

                findNavController().navigate(
                    TransactionHistoryFragmentDirections.actionNavigationActivityToSendMoneyFragment(
                        null,
                        interaction?.getTodayRate().toString(),
                        "${nTransaction.firstName} ${nTransaction.lastName}"
                    )
                )
            },
            negativeCallback = {}
        )
    }

    /**
     * The pending entry must be set before checkHistory, because observeTransactionSaved reads it
     * when the check result arrives.
     */
    internal fun onTransactionSaveClicked(nTransaction: TransactionHistory) {
        transactionHistoryVM.transactionHistory = nTransaction
        transactionHistoryVM.checkHistory(nTransaction.id)
    }
}
