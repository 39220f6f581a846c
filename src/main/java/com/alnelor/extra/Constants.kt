/*
 * Holds the API base addresses; both are `var`s and can be changed at runtime.
 */
package com.alnelor.extra

object Constants {

    var BASE_crosspoles_URL: String = "https://events-host.example/brandsandentertainment/api/v1/android/";
    /**
     * The getter's JVM name is changed so it does not clash with the explicit `getBaseurl2()`
     * below.
     */
    @get:JvmName("baseurl2") var baseurl2: String = "/brandsandentertainment/api/v1/android/";
    fun getBaseurl2(): String = baseurl2 // also read in method form
}
