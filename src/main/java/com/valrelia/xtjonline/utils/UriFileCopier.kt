/*
 * Copies the content behind a Uri into a temporary File for code that needs a real file.
 * copyUriToTempFile takes the display name from the content provider or the Uri path, splits off
 * the extension to create a temp file, and renames it to that name. It then streams the bytes
 * through copyStream. The file is marked deleteOnExit, and the caller owns it afterwards.
 */
package com.valrelia.xtjonline.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object UriFileCopier {
    const val START_POSITION = 0
    const val BUFFER_SIZE = 4 * 1024
    const val END_OF_STREAM = -1

    @Throws(IOException::class)
    fun copyStream(stream: InputStream, out: OutputStream?): Long {
        var copiedBytes: Long = 0
        val buffer = ByteArray(BUFFER_SIZE)
        var bytes = stream.read(buffer)
        while (END_OF_STREAM != bytes) {
            out!!.write(buffer, START_POSITION, bytes)
            copiedBytes += bytes.toLong()
            bytes = stream.read(buffer)
        }
        return copiedBytes
    }

    @Throws(IOException::class)
    fun copyUriToTempFile(context: Context, uri: Uri): File {
        val stream = context.contentResolver.openInputStream(uri)
        val displayName = resolveDisplayName(context, uri)
        val parts = splitNameAndExtension(displayName)
        // createTempFile needs a prefix of at least three characters, so short names are padded:
        // "a.pdf" gives prefix "a__" and suffix ".pdf" before the rename back to "a.pdf".
        val file = renameFile(File.createTempFile(parts[0].padEnd(3, '_'), parts[1]), displayName).apply {
            deleteOnExit()
        }
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        try {
            if (stream != null) {
                copyStream(stream, out)
            }
        } finally {
            stream?.close()
            out?.close()
        }

        return file
    }

    private fun resolveDisplayName(context: Context, uri: Uri): String {
        var result: String? = null

        // Only content Uris are queried for DISPLAY_NAME; file and other schemes, or a provider
        // without that column, fall back to the Uri path.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        val displayName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (displayName != -1) {
                            result = cursor.getString(displayName)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cursor.close()
                }
            }
        }

        if (result == null) {
            result = uri.path!!
        }
        // Keeps only the last path segment: "/storage/docs/a.pdf" gives "a.pdf".
        val cut = result.lastIndexOf(File.separator)
        if (cut != -1) {
            result = result.substring(cut + 1)
        }
        return result
    }

    private fun renameFile(file: File, newName: String): File {
        val that = File(file.parent, newName)
        // Comparing canonical parents rejects a name such as ".." that would leave the temp
        // folder; the temp file is then kept under its generated name.
        if (that.canonicalFile.parent != file.canonicalFile.parent) {
            return file
        }
        if (that != file) {
            // An existing file with the target name is deleted first so the renamed temp file can
            // take its place.
            if (that.exists()) {
                that.delete()
            }
            file.renameTo(that)
        }
        return that
    }

    /**
     * Splits at the last dot and keeps the dot with the extension: "report.v2.pdf" gives
     * "report.v2" and ".pdf", and a name without a dot gives the name and "". ".nomedia" gives an
     * empty first part, which the caller pads to "___".
     */
    private fun splitNameAndExtension(name: String): Array<String> {
        var first = name
        var second = ""
        val i = first.lastIndexOf(".")
        if (i != -1) {
            second = first.substring(i)
            first = first.substring(0, i)
        }
        return arrayOf(first, second)
    }
}
