/*
 * Exposes the app's remote API calls and its local transaction-history store as flows of Result,
 * keeping the bearer token and display name in SharedPrefs. Local history calls pass straight to
 * the DAO. Each network method wraps a data-source flow in a cold flow that emits Loading(true)
 * when upstream starts and Loading(false) when it ends. In between, it turns GenericError into
 * Result.Error and Success into a Result.Success built by a mapper. Authorised calls read the
 * token from prefs only when collected, prefix it with BEARER, and emit nothing when no token is
 * stored.
 */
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
import com.teltatia.daikoremitt.utlity.network.ApiResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Keeps no state of its own besides its constructor dependencies. Token and name live in prefs,
 * history lives in the DAO, and every DTO-to-domain conversion is delegated to the injected
 * mappers.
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
     * Null when no token is stored. The authorised calls below then emit nothing.
     */
    override var token: String?
        get() = prefs.token
        set(token) {
            // Writes straight through to prefs with no cached copy. A flow collected after this
            // setter runs therefore sends the new token, even if that flow was created earlier.
            prefs.token = token
        }

    /**
     * Backed by prefs in the same way as token, so each read goes to prefs rather than to a field.
     */
    override var name: String?
        get() = prefs.name
        set(name) {
            prefs.name = name
        }


    override suspend fun saveTransaction(history: TransactionHistory) {
        // Stores the record locally only; nothing is sent to the server.
        localDataSource.insertTransactionHistory(history)
    }

    /**
     * Forwards the id unchanged and returns whatever the DAO returns.
     */
    override fun removeTransaction(id: Int) = localDataSource.removeTransactionHistory(id)

    /**
     * The DAO's flow is returned as is, with no Loading wrapping and no mapping, unlike the
     * network methods below.
     */
    override fun getSavedTransaction(): Flow<List<TransactionHistory>> =
        localDataSource.getAllTransactionHistory()

    override fun checkHistory(id: Int): Int {
        // Returns the DAO's count unchanged; this class gives no meaning to particular values.
        return localDataSource.checkHistory(id)
    }

    /**
     * Nothing runs until the flow is collected, and each collection repeats the request. The token
     * is read at that point, not when useCoupon is called.
     */
    override fun useCoupon(code: String): Flow<Result<Coupon>> = flow {
        // Captures the outer flow collector so that the emits inside onStart, onCompletion and
        // collect go to the caller. They do not go to the lambda receivers, whose element type is
        // ApiResult.
        val collector = this
        // When the token is null, let is skipped and the flow completes with no emission at all.
        prefs.token?.let { token ->
            remittanceNetworkDataSource
                .useCoupon(BEARER + token, code)
                .onStart {
                    collector.emit(Result.Loading(true))
                }
                .onCompletion {
                    collector.emit(Result.Loading(false))
                }
                .collect { value ->
                    // Only GenericError and Success emit; any other ApiResult is dropped silently. A null
                    // errorMessage becomes UNKNOWN_ERROR.
                    when (value) {
                        is ApiResult.GenericError ->
                            collector.emit(Result.Error(value.errorMessage ?: UNKNOWN_ERROR))
                        is ApiResult.Success -> {
                            // A null body emits nothing here, whereas the list methods emit an
                            // empty Success. When data is null but message is present, the caller
                            // gets Coupon(promoCode = null, message = that text).
                            value.value?.let {
                                collector.emit(
                                    Result.Success(
                                        Coupon(
                                            promoCode = it.data?.let(promoCodeMapper::mapToDomainModel),
                                            message = it.message,
                                        ),
                                    ),
                                )
                            }
                        }
                        else -> {}
                    }
                }
        }
    }


    /**
     * Same order as useCoupon: Loading(true), then the mapped result, then Loading(false).
     * Between the loading states, only GenericError and Success responses emit; other ApiResult cases
     * are skipped.
     */
    override fun companyBank(): Flow<Result<List<CompanyBank>>> = flow {
        // No token is sent, so this works with no stored token.
        remittanceNetworkDataSource.companyBank()
            .onStart {
                // Loading state goes to the outer collector, not back into the upstream flow
                this@flow.emit(Result.Loading(true))
            }
            .onCompletion {
                // onCompletion runs after upstream has finished, so Loading(false) always follows
                // the last result emitted from collect.
                this@flow.emit(Result.Loading(false))
            }
            .collect { result ->
                when (result) {
                    is ApiResult.GenericError -> {
                        emit(Result.Error(result.errorMessage ?: UNKNOWN_ERROR))
                    }

                    is ApiResult.Success -> {
                        // Each DTO goes through companyMapper; a null body gives an empty list.
                        val domainList = result.value?.map { dto ->
                            companyMapper.mapToDomainModel(dto)
                        }
                        emit(Result.Success(domainList.orEmpty()))
                    }

                    else -> {}
                }
            }
    }

    /**
     * Unauthorised, like companyBank. The body is the list itself and is mapped item by item with
     * bankMapper.
     */
    override fun bankList(): Flow<Result<List<Bank>>> = flow {
        remittanceNetworkDataSource.bankList()
            .onStart {
                // Loading state goes to the outer collector, not back into the upstream flow
                this@flow.emit(Result.Loading(true))
            }
            .onCompletion {
                this@flow.emit(Result.Loading(false))
            }
            .collect { result ->
                when (result) {
                    is ApiResult.GenericError -> {
                        emit(Result.Error(result.errorMessage ?: UNKNOWN_ERROR))
                    }

                    is ApiResult.Success -> {
                        // A null body yields Success with an empty list.
                        val domainList = result.value?.map { dto ->
                            bankMapper.mapToDomainModel(dto)
                        }
                        emit(Result.Success(domainList.orEmpty()))
                    }

                    else -> {}
                }
            }
    }

    /**
     * Forwards bankId unchanged to the data source; this method does no validation.
     */
    override fun bankBranchList(bankId: Int): Flow<Result<List<BankBranch>>> = flow {
        val collector = this
        val flow = remittanceNetworkDataSource.bankBranch(bankId)
            .onStart { collector.emit(Result.Loading(true)) }
            .onCompletion { collector.emit(Result.Loading(false)) }
        // Assigning the chain to a val does not start the request. It starts here, when collect
        // subscribes, and onStart fires then.
        flow.collect { result ->
            when (result) {
                is ApiResult.GenericError -> {
                    // A null error message becomes UNKNOWN_ERROR, so Error always carries text.
                    collector.emit(Result.Error(result.errorMessage ?: UNKNOWN_ERROR))
                }
                is ApiResult.Success -> {
                    // A null value still emits Success, carrying an empty list.
                    val models = result.value?.map(bankBranchMapper::mapToDomainModel)
                    collector.emit(Result.Success(models.orEmpty()))
                }
                else -> {}
            }
        }
    }

    /**
     * Here the list sits inside the body's data field, unlike bankList where the body is the list
     * itself. So both value and data are null-checked before mapping.
     */
    override fun serviceCharge(): Flow<Result<List<ServiceCharge>>> = flow {
        remittanceNetworkDataSource.serviceCharge()
            .onStart {
                emit(Result.Loading(true))
            }
            .onCompletion {
                emit(Result.Loading(false))
            }
            .collect {
                when (it) {
                    is ApiResult.GenericError -> {
                        emit(Result.Error(it.errorMessage ?: UNKNOWN_ERROR))
                    }

                    is ApiResult.Success -> {
                        // A missing body or data list still emits Success, holding an empty list.
                        emit(
                            Result.Success(
                                it.value?.data?.map {
                                    // Maps one DTO per call. The inner lambda's implicit it
                                    // shadows the outer ApiResult it, so model is the list
                                    // element.
                                    serviceChargeMapper.mapToDomainModel(
                                        model = it
                                    )
                                }.orEmpty()
                            )
                        )
                    }
                }
            }
    }

    /**
     * Forwards provinceId unchanged. Results use the same placeMapper as provinceList, so
     * districts and provinces both come back as Place.
     */
    override fun districtsList(provinceId: Int): Flow<Result<List<Place>>> = flow {
        val collector = this
        remittanceNetworkDataSource.districtsList(provinceId)
            .onStart { collector.emit(Result.Loading(true)) }
            .onCompletion { collector.emit(Result.Loading(false)) }
            .collect {
                when (it) {
                    is ApiResult.GenericError -> {
                        collector.emit(Result.Error(it.errorMessage ?: UNKNOWN_ERROR))
                    }

                    is ApiResult.Success -> {
                        // A null body still emits Success, carrying an empty list.
                        collector.emit(Result.Success(it.value?.map { dto ->
                            placeMapper.mapToDomainModel(
                                dto
                            )
                        }.orEmpty()))
                    }
                }
            }
    }

    /**
     * Behaves like the when-based methods. The if/else-if chain ignores any ApiResult that is
     * neither GenericError nor Success.
     */
    override fun provinceList(): Flow<Result<List<Place>>> = flow {
        val collector = this
        remittanceNetworkDataSource.provinceList()
            .onStart {
                collector.emit(Result.Loading(true))
            }
            .onCompletion {
                collector.emit(Result.Loading(false))
            }
            .collect { result ->
                if (result is ApiResult.GenericError) {
                    collector.emit(Result.Error(result.errorMessage ?: UNKNOWN_ERROR))
                } else if (result is ApiResult.Success) {
                    // A null list becomes empty; DTOs map in order.
                    collector.emit(Result.Success(result.value?.map { dto -> placeMapper.mapToDomainModel(dto) }.orEmpty()))
                }
            }
    }

    /**
     * Sends no token. The token in the mapped Login is not stored here, so the token property has
     * to be set separately.
     */
    override fun loginUser(email: String, password: String): Flow<Result<Login>> = flow {
        // Email and password are forwarded unchanged. The mapper is applied only to the data part
        // of the response.
        remittanceNetworkDataSource.loginUser(email, password)
            .onStart {
                this@flow.emit(Result.Loading(true))
            }
            .onCompletion { this@flow.emit(Result.Loading(false)) }
            .collect {
                when (it) {
                    is ApiResult.GenericError -> {
                        emit(
                            Result.Error(
                                message = it.errorMessage ?: UNKNOWN_ERROR,
                            ),
                        )
                    }

                    is ApiResult.Success -> {
                        // A Success with a null body or null data emits nothing. The caller then
                        // sees only Loading(true) followed by Loading(false), with no result in
                        // between.
                        it.value?.data?.let { loginResponse ->
                            emit(
                                Result.Success(
                                    value = loginMapper.mapToDomainModel(model = loginResponse),
                                ),
                            )
                        }
                    }
                }
            }
    }


    override fun dashboard(): Flow<Result<Dashboard>> = flow {
        val collector = this
        // With no stored token, the flow ends before any request, so the collector receives
        // nothing, not even a Loading state.
        val token = prefs.token ?: return@flow

        // Builds the Authorization value by concatenation. For example, a stored token abc becomes
        // "Bearer abc".
        remittanceNetworkDataSource.dashboard(BEARER + token)
            .onStart {
                // Only starts loading; onCompletion below emits Loading(false) afterwards.
                collector.emit(Result.Loading(true))
            }
            .onCompletion { collector.emit(Result.Loading(false)) }
            .collect {
                when (it) {
                    is ApiResult.GenericError -> {
                        collector.emit(Result.Error(it.errorMessage ?: UNKNOWN_ERROR))
                    }

                    is ApiResult.Success -> {
                        // As with loginUser, a null body or null data emits no result between the
                        // two loading states.
                        it.value?.data?.let { data ->
                            collector.emit(Result.Success(dashboardMapper.mapToDomainModel(data)))
                        }
                    }
                }
            }
    }

    /**
     * Sends no token; the status code and message of the reply are forwarded as a Pair.
     */
    override fun forgotPassword(email: String): Flow<Result<Pair<Int, String>>> = flow {
        val collector = this
        // No token is read, so this can run before login.
        remittanceNetworkDataSource.forgotPassword(email)
            .onStart {
                collector.emit(Result.Loading(true))
            }
            .onCompletion {
                collector.emit(Result.Loading(false))
            }
            .collect { value ->
                when (value) {
                    is ApiResult.GenericError -> collector.emit(Result.Error(value.errorMessage ?: UNKNOWN_ERROR))
                    is ApiResult.Success -> value.value?.let {
                        // The Pair holds statusCode first and message second. With a null body,
                        // nothing is emitted.
                        collector.emit(Result.Success(Pair(it.statusCode, it.message)))
                    }
                }
            }
    }


    override fun transactionHistory(): Flow<Result<List<TransactionHistory>>> =
        flow {
            val collector = this
            // Reads through the token property, which reads prefs.token, so this matches the
            // prefs.token checks in the other authorised methods.
            token?.let {
                // Prefixes the token the same way as the other authorised calls, giving "Bearer
                // abc" for token abc.
                val auth = BEARER + it
                remittanceNetworkDataSource.transactionHistory(auth)
                    .onStart { collector.emit(Result.Loading(true)) }
                    .onCompletion { collector.emit(Result.Loading(false)) }
                    .collect {
                        when (it) {
                            is ApiResult.Success -> {
                                // Maps the whole list in one domainModelList call instead of item
                                // by item. The result is the same TransactionHistory type that
                                // saveTransaction takes, and null data emits nothing.
                                it.value?.data?.let { histories ->
                                    collector.emit(Result.Success(transactionHistoryMapper.domainModelList(histories)))
                                }
                            }

                            is ApiResult.GenericError -> {
                                collector.emit(Result.Error(it.errorMessage ?: UNKNOWN_ERROR))
                            }
                        }
                    }
            }
        }

    /**
     * The Triple is forwarded to updateNewPassword unchanged and no token is sent. This method
     * does not interpret its three strings.
     */
    override fun updatePassword(info: Triple<String, String, String>): Flow<Result<Pair<Int, String>>> =
        flow {
            val collector = this
            remittanceNetworkDataSource.updateNewPassword(info)
                .onStart {
                    collector.emit(Result.Loading(true))
                }
                .onCompletion {
                    collector.emit(Result.Loading(false))
                }
                .collect { value ->
                    when (value) {
                        is ApiResult.Success -> {
                            // Emits the reply as (statusCode, message), matching forgotPassword
                            // and sendMoney. A null body emits nothing.
                            value.value?.let {
                                collector.emit(Result.Success(Pair(it.statusCode, it.message)))
                            }
                        }

                        is ApiResult.GenericError -> {
                            collector.emit(Result.Error(value.errorMessage ?: UNKNOWN_ERROR))
                        }
                    }
                }
        }

    override fun registerUser(register: Register): Flow<Result<String>> = flow {
        // Runs only when the flow is collected, before onStart. If the mapper throws, the
        // exception reaches the collector before any Loading state is emitted.
        val reqBody = registerMapper.mapFromDomainModel(register)
        remittanceNetworkDataSource.registerUser(reqBody)
            .onStart {
                this@flow.emit(Result.Loading(true))
            }
            .onCompletion {
                this@flow.emit(Result.Loading(false))
            }
            .collect { result ->
                // Maps a registration response to an error or to the server message; an empty success emits nothing.
                if (result is ApiResult.GenericError) {
                    emit(Result.Error(result.errorMessage ?: UNKNOWN_ERROR))
                } else if (result is ApiResult.Success) {
                    val response = result.value
                    if (response != null) {
                        // Only the server's message text is passed on. Any other fields of the
                        // registration response are dropped.
                        emit(Result.Success(response.message))
                    }
                }
            }
    }

    override fun sendMoney(transaction: Transaction): Flow<Result<Pair<Int, String>>> =
        flow {
            // With no stored token the flow ends before emitting anything, so collectors never see
            // Loading.
            val token = prefs.token ?: return@flow
            // The Transaction domain object is passed to the data source directly, with no mapper,
            // unlike registerUser's request body.
            remittanceNetworkDataSource.sendMoney(BEARER + token, transaction)
                .onStart {
                    this@flow.emit(Result.Loading(true))
                }
                .onCompletion {
                    this@flow.emit(Result.Loading(false))
                }
                .collect {
                    when (it) {
                        is ApiResult.GenericError -> {
                            emit(Result.Error(it.errorMessage ?: UNKNOWN_ERROR))
                        }

                        is ApiResult.Success -> {
                            // The reply becomes (statusCode, message). A null body leaves only the
                            // two loading states.
                            it.value?.let { response -> emit(Result.Success(Pair(response.statusCode, response.message))) }
                        }
                    }
                }
        }

    override fun about(): Flow<Result<Detail>> = flow {
        val collector = this
        // Unauthorised. Shares detailMapper with helpAndSupport, so both screens receive the same
        // Detail shape.
        val flow = remittanceNetworkDataSource.about()
            .onStart { collector.emit(Result.Loading(true)) }
            .onCompletion { collector.emit(Result.Loading(false)) }
        flow.collect { result ->
            when (result) {
                is ApiResult.GenericError -> {
                    collector.emit(Result.Error(result.errorMessage ?: UNKNOWN_ERROR))
                }
                is ApiResult.Success -> {
                    // Only the data part of the body is mapped. A null body or null data emits
                    // nothing.
                    result.value?.data?.let {
                        collector.emit(Result.Success(detailMapper.mapToDomainModel(it)))
                    }
                }
                else -> {}
            }
        }
    }

    override fun helpAndSupport(): Flow<Result<Detail>> = flow {
        val collector = this
        // Has the same structure and null handling as about; only the endpoint differs.
        remittanceNetworkDataSource.helpAndSupport()
            .onStart {
                collector.emit(Result.Loading(true))
            }
            .onCompletion {
                collector.emit(Result.Loading(false))
            }
            .collect { value ->
                when (value) {
                    is ApiResult.GenericError -> collector.emit(Result.Error(value.errorMessage ?: UNKNOWN_ERROR))
                    is ApiResult.Success -> value.value?.data?.let {
                        collector.emit(Result.Success(detailMapper.mapToDomainModel(it)))
                    }
                }
            }
    }

    override fun myProfile(): Flow<Result<MyProfile>> = flow {
        // Without a stored token nothing is emitted.
        val token = prefs.token ?: return@flow
        // The named argument passes the full header value, for example "Bearer abc" for stored
        // token abc.
        remittanceNetworkDataSource.myProfile(token = BEARER + token)
            .onStart { this@flow.emit(Result.Loading(true)) }
            .onCompletion { this@flow.emit(Result.Loading(false)) }
            .collect {
                when (it) {
                    is ApiResult.GenericError -> {
                        // A missing error message becomes UNKNOWN_ERROR, so an emitted Error never
                        // carries null text.
                        emit(Result.Error(message = it.errorMessage ?: UNKNOWN_ERROR))
                    }

                    is ApiResult.Success -> {
                        // Only the data part of the response is mapped. A null body or null data
                        // leaves just the two loading states.
                        it.value?.data?.let { profile ->
                            emit(
                                Result.Success(
                                    value = myProfileMapper.mapToDomainModel(profile),
                                ),
                            )
                        }
                    }
                }
            }
    }

    /**
     * Shared by every network method above. BEARER prefixes each authorised request, and
     * UNKNOWN_ERROR replaces a null error message.
     */
    companion object {
        /**
         * The trailing space separates the scheme from the token. Without it, token abc would be
         * sent as "Bearerabc".
         */
        private const val BEARER = "Bearer "
        /**
         * Used as the Error text whenever a GenericError carries no message, so Error never
         * carries null.
         */
        private const val UNKNOWN_ERROR = "Unknown Error"
    }
}
