// Stands in for the view properties the kotlin-android-extensions plug-in generated for
// activity_login (the plug-in does not run with Kotlin 2): each looks its view up by id.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.alnelor.R

val Activity.rlMainLayout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rlMainLayout)!!
val Activity.edEmail: EditText get() = findViewById<EditText>(R.id.edEmail)!!
val Activity.txtErrorEmail: TextView get() = findViewById<TextView>(R.id.txtErrorEmail)!!
val Activity.edpassword: EditText get() = findViewById<EditText>(R.id.edpassword)!!
val Activity.txtPassWordError: TextView get() = findViewById<TextView>(R.id.txtPassWordError)!!
val Activity.chkRem: CheckBox get() = findViewById<CheckBox>(R.id.chkRem)!!
val Activity.btnSingin: Button get() = findViewById<Button>(R.id.btnSingin)!!
val Activity.txtForgotpassword: TextView get() = findViewById<TextView>(R.id.txtForgotpassword)!!
