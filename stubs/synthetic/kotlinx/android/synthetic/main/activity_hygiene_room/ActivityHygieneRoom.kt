// Stand-in for the Kotlin Android Extensions properties of layout activity_hygiene_room (the plugin was
// removed in Kotlin 1.8): each view of the layout by its id, found in the activity's window.
package kotlinx.android.synthetic.main.activity_hygiene_room

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.calvovan.yunpingtai.R

val Activity.hygiene_room: Toolbar get() = findViewById<Toolbar>(R.id.hygiene_room)!!
val Activity.hygiene_room_recycler: RecyclerView get() = findViewById<RecyclerView>(R.id.hygiene_room_recycler)!!
val Activity.toolbar_title: TextView get() = findViewById<TextView>(R.id.toolbar_title)!!
