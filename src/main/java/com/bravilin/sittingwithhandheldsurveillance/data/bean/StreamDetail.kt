/*
 * Response fields for stream usage: remaining and used stream, total flow, and overflow and member
 * flags.
 */
package com.bravilin.sittingwithhandheldsurveillance.data.bean

class StreamDetail {
    data class Resp(
        val leftStream: Long,
        val openMemberFlag: Boolean,
        val overflowFlag: Boolean,
        val totalFlow: Long,
        val totalUsedStream: Long
    )
}
