/*
 * Callback that receives the non-null DataArt the caller reports as selected.
 */
package app.editprompt;

import com.example.photoapp.model.DataArt;

import org.jetbrains.annotations.NotNull;

public interface ArtSelectionListener {
  public void onArtSelected(@NotNull DataArt dataArt);
}
