/*
 * Wraps every data-source operation in one private helper, flowWithNetwork, which builds a cold
 * flow that runs the given block through safeApiCall and emits exactly one ApiResult. Most methods
 * forward their arguments to the matching service call unchanged. The list lookups emit only the
 * reply's data field. sendMoney and registerUser first turn each field into a text/plain request
 * body, compress the attached image with Compressor and add it as a multipart part named document.
 * Nothing runs until the returned flow is collected, and each collection repeats the whole
 * request, including compression.
 */
package com.teltatia.daikoremitt.network.data

import android.content.Context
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
import com.teltatia.daikoremitt.network.service.RemittanceApiService
import com.teltatia.daikoremitt.utlity.network.ApiResult
import com.teltatia.daikoremitt.utlity.network.safeApiCall
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import id.zelory.compressor.Compressor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * MIME type given to compressed image parts; the wildcard subtype leaves the exact image format
 * open.
 */
const val IMAGE = "image/*"

/**
 * MIME type given to every plain form field, so each value travels as its own text part of the
 * multipart request.
 */
const val TEXT_PLAIN = "text/plain"

/**
 * The context is used only as an argument to Compressor, gson is passed on to safeApiCall, and
 * ioDispatcher both runs safeApiCall and is the target of flowOn.
 */
