/*
 * Shows the splash layout full screen, then after one second reads the stored login flag and opens
 * either MainActivity or LoginActivity, finishing itself. The delayed task is posted on the
 * handler field so that onDestroy can cancel it.
 */
package com.alnelor.ui.activity.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import com.alnelor.R
import com.alnelor.databinding.ActivitySplashScreenBinding
import com.alnelor.sharedpref.DBS
import com.alnelor.ui.activity.BaseActivity
import com.alnelor.ui.activity.MainActivity

class SplashScreenActivity : BaseActivity() {
    var binding: ActivitySplashScreenBinding? = null
    /**
     * Handler() with no arguments uses the Looper of the thread that creates the activity, so the
     * delayed block runs on the UI thread.
     */
    val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        setFlagFullScreen()

        handler.postDelayed({
            // A null from DBS.with or from isLogin throws at this point.
            val dbs = DBS.with(this)!!
            val login = dbs.isLogin!!
            if (login) {
                val intent = Intent(this, MainActivity::class.java)
                // Together these flags start the next screen as a fresh task, so Back from there
                // does not return to the splash screen.
                intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }

        }, 1000L)




    }


    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    public override fun onBackPressed() {
        super.onBackPressed()
    }

    // Leaving the splash screen (Back) before the second is up opens nothing.
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
