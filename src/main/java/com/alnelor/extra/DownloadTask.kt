/*
 * Constructing the class starts a background download of `downloadUrl` into the public
 * Downloads/Vcard/ folder, named `FileName` followed by `FileExtenssion`. A non-cancelable
 * horizontal progress dialog shows the percent while bytes are copied. The task's result string
 * carries the outcome: the success message makes `onPostExecute` pass the saved path to
 * `OnDownloadCompleted`, and either message is shown in a toast.
 */
package com.alnelor.extra

import android.app.ProgressDialog
import android.content.Context
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import android.widget.Toast
import com.alnelor.R
import com.alnelor.views.OnDownloadCompleted
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class DownloadTask {
    private val context: Context
    private val downloadUrl: String
    private val downloadFileName: String
    private val FileExtenssion: String
    var FileName: String
    private val TimeStamp: String
    private val onDownloadCompleted: OnDownloadCompleted

    /**
     * The download starts inside the constructor, so there is nothing else to call. Create the
     * object on the main thread, since it builds and runs an `AsyncTask`.
     */
    constructor(context: Context, downloadUrl: String, FileName: String, FileExtenssion: String, TimeStamp: String, onDownloadCompleted: OnDownloadCompleted) {
        this.context = context
        this.downloadUrl = downloadUrl
        this.FileName = FileName
        this.FileExtenssion = FileExtenssion
        this.TimeStamp = TimeStamp
        this.downloadFileName = FileName
        this.onDownloadCompleted = onDownloadCompleted
        DownloadFile().execute()
    }

    private inner class DownloadFile : AsyncTask<String, String, String>() {
        private var progressDialog: ProgressDialog? = null
        private var fileName: String? = null
        private var folder: String? = null

        override fun onPreExecute() {
            super.onPreExecute()
            progressDialog = ProgressDialog(context)
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            progressDialog!!.setCancelable(false)
            progressDialog!!.show()
        }

        /**
         * The length comes from one connection, while the bytes are read through `openStream`,
         * which opens another. Any exception ends the download with the failure message.
         */
        override fun doInBackground(vararg f_url: String): String {
            var input: BufferedInputStream? = null
            var output: FileOutputStream? = null
            try {
                val url = URL(downloadUrl)
                val conection = url.openConnection()
                conection.connect()
                val lenghtOfFile = conection.contentLength
                input = BufferedInputStream(url.openStream(), 8192)
                fileName = FileName
                folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + "Vcard/"
                val directory = File(folder!!)
                // `mkdirs` also creates any missing parent directories.
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                // `folder` already ends in "/", and the extension is appended exactly as given, so
                // it must include its own dot if one is wanted.
                output = FileOutputStream("" + folder!! + fileName + FileExtenssion)
                val data = ByteArray(1024)
                var total: Long = 0
                var count: Int
                // The stream is read in 1024-byte chunks until `read` returns -1.
                do {
                    count = input.read(data)
                    if (count == -1) {
                        break
                    }
                    total += count.toLong()
                    // With 512 of 2048 bytes read, this gives 51200/2048 = 25 percent.
                    publishProgress("" + (total * 100 / lenghtOfFile).toInt())
                    output.write(data, 0, count)
                } while (true)
                output.flush()
                output.close()
                input.close()
                // The returned text doubles as the success marker that `onPostExecute` compares
                // against.
                return context.getString(R.string.msgFiledownloaded)
            } catch (e: Exception) {
                Log.e("Error: ", e.toString())
                return context.getString(R.string.somethingwent)
            } finally {
                // closes what a failed download left open
                output?.close()
                input?.close()
            }

        }

        /**
         * The progress is received as a string and parsed back into the percent.
         */
        override fun onProgressUpdate(vararg progress: String) {
            progressDialog!!.progress = Integer.parseInt(progress[0])
        }

        /**
         * This runs on the main thread after `doInBackground`. The path rebuilt here matches the
         * one the file was written to.
         */
        override fun onPostExecute(message: String) {
            progressDialog!!.dismiss()
            // the file is handed on only when the download succeeded
            if (downloadUrl != "" && message == context.getString(R.string.msgFiledownloaded)) onDownloadCompleted.onDownloadCompleted(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + "Vcard/" + fileName + FileExtenssion)

            // The toast is shown on both success and failure.
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        private val TAG = "Download Task"
    }
}
