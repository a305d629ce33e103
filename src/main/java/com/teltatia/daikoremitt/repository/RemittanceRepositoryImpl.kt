package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.domain.model.Bank
import com.teltatia.daikoremitt.domain.model.BankBranch
import com.teltatia.daikoremitt.domain.model.CompanyBank
import com.teltatia.daikoremitt.domain.model.Coupon
import com.teltatia.daikoremitt.domain.model.Dashboard
import com.teltatia.daikoremitt.domain.model.Detail
import com.teltatia.daikoremitt.domain.model.Login
import com.teltatia.daikoremitt.domain.model.MyProfile
import com.teltatia.daikoremitt.domain.model.Place
import com.teltatia.daikoremitt.domain.model.Register
import com.teltatia.daikoremitt.domain.model.ServiceCharge
import com.teltatia.daikoremitt.domain.model.Transaction
import com.teltatia.daikoremitt.domain.model.db.TransactionHistory
import com.teltatia.daikoremitt.local.db.RemittanceDao
import com.teltatia.daikoremitt.local.prefs.SharedPrefs
import com.teltatia.daikoremitt.network.data.RemittanceNetworkDataSource
import com.teltatia.daikoremitt.network.model.bank.BankBranchMapper
import com.teltatia.daikoremitt.network.model.bank.BankMapper
import com.teltatia.daikoremitt.network.model.company.CompanyBankMapper
import com.teltatia.daikoremitt.network.model.dashboard.DashboardMapper
import com.teltatia.daikoremitt.network.model.dashboard.PromoCodeMapper
import com.teltatia.daikoremitt.network.model.detail.DetailMapper
import com.teltatia.daikoremitt.network.model.login.LoginMapper
import com.teltatia.daikoremitt.network.model.myProfile.MyProfileMapper
import com.teltatia.daikoremitt.network.model.place.PlaceMapper
import com.teltatia.daikoremitt.network.model.register.RegisterMapper
import com.teltatia.daikoremitt.network.model.serviceCharge.ServiceChargeMapper
import com.teltatia.daikoremitt.network.model.transaction.TransactionHistoryMapper
import com.teltatia.daikoremitt.utlity.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Repository that wraps each network call in a cold flow with loading markers around it and maps
 * responses to domain models. Token and name are kept in SharedPrefs, and saved transaction
 * history is kept in the DAO.
 */
