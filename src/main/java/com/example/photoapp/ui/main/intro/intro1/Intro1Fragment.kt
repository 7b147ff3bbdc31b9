package com.example.photoapp.ui.main.intro.intro1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.photoapp.databinding.FragmentIntro1Binding
import com.example.photoapp.utils.singleClick
import app.imagegen.BaseFragment

class Intro1Fragment : BaseFragment() {

    lateinit var binding: FragmentIntro1Binding
    /**
     * Set by IntroAdapter after construction; a fragment recreated by the system gets it from the
     * adapter once its view is made.
     */
    var listener: OnContinueButtonClickListener? = null
    companion object {
        fun newInstance() = Intro1Fragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntro1Binding.inflate(inflater, container, false)
        // singleClick wraps the handler, so repeated taps go through the helper before reaching
        // listener.
        binding.btnContinue.singleClick() {
            listener?.onContinueButtonClicked()
        }
        return binding.root
    }
}
