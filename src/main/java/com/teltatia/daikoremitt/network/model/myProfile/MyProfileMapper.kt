/*
 * Turns a parsed MyProfileDto into the domain MyProfile by copying every field one to one, with no
 * renaming, defaults or checks; the reverse direction always yields null.
 */
package com.teltatia.daikoremitt.network.model.myProfile

import com.teltatia.daikoremitt.domain.model.MyProfile
import com.teltatia.daikoremitt.domain.util.DomainMapper

class MyProfileMapper: DomainMapper<MyProfileDto, MyProfile> {
    override fun mapToDomainModel(model: MyProfileDto): MyProfile {
        // Nulls pass straight through, so the domain model must accept null for every field but
        // id, and designation stays untyped.
        return MyProfile(
            active = model.active,
            city = model.city,
            designation = model.designation,
            dob = model.dob,
            document = model.document,
            documentExpireDate = model.documentExpireDate,
            documentIssueDate = model.documentIssueDate,
            documentNumber = model.documentNumber,
            documentType = model.documentType,
            email = model.email,
            fullName = model.fullName,
            id = model.id,
            mobile = model.mobile,
            otpCode = model.otpCode,
            otpTime = model.otpTime,
            profilePic = model.profilePic,
            username = model.username,
        )
    }

    // Mapping back to the network model is not supported.
    override fun mapFromDomainModel(domainModel: MyProfile): MyProfileDto? {
        // Callers must treat the result as absent.
        return null
    }
}
