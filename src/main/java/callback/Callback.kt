/*
 * A single action to run, taking no arguments and returning nothing.
 */
package callback

interface Callback {
    fun execute()
}
