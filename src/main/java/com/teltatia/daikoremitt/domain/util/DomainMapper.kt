package com.teltatia.daikoremitt.domain.util

/**
 * An interface that allows for mapping between objects.
 */
interface DomainMapper<T, DomainModel> {

    /**
     * Converts a source model into its domain form; mapFromDomainModel does the reverse.
     */
    fun mapToDomainModel(model: T): DomainModel

    fun mapFromDomainModel(domainModel: DomainModel): T?
}
