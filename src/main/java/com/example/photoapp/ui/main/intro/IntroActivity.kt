/*
 * Runs a two-page intro in a ViewPager2 with swiping turned off, so pages change only through the
 * adapter callbacks. Styles and popular arts come in through the extras, are kept in homeData, and
 * are passed on to the subscription screen. The first page's continue button plays a transfer
 * animation between two images and then scrolls to the second page. The second page's create
 * button opens the subscription screen with a splash flag and then finishes the task's activities.
 */
package com.example.photoapp.ui.main.intro

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.example.photoapp.databinding.ActivityIntroBinding
import com.example.photoapp.manager.AppAnalytics
import com.example.photoapp.model.Data
import com.example.photoapp.model.DataPopulars
import com.example.photoapp.ui.main.common.iap.NewScreenSubActivity as SubActivity
import com.example.photoapp.ui.main.intro.adapter.IntroAdapter
import com.example.photoapp.ui.main.intro.adapter.OnIntroAdapterListener
import com.example.photoapp.utils.animIntro.AnimationApp
import com.example.photoapp.utils.animIntro.AnimationListener
import com.example.photoapp.utils.animIntro.TransferAnimation
import app.imagegen.BaseActivity
import com.orhanobut.logger.Logger

class IntroActivity : BaseActivity() {

    lateinit var binding: ActivityIntroBinding
    var list = arrayListOf("Intro1", "Intro2")

    private val homeData = Data()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        var bundle = intent.extras
        if (bundle != null) {
            // When extras exist but either key is missing, the double-bang assertion throws
            // NullPointerException.
            homeData.styles = bundle.getParcelableArrayList("styles")!!
            homeData.popular_arts = bundle.getParcelable<DataPopulars>("popularArts")!!
        }

        binding.introPager.isUserInputEnabled = false
        binding.introPager.adapter = IntroAdapter(this.supportFragmentManager, this.lifecycle, list, object : OnIntroAdapterListener {
            override fun intro1ContinueButtonClicked() {
                AppAnalytics.continueToIntro2Clicked()
                // Posting to the pager puts the animation on the message queue, so it starts after
                // any pending layout.
                binding.introPager.post {
                    TransferAnimation(binding.imgIntro1)
                        .setDestinationView(binding.imgIntro2)
                        ?.setDuration(DURATION)
                        ?.setListener(object : AnimationListener {
                            override fun onAnimationEnd(animationApp: AnimationApp) {
                                // Index 1 is the "Intro2" entry in list.
                                binding.introPager.setCurrentItem(1, true)
                            }
                        })
                        ?.startAnimate()
                }
            }

            override fun intro2CreateButtonClicked() {
                Logger.e("Go to IAP")
                // When no popular arts were received, the button does nothing.
                if (homeData.popular_arts != null) {
                    val intent = Intent(this@IntroActivity, SubActivity::class.java)
                    val bundle = Bundle()
                    bundle.putBoolean("splash", true)
                    bundle.putParcelable("popularArts", homeData.popular_arts)
                    bundle.putParcelableArrayList("styles", homeData.styles)
                    intent.putExtras(bundle)
                    this@IntroActivity.startActivity(intent)
                    // The 200 ms delay lets the subscription activity start before finishAffinity
                    // closes this activity and those below it in the task.
                    Handler(Looper.getMainLooper()).postDelayed({
                        finishAffinity()
                    },200)
                }

            }

        })

        binding.introPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }

    companion object {
        /**
         * Milliseconds passed to setDuration for the intro transfer animation.
         */
        const val DURATION = 300L
    }
}
