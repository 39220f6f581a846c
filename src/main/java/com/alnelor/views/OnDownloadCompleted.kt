/*
 * Standalone callback, not an IView, receiving a possibly null download URL.
 */
package com.alnelor.views

interface OnDownloadCompleted {
    fun onDownloadCompleted(downloadUrl: String?)
}
