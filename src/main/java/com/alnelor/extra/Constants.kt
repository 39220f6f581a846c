package com.alnelor.extra

object Constants {

    var BASE_crosspoles_URL: String = "https://events-host.example/brandsandentertainment/api/v1/android/";
    var baseurl2: String = "/brandsandentertainment/api/v1/android/";
}
