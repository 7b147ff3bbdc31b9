/*
 * Reacts to an art selection by launching ArtSelectedCoroutine in the activity's lifecycle scope,
 * so it runs only while the activity is resumed.
 */
package app.preview.actions

import androidx.lifecycle.lifecycleScope
import app.editprompt.ArtSelectionListener
import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity

class DataArtListener(
    val activity: PreviewImageActivity
) : ArtSelectionListener {
    override fun onArtSelected(dataArt: DataArt) {
        activity.lifecycleScope.launchWhenResumed(
            ArtSelectedCoroutine(activity, null, null)
        )
    }
}
