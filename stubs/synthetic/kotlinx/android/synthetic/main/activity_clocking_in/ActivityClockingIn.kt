// Stand-in for the Kotlin Android Extensions properties of layout activity_clocking_in (the plugin was
// removed in Kotlin 1.8): each view of the layout by its id, found in the activity's window.
package kotlinx.android.synthetic.main.activity_clocking_in

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calvovan.yunpingtai.R

val Activity.clocking_in: Toolbar get() = findViewById<Toolbar>(R.id.clocking_in)!!
val Activity.clocking_in_recycler: RecyclerView get() = findViewById<RecyclerView>(R.id.clocking_in_recycler)!!
val Activity.clocking_in_swipe: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.clocking_in_swipe)!!
val Activity.toolbar_title: TextView get() = findViewById<TextView>(R.id.toolbar_title)!!
