/*
 * Shows editor's choice entries as blurred cards sized from the screen. Callers set choices,
 * context, activity and listener before the list is shown. View creation sets up the blur over
 * each card's content, and binding fills in author, title and image and sends a tap to the
 * listener with that entry. activity is dereferenced with !! in both creation and binding.
 */
package blog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTextBinding
import com.bumptech.glide.Glide
import com.example.photoapp.model.EditorChoice
import com.example.photoapp.utils.getDisplayMetricsCompat
import com.example.photoapp.utils.setDebouncedClickListener
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class EditorChoiceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var choices: ArrayList<EditorChoice>? = null
    var context: Context? = null
    var activity: Activity? = null
    var listener: EditorChoiceItemListener? = null
    override fun getItemCount(): Int {
        // A null list shows as empty.
        return choices?.size ?: 0
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      holder as EditorChoiceViewHolder
        // position comes from getItemCount, so choices is non-null whenever a row is bound.
        val my_item = choices?.get(position)!!
        holder.binding.apply {
            subtitleText.text=my_item.author
            titleText.text=my_item.title
            context?.let { context -> Glide.with(context).load(my_item.image).into(iconImage) }
            // card size follows the screen size
            val width = (activity!!.getDisplayMetricsCompat().widthPixels * 0.85).toInt()
            val height = (activity!!.getDisplayMetricsCompat().heightPixels * 0.25).toInt()
            contentLayout.layoutParams = ConstraintLayout.LayoutParams(width, height)
          holder.itemView.setDebouncedClickListener {
            listener?.onEditorChoiceClick(my_item)
          }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemTextBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_editor_choice_blog, parent, false)
        )
        val holder = EditorChoiceViewHolder(itemBinding)
        itemBinding.blurView.setClipToOutline(true)
        itemBinding.blurView.outlineProvider = BlurOutlineProvider(itemBinding.blurView)
        // The window's background is passed to the blur as the drawable that clears each frame.
        val windowBackground: Drawable = activity!!.window.decorView.background
        val blurMethod: BlurAlgorithm
        // Android 12 (API 31) and above uses RenderEffectBlur; older versions use
        // RenderScriptBlur, which needs context to be set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            blurMethod = RenderEffectBlur()
        } else {
            blurMethod = RenderScriptBlur(context!!);
        }
        itemBinding.blurView.setupWith(itemBinding.contentLayout,blurMethod).apply {
            setFrameClearDrawable(windowBackground)
            // A radius of 1 keeps the blur very light.
            setBlurRadius(1f)
        }
        return holder
    }
    class EditorChoiceViewHolder(val binding: ItemTextBinding) : RecyclerView.ViewHolder(binding.root)
}
