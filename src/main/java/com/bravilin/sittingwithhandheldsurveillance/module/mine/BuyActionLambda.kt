/*
 * Callback with no arguments that opens the buy screen from the given MineFragment.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.mine

class BuyActionLambda(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        BuyActivity.start(fragment)
    }
}
