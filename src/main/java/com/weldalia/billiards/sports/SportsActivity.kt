/*
 * Hosts the sports screen with the activity_sports layout. Its view model and binding types come
 * from the generic base activity.
 */
package com.weldalia.billiards.sports

import android.app.Application
import android.content.Context
import android.content.Intent
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.databinding.ActivitySportsBinding

class SportsActivity : BaseVMDBActivity<SportsViewModel, ActivitySportsBinding>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, SportsActivity::class.java)
            // An Application context has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK; an Activity context starts it in its current task.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_sports
    }
}
