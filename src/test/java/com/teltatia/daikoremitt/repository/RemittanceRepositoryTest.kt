/*
 * Drives the repository over HTTP against a MockWebServer. Each test queues a JSON reply, collects
 * one repository call to its end, then reads back the recorded request to check its path, body and
 * Authorization header, along with the mapped result. The server's URL is set as
 * daikoremitt.api.url before repositoryAsModulesJoinIt builds the repository. Results are read by
 * position: Loading(true), then the value or error, then Loading(false).
 */
package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.di.ApplicationModule
import com.teltatia.daikoremitt.di.NetworkModule
import com.teltatia.daikoremitt.di.RepositoryModule
import com.teltatia.daikoremitt.di.RoomModule
import com.teltatia.daikoremitt.domain.model.Transaction
import com.teltatia.daikoremitt.utlity.Result
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The repository as RepositoryModule joins it, against an HTTP server on this machine. */
@RunWith(RobolectricTestRunner::class)
class RemittanceRepositoryTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own server and replies
     * never carry over between tests.
     */
    private val server = MockWebServer()
    private lateinit var repository: RemittanceRepository

    @Before
    fun setUp() {
        server.start()
        // Set before the repository is built. The trailing slash is what lets the endpoint
        // sign-in/customer arrive as /api/v1/sign-in/customer.
        System.setProperty("daikoremitt.api.url", server.url("/api/v1/").toString())
        repository = repositoryAsModulesJoinIt()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The server answers requests in the order replies are queued, so each test queues exactly the
     * replies that its calls consume.
     */
    private fun reply(json: String, code: Int = 200) =
        server.enqueue(MockResponse().setResponseCode(code).setBody(json))

    @Test
    fun loginPostsTheCredentialsAndMapsTheToken() {
        reply("""{"data":{"access_token":"abc","name":"Sita"},"error":false,"message":"ok","status_code":200}""")

        val results = results(repository.loginUser("sita@example.com", "secret"))

        val request = server.takeRequest()
        assertEquals("/api/v1/sign-in/customer", request.path)
        // The form body is URL-encoded, so the @ in the address goes out as %40, with email before
        // password.
        assertEquals("email=sita%40example.com&password=secret", request.body.readUtf8())
        assertEquals(Result.Loading(true), results.first())
        val login = (results[1] as Result.Success).value
        assertEquals("abc" to "Sita", login.accessToken to login.name)
        assertEquals(Result.Loading(false), results.last())
    }

    @Test
    fun dashboardSendsTheTokenAndMapsTheRate() {
        repository.token = "abc"
        reply(
            """{"data":{"customer_profile":{"active":2,"name":"Sita"},"time":"2026-12-17 09:30:00",
            "today_rate":{"date":"2026-12-17","transaction_exchange_rate":87.5},"advertisement":[{"image":"/images/ad1.png"}]},
            "error":false,"message":"ok","status_code":200}"""
        )

        val dashboard = (results(repository.dashboard())[1] as Result.Success).value

        // The token stored on the repository is sent with the Bearer prefix added.
        assertEquals("Bearer abc", server.takeRequest().getHeader("Authorization"))
        assertEquals(2, dashboard.customerProfile?.active)
        assertEquals(87.5, dashboard.todayRate?.transactionExchangeRate)
        assertEquals("/images/ad1.png", dashboard.advertisement?.single()?.image)
    }

    @Test
    fun sendMoneySendsEachPartAndTheReceipt() {
        repository.token = "abc"
        reply("""{"error":false,"message":"Transaction recorded","status_code":200}""")
        val receipt = File.createTempFile("receipt", ".png").apply { writeBytes(ByteArray(64) { 1 }) }
        val transaction = Transaction(
            sentAmt = "100.00", exchangeRate = "87.5", serviceCharge = "5.00", companyBankId = 1,
            receiptFile = receipt, receiverFirstName = "Ram", receiverLastName = "Thapa", receiverBankId = 3,
            receiverBankAddress = "Kathmandu", receiverBankAccNo = "0012", purpose = "Family support",
            contactNo = "9800000000", provinceId = 3, address = "Baneshwor", city = "Kathmandu"
        )

        val results = results(repository.sendMoney(transaction))

        val request = server.takeRequest()
        val body = request.body.readUtf8()
        assertEquals("Bearer abc", request.getHeader("Authorization"))
        // Each text part is matched as its name header, any further header lines, a blank line,
        // then the exact value. For sent_amt the body must hold name="sent_amt", then the headers,
        // then 100.00 on its own line. Regex.escape stops the dot in 87.5 from matching any
        // character.
        for ((part, value) in listOf(
            "sent_amt" to "100.00", "exchange_rate" to "87.5", "service_charge" to "5.00", "company_bank_id" to "1",
            "receiver_first_name" to "Ram", "receiver_last_name" to "Thapa", "receiver_bank_id" to "3",
            "receiver_bank_account_no" to "0012", "contact_no" to "9800000000", "province_id" to "3"
        )) assertTrue(part, Regex("name=\"$part\"\r\n([^\r]+\r\n)*\r\n${Regex.escape(value)}\r\n").containsMatchIn(body))
        assertTrue(body.contains("name=\"document\"; filename="))
        // The transaction carries no promo code, and the body must then have no promo_id part at
        // all.
        assertTrue(!body.contains("name=\"promo_id\""))
        // A send reply maps to the pair of HTTP status code and server message.
        assertEquals(Result.Success(200 to "Transaction recorded"), results[1])
    }

    @Test
    fun httpErrorBodyAndDroppedConnectionReachTheCallerAsErrors() {
        // The body's status_code is the string "401" while the HTTP status is 401. The Error
        // result still carries the body's message, so the error body is read, not just the status.
        reply("""{"error":true,"message":"These credentials do not match our records.","status_code":"401"}""", 401)
        assertEquals(
            Result.Error("These credentials do not match our records."),
            results(repository.loginUser("sita@example.com", "wrong"))[1]
        )

        // DISCONNECT_AT_START closes the socket before any reply, so the call fails at the
        // transport level. The flow must still emit Result.Error rather than throw.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        val dropped = results(repository.companyBank())
        assertTrue(dropped.toString(), dropped[1] is Result.Error)
    }
}

