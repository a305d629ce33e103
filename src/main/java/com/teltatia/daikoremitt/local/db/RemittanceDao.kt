/*
 * Reads and writes TransactionHistory rows: an insert overwrites any row with the same id, the
 * list streams updates with the newest id first, and delete and count block the caller.
 */
package com.teltatia.daikoremitt.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.teltatia.daikoremitt.domain.model.db.TransactionHistory
import kotlinx.coroutines.flow.Flow

@Dao
interface RemittanceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTransactionHistory(transactionHistory: TransactionHistory)

    @Query("DELETE FROM TransactionHistory WHERE id = :id")
    fun removeTransactionHistory(id: Int)

    @Query("SELECT * FROM TransactionHistory ORDER BY id DESC")
    fun getAllTransactionHistory(): Flow<List<TransactionHistory>>

    /**
     * Returns 1 when a row with this id exists and 0 otherwise, since id is the primary key.
     */
    @Query("select count(id) from TransactionHistory where id = :id")
    fun checkHistory(id: Int):Int


}
