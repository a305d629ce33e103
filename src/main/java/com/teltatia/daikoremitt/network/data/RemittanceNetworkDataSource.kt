/*
 * Declares the remote operations the remittance app relies on: sign-up, login and password
 * recovery, profile and dashboard lookups, bank, branch, province and district lists, service
 * charges, help and about text, coupons, sending money and transaction history. Every operation is
 * a suspend function that returns a Flow of ApiResult, so callers collect the flow to get the
 * wrapped outcome of one request. Operations tied to a signed-in user take the token as a plain
 * String argument, and the two lookups that depend on an earlier choice take the parent id.
 */
package com.teltatia.daikoremitt.network.data

import com.teltatia.daikoremitt.domain.model.Transaction
import com.teltatia.daikoremitt.network.model.bank.BankBranchDto
import com.teltatia.daikoremitt.network.model.bank.BankDto
import com.teltatia.daikoremitt.network.model.company.CompanyBankDto
import com.teltatia.daikoremitt.network.model.place.PlaceDto
import com.teltatia.daikoremitt.network.model.register.RegisterDto
import com.teltatia.daikoremitt.network.responses.DashboardResponse
import com.teltatia.daikoremitt.network.responses.DetailResponse
import com.teltatia.daikoremitt.network.responses.InfoResponse
import com.teltatia.daikoremitt.network.responses.LoginResponse
import com.teltatia.daikoremitt.network.responses.MyProfileResponse
import com.teltatia.daikoremitt.network.responses.ServiceChargeResponse
import com.teltatia.daikoremitt.network.responses.TransactionHistoryResponse
import com.teltatia.daikoremitt.network.responses.UseCouponResponse
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Interface representing network data source operations for remittance application.
 */
interface RemittanceNetworkDataSource {

    suspend fun registerUser(registerDto: RegisterDto): Flow<ApiResult<InfoResponse>>

    suspend fun loginUser(email: String, password: String): Flow<ApiResult<LoginResponse>>

    suspend fun forgotPassword(email: String): Flow<ApiResult<InfoResponse>>

    /**
     * The three strings are forwarded by position, first to third, to the service's password
     * update call, so the caller must build the Triple in that call's parameter order.
     */
    suspend fun updateNewPassword(info: Triple<String, String, String>): Flow<ApiResult<InfoResponse>>

    suspend fun myProfile(token: String): Flow<ApiResult<MyProfileResponse>>

    suspend fun dashboard(token: String): Flow<ApiResult<DashboardResponse>>

    /**
     * In the implementation shown, the list is the data field of the service reply, which can be
     * null, so collectors must handle a null list separately from an empty one.
     */
    suspend fun companyBank(): Flow<ApiResult<List<CompanyBankDto>?>>

    suspend fun bankList(): Flow<ApiResult<List<BankDto>?>>

    /**
     * bankId should be the id of an entry from bankList; it is sent unchanged.
     */
    suspend fun bankBranch(bankId: Int): Flow<ApiResult<List<BankBranchDto>?>>

    suspend fun sendMoney(
        token: String,
        transaction: Transaction
    ): Flow<ApiResult<InfoResponse>>

    suspend fun transactionHistory(token: String): Flow<ApiResult<TransactionHistoryResponse>>

    suspend fun provinceList(): Flow<ApiResult<List<PlaceDto>?>>

    /**
     * provinceId should be the id of a province from provinceList; it is sent unchanged.
     */
    suspend fun districtsList(provinceId: Int): Flow<ApiResult<List<PlaceDto>?>>

    suspend fun serviceCharge(): Flow<ApiResult<ServiceChargeResponse>>

    suspend fun helpAndSupport(): Flow<ApiResult<DetailResponse>>

    suspend fun about(): Flow<ApiResult<DetailResponse>>

    suspend fun useCoupon(token: String, promoCode: String): Flow<ApiResult<UseCouponResponse>>
}
