package com.weldalia.billiards.mine.profile

import android.view.View
import com.weldalia.billiards.ui.dialog.SimpleDialog
import kotlin.jvm.internal.Ref

/**
 * Forwards every click to AccountInfoActivity's static handler; the shared Ref holders carry state
 * between dialog callbacks, so writes made there are seen by other listeners holding the same
 * refs.
 */
class AccountInfoClickListener(private val type: Int, private val activity: AccountInfoActivity, private val objectRef: Ref.ObjectRef<*>, private val intRef1: Ref.IntRef, private val intRef2: Ref.IntRef, private val intRef3: Ref.IntRef, private val intRef4: Ref.IntRef, private val intRef5: Ref.IntRef, private val objectRef1: Ref.ObjectRef<*>, private val objectRef2: Ref.ObjectRef<*>, private val objectRef3: Ref.ObjectRef<*>, private val dialog: SimpleDialog) : View.OnClickListener {
    override fun onClick(v: View) {
      AccountInfoActivity.`onClickLambda$7`(type, activity, objectRef, intRef1, intRef2, intRef3, intRef4, intRef5, objectRef1, objectRef2, objectRef3, dialog, v)
    }
}
