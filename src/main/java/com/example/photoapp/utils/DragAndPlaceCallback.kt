/*
 * Callback that receives the Tile list once the puzzle pieces are created.
 */
package com.example.photoapp.utils

interface DragAndPlaceCallback {
    fun onPuzzlePiecesCreated(puzzlePieces: List<DragAndPlaceGameView.Tile>)
}
