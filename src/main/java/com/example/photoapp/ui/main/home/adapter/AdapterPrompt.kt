/*
 * Binds a list of Prompt items to RecyclerView cards. Each card's picture height comes from half
 * the screen width and the prompt's ratio string, and Glide loads the image into it. A tap on a
 * card passes that Prompt to the AdapterPromptInterface listener. setContent replaces the whole
 * list and redraws every row.
 */
package com.example.photoapp.ui.main.home.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.photoapp.R
import com.example.photoapp.model.Prompt
import com.example.photoapp.utils.singleClick

/**
 * The popular prompts: each one's picture, as tall as its ratio, and its text; a tap hands the
 * prompt to the listener.
 */
class AdapterPrompt(
    private val context: Context,
    private val activity: Activity,
    private val listener: AdapterPromptInterface
) : RecyclerView.Adapter<AdapterPrompt.ItemHolder>() {
    private var prompts = ArrayList<Prompt>()

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imgPrompt)!!
        val text: TextView = view.findViewById(R.id.txtPrompt)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_popular_prompt, parent, false))

    override fun getItemCount() = prompts.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val prompt = prompts[position]
        // Half the screen width is the tile width. On a 1080-pixel screen that is 540, so "2:3"
        // gives 540*3/2 = 810 high, "3:2" gives 540*2/3 = 360, and any other value gives a 540
        // square.
        val width = activity.resources.displayMetrics.widthPixels / 2
        holder.image.layoutParams.height = when (prompt.ratio) {
            "2:3" -> width * 3 / 2
            "3:2" -> width * 2 / 3
            else -> width
        }
        Glide.with(context).load(prompt.image).into(holder.image)
        holder.text.text = prompt.prompt
        // The click handler is set again on each bind, so a recycled row's tap goes to the prompt
        // it shows now, not the one it held before.
        holder.itemView.singleClick { listener.onUsePrompt(prompt) }
    }

    /** Shows this list; the adapter keeps a copy. */
    fun setContent(items: ArrayList<Prompt>) {
        prompts = ArrayList(items)
        // With no per-item diff, every row is rebound, because the new list may differ from the
        // old one in size and order.
        notifyDataSetChanged()
    }
}