/** The repository as RepositoryModule, NetworkModule, RoomModule and ApplicationModule join it. */
fun repositoryAsModulesJoinIt(): RemittanceRepository {
    val context = RuntimeEnvironment.getApplication()
    val service = NetworkModule.provideRemittanceApiService(NetworkModule.provideOkHttpClient())
    val dataSource = RepositoryModule.provideRemittanceNetworkDataSource(
        context, ApplicationModule.providesIoDispatcher(), NetworkModule.provideGson(), service,
        ApplicationModule.provideCompressor()
    )
    // One PromoCodeMapper instance is passed both to the dashboard mapper and to the repository.
    val promoCodeMapper = RepositoryModule.providePromoCodeMapper()
    return RepositoryModule.provideRemittanceRepository(
        dataSource,
        RoomModule.provideRemittanceDao(RoomModule.provideRemittanceDatabase(context)),
        RepositoryModule.provideLoginMapper(),
        RepositoryModule.provideRegisterMapper(),
        RepositoryModule.provideDashboardMapper(
            RepositoryModule.provideCharacterMapper(), RepositoryModule.provideAdvertisementMapper(),
            RepositoryModule.provideTodayExchangeRateMapper(), promoCodeMapper
        ),
        ApplicationModule.provideSharedPrefs(context),
        promoCodeMapper,
        RepositoryModule.provideCompanyBankMapper(),
        RepositoryModule.provideBankMapper(),
        RepositoryModule.provideBankBranchMapper(),
        RepositoryModule.providePlaceMapper(),
        RepositoryModule.provideServiceMapper(),
        RepositoryModule.provideTransactionHistoryMapper(),
        RepositoryModule.provideAboutMapper(),
        RepositoryModule.provideMyProfileMapper()
    )
}

/** Everything a repository flow emits, collected to its end. */
fun <T> results(flow: Flow<Result<T>>) = runBlocking { flow.toList() }
