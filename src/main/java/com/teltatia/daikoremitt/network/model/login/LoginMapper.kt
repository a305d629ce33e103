/*
 * Maps a LoginDto to the domain Login.
 */
package com.teltatia.daikoremitt.network.model.login

import com.teltatia.daikoremitt.domain.model.Login
import com.teltatia.daikoremitt.domain.util.DomainMapper

class LoginMapper : DomainMapper<LoginDto, Login> {
    override fun mapToDomainModel(model: LoginDto): Login {
        // Only the access token and name are carried over; the document, contact, active flag and
        // picture fields are dropped here.
        return Login(
            accessToken = model.accessToken,
            name = model.name
        )
    }

    override fun mapFromDomainModel(domainModel: Login): LoginDto? {
        return null
    }

}