class RemittanceRepositoryImpl(
    private val remittanceNetworkDataSource: RemittanceNetworkDataSource,
    private val localDataSource: RemittanceDao,
    private val prefs: SharedPrefs,
    private val loginMapper: LoginMapper,
    private val dashboardMapper: DashboardMapper,
    private val registerMapper: RegisterMapper,
    private val promoCodeMapper: PromoCodeMapper,
    private val companyMapper: CompanyBankMapper,
    private val bankMapper: BankMapper,
    private val serviceChargeMapper: ServiceChargeMapper,
    private val bankBranchMapper: BankBranchMapper,
    private val placeMapper: PlaceMapper,
    private val transactionHistoryMapper: TransactionHistoryMapper,
    private val detailMapper: DetailMapper,
    private val myProfileMapper: MyProfileMapper
) : RemittanceRepository {

    /**
     * Returns null when no token is stored. The authorised calls below then send the literal
     * header "Bearer null".
     */
    override fun getToken(): String? = prefs.getToken()

    override fun setToken(token: String) {
        prefs.setToken(token)
    }

    override fun getName(): String? = prefs.getName()

    override fun setName(name: String) {
        prefs.setName(name)
    }


    override suspend fun saveTransaction(history: TransactionHistory) {
        localDataSource.insertTransactionHistory(history)
    }

    override fun removeTransaction(id: Int) = localDataSource.removeTransactionHistory(id)

    override fun getSavedTransaction(): Flow<List<TransactionHistory>?> =
        localDataSource.getAlTransactionHistory()

    override fun checkHistory(id: Int): Int {
        return localDataSource.checkHistory(id)
    }

    /**
     * Nothing runs until the flow is collected, and each collection repeats the request. The token
     * is read at that point, not when useCoupon is called. Only Success and Failure from the
     * source are forwarded, and any Loading it emits is dropped, so the markers added here are the
     * only ones. The mapper returns a complete Result, and each Failure is rebuilt so it carries
     * the domain type.
     */
    override fun useCoupon(code: String): Flow<Result<Coupon>> = flow {
        // String.plus turns a null token into the text "null", giving "Bearer null" instead of an
        // exception.
        remittanceNetworkDataSource.useCoupon(BEARER.plus(getToken()), code)
            .onStart {
                // Emitted before the source flow is collected, so a collector always sees
                // Loading(true) first.
                emit(Result.Loading(true))
            }
            .onCompletion {
                // Arrives after the mapped result. Collectors must not treat Success or Failure as
                // the end of the stream, because Loading(false) is the last item.
                emit(Result.Loading(false))
            }
            .collect { result ->
                when (result) {
                    is Result.Success -> emit(promoCodeMapper(result.data))
                    is Result.Failure -> emit(Result.Failure(result.exception))
                }
            }
    }


    /**
     * Same order as useCoupon: Loading(true), then the mapped result, then Loading(false).
     */
    override fun companyBank(): Flow<Result<List<CompanyBank>>> = flow {
        remittanceNetworkDataSource.companyBank(BEARER.plus(getToken()))
            .onStart {
                emit(Result.Loading(true))
            }
            .onCompletion {
                emit(Result.Loading(false))
            }
            .collect { result ->
                when (result) {
                    is Result.Success -> emit(companyMapper(result.data))
                    is Result.Failure -> emit(Result.Failure(result.exception))
                }
            }
    }

    override fun bankList(): Flow<Result<List<Bank>>> = flow {
        remittanceNetworkDataSource.bankList(BEARER.plus(getToken()))
            .onStart {
                emit(Result.Loading(true))
            }
            .onCompletion {
                emit(Result.Loading(false))
            }
            .collect { result ->
                when (result) {
                    is Result.Success -> emit(bankMapper(result.data))
                    is Result.Failure -> emit(Result.Failure(result.exception))
                }
            }
    }

    /**
     * bankId is passed through without any check.
     */
    override fun bankBranchList(bankId: Int): Flow<Result<List<BankBranch>>> = flow {
        remittanceNetworkDataSource.bankBranchList(BEARER.plus(getToken()), bankId)
            .onStart {
                emit(Result.Loading(true))
            }
            .onCompletion {
                emit(Result.Loading(false))
            }
            .collect { result ->
                when (result) {
                    is Result.Success -> emit(bankBranchMapper(result.data))
                    is Result.Failure -> emit(Result.Failure(result.exception))
                }
            }
    }

    override fun serviceCharge(): Flow<Result<List<ServiceCharge>>> = flow {
        remittanceNetworkDataSource.serviceCharge(BEARER.plus(getToken()))
            .onStart {
                emit(Result.Loading(true))
            }
            .onCompletion {
                emit(Result.Loading(false))
            }
            .collect { result ->
                when (result) {
                    is Result.Success -> emit(serviceChargeMapper(result.data))
                    is Result.Failure -> emit(Result.Failure(result.exception))
                }
            }
    }

    /**
     * provinceId is passed through without any check. The same placeMapper serves both provinces
     * and districts.
     */
    override fun districtsList(provinceId: Int): Flow<Result<List<Place>>> = flow {
        remittanceNetworkDataSource.districtsList(BEARER.plus(getToken()), provinceId)
            .onStart {
                emit(Result.Loading(true))
            }
            .onCompletion {
                emit(Result.Loading(false))
            }
            .collect { result ->
                when (result) {
                    is Result.Success -> emit(placeMapper(result.data))
                    is Result.Failure -> emit(Result.Failure(result.exception))
                }
            }
    }

    override fun provinceList(): Flow<Result<List<Place>>> = flow {
        remittanceNetworkDataSource.provinceList(BEARER.plus(getToken()))
            .onStart {
                emit(Result.Loading(true))
            }
            .onCompletion {
                emit(Result.Loading(false))
            }
            .collect { result ->
                when (result) {
                    is Result.Success -> emit(placeMapper(result.data))
                    is Result.Failure -> emit(Result.Failure(result.exception))
                }
            }
    }

    /**
     * Sends no token. The token in the mapped Login is not stored here, so setToken has to be
     * called separately.
     */
    override fun loginUser(email: String, password: String): Flow<Result<Login>> = flow {
        remittanceNetworkDataSource.loginUser(email, password)
            .onStart {
                emit(Result.Loading(true))
            }
            .onCompletion {
                emit(Result.Loading(false))
            }
            .collect { result ->
                when (result) {
                    is Result.Success -> emit(loginMapper(result.data))
                    is Result.Failure -> emit(Result.Failure(result.exception))
                }
            }
    }


    override fun dashboard(): Flow<Result<Dashboard>> = flow {
        // + behaves like plus here, so a missing token is also sent as "Bearer null".
        remittanceNetworkDataSource.dashboard(BEARER + getToken())
            .onStart {
                emit(Result.Loading(true))
            }
            .onCompletion {
                emit(Result.Loading(false))
            }
            .collect { result ->
                when (result) {
                    is Result.Success -> emit(dashboardMapper(result.data))
                    is Result.Failure -> emit(Result.Failure(result.exception))
                }
            }
    }

    /**
     * Sends no token, and the Pair from the source is forwarded without mapping.
     */
    override fun forgotPassword(email: String): Flow<Result<Pair<Int, String>>> = flow {
        remittanceNetworkDataSource.forgotPassword(email)
            .onStart {
                emit(Result.Loading(true))
            }
            .onCompletion {
                emit(Result.Loading(false))
            }
            .collect { result ->
                when (result) {
                    is Result.Success -> emit(Result.Success(result.data))
                    is Result.Failure -> emit(Result.Failure(result.exception))
                }
            }
    }


    override fun transactionHistory(): Flow<Result<List<TransactionHistory>>> =
        flow {
            remittanceNetworkDataSource.transactionHistory(BEARER + getToken())
                .onStart {
                    emit(Result.Loading(true))
                }
                .onCompletion {
                    emit(Result.Loading(false))
                }
                .collect { result ->
                    when (result) {
                        is Result.Success -> emit(transactionHistoryMapper(result.data))
                        is Result.Failure -> emit(Result.Failure(result.exception))
                    }
                }
        }

    /**
     * The Triple goes to the data source unchanged, with no token header.
     */
    override fun updatePassword(info: Triple<String, String, String>): Flow<Result<Pair<Int, String>>> =
        flow {
            remittanceNetworkDataSource.updateNewPassword(info)
                .onStart {
                    emit(Result.Loading(true))
                }
                .onCompletion {
                    emit(Result.Loading(false))
                }
                .collect { result ->
                    when (result) {
                        is Result.Success -> emit(Result.Success(result.data))
                        is Result.Failure -> emit(Result.Failure(result.exception))
                    }
                }
        }

    override fun registerUser(register: Register): Flow<Result<String>> = flow {
        // Mapped inside the builder, so it runs on every collection. An exception here reaches the
        // collector before Loading(true) is emitted.
        val reqBody = registerMapper.mapFromDomainModel(register)
        remittanceNetworkDataSource.registerUser(reqBody)
            .onStart {
                emit(Result.Loading(true))
            }
            .onCompletion {
                emit(Result.Loading(false))
            }
            .collect { result ->
                when (result) {
                    is Result.Success -> emit(Result.Success(result.data))
                    is Result.Failure -> emit(Result.Failure(result.exception))
                }
            }
    }

    override fun sendMoney(transaction: Transaction): Flow<Result<Pair<Int, String>>> =
        flow {
            // The token comes after the transaction argument, unlike the other authorised calls.
            // The Pair result is forwarded without mapping.
            remittanceNetworkDataSource.sendMoney(transaction,BEARER + getToken())
                .onStart {
                    emit(Result.Loading(true))
                }
                .onCompletion {
                    emit(Result.Loading(false))
                }
                .collect { result ->
                    when (result) {
                        is Result.Success -> emit(Result.Success(result.data))
                        is Result.Failure -> emit(Result.Failure(result.exception))
                    }
                }
        }

    /**
     * Sends no token. Shares detailMapper with helpAndSupport.
     */
    override fun about(): Flow<Result<Detail>> = flow {
        remittanceNetworkDataSource.about()
            .onStart {
                emit(Result.Loading(true))
            }
            .onCompletion {
                emit(Result.Loading(false))
            }
            .collect { result ->
                when (result) {
                    is Result.Success -> emit(detailMapper(result.data))
                    is Result.Failure -> emit(Result.Failure(result.exception))
                }
            }
    }

    override fun helpAndSupport(): Flow<Result<Detail>> = flow {
        remittanceNetworkDataSource.helpAndSupport()
            .onStart {
                emit(Result.Loading(true))
            }
            .onCompletion {
                emit(Result.Loading(false))
            }
            .collect { result ->
                when (result) {
                    is Result.Success -> emit(detailMapper(result.data))
                    is Result.Failure -> emit(Result.Failure(result.exception))
                }
            }
    }

    override fun myProfile(): Flow<Result<MyProfile>> = flow {
        remittanceNetworkDataSource.myProfile(BEARER + getToken())
            .onStart {
                emit(Result.Loading(true))
            }
            .onCompletion {
                emit(Result.Loading(false))
            }
            .collect { result ->
                when (result) {
                    is Result.Success -> emit(myProfileMapper(result.data))
                    is Result.Failure -> emit(Result.Failure(result.exception))
                }
            }
    }

    companion object {
        /**
         * The trailing space separates the scheme from the token in the header value.
         */
        private const val BEARER = "Bearer "
        private const val UNKNOWN_ERROR = "Unknown Error"
    }
}
