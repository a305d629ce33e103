/*
 * Keeps one process-wide Room database for TransactionHistory and exposes its DAO; callers obtain
 * it through RemittanceDatabase(context).
 */
package com.teltatia.daikoremitt.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.teltatia.daikoremitt.domain.model.db.TransactionHistory

@Database(
    entities = [TransactionHistory::class],
    version = 1
)
abstract class RemittanceDatabase : RoomDatabase() {

    abstract fun remittanceDao(): RemittanceDao

    companion object {
        @Volatile
        private var instance: RemittanceDatabase? = null

        private val LOCK = Any()

        /**
         * The second check inside the lock stops two threads that both saw null from each building
         * a database.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        /**
         * The application context avoids keeping a passed Activity, main-thread queries serve the
         * blocking DAO calls, and a version change without a migration wipes the data.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                RemittanceDatabase::class.java,
                "${context.packageName}.db",
            ).allowMainThreadQueries().fallbackToDestructiveMigration().build()

    }
}
