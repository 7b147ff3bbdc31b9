/*
 * Shows the second intro page, whose button first reveals nine image views one at a time and then
 * acts as a continue button. animateState routes each tap: CREATE starts doAnimate, CREATING
 * ignores it, and CONTINUE calls the listener. doAnimate consumes imageViewListIndex, showing the
 * middle entry first and the other eight in shuffled order, and switches to CONTINUE when the list
 * is empty. bind separately loads the header bitmap into dragGameView and later hands it the image
 * views.
 */
package com.example.photoapp.ui.main.intro.intro2

import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.example.photoapp.R
import com.example.photoapp.databinding.FragmentIntro2Binding
import com.example.photoapp.manager.AppAnalytics
import com.example.photoapp.utils.DispatchGroup
import com.example.photoapp.utils.colorsGradient
import com.example.photoapp.utils.singleClick
import com.example.photoapp.utils.animIntro.AnimationApp
import com.example.photoapp.utils.animIntro.AnimationListener
import com.example.photoapp.utils.animIntro.PuffInAnimation
import app.imagegen.BaseFragment
import com.orhanobut.logger.Logger

class Intro2Fragment : BaseFragment() {

    lateinit var binding: FragmentIntro2Binding
    var listener: OnCreateButtonClickListener? = null
    /**
     * Holds only the latest step's animation; each step of doAnimate replaces it.
     */
    var puffAnimation: PuffInAnimation? = null
    /**
     * Index i in imageViewListIndex names imageViewList[i], so both lists must keep the same
     * nine-view order.
     */
    private var imageViewList: List<ImageView> = listOf()
    /**
     * False until the middle image has been revealed; it picks which branch doAnimate takes.
     */
    var isShowFifthImage = false
    /**
     * Positions still to reveal; each finished animation removes one, and an empty list ends the
     * sequence.
     */
    var imageViewListIndex: List<Int> = listOf()
    var animateState: CreateAnimateState = CreateAnimateState.CREATE
    companion object {
        @JvmStatic
        fun newInstance() = Intro2Fragment()
        /**
         * Passed to setDuration of every PuffInAnimation; the nine steps run one after another.
         */
        const val DURATION = 200L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntro2Binding.inflate(inflater, container, false)

        // Reset to all nine positions whenever the view is made.
        imageViewListIndex = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8)

        imageViewList = listOf(
            binding.imageView1,
            binding.imageView2,
            binding.imageView3,
            binding.imageView4,
            binding.imageView5,
            binding.imageView6,
            binding.imageView7,
            binding.imageView8,
            binding.imageView9,
        )

        // Left-to-right gradient from colorsGradient, drawn as a rectangle behind promptViewBG.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf().colorsGradient()
        )
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        with(binding.promptViewBG) {
            background = gradientDrawable
        }
        binding.btnCreate.singleClick {
            when (animateState) {
                CreateAnimateState.CREATE -> {
                    AppAnalytics.createAnimateAtIntro2Clicked()
                    // State changes before the animation starts, and together with the disabled
                    // button this keeps a second tap from starting another chain.
                    animateState = CreateAnimateState.CREATING
                    binding.txtNavigate.text = "CREATING ..."
                    with(binding.viewLottie) {
                        visibility = View.INVISIBLE
                        cancelAnimation()
                    }
                    with(binding.animateLinear) {
                        visibility = View.VISIBLE
                    }
                    // Re-enabled only when doAnimate runs out of positions.
                    binding.btnCreate.isEnabled = false
                    doAnimate()
                }
                CreateAnimateState.CONTINUE -> {
                    Logger.e("CONTINUE")
                    AppAnalytics.continueAtIntro2Clicked()
                    listener?.onCreateButtonClicked()
                }
                // Taps while images are appearing are ignored.
                CreateAnimateState.CREATING -> {}
            }
        }

        return binding.root
    }

    override fun bind() {
        super.bind()
        // Kept disabled until the DispatchGroup's notify block runs after the matching leave.
        binding.btnCreate.isEnabled = false
        val dispatchGroup = DispatchGroup()
        dispatchGroup.enter()
        // Decoded on the calling thread before leave is called.
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_intro_header)
        with(binding.dragGameView) {
            setBitmap(bitmap)
        }
        dispatchGroup.leave()
        dispatchGroup.notify {
            binding.btnCreate.isEnabled = true
            // setImages runs 300 ms later on the main looper, reading the binding at that time.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.dragGameView.setImages(imageViewList)
            }, 300)
        }
    }

    /**
     * Reveals one image per call and recurses from the animation's end callback, so steps never
     * overlap. Example: from [0..8] it shows entry 4, leaves [0,1,2,3,5,6,7,8] shuffled, then
     * shows and drops the first entry eight times before the empty list ends the chain.
     */
    fun doAnimate() {
        /**
         * Nếu mảng imageViewListIndex có giá trị
         */
        if (imageViewListIndex.isNotEmpty()) {
            /**
             * Hiển thị ảnh thứ 5 của imageViewListIndex -> vì bức thứ 5 nằm ở giữa
             */
            if (!isShowFifthImage) {
                // Needs at least five entries, which holds here since nothing is removed before
                // the middle image is shown.
                val index = imageViewListIndex[4]
                val imageView = imageViewList[index]
                puffAnimation = PuffInAnimation(imageView).also { anim ->
                    anim.setDuration(DURATION)
                }
                /**
                 * Set Listener
                 */
                puffAnimation?.setListener(object : AnimationListener {
                    override fun onAnimationEnd(animation: AnimationApp) {
                        imageView.visibility = View.VISIBLE
                        imageViewListIndex = imageViewListIndex.toMutableList().also { list ->
                            list.removeAt(4)
                        }

                        // shuffled returns a new list, so the remaining eight appear in a random
                        // order each run.
                        imageViewListIndex = imageViewListIndex.shuffled()
                        isShowFifthImage = true
                        doAnimate()
                    }
                })
                puffAnimation?.startAnimate()
            } else {
                Logger.e("ImageView List Index : ${imageViewListIndex}")
                Logger.e("Lấy phần tử đầu tiên của mảng imageViewListIndex : ${imageViewListIndex.toMutableList().first()}")
                // Whatever the shuffle left first is revealed next.
                val index = imageViewListIndex.toMutableList().first()
                val imageView = imageViewList[index]
                puffAnimation = PuffInAnimation(imageView).also { anim ->
                    anim.setDuration(DURATION)
                }
                /**
                 * Set Listener
                 */
                puffAnimation?.setListener(object : AnimationListener {
                    override fun onAnimationEnd(animation: AnimationApp) {
                        imageView.visibility = View.VISIBLE
                        imageViewListIndex = imageViewListIndex.toMutableList().also { list ->
                            list.removeFirst()
                        }
                        Logger.e("ImageView List Index : ${imageViewListIndex}")
                        doAnimate()
                    }
                })
                puffAnimation?.startAnimate()
            }
        } else {
            Logger.e("Done")
            // Chain finished after all nine images: the button is re-enabled and the state moves
            // to CONTINUE, so the next tap reaches the listener.
            binding.btnCreate.isEnabled = true
            animateState = CreateAnimateState.CONTINUE
            binding.txtNavigate.text = "CONTINUE"
            YoYo.with(Techniques.Shake)
                .playOn(binding.btnCreate)
            YoYo.with(Techniques.Shake)
                .playOn(binding.txtNavigate)
        }
    }
}
