/*
 * Converts between the network registration model and the domain Register in both directions,
 * copying each of the sixteen fields unchanged by name. The two methods mirror each other, so a
 * value mapped out and back keeps the same field values; adding a field means editing both
 * constructor calls here and both classes.
 */
package com.teltatia.daikoremitt.network.model.register

import com.teltatia.daikoremitt.domain.model.Register
import com.teltatia.daikoremitt.domain.util.DomainMapper

class RegisterMapper : DomainMapper<RegisterDto, Register> {
    /**
     * Named arguments let the order here differ from the declaration order without swapping any
     * field.
     */
    override fun mapToDomainModel(model: RegisterDto): Register {
        return Register(
            fullName = model.fullName,
            mobile = model.mobile,
            email = model.email,
            docType = model.docType,
            document = model.document,
            docIssueDate = model.docIssueDate,
            docExpireDate = model.docExpireDate,
            docIssuedBy = model.docIssuedBy,
            password = model.password,
            confirmPassword = model.confirmPassword,
            documentNo = model.documentNo,
            dob = model.dob,
            postalCode = model.postalCode,
            state = model.state,
            address = model.address,
            city = model.city
        )
    }

    /**
     * Passes the same File reference through, so both models name one document path.
     */
    override fun mapFromDomainModel(domainModel: Register): RegisterDto {
        return RegisterDto(
            fullName = domainModel.fullName,
            mobile = domainModel.mobile,
            email = domainModel.email,
            docType = domainModel.docType,
            document = domainModel.document,
            docIssueDate = domainModel.docIssueDate,
            docExpireDate = domainModel.docExpireDate,
            docIssuedBy = domainModel.docIssuedBy,
            password = domainModel.password,
            confirmPassword = domainModel.confirmPassword,
            documentNo = domainModel.documentNo,
            dob = domainModel.dob,
            postalCode = domainModel.postalCode,
            state = domainModel.state,
            address = domainModel.address,
            city = domainModel.city

        )
    }
}
