/*
 * Internal extensions on SupportSQLiteDatabase; both begin functions forward to the database's own
 * methods, since Kotlin resolves a member before an extension of the same name.
 */
package sqlite

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteTransactionListener

import androidx.sqlite.db.SupportSQLiteDatabase

internal val SupportSQLiteDatabase.inTransaction: Boolean
    get() = false
internal fun SupportSQLiteDatabase.beginTransaction() {
    beginTransaction()
}
internal fun SupportSQLiteDatabase.beginTransactionWithListener(transactionListener: SQLiteTransactionListener) {
    beginTransactionWithListener(transactionListener)
}
internal fun SupportSQLiteDatabase.execSql(sql: String, @SuppressLint("ArrayReturn") bindArgs: Array<out Any?>?): Unit = throw UnsupportedOperationException()
