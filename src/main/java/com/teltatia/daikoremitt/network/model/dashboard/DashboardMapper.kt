/*
 * Assembles the domain Dashboard from a parsed DashboardDto by handing each nested object to its
 * own mapper and copying time unchanged. The four sub-mappers come in through the constructor, so
 * one DashboardMapper is wired once and can be reused.
 */
package com.teltatia.daikoremitt.network.model.dashboard

import com.teltatia.daikoremitt.domain.model.CustomerProfile
import com.teltatia.daikoremitt.domain.model.Dashboard
import com.teltatia.daikoremitt.domain.model.PromoCode
import com.teltatia.daikoremitt.domain.model.TodayExchangeRate
import com.teltatia.daikoremitt.domain.util.DomainMapper

class DashboardMapper(
    private val characterMapper: CharacterMapper,
    private val promoCodeMapper: PromoCodeMapper,
    private val advertisementMapper: AdvertisementMapper,
    private val todayExchangeRateMapper: TodayExchangeRateMapper
) : DomainMapper<DashboardDto, Dashboard> {

    override fun mapToDomainModel(model: DashboardDto): Dashboard {
        // A missing nested object stays null instead of failing. A list of two advertisement DTOs
        // becomes two Advertisement objects in the same order, and an empty list stays empty.
        return Dashboard(
            advertisement = model.advertisement?.map { advertisementMapper.mapToDomainModel(it) },
            customerProfile = model.customerProfile?.let { characterMapper.mapToDomainModel(it) },
            promoCode = model.promoCode?.let { promoCodeMapper.mapToDomainModel(it) },
            time = model.time,
            todayRate = model.todayRate?.let { todayExchangeRateMapper.mapToDomainModel(it) }
        )
    }

    override fun mapFromDomainModel(domainModel: Dashboard): DashboardDto? {
        return null
    }
}
