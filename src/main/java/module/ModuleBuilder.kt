package module

import callback.Callback
import di.DependencyModule
import task.Task

/** DSL to create one module */
class ModuleBuilder: Callback, Task {
    /**
     * Does nothing.
     */
    override fun execute() {
    }

    companion object {
        /**
         * Runs the declaration on a new DependencyModule, which is built with both flags false.
         */
        @JvmStatic
        fun buildModule(moduleDeclaration: DependencyModule.() -> Unit): DependencyModule = DependencyModule(
            false,
            false
        ).apply(moduleDeclaration)
    }
}