class RemittanceNetworkDataSourceImpl(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val gson: Gson,
    private val remittanceService: RemittanceApiService,
    private val compressor: Compressor
) : RemittanceNetworkDataSource {

    override suspend fun loginUser(
        email: String, password: String
    ): Flow<ApiResult<LoginResponse>> {
        return flowWithNetwork { remittanceService.signInCustomer(email, password) }
    }

    override suspend fun dashboard(token: String): Flow<ApiResult<DashboardResponse>> {
        return flowWithNetwork { remittanceService.getDashboard(token) }
    }

    override suspend fun forgotPassword(email: String): Flow<ApiResult<InfoResponse>> {
        return flowWithNetwork { remittanceService.forgotPassword(email) }
    }

    /**
     * first, second and third go to the service in that order; swapping elements in the caller's
     * Triple would send values to the wrong parameters without any error here.
     */
    override suspend fun updateNewPassword(info: Triple<String, String, String>): Flow<ApiResult<InfoResponse>> {
        return flowWithNetwork {
            remittanceService.updateNewPassword(
                info.first,
                info.second,
                info.third
            )
        }
    }

    override suspend fun useCoupon(
        token: String,
        promoCode: String
    ): Flow<ApiResult<UseCouponResponse>> {
        return flowWithNetwork { remittanceService.useCoupon(token, promoCode) }
    }

    /**
     * Only the data field of the reply is emitted, so the rest of the wrapper is dropped here, and
     * a null data field passes through as a null list.
     */
    override suspend fun companyBank(): Flow<ApiResult<List<CompanyBankDto>?>> {
        return flowWithNetwork { remittanceService.companyBank().data }
    }

    override suspend fun bankList(): Flow<ApiResult<List<BankDto>?>> {
        return flowWithNetwork { remittanceService.bank().data }
    }

    /**
     * Same unwrapping as companyBank, with bankId forwarded so the service returns only that
     * bank's branches.
     */
    override suspend fun bankBranch(bankId: Int): Flow<ApiResult<List<BankBranchDto>?>> {
        return flowWithNetwork { remittanceService.bankBranch(bankId).data }
    }

    override suspend fun provinceList(): Flow<ApiResult<List<PlaceDto>?>> {
        return flowWithNetwork { remittanceService.provinces().data }
    }

    /**
     * Same unwrapping as provinceList, with provinceId selecting whose districts are returned.
     */
    override suspend fun districtsList(provinceId: Int): Flow<ApiResult<List<PlaceDto>?>> {
        return flowWithNetwork { remittanceService.districts(provinceId).data }
    }

    override suspend fun serviceCharge(): Flow<ApiResult<ServiceChargeResponse>> {
        return flowWithNetwork { remittanceService.serviceCharge() }
    }

    override suspend fun transactionHistory(token: String): Flow<ApiResult<TransactionHistoryResponse>> {
        return flowWithNetwork { remittanceService.transactionHistory(token) }
    }

    override suspend fun about(): Flow<ApiResult<DetailResponse>> {
        return flowWithNetwork { remittanceService.about() }
    }

    override suspend fun helpAndSupport(): Flow<ApiResult<DetailResponse>> {
        return flowWithNetwork { remittanceService.helpAndSupport() }
    }

    override suspend fun myProfile(token: String): Flow<ApiResult<MyProfileResponse>> {
        return flowWithNetwork { remittanceService.customerProfile(token) }
    }

    /**
     * Every Transaction field is optional here. A field becomes a text/plain part only when it is
     * non-null; otherwise the service receives null for that parameter, so the fields set on the
     * transaction decide which parts are sent.
     */
    override suspend fun sendMoney(
        token: String,
        transaction: Transaction
    ): Flow<ApiResult<InfoResponse>> {
        return flowWithNetwork {

            // Numeric ids are turned into strings first; for example, promoId 7 becomes a text
            // part holding 7, and a null promoId gives a null body.
            val promoId = transaction.promoId?.let { promoId ->
                promoId.toString().toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
            }
            val paidAmountAud = transaction.sentAmt?.let { paidAmountAud ->
                paidAmountAud.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
            }
            val exchangeRate = transaction.exchangeRate?.let { exchangeRate ->
                exchangeRate.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
            }
            val serviceCharge = transaction.serviceCharge?.let { serviceCharge ->
                serviceCharge.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
            }

            val companyBankId = transaction.companyBankId?.let { companyBankId ->
                companyBankId.toString().toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
            }
            // The compression runs inside the flow block, so it happens on ioDispatcher. With no
            // receipt file, nothing is compressed and every later image value stays null.
            val depositeScreenshot = transaction.receiptFile?.let {
                compressor.compress(context, it)
            }
            val depositeRequestBody = depositeScreenshot?.let {
                it.asRequestBody(IMAGE.toMediaTypeOrNull())
            }

            // A part is built only when both the body and the compressed file exist. It carries
            // the compressed file's name as its filename under the form field document.
            val documentPart =
                depositeRequestBody?.let {
                    depositeScreenshot?.let { file ->
                        MultipartBody.Part.createFormData(
                            "document",
                            file.name,
                            it
                        )
                    }
                }

            val firstName = transaction.receiverFirstName?.let { firstName ->
                firstName.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
            }

            val lastName = transaction.receiverLastName?.let { lastName ->
                lastName.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
            }

            val mobileNo = transaction.contactNo?.let { mobileNo ->
                mobileNo.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
            }

            val provinceId = transaction.provinceId?.let { provinceId ->
                provinceId.toString().toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
            }

            val address = transaction.address?.let { address ->
                address.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
            }

            val receiverBankId = transaction.receiverBankId?.let { receiverBankId ->
                receiverBankId.toString().toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
            }

            val bankAddress =
                transaction.receiverBankAddress?.let { bankAddress ->
                    bankAddress.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
                }

            val accNo =
                transaction.receiverBankAccNo?.let { accNo ->
                    accNo.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
                }
            val purposeCode =
                transaction.purpose?.let { purposeCode ->
                    purposeCode.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
                }
            val bankCity =
                transaction.city?.let { city ->
                    city.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
                }
            Logger.i("Transaction: $transaction")

            // Arguments are matched by name, so local names need not match the parameters:
            // purposeCode goes to purpose, bankCity to city and paidAmountAud to sentAmt.
            remittanceService.sendMoney(
                token = token,
                promoId = promoId,
                sentAmt = paidAmountAud,
                exchangeRate = exchangeRate,
                serviceCharge = serviceCharge,
                purpose = purposeCode,
                companyBankId = companyBankId,
                receiptImage = documentPart,
                firstName = firstName,
                lastName = lastName,
                contactNo = mobileNo,
                provinceId = provinceId,
                address = address,
                city = bankCity,
                receiverBankId = receiverBankId,
                receiverBankAddress = bankAddress,
                receiverBankAccNo = accNo
            )
        }
    }

    /**
     * Unlike sendMoney, every RegisterDto field is read without a null check, so each one always
     * becomes a text/plain part and a document image is always compressed and attached.
     */
    override suspend fun registerUser(registerDto: RegisterDto): Flow<ApiResult<InfoResponse>> {
        return flowWithNetwork {

            val fullName =
                registerDto.fullName.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())

            val mobileNo =
                registerDto.mobile.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())

            val email =
                registerDto.email.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())

            val documentType =
                registerDto.docType.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())

            val docIssueDate =
                registerDto.docIssueDate.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())

            val docExpireDate =
                registerDto.docExpireDate.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
            val documentNumber =
                registerDto.documentNo.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
            val docIssuedBy =
                registerDto.docIssuedBy.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
            val dob =
                registerDto.dob.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())

            val postalCode =
                registerDto.postalCode.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
            val state =
                registerDto.state.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())

            val address =
                registerDto.address.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
            val cities =
                registerDto.city.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())

            val password =
                registerDto.password.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
            val confirmPassword =
                registerDto.confirmPassword.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())

            // An exception from compression is thrown inside the block that safeApiCall runs, so
            // it is handled in the same way as a failed request.
            val document = compressor.compress(context, registerDto.document)

            val requestFile =
                document.asRequestBody(IMAGE.toMediaTypeOrNull())

            // The compressed file's name, not the name of the file the user picked, becomes the
            // filename in the document part.
            val documentPart =
                MultipartBody.Part.createFormData(
                    "document",
                    document.name,
                    requestFile
                )

            remittanceService.signUpCustomer(
                fullName = fullName,
                mobile = mobileNo,
                email = email,
                documentType = documentType,
                documentNumber = documentNumber,
                dob = dob,
                postalCode = postalCode,
                state = state,
                address = address,
                city = cities,
                documentIssuedBy = docIssuedBy,
                documentIssueDate = docIssueDate,
                documentExpireDate = docExpireDate,
                password = password,
                passwordConfirmation = confirmPassword,
                docImage = documentPart
            )
        }
    }

    /**
     * The block is called once, inside safeApiCall with ioDispatcher and gson, and its result is
     * emitted as the only value. flowOn moves that upstream work, including building bodies and
     * compressing images in the callers' blocks, off the collector's context onto ioDispatcher.
     */
    private suspend fun <R> flowWithNetwork(
        apiCall: suspend () -> R
    ): Flow<ApiResult<R>> {
        return flow {
            emit(safeApiCall(ioDispatcher, gson) { apiCall() })
        }.flowOn(ioDispatcher)
    }
}
