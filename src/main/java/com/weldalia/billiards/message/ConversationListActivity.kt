/*
 * Displays the message conversation list screen, pairing the reservation list view model with the
 * conversation list data-binding layout. Other code opens it through the static startActivity
 * helper, which accepts any context.
 */
package com.weldalia.billiards.message

import android.app.Application
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.databinding.ActivityMsgConversationListBinding
import com.weldalia.billiards.reservation.ReservationListViewModel

class ConversationListActivity : BaseVMDBActivity<ReservationListViewModel, ActivityMsgConversationListBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, ConversationListActivity::class.java)
            // An Application context has no task of its own, so launching from it needs
            // FLAG_ACTIVITY_NEW_TASK. Activity contexts launch into their current task without it.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_msg_conversation_list

    // Back goes to the home screen instead of finishing this activity.
    override fun onBackPressed() {
        ActivityUtils.startHomeActivity()
    }

}
