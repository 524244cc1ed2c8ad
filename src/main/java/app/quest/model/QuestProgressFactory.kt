/*
 * Creates a QuestProgress with its no-argument constructor, then assigns completed and total.
 */
package app.quest.model

/** A [QuestProgress] with the given counts; Kotlin callers may name them. */
fun QuestProgress(completed: Int, total: Int): QuestProgress =
    QuestProgress().also {
        it.completed = completed
        it.total = total
    }
