/*
 * Shows the login layout on a ThemedActivity and gets the controller of the NavHostFragment with
 * id nav_login. The cast fails if that fragment is missing or is another type.
 */
package com.evtetor.followerbegirrubika.ui.login_register

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import base.ThemedActivity
import com.arzanfollow.ir.R

class LoginActivity : ThemedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_login) as NavHostFragment
        val navController = navHostFragment.navController
    }
}
