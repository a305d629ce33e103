/*
 * Declares the remittance app's data contract. Most operations return a Flow of Result wrapping a
 * domain model, so callers collect the flow and branch on success or failure. Saved transaction
 * history is read as a plain Flow of lists instead. Token and name are mutable properties visible
 * to every holder of the instance.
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
import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.Flow

interface RemittanceRepository {
    fun loginUser(email: String, password: String): Flow<Result<Login>>
    fun registerUser(register: Register): Flow<Result<String>>
    fun useCoupon(code: String): Flow<Result<Coupon>>
    fun forgotPassword(email: String): Flow<Result<Pair<Int, String>>>
    fun provinceList(): Flow<Result<List<Place>>>
    fun districtsList(provinceId: Int): Flow<Result<List<Place>>>
    fun bankList(): Flow<Result<List<Bank>>>
    fun bankBranchList(bankId: Int): Flow<Result<List<BankBranch>>>
    fun updatePassword(info: Triple<String, String, String>): Flow<Result<Pair<Int, String>>>
    fun sendMoney(transaction: Transaction): Flow<Result<Pair<Int, String>>>
    fun transactionHistory(): Flow<Result<List<TransactionHistory>>>
    fun serviceCharge(): Flow<Result<List<ServiceCharge>>>
    fun companyBank(): Flow<Result<List<CompanyBank>>>
    fun about(): Flow<Result<Detail>>
    fun helpAndSupport(): Flow<Result<Detail>>
    /**
     * Without a Result wrapper, a failure here can only surface as an exception during collection.
     */
    fun getSavedTransaction(): Flow<List<TransactionHistory>>
    fun dashboard(): Flow<Result<Dashboard>>
    fun myProfile():Flow<Result<MyProfile>>
    /**
     * This call does not suspend, so it runs on the caller's thread; the caller must pick the
     * thread.
     */
    fun removeTransaction(id: Int)
    fun checkHistory(id: Int): Int

    /**
     * Callers need a coroutine scope to invoke this.
     */
    suspend fun saveTransaction(transactionHistory: TransactionHistory)
    /**
     * Nullable, so readers must handle the case where no token is held.
     */
    var token: String?
    var name: String?
}
