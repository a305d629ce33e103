/*
 * Turns a parsed daily rate DTO into the domain TodayExchangeRate, copying the date and both rates
 * unchanged.
 */
package com.teltatia.daikoremitt.network.model.dashboard

import com.teltatia.daikoremitt.domain.model.TodayExchangeRate
import com.teltatia.daikoremitt.domain.util.DomainMapper

class TodayExchangeRateMapper : DomainMapper<TodayExchangeRateDto, TodayExchangeRate> {
    override fun mapToDomainModel(model: TodayExchangeRateDto): TodayExchangeRate {
        // Nulls pass straight through, so a missing rate stays null in the domain model rather
        // than becoming zero.
        return TodayExchangeRate(
            date = model.date,
            realExchangeRate = model.realExchangeRate,
            transactionExchangeRate = model.transactionExchangeRate
        )
    }

    override fun mapFromDomainModel(domainModel: TodayExchangeRate): TodayExchangeRateDto? {
        return null
    }
}
