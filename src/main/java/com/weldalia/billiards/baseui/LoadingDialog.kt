/*
 * Modal loading dialog that shows an endlessly rotating image. The companion either creates and
 * shows it or only creates it; onCreate inflates the layout and blocks cancelling by back key or
 * outside touch, and onStart restarts the rotation each time the dialog becomes visible.
 */
package com.weldalia.billiards.baseui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.databinding.DialogLoadingBinding

class LoadingDialog : BaseDialog {
    private var binding: DialogLoadingBinding? = null
    private var tipText: String? = null

    companion object {
        fun showDialog(ctx: Context): LoadingDialog {
            var loadingDialog = LoadingDialog(ctx, R.style.dialog_customDialog)
            loadingDialog.show()
            return loadingDialog
        }


        fun createDialog(ctx: Context): LoadingDialog {
            return LoadingDialog(ctx, R.style.dialog_customDialog)
        }

    }


    constructor(context: Context) : super(context, R.style.dialog_customDialog)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    fun updateTipText(tipText: String?): LoadingDialog {
        return this
    }

    /**
     * Stores the text and returns this dialog so calls can be chained.
     */
    fun setTipText(text: String?): LoadingDialog {
        this.tipText = text
        return this
    }

    fun dismissDialog() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLoadingBinding.inflate(LayoutInflater.from(mCtx))
        setContentView(binding!!.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }


    override fun onStart() {
        super.onStart()
        // binding stays null until onCreate has run, so the animation starts only once the layout
        // exists.
        binding?.run {

            var rotateAnim = AnimationUtils.loadAnimation(context, R.anim.anim_loading)
            // Set in code so the rotation repeats without end whatever repeat count the animation
            // resource holds.
            rotateAnim.repeatCount = Animation.INFINITE
            ivLoading.startAnimation(rotateAnim)
        }
    }
}
