/*
 * Hosts the main pages in a ViewPager2 that only the bottom bar drives, and hands the home data to
 * the home and tools pages. Pages can reach the subscription screen through openPremium and the
 * rating dialog through showRating.
 */
package com.example.photoapp.ui.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.blog.BlogFragment
import app.imagegen.BaseActivity
import app.settings.SettingFragment
import com.example.photoapp.manager.AppRating
import com.example.photoapp.ui.main.home.HomeFragment
import com.example.photoapp.ui.main.rating.RatingApp
import com.example.photoapp.ui.main.rating.RatingDialogFragment
import com.example.photoapp.databinding.ActivityMainBinding
import com.example.photoapp.model.Data
import ui.tools.ToolsFragment

/**
 * The main screen: a pager of the app's pages under a bottom bar. It is opened with the home data
 * as the extra "imageData".
 */
class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
    var imageData = Data()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing or non-Data extra falls back to an empty Data. The pages then get no styles
        // and a null popular_arts instead of a crash.
        imageData = intent.getSerializableExtra("imageData") as? Data ?: Data()
        preloadAds()
        // With swiping off, only the bottom bar changes the page, and it jumps there without the
        // scroll animation.
        binding.mainPager.isUserInputEnabled = false
        binding.mainPager.adapter = PagesAdapter()
        binding.bottomBar.onItemSelected = { binding.mainPager.setCurrentItem(it, false) }
    }

    fun openPremium() = openSubscriptionScreen()

    /** Asks for a rating; "rate now" goes on to the store's review. */
    fun showRating() {
        RatingDialogFragment.newInstance(this, object : RatingApp {
            // Passes the activity itself to AppRating, so the in-app review flow can be tried
            // before falling back to the store page.
            override fun ratingSuccess() = AppRating.reviewApp(this@MainActivity)
        }).showRating(supportFragmentManager)
    }

    inner class PagesAdapter : FragmentStateAdapter(this) {
        /**
         * Holds factories, not instances, so each createFragment call builds a new fragment when
         * the pager needs one. Order matters because the bottom bar's index selects the page: 0
         * home, 1 tools, 2 blog, 3 settings.
         */
        private val pages: List<() -> Fragment> = listOf(
            { HomeFragment.newInstance(imageData) },
            { ToolsFragment().apply { arguments = Bundle().apply { putSerializable("HOME_DATA", imageData) } } },
            { BlogFragment() },
            { SettingFragment() }
        )

        override fun getItemCount() = pages.size

        override fun createFragment(position: Int) = pages[position]()
    }
}
