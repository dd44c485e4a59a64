/*
 * Static helpers for Java callers: regex substitution, a null-checked iterator, TextView styling,
 * and two SDK calls made in sequence.
 */
package app.sdk.util

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.bytedance.msdk.api.dq.d
import com.bytedance.msdk.core.dq_2
import com.bytedance.msdk.core.no.no
import com.bytedance.msdk.d.s_2
import com.bytedance.msdk.s.iw
import com.bytedance.msdk.s.ox_2
import com.bytedance.msdk.s.p_2
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics

object SdkHelper {
    @JvmStatic
    fun appendAndReplace(
        builder: StringBuilder, value: Int, input: String, regEx: String
    ): String {
        // Example: with a builder holding "id=" and a value of 7, every match of regEx in input
        // becomes "id=7". The builder keeps the appended digits, and a $ or \ in its content is
        // read as a group reference.
        builder.append(value)
        return input.replace(regEx.toRegex(), builder.toString())
    }

    // Checks both arguments against the given parameter names before iterating
    @JvmStatic
    fun checkedIterator(
        iterable: Iterable<*>?, iterableName: String, function: Function1<*, *>?, functionName: String
    ): Iterator<*> {
        // A null iterable or function throws NullPointerException naming the parameter passed in
        // iterableName or functionName.
        Intrinsics.checkNotNullParameter(iterable, iterableName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return iterable!!.iterator()
    }

    @JvmStatic
    fun TextView.styleTextView(
        truncateAt: TextUtils.TruncateAt, maxLineCount: Int, color: String, unit: Int, size: Float
    ) {
        ellipsize = truncateAt
        maxLines = maxLineCount
        // Color.parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException for
        // an unknown string; unit is a TypedValue unit such as COMPLEX_UNIT_SP.
        setTextColor(Color.parseColor(color))
        setTextSize(unit, size)
    }

    @JvmStatic
    fun initSdk(
        target: p_2, request: d, core: no, source: s_2, params: HashMap<String, Any>,
        contextTarget: p_2, contextParams: HashMap<String, Any>
    ) {
        // The two calls run in this order; the second takes its context from dq_2 rather than from
        // the arguments.
        iw.dq(target, request, core, source, params)
        ox_2.dq(dq_2.getContext(), contextTarget, contextParams)
    }
}
