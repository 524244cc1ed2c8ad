/*
 * Lazily yields values: the first from initialFunc, and each later one from step applied to the
 * previous value, stopping at the first null. Each call to iterator() starts the chain again from
 * initialFunc.
 */
package sequence

public class GeneratorSequence<T : Any>(
    private val initialFunc: () -> T?,
    private val step: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            private var current: T? = null
            private var state = -2 // -2 for no computation step, -1 for unknown next state, 0 for end, 1 for next value

            private fun computeNext() {
                current = if (state == -2) initialFunc() else step(current!!)
                state = if (current == null) 0 else 1
            }

            override fun hasNext(): Boolean {
                if (state < 0) computeNext()
                return state == 1
            }

            override fun next(): T {
                if (state < 0) computeNext()
                if (state == 0) throw NoSuchElementException()
                val result = current
                // Setting -1 makes the next hasNext or next call run step once; repeated hasNext
                // calls do not advance.
                state = -1
                return result!!
            }
        }
    }
}
