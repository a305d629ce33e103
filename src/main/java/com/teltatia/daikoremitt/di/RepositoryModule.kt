/*
 * Wires the data layer: a network data source over the API service, one shared instance of every
 * response mapper, a dashboard mapper built from four of those mappers, and the repository that
 * joins the remote source, Room DAO, preferences and mappers. The repository's other dependencies
 * come from sibling modules: the DAO from RoomModule, preferences and the dispatcher from
 * ApplicationModule, and the API service and Gson from NetworkModule. Because every binding here
 * is singleton-scoped, the mappers inside DashboardMapper are the same objects handed to the
 * repository.
 */
package com.teltatia.daikoremitt.di

import android.content.Context

import com.teltatia.daikoremitt.local.db.RemittanceDao
import com.teltatia.daikoremitt.local.prefs.SharedPrefs
import com.teltatia.daikoremitt.network.data.RemittanceNetworkDataSource
import com.teltatia.daikoremitt.network.data.RemittanceNetworkDataSourceImpl
import com.teltatia.daikoremitt.network.model.bank.BankBranchMapper
import com.teltatia.daikoremitt.network.model.bank.BankMapper
import com.teltatia.daikoremitt.network.model.company.CompanyBankMapper
import com.teltatia.daikoremitt.network.model.dashboard.AdvertisementMapper
import com.teltatia.daikoremitt.network.model.dashboard.CharacterMapper
import com.teltatia.daikoremitt.network.model.dashboard.DashboardMapper
import com.teltatia.daikoremitt.network.model.dashboard.PromoCodeMapper
import com.teltatia.daikoremitt.network.model.dashboard.TodayExchangeRateMapper
import com.teltatia.daikoremitt.network.model.detail.DetailMapper
import com.teltatia.daikoremitt.network.model.login.LoginMapper
import com.teltatia.daikoremitt.network.model.myProfile.MyProfileMapper
import com.teltatia.daikoremitt.network.model.place.PlaceMapper
import com.teltatia.daikoremitt.network.model.register.RegisterMapper
import com.teltatia.daikoremitt.network.model.serviceCharge.ServiceChargeMapper
import com.teltatia.daikoremitt.network.model.transaction.TransactionHistoryMapper
import com.teltatia.daikoremitt.network.service.RemittanceApiService
import com.teltatia.daikoremitt.repository.RemittanceRepository
import com.teltatia.daikoremitt.repository.RemittanceRepositoryImpl
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import id.zelory.compressor.Compressor

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@InstallIn(SingletonComponent::class)
@Module
object RepositoryModule {

    /**
     * The unqualified CoroutineDispatcher resolves to Dispatchers.IO from ApplicationModule, and
     * Compressor arrives as the library object itself.
     */
    @Singleton
    @Provides
    fun provideRemittanceNetworkDataSource(
        @ApplicationContext context: Context,
        coroutineDispatcher: CoroutineDispatcher,
        gson: Gson,
        remittanceApiService: RemittanceApiService,
        compressor: Compressor
    ): RemittanceNetworkDataSource = RemittanceNetworkDataSourceImpl(
        context,
        coroutineDispatcher,
        gson,
        remittanceApiService,
        compressor
    )

    /**
     * Mappers take no constructor arguments. Hilt matches providers by return type, so the method
     * names in this module do not affect the wiring.
     */
    @Singleton
    @Provides
    fun provideLoginMapper() = LoginMapper()

    @Singleton
    @Provides
    fun provideRegisterMapper() = RegisterMapper()

    @Singleton
    @Provides
    fun provideCharacterMapper() = CharacterMapper()

    @Singleton
    @Provides
    fun provideAdvertisementMapper() = AdvertisementMapper()

    @Singleton
    @Provides
    fun provideTodayExchangeRateMapper() = TodayExchangeRateMapper()

    /**
     * PromoCodeMapper reaches the repository twice, once directly and once inside DashboardMapper,
     * and both paths get this one instance.
     */
    @Singleton
    @Provides
    fun providePromoCodeMapper() = PromoCodeMapper()

    @Singleton
    @Provides
    fun provideCompanyBankMapper() = CompanyBankMapper()

    @Singleton
    @Provides
    fun provideBankMapper() = BankMapper()

    @Singleton
    @Provides
    fun provideBankBranchMapper() = BankBranchMapper()

    @Singleton
    @Provides
    fun providePlaceMapper() = PlaceMapper()

    /**
     * The method name says Service, but the bound type is ServiceChargeMapper, which is what the
     * repository requests.
     */
    @Singleton
    @Provides
    fun provideServiceMapper() = ServiceChargeMapper()

    @Singleton
    @Provides
    fun provideTransactionHistoryMapper() = TransactionHistoryMapper()

    /**
     * The method is named for About, yet it binds DetailMapper, which is the type the repository
     * asks for.
     */
    @Singleton
    @Provides
    fun provideAboutMapper() = DetailMapper()

    @Singleton
    @Provides
    fun provideMyProfileMapper() = MyProfileMapper()

    /**
     * The constructor takes promoCodeMapper second, unlike the parameter order here. Because the
     * four types differ, a misplaced argument fails to compile rather than silently mis-wiring.
     */
    @Singleton
    @Provides
    fun provideDashboardMapper(
        characterMapper: CharacterMapper,
        advertisementMapper: AdvertisementMapper,
        todayExchangeRateMapper: TodayExchangeRateMapper,
        promoCodeMapper: PromoCodeMapper
    ) = DashboardMapper(characterMapper, promoCodeMapper, advertisementMapper, todayExchangeRateMapper)

    /**
     * Arguments are passed positionally in the constructor's own order, which differs from this
     * parameter list: sharedPrefs comes third, and dashboardMapper comes before registerMapper.
     * Every type is distinct, so a swap shows up as a compile error.
     */
    @Singleton
    @Provides
    fun provideRemittanceRepository(
        dataSource: RemittanceNetworkDataSource,
        localDataSource: RemittanceDao,
        loginMapper: LoginMapper,
        registerMapper: RegisterMapper,
        dashboardMapper: DashboardMapper,
        sharedPrefs: SharedPrefs,
        promoCodeMapper: PromoCodeMapper,
        companyBankMapper: CompanyBankMapper,
        bankMapper: BankMapper,
        bankBranchMapper: BankBranchMapper,
        placeMapper: PlaceMapper,
        serviceChargeMapper: ServiceChargeMapper,
        transactionHistoryMapper: TransactionHistoryMapper,
        detailMapper: DetailMapper,
        myProfileMapper: MyProfileMapper,
    ): RemittanceRepository = RemittanceRepositoryImpl(
        dataSource,
        localDataSource,
        sharedPrefs,
        loginMapper,
        dashboardMapper,
        registerMapper,
        promoCodeMapper,
        companyBankMapper,
        bankMapper,
        serviceChargeMapper,
        bankBranchMapper,
        placeMapper,
        transactionHistoryMapper,
        detailMapper,
        myProfileMapper
    )
}
