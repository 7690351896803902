/*
 * Downloads a URL into an app-private file on a background dispatcher and reports progress,
 * completion, failure and cancellation through a listener. downloadFileWithProgress launches a
 * coroutine on the main dispatcher, stores it in job, and hands the work to downloadFile.
 * downloadFile streams the response and checks that job for cancellation between reads.
 * cancelDownload cancels the stored job, after which the read loop deletes the partial file and
 * reports cancellation.
 */
package com.raldatia.call.util

import android.content.Context
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomDownloadManager(val context: Context) {

    /**
     * Only the most recent launch is kept, so once a second download starts, cancelDownload
     * reaches only that one.
     */
    var job: Job? = null

    interface DownloadFileListener {
        fun onProgressUpdate(progress: Int)

        fun onDownloadComplete()

        fun onDownloadFailed()

        fun onDownloadCanceled()
    }

    /**
     * Streams the body in 1024-byte chunks into a file opened with MODE_PRIVATE, which replaces
     * any file of that name. Progress callbacks run on the IO thread, not the main thread. Returns
     * true when the stream ends, and any exception deletes the partial file and returns false.
     */
    private suspend fun downloadFile(
        url: String,
        fileName: String,
        fileSize: Long,
        context: Context,
        downloadFileListener: DownloadFileListener
    ): Boolean {
        return withContext(Dispatchers.IO) {
            var output: FileOutputStream? = null
            var input: BufferedInputStream? = null

            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                connection.connectTimeout = 5000
                connection.readTimeout = 5000

                input = BufferedInputStream(connection.inputStream)
                output = context.openFileOutput(fileName, Context.MODE_PRIVATE)

                val buffer = ByteArray(1024)
                var bytesRead: Int
                var totalBytesRead: Long = 0
                // A size of zero or less means unknown, and every chunk then reports -1. Example:
                // with fileSize 2048, one 1024-byte read gives 1024*100/2048 = 50. Multiplying
                // before dividing keeps whole-percent precision.
                val fileLengthAvailable = fileSize > 0

                while (input.read(buffer).also { bytesRead = it } != -1) {
                    if (job?.isCancelled == true) {
                        output.close()
                        input.close()
                        context.deleteFile(fileName)
                        downloadFileListener.onDownloadCanceled()
                        return@withContext false
                    }
                    output.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead
                    if (fileLengthAvailable) {
                        val progress = (totalBytesRead * 100 / fileSize).toInt()
                        downloadFileListener.onProgressUpdate(progress)
                    } else {
                        downloadFileListener.onProgressUpdate(-1)
                    }
                }

                return@withContext true
            } catch (e: Exception) {
                context.deleteFile(fileName)
                e.printStackTrace()
                return@withContext false
            } finally {
                output?.close()
                input?.close()
            }
        }
    }

    fun downloadFileWithProgress(
        url: String,
        fileName: String,
        fileSize: Long,
        context: Context,
        downloadFileListener: DownloadFileListener
    ) {
        job = CoroutineScope(Dispatchers.Main).launch {
            val isSuccess = downloadFile(url, fileName, fileSize, context, downloadFileListener)
            if (isSuccess) {
                downloadFileListener.onDownloadComplete()
            } else {
                downloadFileListener.onDownloadFailed()
            }
        }
    }

    fun cancelDownload() {
        try {
            job?.cancel()
        } catch (_: Exception) {
        }
    }
}
