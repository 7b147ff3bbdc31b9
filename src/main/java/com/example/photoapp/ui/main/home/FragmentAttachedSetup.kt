/*
 * Sets up the home screen once a context is available: a two-column staggered prompt list, an
 * upgrade button, keyboard hiding on scroll or touch, and load-more paging. The list's callback
 * applies a tapped prompt in two steps. It first selects the matching style, falling back to index
 * 0, then fills the input on the UI thread and scrolls to the top.
 */
package com.example.photoapp.ui.main.home

import android.content.Context
import android.text.Editable
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.photoapp.R
import com.example.photoapp.manager.AppAnalytics
import com.example.photoapp.model.Prompt
import com.example.photoapp.ui.main.home.adapter.AdapterPrompt
import com.example.photoapp.ui.main.home.adapter.AdapterPromptInterface
import com.example.photoapp.utils.SpacesItemDecoration
import com.example.photoapp.utils.hideKeyboard
import com.example.photoapp.utils.singleClick
import com.orhanobut.logger.Logger
import app.threading.doAsync
import app.threading.uiThread

class FragmentAttachedSetup(private val fragment: HomeFragment) : Function1<Context, Unit> {


    override fun invoke(p1: Context) {

        // Turns off nested scrolling for the list, so it does not pass nested scroll events to the
        // surrounding scroll view.
        ViewCompat.setNestedScrollingEnabled(fragment.binding.listHome, false)


        val api = object : AdapterPromptInterface {
            override fun onUsePrompt(itemPrompt: Prompt) {
                Logger.e("Prompt Image ID : " + itemPrompt.id)
                Logger.e("Prompt Image Select : " + itemPrompt.image)
                Logger.e("Prompt Style Select : " + itemPrompt.style)
                Logger.e("Style Size : " + fragment.styles.size)

                // With no styles loaded the tap is ignored, so neither the style nor the prompt
                // text changes.
                if (fragment.styles.size == 0) {
                    return
                }

                // Falls back to the first style when the prompt's style is not in the list
                var styleIndex = 0
                if (fragment.styles.any { stylePrompt ->
                        stylePrompt.model == itemPrompt.style
                    }) {
                    // indexOfFirst cannot return -1 here because the any check above already
                    // confirmed a match.
                    styleIndex = fragment.styles.indexOfFirst { it.model == itemPrompt.style }
                    Logger.e("Index Found : $styleIndex")
                    Logger.e("Style Name : " + fragment.styles[styleIndex].name)
                }
                fragment.selectItemStyle(styleIndex)

                // A null prompt text leaves only the style changed, with no analytics event or
                // input update.
                itemPrompt.prompt?.let { content ->
                    AppAnalytics.selectItemPromptPopular(content)

                    // The text change runs inside uiThread because the binding's views are updated
                    // there.
                    doAsync {
                        uiThread {
                            val editable =
                                Editable.Factory.getInstance().newEditable(itemPrompt.prompt)
                            fragment.binding.enterPromptView.promptInputView.text = editable
                            fragment.onPromptChanged(content, PromptState.FILLED)

                            // The height is recalculated after the new text is set, then the
                            // scroll view jumps to the top so the filled input is in view.
                            fragment.setUpHeightOfPromptView()

                            fragment.binding.scrollView.fullScroll(View.FOCUS_UP);
                        }
                    }
                }

            }
        }

        fragment.adapterPrompt = AdapterPrompt(fragment.requireContext(), fragment.requireActivity(),api)

        fragment.binding.listHome.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = fragment.adapterPrompt
        }

        // Item spacing comes from dimension resources: horizontal and top gaps in pixels.
        fragment.binding.listHome.addItemDecoration(
            SpacesItemDecoration(
                p1.resources.getDimensionPixelSize(R.dimen.item_spacing_left_right),
                p1.resources.getDimensionPixelSize(R.dimen.item_spacing_top)
            )
        )

        fragment.binding.btnIAP.singleClick {
            AppAnalytics.goToIapFromHome()
            fragment.showIap()
        }
         // Any scroll change hides the keyboard; only the horizontal offset is logged.
         fragment.binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            Log.e("scroll", scrollX.toString())

             fragment.context?.let { it.hideKeyboard(fragment.requireActivity()) }
        })

        fragment.binding.scrollView.setOnTouchListener { v: View?, event: MotionEvent ->
             fragment.context?.let { it.hideKeyboard(fragment.requireActivity()) }
            // Returning false leaves the touch unconsumed, so scrolling and clicks still work
            // after the keyboard is hidden.
            false
        }

        fragment.binding.headerView.setOnTouchListener { v: View?, event: MotionEvent ->
             fragment.context?.let { it.hideKeyboard(fragment.requireActivity()) }
            false
        }

        // Paging is set up last, after the adapter and layout manager are attached.
        fragment.setUpLoadMore()
    }
}
