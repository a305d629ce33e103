/*
 * Hosts the navigation graph and implements MainInteraction, passing its screens' calls to an
 * activity-scoped MainViewModel. On creation it picks the start screen from whether a stored token
 * exists, links the toolbar and bottom bar to the NavController, and sets their visibility on each
 * destination change. The send-money screens store transaction details, move between pages and
 * cancel through these calls. Up and back on some screens ask for confirmation or go to login
 * instead of popping.
 */
package com.teltatia.daikoremitt.view.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.NavigationUiSaveStateControl
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.ActivityMainBinding
import com.teltatia.daikoremitt.domain.model.ReceiverReceiptInfo
import com.teltatia.daikoremitt.domain.model.Transaction
import com.teltatia.daikoremitt.domain.model.TransactionMoneyDetails
import com.teltatia.daikoremitt.local.prefs.SharedPrefs
import com.teltatia.daikoremitt.utlity.hideKeyboard
import com.teltatia.daikoremitt.utlity.showAlertDialog
import com.teltatia.daikoremitt.view.register.forgot_password.ForgotPasswordFragmentDirections
import com.teltatia.daikoremitt.view.register.info.RegisterFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Implements MainInteraction, handing most calls straight to mainVM, so send-money state outlives
 * the fragments that set it.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainInteraction {

    /**
     * Set in initNavHost; the Up and back handlers read it, so they rely on onCreate having run
     * first.
     */
    private lateinit var navController: NavController
    private lateinit var binding: ActivityMainBinding

    /**
     * Filled by Hilt during super.onCreate, which is why initNavHost, the only reader of token
     * here, runs after that call.
     */
    @Inject lateinit var prefs: SharedPrefs

    // shared main viewModel
    val mainVM by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and inflation so every view below is built
        // with it.
        setTheme(R.style.Theme_DaiKoRemittance)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        initNavHost()
    }

    /**
     * initialize nav host
     * */
    @SuppressLint("RestrictedApi")
    @OptIn(NavigationUiSaveStateControl::class)
    private fun initNavHost() = with(binding) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Inflated here so the start destination can be chosen before navController.graph is
        // assigned: a null or empty token starts at login, any other token at the send tab.
        val navGraph = navController.navInflater.inflate(R.navigation.mobile_navigation)
        if (prefs.token.isNullOrEmpty()) {
            navGraph.setStartDestination(R.id.loginFragment)
        } else {
            navGraph.setStartDestination(R.id.navigation_send)
        }
        navController.graph = navGraph
        // The four tabs are top-level destinations, so the action bar shows no Up arrow on them;
        // with no openable layout and a fallback that returns false, Up there does nothing more.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_send,
                R.id.navigation_activity,
                R.id.navigation_profile,
                R.id.navigation_bank
            )
        ).setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }.build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        // saveState false: a tab that is left is popped, so each visit to a tab builds its screen and
        // view model afresh (the tab screens load their lists once per view model).
        NavigationUI.setupWithNavController(navView, navController, false)
        // Listed secondary screens keep the toolbar but hide the bottom bar, login and register
        // success hide both, and every other destination, the tabs included, shows both.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.forgotPasswordFragment,
                R.id.myProfileFragment,
                R.id.sendMoneyFragment,
                R.id.registerFragment,
                R.id.infoFragment,
                R.id.updatePasswordFragment,
                R.id.notificationFragment -> visibilityNavToolbar(true, false)
                R.id.loginFragment -> visibilityNavToolbar(false, false)
                R.id.registerSuccessFragment -> visibilityNavToolbar(false, false)
                else -> visibilityNavToolbar(true, true)
            }
        }
    }
    override fun progressBarVisibility(show: Boolean) {
        if (show) {
            binding.progress.visibility = View.VISIBLE
        } else {
            binding.progress.visibility = View.GONE
        }
    }

    /**
     * Both bars are set on each call, so the latest destination always decides their visibility.
     */
    private fun visibilityNavToolbar(showToolbar: Boolean, showNavView: Boolean) {
        binding.toolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE
        binding.navView.visibility = if (showNavView) View.VISIBLE else View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        // A return inside a branch leaves the whole function with false; register and forgot
        // password move to login through their actions instead of popping.
        return when (navController.currentDestination?.id) {
            R.id.registerFragment -> {
                navController.navigate(RegisterFragmentDirections.actionRegisterFragmentToLoginFragment())
                return false
            }
            R.id.forgotPasswordFragment-> {
                navController.navigate(ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToLoginFragment())
                return false
            }
            R.id.sendMoneyFragment -> {
                // ask for confirmation before aborting the transaction
                onTransactionCancelled()
                // return false so that it does not navigate back
                return false
            }
            else -> {
                // Other screens pop normally; if there is nothing to pop, the activity's default
                // Up handling runs.
                navController.navigateUp() || super.onSupportNavigateUp()
            }
        }
    }

    /**
     * super.onBackPressed runs only in the Yes callback, so No leaves the screen as is; other
     * destinations go straight to default back handling.
     */
    override fun onBackPressed() {
        // on the first page of send money, ask before exiting
        if( navController.currentDestination?.id == R.id.navigation_send) {
            showAlertDialog(
                context = this,
                message = "Are you sure you want to exit?",
                title = "Info",
                positiveText = "Yes",
                negativeText = "No",
                positiveCallback = {
                    super.onBackPressed()
                },
                negativeCallback = {}
            )
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only Yes clears the transaction and leaves, through clearSentMoneyData; No does nothing.
     */
    override fun onTransactionCancelled() {
        showAlertDialog(
            context = this@MainActivity,
            message = "Are you sure you want to abort this transaction?",
            title = "Alert",
            positiveText = "Yes",
            negativeText = "No",
            positiveCallback = {
                clearSentMoneyData()
            },
            negativeCallback = {}
        )
    }

    /**
     * Replaces the transaction with an empty Transaction and resets page and loaded user info in
     * the view model before popping a single back stack entry.
     */
    override fun clearSentMoneyData() {
        mainVM.transactionDetails = Transaction()
        mainVM.clearPage()
        mainVM.clearLoadedUserInfo()
        navController.popBackStack()
    }

    override fun updateCompanyBank(companyBankId: Int) {
        mainVM.updateCompanyBank(companyBankId)
    }

    override fun updateReceipt(file: File) {
        mainVM.updateReceipt(file)
    }

    override fun updatePromoCode(promoId: Int) {
        mainVM.updatePromoCode(promoId)
    }

    override fun updateSentMoney(transactionMoneyDetails: TransactionMoneyDetails) {
        mainVM.updateSentMoney(transactionMoneyDetails)
    }

    /**
     * Reads the same view model field that clearSentMoneyData replaces, so after a cancel callers
     * get the empty Transaction.
     */
    override fun getTransactionDetails(): Transaction? = mainVM.transactionDetails

    override fun nextPage() {
        // The keyboard is hidden only when leaving page 3 (index 2, the receiver form), checked
        // before the increment. A null page skips the hide but still advances.
        mainVM.getCurrentPage()?.let {
            if (it == 2) hideKeyboard(this)
        }
        mainVM.increaseCurrentPage()
    }

    override fun previousPage() {
        mainVM.decreaseCurrentPage()
    }


    override fun getAccountVerifiedStatus(): Int {
        return mainVM.getAccountStatus()
    }

    override fun setAccountVerifiedStatus(status: Int) {
       mainVM.updateAccountStatus(status)
    }

    override fun updateReceiverInfo(receiverReceiptInfo: ReceiverReceiptInfo) {
        mainVM.updateReceiverInfo(receiverReceiptInfo)
    }

    override fun getTodayRate(): Double {
        return mainVM.showTodayRate()
    }

    override fun updateTodayRate(rate: Double) {
        mainVM.updateTodayRate(rate)
    }
}
