/*
 * Binds a mutable list of dynamic servers to rows that show a name, a flag and a background, and
 * forwards row taps as adapter positions to an optional listener. Rows flagged best get a fixed
 * label and flag; other rows show country-city text and that country's flag. The check flag picks
 * the highlighted background, so callers must change it on the beans and rebind the rows to move
 * the highlight.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.sync.DynamicConfigLoader
import app.strings.Strings
import com.lightning.fast.speed.vpn.R
import dy.na.mic.bean.DynamicVpnBean

class DynamicServerAdapter(val servers: MutableList<DynamicVpnBean>) :
    RecyclerView.Adapter<DynamicServerAdapter.ViewHolder>() {

    var itemClickListener: OnItemClickListener? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val titleView: TextView = view.findViewById(R.id.tv_item_name)!!

        var flagView: ImageView = view.findViewById(R.id.img_item_flg)!!

        var itemLayout: LinearLayout = view.findViewById(R.id.ll_item)!!

        init {
            view.setOnClickListener {
                // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
                // removed, and that value is passed to the listener unchanged.
                val position = bindingAdapterPosition
                itemClickListener?.onItemClick(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return servers.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vpnBean = servers[position]
        if (vpnBean.dynamic_best == true) {
            holder.titleView.text = Strings.decode("", "")
            holder.flagView.setImageResource(
                DynamicConfigLoader.getCountryFlagRes(Strings.decode("", ""))
            )
        } else
        {
            // For example, country US and city Dallas gives "US-Dallas"; a null field prints as
            // "null".
            holder.titleView.text = String.format("${vpnBean.dynamic_country}-${vpnBean.dynamic_city}" )

            holder.flagView.setImageResource(
                DynamicConfigLoader.getCountryFlagRes(vpnBean.dynamic_country.toString())
            )
        }

        // A null flag is treated like false, so the row gets the plain background.
        if (vpnBean.dynamic_check == true){
            holder.itemLayout.setBackgroundResource(R.drawable.bg_item_type)
        }else{
            holder.itemLayout.setBackgroundResource(R.drawable.bg_item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_service_dynamic, parent, false)
        return ViewHolder(view)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
