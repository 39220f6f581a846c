package com.alnelor.extra

interface DateFetcher {
    //function to set date fetched for further use
    fun dateset(date:String)
}
