// Stand-in for params.com.stepview.StatusViewScroller (the StepView library, not served by any
// registry here): a bar that holds a StatusView showing the current step of stepCount steps.
package params.com.stepview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class StatusViewScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // app:stepCount as in the library, when the layout sets it; 4 steps otherwise.
    val statusView = StatusView(
        context,
        attrs?.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "stepCount", 4) ?: 4
    )

    init {
        addView(statusView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
