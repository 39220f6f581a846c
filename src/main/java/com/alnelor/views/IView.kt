/*
 * Base contract the view interfaces extend: error reporting, loading indicator, nullable context.
 */
package com.alnelor.views

import android.content.Context

interface IView {
    fun onError(reason: String?)
    fun enableLoadingBar(context: Context?, enable: Boolean, message: String?)
    fun getContext(): Context?
}
