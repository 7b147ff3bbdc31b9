/*
 * Supplies ViewPager2 with the intro pages and funnels their button clicks into one
 * OnIntroAdapterListener. Position 0 yields an Intro1Fragment and every other position an
 * Intro2Fragment. Each page gets a listener that looks up the adapter's listener at click time.
 * Pages restored by the FragmentManager get that listener copied in once their view exists.
 */
package com.example.photoapp.ui.main.intro.adapter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.example.photoapp.ui.main.intro.intro1.Intro1Fragment
import com.example.photoapp.ui.main.intro.intro1.OnContinueButtonClickListener
import com.example.photoapp.ui.main.intro.intro2.Intro2Fragment
import com.example.photoapp.ui.main.intro.intro2.OnCreateButtonClickListener

class IntroAdapter(
    fragment: FragmentManager,
    life: Lifecycle,
    private val listTabs: ArrayList<String> = arrayListOf(),
    _listener: OnIntroAdapterListener,
) : FragmentStateAdapter(fragment, life) {

    /**
     * Read on every click, so replacing it redirects clicks from pages already made; null makes
     * those clicks do nothing.
     */
    var listener: OnIntroAdapterListener? = _listener

    /**
     * Registered non-recursively, so only fragments held directly by this FragmentManager are
     * seen, not their child fragments.
     */
    init {
        // Pages that the pager restores from saved state are not made by createFragment; they get
        // the same callbacks once their views are made.
        fragment.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // The listener is taken from a fresh page built by createFragment, which is never
                // attached; a listener already set is kept.
                when (f) {
                    is Intro1Fragment -> if (f.listener == null) f.listener = (createFragment(0) as Intro1Fragment).listener
                    is Intro2Fragment -> if (f.listener == null) f.listener = (createFragment(1) as Intro2Fragment).listener
                }
            }
        }, false)
    }

    override fun getItemCount(): Int {
        return listTabs.size
    }

    /**
     * Any position other than 0 gives an Intro2Fragment, so with three tabs positions 1 and 2 both
     * show it.
     */
    override fun createFragment(position: Int): Fragment {
        if (position == 0) {
            return Intro1Fragment().apply {
                this.listener = object : OnContinueButtonClickListener {
                    override fun onContinueButtonClicked() {
                        this@IntroAdapter.listener?.intro1ContinueButtonClicked()
                    }
                }
            }
        } else {
            return Intro2Fragment().apply {
                this.listener = object : OnCreateButtonClickListener {
                    override fun onCreateButtonClicked() {
                        this@IntroAdapter.listener?.intro2CreateButtonClicked()
                    }
                }
            }
        }
    }
}
