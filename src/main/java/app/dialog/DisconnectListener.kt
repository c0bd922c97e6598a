/*
 * Handles a tap on a server row in the CKNS list. A tap on the already selected server launches
 * SelectServerCoroutine and finishes the screen, but only when autoConnect is off. A tap on any
 * other server moves the check mark to it, makes it currentVpn and refreshes the adapter. It then
 * either finishes and posts that server through DisconnectDialogCoroutine, or asks for
 * confirmation in a dialog.
 */
package app.dialog

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.strings.XorCodec
import kotlinx.coroutines.launch
import brasalio.CKNS

class DisconnectListener(val activity: CKNS) : DynamicServerAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        val ckns = activity
        StateHolder()
        val vpnItems = ckns.vpnItems
        val selectedVpn = ckns.selectedVpn
        // Two items count as the same server when both dynamic_ip and dynamic_best match. With
        // autoConnect on, such a tap does nothing.
        if (vpnItems[position].dynamic_ip == selectedVpn.dynamic_ip &&
            vpnItems[position].dynamic_best == selectedVpn.dynamic_best
        ) {
            if (!ckns.autoConnect) {
                ckns.finish()
                ckns.lifecycleScope.launch(block = SelectServerCoroutine(ckns))
            }
        } else {
            StateHolder()
            val items = ckns.vpnItems
            XorCodec.decode("", "")
            // Sets dynamic_check true only at the tapped index and false everywhere else, so
            // exactly one item stays checked and becomes currentVpn.
            items.forEachIndexed { index, _ ->
                ckns.vpnItems[index].dynamic_check = position == index
                if (ckns.vpnItems[index].dynamic_check == true) {
                    ckns.currentVpn = ckns.vpnItems[index]
                }
            }
            val adapter = ckns.adapter
            adapter.notifyDataSetChanged()
            if (!ckns.autoConnect) {
                ckns.finish()
                ckns.lifecycleScope.launch(block = DisconnectDialogCoroutine(ckns))
            } else {
                // With autoConnect on, the switch is confirmed in a dialog.
                // DisconnectDialogClickListener gets 0 for the negative button and 1 for the
                // positive one.
                val dialog: AlertDialog? = AlertDialog.Builder(ckns)
                    .setMessage(XorCodec.decode("", ""))
                    .setNegativeButton(XorCodec.decode("", ""), DisconnectDialogClickListener(ckns, 0))
                    .setPositiveButton(XorCodec.decode("", ""), DisconnectDialogClickListener(ckns, 1))
                    .create()
                dialog?.show()
                val window = dialog!!.window
                val attributes = window!!.attributes
                // -2 is WRAP_CONTENT, for both width and height.
                dialog.window?.setLayout(-2, -2)
                dialog.window!!.attributes = attributes
                // Back presses and outside touches cannot dismiss the dialog, so one of the two
                // buttons must be chosen.
                dialog.setCancelable(false)
                // -1 and -2 are BUTTON_POSITIVE and BUTTON_NEGATIVE, and -16777216 is opaque
                // black. The buttons exist only after show().
                val button = dialog.getButton(-1)
                button?.setTextColor(-16777216)
                val button2 = dialog.getButton(-2)
                button2?.setTextColor(-16777216)
            }
        }
    }
}
