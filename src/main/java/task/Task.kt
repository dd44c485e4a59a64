/*
 * Declares one unit of work that takes nothing and returns nothing.
 */
package task

interface Task {
    fun execute()
}
