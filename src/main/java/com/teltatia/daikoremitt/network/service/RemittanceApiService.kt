/*
 * Declares the remittance backend's HTTP endpoints for Retrofit, which generates the
 * implementation and resolves each relative path against its base URL. Every call is a suspend
 * function that returns the decoded body directly, and Retrofit throws for non-2xx responses or
 * transport failures instead of returning an envelope. Calls that need a session take the
 * Authorization value as a plain string. Simple posts send URL-encoded form fields, and uploads
 * with images go through multipart parts.
 */
package com.teltatia.daikoremitt.network.service

import com.teltatia.daikoremitt.network.responses.BankBranchResponse
import com.teltatia.daikoremitt.network.responses.BankResponse
import com.teltatia.daikoremitt.network.responses.CompanyBankResponse
import com.teltatia.daikoremitt.network.responses.DashboardResponse
import com.teltatia.daikoremitt.network.responses.DetailResponse
import com.teltatia.daikoremitt.network.responses.InfoResponse
import com.teltatia.daikoremitt.network.responses.LoginResponse
import com.teltatia.daikoremitt.network.responses.MyProfileResponse
import com.teltatia.daikoremitt.network.responses.ProvinceResponse
import com.teltatia.daikoremitt.network.responses.ServiceChargeResponse
import com.teltatia.daikoremitt.network.responses.TransactionHistoryResponse
import com.teltatia.daikoremitt.network.responses.UseCouponResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface RemittanceApiService {

    /**
     * This GET takes no parameters and no token. The about and helpAndSupport calls below share
     * the DetailResponse type.
     */
    @GET("bank")
    suspend fun bank(): BankResponse

    @GET("about")
    suspend fun about():  DetailResponse

    @GET("help-and-support")
    suspend fun helpAndSupport(): DetailResponse

    /**
     * bankId becomes a query parameter; for example, bankBranch(3) requests bank/branch?bank_id=3
     * relative to the base URL.
     */
    @GET("bank/branch")
    suspend fun bankBranch(@Query("bank_id") bankId: Int): BankBranchResponse

    /**
     * The token string is sent unchanged as the Authorization header, so callers must add any
     * scheme prefix themselves.
     */
    @GET("customer/profile")
    suspend fun customerProfile(@Header("Authorization") token: String): MyProfileResponse

    /**
     * Reuses ProvinceResponse for the district list; for example, provinceId 5 requests
     * districts?province_id=5.
     */
    @GET("districts")
    suspend fun districts(@Query("province_id") provinceId: Int): ProvinceResponse

    @FormUrlEncoded
    @POST("forgot/password")
    suspend fun forgotPassword(@Field("email") email: String): InfoResponse

    /**
     * Takes the same raw Authorization value as customerProfile.
     */
    @GET("dashboard")
    suspend fun getDashboard(@Header("Authorization") token: String): DashboardResponse

    @GET("company/bank")
    suspend fun companyBank(): CompanyBankResponse

    /**
     * Shares ProvinceResponse with districts, so both decode their list entries as PlaceDto.
     */
    @GET("provinces")
    suspend fun provinces(): ProvinceResponse

    /**
     * Each RequestBody's media type becomes its part's Content-Type; receiptImage has no name
     * here, so the Part must carry its own name and filename. A null part is left out.
     */
    @Multipart
    @POST("send/money")
    suspend fun sendMoney(
        @Header("Authorization") token: String,
        @Part("promo_id") promoId: RequestBody?,
        @Part("sent_amt") sentAmt: RequestBody?,
        @Part("exchange_rate") exchangeRate: RequestBody?,
        @Part("service_charge") serviceCharge: RequestBody?,
        @Part("purpose") purpose: RequestBody?,
        @Part("company_bank_id") companyBankId: RequestBody?,
        @Part receiptImage: MultipartBody.Part?,

        @Part("receiver_first_name") firstName: RequestBody?,
        @Part("receiver_last_name") lastName: RequestBody?,
        @Part("contact_no") contactNo: RequestBody?,
        @Part("province_id") provinceId: RequestBody?,
        @Part("address") address: RequestBody?,
        @Part("city") city: RequestBody?,

        @Part("receiver_bank_id") receiverBankId: RequestBody?,
        @Part("receiver_bank_address") receiverBankAddress: RequestBody?,

        @Part("receiver_bank_account_no") receiverBankAccNo: RequestBody?,

        ): InfoResponse

    /**
     * This fetch sends no token; its entries decode as ServiceChargeDto items in
     * ServiceChargeResponse.data.
     */
    @GET("service/charge")
    suspend fun serviceCharge(): ServiceChargeResponse

    /**
     * Credentials travel as the URL-encoded form fields email and password in the POST body, not
     * in the query string.
     */
    @FormUrlEncoded
    @POST("sign-in/customer")
    suspend fun signInCustomer(
        @Field("email") email: String,
        @Field("password") password: String
    ): LoginResponse

    /**
     * Every text part here is a non-null RequestBody, so all fifteen named parts and docImage are
     * always sent. Like receiptImage in sendMoney, docImage must be built with its own form name
     * and filename.
     */
    @Multipart
    @POST("signup/customer")
    suspend fun signUpCustomer(
        @Part("full_name") fullName: RequestBody,
        @Part("mobile") mobile: RequestBody,
        @Part("email") email: RequestBody,
        @Part("document_type") documentType: RequestBody,
        @Part("document_number") documentNumber: RequestBody,
        @Part("dob") dob: RequestBody,
        @Part("postal_code") postalCode: RequestBody,
        @Part("state") state: RequestBody,
        @Part("address") address: RequestBody,
        @Part("city") city: RequestBody,
        @Part("document_issued_by") documentIssuedBy: RequestBody,
        @Part("document_issue_date") documentIssueDate: RequestBody,
        @Part("document_expire_date") documentExpireDate: RequestBody,
        @Part("password") password: RequestBody,
        @Part("password_confirmation") passwordConfirmation: RequestBody,
        @Part docImage: MultipartBody.Part
    ): InfoResponse

    /**
     * This authorized list fetch reads the same raw token as customerProfile.
     */
    @GET("transaction/history")
    suspend fun transactionHistory(@Header("Authorization") token: String):TransactionHistoryResponse

    /**
     * Sends the otp along with the new password and its confirmation as form fields; no
     * Authorization header goes with this call.
     */
    @FormUrlEncoded
    @POST("update/new/password")
    suspend fun updateNewPassword(
        @Field("otp") otp: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirmation: String
    ): InfoResponse

    /**
     * promo_code is posted as a form field alongside the raw token header. The single PromoCodeDto
     * that comes back lands in UseCouponResponse.data, which may be null.
     */
    @FormUrlEncoded
    @POST("use/coupon")
    suspend fun useCoupon(
        @Header("Authorization") token: String,
        @Field("promo_code") promoCode: String,
    ): UseCouponResponse


}
