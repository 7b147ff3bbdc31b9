/*
 * RecyclerView adapter that lists past prompts, one row each, showing the prompt text with a
 * delete button and a copy button. Both buttons report back through the PromptHistoryInterface
 * given to the constructor. The list comes in through setContentView, which swaps the whole list
 * and redraws every row. The list starts out null, so setContentView has to be called before the
 * RecyclerView asks for the item count.
 */
package com.example.photoapp.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.photoapp.databinding.ItemPromptHistoryBinding
import com.example.photoapp.model.Prompt
import com.example.photoapp.utils.singleClick

import java.util.ArrayList

class PromptHistoryAdapter(private var listener: PromptHistoryInterface) :
    RecyclerView.Adapter<PromptHistoryAdapter.ItemHolder>() {

    var arrayPromptHistory: ArrayList<Prompt>? = null

    class ItemHolder(var binding: ItemPromptHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setUpView(prompt: Prompt) {
            binding.tvPromptHistory.text = prompt.prompt
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder {
        val binding =
            ItemPromptHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int {
        // The list is asserted non-null here, so a list must already be set.
        return arrayPromptHistory!!.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val prompt = arrayPromptHistory!![position]
        holder.setUpView(prompt)
        holder.binding.btnDelete.singleClick {
            listener.onUseDelete(prompt)
        }

        holder.binding.btnCopy.singleClick {
            // Copy passes only the prompt's text, which is asserted non-null; delete passes the
            // whole Prompt.
            listener.onUseCopy(prompt.prompt!!)
        }
    }

    fun setContentView(arr: java.util.ArrayList<Prompt>) {
        // The adapter keeps the caller's own list, so later changes to it only show up after
        // another notify call.
        arrayPromptHistory = arr
        notifyDataSetChanged()
    }

}
