/*
 * Shows a full-screen dialog that collects an email, a message and picked photos, then files them
 * as a Zendesk Support request. Send runs submitFeedback, which validates the input, shows a
 * progress dialog and sets an anonymous identity. It then uploads each attachment, counting open
 * uploads in a CallbackHolder, and fires a callback once the count reaches zero. On that path
 * sendFeedback adds a device log block to the message and creates the request. requestModel is the
 * state the two steps share, so sendFeedback relies on submitFeedback having filled it; a failure
 * at either step shows a retry dialog.
 */
package app.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseDialogFragment
import app.listener.DialogClickListener
import app.listener.SendRetryListener
import app.picker.PickerDialog
import app.time.TimeHolder

import cn.pedant.SweetAlert.SweetAlertDialog
import com.example.photoapp.databinding.FeedbackFragmentBinding
import com.example.photoapp.utils.CallbackHolder
import com.example.photoapp.utils.formatTo
import com.example.photoapp.utils.lastComponent
import com.example.photoapp.utils.screenSize
import com.example.photoapp.utils.singleClick

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import newway.ai.art.image.picture.photo.generator.avatar.maker.R

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.Support

class FeedbackFragment : BaseDialogFragment(),
    PhotoFeedbackListener {

    /**
     * Set in onCreateView; as a lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FeedbackFragmentBinding

    /**
     * Supplies formatLine, capitalize and formatSize for building the log block in sendFeedback.
     */
    internal val viewModel = TextFormat

    /**
     * Created in onViewCreated; its imageUris list gains entries in onActivityResult and is read
     * by submitFeedback.
     */
    lateinit var adapter: PhotoFeedbackAdapter

    /**
     * Holds the one spinner that is open; submitFeedback closes any earlier one before making a
     * new one, and both result paths close it.
     */
    var progressDialog: SweetAlertDialog? = null

    /**
     * Called only after the request has been created and the dialog dismissed.
     */
    var sentListener: SentListener? = null

    /**
     * Reused across sends, so each field is overwritten and the attachment list rebuilt on every
     * submit.
     */
    internal val requestModel = SupportRequestDraft()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, or the full-screen theme is not
        // applied.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the returned root is attached by the fragment, not by the
        // inflater.
        binding =
            FeedbackFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PhotoFeedbackAdapter(this)

        binding.listPhotos.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.listPhotos.adapter = adapter

        binding.btnClose.singleClick {
            // Unlike dismiss, this doesn't throw if the host state has already been saved.
            dismissAllowingStateLoss()
        }

        binding.btnSend.singleClick {
            submitFeedback()
        }
    }

    override fun getDimAmount(): Float {
        return 0.2F * 100
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getHeight(): Int {
        return 850 * 2
    }

    /**
     * The PickerDialog gets this fragment through ImagePickerSheetListener.
     */
    override fun showAttachmentPicker() {
        val context = requireContext()
        PickerDialog(PickerDialog.Builder(context, ImagePickerSheetListener(this@FeedbackFragment)))
            .show(requireFragmentManager(), null)
    }

    override fun onDismissed() {
    }

    /**
     * Validation happens before any dialog or network work, so bad input only costs a toast.
     */
    fun submitFeedback() {
        // Becomes the single tag on the created request.
        requestModel.projectId = "AJ"
        val items = adapter.imageUris
        // Cleared first so that a second submit doesn't send the same photos twice.
        requestModel.attachments.clear()
        for (item in items) {
            requestModel.attachments.add(Attachment(item))
        }
        requestModel.email = binding.lbEmail.text.toString()
        requestModel.content = binding.lbContent.text.toString()

        val email = requestModel.email
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches() ||
            requestModel.content.isBlank()
        ) {
            Toast.makeText(
                context, "The email, content or photos is not empty!",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        progressDialog?.dismissWithAnimation()
        progressDialog = SweetAlertDialog(
            context, SweetAlertDialog.PROGRESS_TYPE
        ).apply {
            // Not cancelable, so the user can't leave the spinner while uploads and the request
            // are pending.
            setCancelable(false)
            setTitleText("Loading...")
            val helper = this.progressHelper
            helper?.barColor = Color.parseColor("#0040DD")
            helper?.spin()
        }
        progressDialog?.show()

        /// Create Zendesk identity
        val identity = AnonymousIdentity.Builder().withEmailIdentifier(email).build()
        // Set before any upload or request so both go out under this email's identity.
        Zendesk.INSTANCE.setIdentity(identity)

        // true moves on to creating the request; false swaps the spinner for a retry dialog wired
        // to DialogClickListener with code 1.
        val sendFeedback = { success: Boolean ->
            if (success) {
                this@FeedbackFragment.sendFeedback()
            } else {
                progressDialog?.dismissWithAnimation()
                SweetAlertDialog(
                    context, SweetAlertDialog.WARNING_TYPE
                ).apply {
                    setTitleText("Send failed")
                    setCancelText("No")
                    setConfirmText("Retry!")
                    setConfirmClickListener(DialogClickListener(this@FeedbackFragment, 1))
                    showCancelButton(true)
                }.show()
            }
        }

        /// Get upload token
        val attachments = requestModel.attachments
        if (attachments.isEmpty()) {
            // No photos means nothing to upload, so the request is created at once.
            sendFeedback(true)
        } else {
            val callbackHolder = CallbackHolder()
            // Every attachment raises the counter under the holder's lock before its upload
            // starts, and its CounterDecrementAction shares that same holder.
            attachments.forEach { attachment ->
                synchronized(callbackHolder) {
                    callbackHolder.counter++
                }
                val uploadCallback = CounterDecrementAction(callbackHolder)
                val uri = attachment.image
                // The extension is taken from the Uri's path, not its full string.
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.path)
                // An extension the type map does not know, or none, gives "image/png".
                val type: String = if (fileExtension != null) {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension) ?: "image/png"
                } else {
                    "image/png"
                }
                val filePath = uri.path
                // A Uri with no path can't be uploaded: its count is released at once, and the
                // request goes without it.
                if (filePath != null) {
                    Support.INSTANCE.provider()
                        ?.uploadProvider()
                        ?.uploadAttachment(
                            filePath.lastComponent(), File(filePath), type,
                            AttachmentUploadCallback(attachment, uploadCallback)
                        )
                } else {
                    uploadCallback()
                }
            }
            // The callback is attached only after every upload has started, so the check below
            // covers the case where all counts were already released. Two attachments with no path
            // count 1, 0, 1, 0 and end at zero.
            callbackHolder.callback = (
                EmptyAttachmentCheck(
                    sendFeedback,
                    requestModel
                )
            )
            if (callbackHolder.counter <= 0) {
                // Non-null here because it was assigned just above.
                callbackHolder.callback!!.invoke()
            }
        }
    }

    fun sendFeedback() {
        // Without an attached activity there is no screen size to read, so nothing is sent.
        val activity = this@FeedbackFragment.activity ?: return
        val metric = activity.screenSize()
        val resolution = "${metric.widthPixels}/${metric.heightPixels}"
        val context = requireContext()

        // Success closes this dialog and then tells sentListener; failure offers a retry through
        // SendRetryListener.
        val callback: (Boolean) -> Unit = { success ->
            progressDialog?.dismissWithAnimation()
            if (success) {
                dismissAllowingStateLoss()
                sentListener?.onSent()
            } else {
                SweetAlertDialog(
                    this@FeedbackFragment.context, SweetAlertDialog.WARNING_TYPE
                ).apply {
                    setTitleText("Send failed")
                    setCancelText("No")
                    setConfirmText("Retry!")
                    setConfirmClickListener(SendRetryListener(this@FeedbackFragment))
                    showCancelButton(true)
                }.show()
            }
        }
        val requestModel = this@FeedbackFragment.requestModel
        // Starts as the user's text; every formatLine result below is appended after a header
        // line.
        var requestContent = requestModel.content

        val appName = context.applicationInfo.loadLabel(context.packageManager)
            .toString()
        requestContent += "\n"
        requestContent += "***********Log Info**********\n"
        requestContent += viewModel.formatLine("App Name", appName)
        requestContent += viewModel.formatLine(
            "Bundle ID",
            "newway.ai.art.image.picture.photo.generator.avatar.maker"
        )
        requestContent += viewModel.formatLine(
            "Version Code",
            112.toString()
        )
        requestContent += viewModel.formatLine(
            "Version Name",
            "3.2.6"
        )

        val osVersion: String = Build.VERSION.RELEASE
        val manufacturer: String = Build.MANUFACTURER
        val deviceName: String = Build.MODEL
        requestContent += viewModel.formatLine(
            "OS Version",
            osVersion
        )
        // Avoids repeating the maker, compared case-insensitively. A model "Nokia 3" from maker
        // "nokia" uses only the model, while "Pixel 7" from "Google" becomes the capitalized
        // maker, a space, then the model.
        val device =
            if (deviceName.lowercase(Locale.getDefault())
                    .startsWith(manufacturer.lowercase(Locale.getDefault()))
            ) {
                viewModel.capitalize(deviceName)
            } else {
                "${viewModel.capitalize(manufacturer)} $deviceName"
            }
        requestContent += viewModel.formatLine(
            "Device Name",
            device.ifBlank { "Unknown" }
        )

        val freeInternalStat = StatFs(Environment.getDataDirectory().path)
        // Bytes equal blocks times block size; 1,000,000 free blocks of 4096 bytes give
        // 4,096,000,000 bytes to formatSize.
        val freeInternalSpace =
            with(viewModel) { (freeInternalStat.availableBlocksLong * freeInternalStat.blockSizeLong).formatSize() }
        val totalInternalStat = StatFs(Environment.getDataDirectory().path)
        val totalInternalSpace =
            with(viewModel) { (totalInternalStat.blockCountLong * totalInternalStat.blockSizeLong).formatSize() }
        val freeExternalSpace =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val stat = StatFs(Environment.getExternalStorageDirectory().path)
                with(viewModel) { (stat.availableBlocksLong * stat.blockSizeLong).formatSize() }
            } else {
                "Unknown"
            }
        val totalExternalSpace =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val stat = StatFs(Environment.getExternalStorageDirectory().path)
                with(viewModel) { (stat.blockCountLong * stat.blockSizeLong).formatSize() }
            } else {
                "Unknown"
            }
        // A null or blank formatted size is written as "Unknown".
        requestContent += viewModel.formatLine(
            "Free space internal Space",
            if (freeInternalSpace.isNullOrBlank()) "Unknown" else freeInternalSpace)
        requestContent += viewModel.formatLine(
            "Total space internal Space",
            if (totalInternalSpace.isNullOrBlank()) "Unknown" else totalInternalSpace)
        requestContent += viewModel.formatLine(
            "Free space external Space",
            if (freeExternalSpace.isNullOrBlank()) "Unknown" else freeExternalSpace)
        requestContent += viewModel.formatLine(
            "Total space external Space",
            if (totalExternalSpace.isNullOrBlank()) "Unknown" else totalExternalSpace)

        val systemDate = TimeHolder.date
        val systemTime = systemDate.formatTo("yyyy-MM-dd HH:mm:ss")
        // The Date keeps only an instant, not the calendar's GMT zone. The "z" format therefore
        // prints the short name of the device's default zone.
        val time = Calendar.getInstance(
            TimeZone.getTimeZone("GMT"),
            Locale.getDefault()
        ).time
        val systemZone = SimpleDateFormat("z", Locale.getDefault()).format(time)
        requestContent += viewModel.formatLine("System time", systemTime)
        requestContent += viewModel.formatLine("System zone", systemZone)
        requestContent += viewModel.formatLine("Screen Resolution", resolution)

        val language = Locale.getDefault().displayLanguage
        requestContent += viewModel.formatLine("Language", language)
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val carrierName = telephonyManager.networkOperatorName
        requestContent += viewModel.formatLine("Mobile Carrier", carrierName)

        // When metadata has entries, only the first pair becomes a line. When it is empty, the
        // More Info header and the list's text, "[]", are added instead.
        if (requestModel.metadata != null) {
            val infoList = requestModel.metadata?.toList() ?: listOf()
            requestContent += run {
                infoList.firstOrNull()?.let {
                    viewModel.formatLine(it.first, it.second)
                } ?: "***********More Info**********\n$infoList"
            }
        }

        val request = CreateRequest()
        // The subject's stamp has one-second resolution, so two sends in the same second share a
        // subject.
        val date = systemDate.formatTo("ddMMyy-HHmmss")
        request.subject = "[Android] Ticket number #$date"
        request.description = requestContent
        request.tags = arrayListOf(requestModel.projectId)
        request.attachments = arrayListOf<String>().apply {
            for (attachment in requestModel.attachments) {
                // Attachments whose label is null or blank are left out of the request.
                if (attachment.label.isNullOrBlank())
                    continue
                add(attachment.label!!)
            }
        }
        // Both calls are null-safe: with no provider, no request is made and the callback never
        // runs.
        val provider = Support.INSTANCE.provider()?.requestProvider()
        provider?.createRequest(request, RequestCallback(callback))
    }

    /**
     * RESULT_OK with data adds the picked Uri to the adapter's list. Code 64 shows the error text
     * from the intent, or a fallback. Any other code, RESULT_CANCELED included, shows a cancelled
     * toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (resultCode){
            Activity.RESULT_OK -> {
                if (intent?.data != null) {
                    intent.data?.let { uri ->
                        adapter.imageUris.apply {
                            add(uri)
                            adapter.notifyItemInserted(size)
                        }
                        uri.toString()
                    }

                }
            }
            64 -> {
                Toast.makeText(requireContext(), intent?.getStringExtra("extra.error") ?: "Unknown Error!", Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(requireContext(), "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {

        const val UNSET_CODE = 0

    }
}
