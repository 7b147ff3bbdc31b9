/*
 * Lets the user pick or photograph an image, crop and shrink it, upload it through
 * GeneratePromptModel, and return the generated prompt to the calling screen. Picker and camera
 * results arrive in onActivityResult, where the image is scaled, cached and passed to
 * viewModel.uploadFile while a LoadingTimerDialog is shown. The textGenerated observer hides the
 * dialog, counts one free use for non-purchasers and finishes with the prompt. Free uses compare
 * AppPreferences.limitGenePrompt with AdsRemoteConfig.limitGenePrompt, and a "reloadIAP" broadcast
 * refreshes the remaining-tries label.
 */
package com.example.photoapp.ui.main.home.image_to_text

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.photoapp.databinding.ActivityGeneratePromptBinding
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.ui.main.home.select_image.PhotoPickerDialogInterface
import com.example.photoapp.ui.main.home.select_image.SelectImageFragment
import com.example.photoapp.utils.FileUtil
import app.imagegen.BaseActivity
import com.example.photoapp.utils.base.LoadingInterface
import com.example.photoapp.utils.base.LoadingTimerDialog
import com.example.photoapp.utils.colorsGradient
import com.example.photoapp.utils.cropimage.ImagePicker
import com.example.photoapp.utils.filepicker.manager.PickerManager
import com.example.photoapp.utils.singleClick
import com.orhanobut.logger.Logger

import java.io.File

class GeneratePromptActivity : BaseActivity() {
    private lateinit var viewModel: GeneratePromptModel
    private lateinit var binding: ActivityGeneratePromptBinding
    /**
     * Redraws the tries label when a "reloadIAP" broadcast arrives; registered in onCreate and
     * unregistered in onDestroy.
     */
    private val broadCastReceiverIAP = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            setUpIAP()
        }
    }

    private var dialog: LoadingTimerDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[GeneratePromptModel::class.java]
        binding = ActivityGeneratePromptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Cancelling the dialog aborts the pending request in the view model.
        dialog = LoadingTimerDialog.newInstance("Generating...", object : LoadingInterface {
            override fun onCancelLoading() {
                viewModel.cancelRequest()
            }

            override fun onRepeatCountDown() {
                Toast.makeText(
                    this@GeneratePromptActivity,
                    "Generate prompt failed. Please try again !",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

        // Must stay paired with unregisterReceiver in onDestroy, or the activity leaks the
        // receiver.
        registerReceiver(broadCastReceiverIAP, IntentFilter("reloadIAP"))

        setUpIAP()
        // Calls the private no-argument overload below, which only sets the gradient background,
        // not Activity.setContentView.
        setContentView()
        binding.btnBack.singleClick {
            finish()
            Animatoo.animateSlideRight(this)
        }

        binding.btnUploadImage.singleClick {
            if (AppPreferences.isPurchased()) {
                importFile()
            } else {
                AdsRemoteConfig.limitGenePrompt?.let { limit ->
                    if (limit - AppPreferences.limitGenePrompt == 0) {
                        showIap()
                    } else {
                        importFile()
                    }
                }
            }
        }

        // If textGenerated is null, no observer is attached. launchWhenResumed holds the UI work
        // until the activity is resumed.
        viewModel.textGenerated?.observe(this) { result ->
            lifecycleScope.launchWhenResumed {
                dialog?.hide()
                if (result != null) {
                    if (!AppPreferences.isPurchased()) {
                        // The counter rises only on a non-null result, so failed or cancelled
                        // attempts do not use up a free try.
                        AppPreferences.limitGenePrompt += 1
                    }
                    Logger.e("Text Generated : ${result.prompt}")
                    val returnIntent = Intent()
                    returnIntent.putExtra("prompt", result.prompt)
                    // The caller reads result code RESULT_FIRST_USER and the "prompt" extra.
                    setResult(RESULT_FIRST_USER, returnIntent)
                    finish()
                    Animatoo.animateSlideRight(this@GeneratePromptActivity)
                } else {
                    Toast.makeText(
                        this@GeneratePromptActivity,
                        "Generate prompt failed. Please try again !",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadCastReceiverIAP)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Receives the output of ImagePicker from both crop and camera; results other than
        // RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            data?.data?.let { it ->
                Logger.e("Result Image : $it")
                // A null result from fileMixer skips the upload entirely.
                FileUtil.fileMixer(it)?.let { uri ->
                    val bitmap = BitmapFactory.decodeFile(uri.path)
                    // Each side is scaled to 90 percent and truncated, for example 512 by 512
                    // becomes 460 by 460, since 460.8 becomes 460.
                    val resizeBitmap = Bitmap.createScaledBitmap(
                        bitmap,
                        (bitmap.width.toFloat() * 0.9).toInt(),
                        (bitmap.height.toFloat() * 0.9).toInt(),
                        false
                    )

                    FileUtil.saveBitmapToCache(
                        this@GeneratePromptActivity,
                        resizeBitmap
                    ) { _, path ->
                        Logger.e("File Path Upload : $path")
                        Logger.e("LimitGenePrompt Firebase : ${AdsRemoteConfig.limitGenePrompt}")
                        // Shown before the upload starts; the textGenerated observer hides it when
                        // a result comes back.
                        dialog?.showLoading(supportFragmentManager)
                        viewModel.uploadFile(File(path))
                    }
                }
            }
        }
    }


    private fun importFile() {
        requestPermissionsApp {
            // Clears any earlier selection so the picker opens empty.
            PickerManager.selectedGenerateImage.clear()
            lifecycleScope.launchWhenResumed {
                // A gallery pick goes to crop and the camera choice goes to showCamera; both end
                // in onActivityResult.
                SelectImageFragment.newInstance(object : PhotoPickerDialogInterface {
                    override fun onImageSelected(path: Uri) {
                        crop(path)
                    }

                    override fun onCameraSelected() {
                        showCamera()
                    }

                    override fun onDismiss() {
                        Logger.e("Dismiss")
                    }
                }, false).show(supportFragmentManager, "")
            }
        }
    }

    private fun showCamera() {
        lifecycleScope.launchWhenResumed {
            // Square crop with results capped at 512 by 512, the same settings crop uses.
            ImagePicker.with(this@GeneratePromptActivity)
                .cameraOnly()
                .cropSquare()    //Crop square image
                .compress(512)
                .maxResultSize(512, 512)
                .start()
        }
    }

    private fun setContentView() {
        binding.promptViewBG.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
            ).colorsGradient()
        ).apply {
            shape = GradientDrawable.RECTANGLE
        }
    }

    fun crop(path: Uri) {
        lifecycleScope.launchWhenResumed {
            // Crops an image already chosen in the picker; the result comes back through
            // onActivityResult.
            ImagePicker.with(this@GeneratePromptActivity)
                .cropOnly(path.toString())
                .cropSquare()
                .compress(512)
                .maxResultSize(512, 512)
                .start()
        }
    }

    fun setUpIAP() {
        if (AppPreferences.isPurchased()) {
            binding.txtLimitGene.visibility = View.INVISIBLE
        } else {
            binding.txtLimitGene.visibility = View.VISIBLE
            // Example: remote limit 5 and 2 used shows "You have 3 free tries left".
            binding.txtLimitGene.text =
                "You have ${AdsRemoteConfig.limitGenePrompt?.minus(AppPreferences.limitGenePrompt)} free tries left"
        }
    }

    /**
     * Empty body, so the system back action does nothing here; btnBack is the way out.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {

    }
}
