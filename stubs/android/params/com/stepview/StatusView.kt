// Stand-in for params.com.stepview.StatusView (the StepView library, not served by any registry
// here): a text line showing the current step of stepCount steps.
package params.com.stepview

import android.content.Context
import android.view.Gravity
import android.widget.TextView

class StatusView(context: Context, val stepCount: Int) : TextView(context) {

    init {
        gravity = Gravity.CENTER
        setCurrentCount(1)
    }

    fun setCurrentCount(count: Int) {
        text = "Step $count of $stepCount"
    }
}
