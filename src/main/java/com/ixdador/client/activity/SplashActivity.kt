/*
 * Shows the splash layout for two seconds, then starts MainActivity and finishes itself so Back
 * does not return here.
 */
package com.ixdador.client.activity

import android.content.Intent
import android.os.Bundle
import app.navigation.BaseActivity
import com.ixdador.client.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {
    override val nightMode = 1

    private var splashJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentViewBinding(R.layout.activity_splash, null)

        // Show the splash screen for a moment, then move on to the main screen
        splashJob = GlobalScope.launch(Dispatchers.Main) {
            val duration: Long = 2000
            delay(duration)

            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }

    /**
     * The delayed coroutine is kept in splashJob so it can be cancelled here. If the activity is
     * destroyed within the two seconds, MainActivity is never started.
     */
    override fun onDestroy() {
        splashJob?.cancel()
        super.onDestroy()
    }
}
