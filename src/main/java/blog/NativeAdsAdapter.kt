/*
 * Shows popular blog entries with native ad rows mixed in. insertNativeAds rebuilds items: it
 * drops old ad placeholders, then inserts new ones flagged isAds when the user has not purchased,
 * an ad is loaded and there are more than four entries. getItemViewType maps placeholders to type
 * 2 and entries to type 1, and onCreateViewHolder and onBindViewHolder build and fill the matching
 * holder. Every ad row shows the same nativeAd. The purchase check is repeated in typing and view
 * creation, so purchased users get only entry rows.
 */
package blog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.NativeAdItemBinding
import app.binding.PopularBlogItemBinding
import com.bumptech.glide.Glide
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.model.EditorChoice
import com.example.photoapp.utils.setDebouncedClickListener
import com.google.android.gms.ads.nativead.NativeAd
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class NativeAdsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<EditorChoice> = ArrayList()
    var context: Context? = null
    var nativeAd: NativeAd? = null
    var listener: PopularBlogItemListener? = null
    fun insertNativeAds() {
        // An empty list skips the rebuild but still notifies.
        if (items.size > 0) {
            // Removing earlier placeholders first keeps repeated calls from stacking ad rows.
            items = ArrayList(
                items.filterNot { choice ->
                    choice.isAds == true
                }
            )
            if ( items.size > 4 && nativeAd != null) {
                // one ad slot after every four items
                var offset = (items.size / 4)
                // With 12 entries offset goes from 3 to 2, so no ad ends the list; with 10 entries
                // it stays 2.
                if (items.size % 4 == 0) offset--

                if(!AppPreferences.isPurchased()) {
                    for (i in 0 until offset) {
                        // Each earlier insert shifts later rows by one, hence the + i: ads land at
                        // 4, 9, 14, with four entries before each.
                        val index = (i + 1) * 4 + i
                        items.add(index, EditorChoice(isAds = true))
                    }
                }
            }
        }
        // Ad rows added or removed change the item count, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
    override fun getItemViewType(position: Int): Int {
        // Type 2 marks an ad row only while the user has not purchased.
        return if(!AppPreferences.isPurchased() && items[position].isAds == true)
            2
        else
            1
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ChoiceViewHolder) {
            val history = items[position]
            holder.binding.run {
                firstText.text = history.title
                secondText.text = history.short_description
                context?.let {   context ->
                    Glide.with(context).load(history.image).into(iconImage)
                }
                holder.itemView.setDebouncedClickListener {
                    listener?.onPopularBlogClick(history)
                }
            }
        }else if (holder is NativeAdViewHolder) {
            // With no nativeAd loaded, the ad row stays as inflated.
            nativeAd?.let { ad ->
                holder.binding.run {
                    // Each asset missing from the ad hides its view; each present asset's view is
                    // set on bannerView.
                    if (ad.body != null) {
                        bannerView.setBodyView(body)
                        body.text = ad.body
                    } else {
                        body.isInvisible = true
                    }
                    if (ad.headline != null) {
                        lbName.text = ad.headline
                        bannerView.setHeadlineView(headline)
                    } else {
                        lbName.isInvisible = true
                    }

                    if (ad.icon != null) {
                        bannerView.iconView = icon
                        icon.setImageDrawable(ad.icon!!.drawable)
                    } else {
                        icon.isVisible = false
                    }

                    if (ad.callToAction != null) {
                        bannerView.callToActionView = bannerView
                        bannerView.callToActionView = btnInstall
                        cta.text = ad.callToAction
                    } else {
                        btnInstall.isInvisible = true
                    }
                    if (ad.starRating != null) {
                        bannerView.setStarRatingView(ratingBar)
                        ratingBar.rating = ad.starRating!!.toFloat()
                    } else {
                        ratingBar.isInvisible = true
                    }

                    // The ad is set last, after its asset views are set on bannerView.
                    bannerView.setNativeAd(ad)
                }
            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Purchased users always get an entry holder, whatever viewType says.
        if (AppPreferences.isPurchased()) {
            val itemBinding = PopularBlogItemBinding.inflate(LayoutInflater.from(parent.context),parent)
            return ChoiceViewHolder(itemBinding)
        }
        if (viewType == 1) {
            val itemBinding = PopularBlogItemBinding.inflate(LayoutInflater.from(parent.context),parent)
            return ChoiceViewHolder(itemBinding)
        }
        val holder: NativeAdViewHolder
        var itemBinding= NativeAdItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_nativeads,parent,false)
        )
        holder = NativeAdViewHolder(itemBinding, parent)
        return holder
    }
    class NativeAdViewHolder(val binding: NativeAdItemBinding, val parent: ViewGroup) : RecyclerView.ViewHolder(binding.root)
    class ChoiceViewHolder(val binding: PopularBlogItemBinding) : RecyclerView.ViewHolder(binding.root)
}
