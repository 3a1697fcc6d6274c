// Stand-in for the Kotlin Android Extensions properties of layout activity_check (the plugin was
// removed in Kotlin 1.8): each view of the layout by its id, found in the activity's window.
package kotlinx.android.synthetic.main.activity_check

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.calvovan.yunpingtai.R

val Activity.teacher_check: Toolbar get() = findViewById<Toolbar>(R.id.teacher_check)!!
val Activity.teacher_check_recycler: RecyclerView get() = findViewById<RecyclerView>(R.id.teacher_check_recycler)!!
val Activity.teacher_check_search: TextView get() = findViewById<TextView>(R.id.teacher_check_search)!!
val Activity.toolbar_title: TextView get() = findViewById<TextView>(R.id.toolbar_title)!!
