// Stand-in for the Kotlin Android Extensions properties of layout activity_clocking_in_day (the plugin was
// removed in Kotlin 1.8): each view of the layout by its id, found in the activity's window.
package kotlinx.android.synthetic.main.activity_clocking_in_day

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.calvovan.yunpingtai.R

val Activity.clocking_in_day: Toolbar get() = findViewById<Toolbar>(R.id.clocking_in_day)!!
val Activity.clocking_in_day_recycler: RecyclerView get() = findViewById<RecyclerView>(R.id.clocking_in_day_recycler)!!
val Activity.toolbar_right_tv: TextView get() = findViewById<TextView>(R.id.toolbar_right_tv)!!
val Activity.toolbar_title: TextView get() = findViewById<TextView>(R.id.toolbar_title)!!
