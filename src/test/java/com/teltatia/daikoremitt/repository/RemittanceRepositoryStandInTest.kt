package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.StandIn
import com.teltatia.daikoremitt.utlity.Result
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repository as RepositoryModule joins it, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class RemittanceRepositoryStandInTest {

    @get:Rule
    val standIn = StandIn()

    private lateinit var repository: RemittanceRepository

    @Before
    fun setUp() {
        repository = repositoryAsModulesJoinIt()
    }

    @Test
    fun districtsOfAProvinceAreTheServersList() {
        val results = results(repository.districtsList(3))

        assertEquals(Result.Loading(true), results.first())
        val districts = (results[1] as Result.Success).value
        assertEquals(listOf(301 to "Kathmandu", 302 to "Lalitpur", 303 to "Bhaktapur", 304 to "Chitwan"),
            districts.map { it.id to it.name })
        assertEquals(Result.Loading(false), results.last())
    }

    @Test
    fun branchesOfABankAreTheServersList() {
        val branches = (results(repository.bankBranchList(2))[1] as Result.Success).value

        assertEquals(listOf(21 to "Lalitpur", 22 to "Bhaktapur"), branches.map { it.id to it.branchName })
        assertEquals("Pulchowk, Lalitpur", branches[0].address)
    }

    @Test
    fun anUnknownProvinceOrBankGivesTheServersMessage() {
        assertEquals(Result.Error("Unknown province."), results(repository.districtsList(99))[1])
        assertEquals(Result.Error("Unknown bank."), results(repository.bankBranchList(99))[1])
    }
}
