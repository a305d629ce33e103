/*
 * Streams data as a Flow of Result values: Loading, the first cached local value, then a remote
 * refresh that is stored locally, then every later local emission. Remote data never reaches the
 * caller directly; it appears only once fetchFromLocal reflects what saveRemoteData stored.
 */
package com.teltatia.daikoremitt.utlity.network

import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

abstract class NetworkBoundRepository<RESULT, REQUEST>() {

    // emits cached data, refreshes it from remote, then keeps streaming local data
    fun asFlow() = flow<Any> {
        emit(Result.Loading(true))

        try {
            val dbValue = fetchFromLocal().first()
            emit(Result.Success(dbValue))
            val apiResponse = fetchFromRemote()
            if (apiResponse != null)
                saveRemoteData(apiResponse)
            else
                emit(Result.Error("Something Went Wrong!"))
        } catch (throwable: Exception) {
            emit(Result.Error("Network error!"))
            throwable.printStackTrace()
        }

        // Runs after success or failure alike, so local data keeps streaming either way.
        emitAll(fetchFromLocal().map { Result.Success(it) })

    }

    protected abstract fun fetchFromLocal(): Flow<RESULT>

    protected abstract suspend fun saveRemoteData(response: REQUEST)

    protected abstract suspend fun fetchFromRemote(): REQUEST?

}
