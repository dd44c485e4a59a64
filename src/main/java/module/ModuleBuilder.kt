package module

import callback.Callback
import org.koin.core.module.Module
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
         * Runs the declaration on a new Module, which is built with both flags false.
         */
        @JvmStatic
        fun buildModule(moduleDeclaration: Module.() -> Unit): Module = Module(
            false,
            false
        ).apply(moduleDeclaration)
    }
}
