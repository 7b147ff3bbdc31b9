/*
 * Keeps undo and redo stacks of layers for a drawing context. Before a layer is drawn, its
 * copyRegion result for the context is pushed onto the opposite stack. Undo and redo therefore
 * move entries back and forth between the two stacks. Perform also empties the redo stack, so a
 * new action ends the redo chain. Every change finishes by notifying the listeners.
 */
package app.undo

import app.sketch.layer.Layer
import drawing.LayerContext
import logging.Logger

class UndoManager(
    internal val context: LayerContext
) {
    internal val listeners = mutableSetOf<UndoManager.() -> Unit>()
    private val history = ActionHistory()

    fun canRedo(): Boolean = history.redoStack.size != 0
    fun canUndo(): Boolean = history.undoStack.size != 0

    fun canUndoAndLog(): Boolean {
        val undoStack = history.undoStack
        Logger.a("undoStack : ${undoStack.size}")
        return undoStack.isNotEmpty()
    }

    fun notifyListeners() {
        // A copy is iterated, so a listener may add or remove listeners during notification
        // without a concurrent modification error.
        listeners.toList().forEach { listener -> listener(this) }
    }

    fun redo() {
        if (!canRedo())
            // Callers must check canRedo first, because error throws IllegalStateException.
            error("Can't redo. Call rasmState.canCallRedo() before calling this method.")

        val node = history.redoStack.removeAt(history.redoStack.lastIndex)
        // The copy is taken before the node is drawn. This lets a later undo restore what this
        // redo overwrites.
        val action = node.copyRegion(context)

        history.push(
            history.undoStack,
            action
        )

        node.draw(context)
        notifyListeners()
    }

    fun clear() {
        history.undoStack.clear()
        history.redoStack.clear()
        notifyListeners()
    }

    fun undo() {
        // Callers must check canUndo first; otherwise an IllegalStateException is thrown.
        if (!canUndo())
            error("Can't undo. Call rasmState.canCallUndo() before calling this method.")

        val node = history.undoStack.removeAt(history.undoStack.lastIndex)
        val action = node.copyRegion(context)

        history.push(
            history.redoStack,
            action,
        )

        node.draw(context)

        notifyListeners()
    }

    fun perform(action: Layer) {
        val node = action.copyRegion(context)
        history.redoStack.clear()

        history.push(
            history.undoStack,
            node
        )

        action.draw(context)
        notifyListeners()
    }
}
