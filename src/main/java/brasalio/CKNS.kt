/*
 * Shows a two-column grid of servers and sends every exit through an optional cached ad.
 * initViewModel reads the auto-connect flag and the chosen server from the launch extras and wires
 * the title back button. initView preloads the back-slot ad, builds the adapter, loads the server
 * list with a random entry placed first, and fills the adapter. The toolbar button and the
 * hardware back key both lead to handleExit.
 */
package brasalio

import ads.DynamicAdLoader

import android.view.KeyEvent

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseBindingActivity

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.gson.reflect.TypeToken
import com.lightning.fast.speed.vpn.R

import config.Constants.KEY_AUTO_CONNECT
import config.Constants.KEY_DYNAMIC_BACK
import config.Constants.KEY_SELECTED_SERVER

import crypto.StringCipher

import app.binding.RecyclerPageBaseBinding

import dy.na.mic.bean.DynamicVpnBean

import app.dialog.DisconnectListener
import app.dialog.DynamicServerAdapter
import dynamic.DynamicViewModel

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import util.NetworkState
import util.JsonUtil

import app.cache.sync.DynamicConfigLoader

class CKNS : BaseBindingActivity<RecyclerPageBaseBinding, DynamicViewModel>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var vpnList: List<DynamicVpnBean>
    lateinit var adapter: DynamicServerAdapter
    lateinit var currentVpn: DynamicVpnBean
    lateinit var selectedVpn: DynamicVpnBean
    var autoConnect: Boolean = false

    /**
     * Starts empty, so the adapter is first built with no rows; the rows arrive later through
     * addAll.
     */
    var vpnItems: List<DynamicVpnBean> = ArrayList()

    override fun initViewModel() {
        DynamicViewModel()
        StringCipher.decrypt("", "")
        val bundle = intent.extras
        currentVpn = DynamicVpnBean()
        autoConnect = bundle?.getBoolean(KEY_AUTO_CONNECT) ?: false // 获取传入的 autoConnect 参数
        selectedVpn = JsonUtil.fromJson(
            bundle?.getString(KEY_SELECTED_SERVER),
            object : TypeToken<DynamicVpnBean>() {}.type
        )
        // Replaces the blank placeholder bean, so currentVpn and selectedVpn point at the same
        // parsed object.
        currentVpn = selectedVpn

        binding.titleInclude.titleText.text = StringCipher.decrypt("", "")
        binding.titleInclude.imageBack.setOnClickListener {
            handleExit()
        }

    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key, so the default back handling cannot finish the screen
        // before the ad shows.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleExit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun handleExit() {
        // With no cached ad the screen closes at once; otherwise finish waits for the showAd
        // callback.
        val cachedAd = DynamicAdLoader.getAd(KEY_DYNAMIC_BACK)
        if (cachedAd != null) {
            DynamicAdLoader.showAd(
                slot = KEY_DYNAMIC_BACK,
                owner = this,
                target = cachedAd
            ) {
                finish()
            }
        } else {
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(Dispatchers.Main) {
            // Runs in lifecycleScope, so the log is dropped if the activity is destroyed within
            // 300 ms; each resume logs once.
            delay(300L)
            Firebase.analytics.logEvent(StringCipher.decrypt("", ""), null)
        }
    }

    override fun createViewModel(): DynamicViewModel {
        return DynamicViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list_dynamic
    }

    override fun initView() {
        val posId = KEY_DYNAMIC_BACK
        // The back-slot ad is requested only while online; a null entry from forSlot skips the
        // load.
        if (NetworkState.isConnected()) {
            DynamicAdLoader.AdCacheEntry.forSlot(posId)?.load()
        }
        // The adapter gets its own copy of the list, which is still empty here.
        adapter = DynamicServerAdapter(ArrayList(vpnItems))
        var layoutManager = GridLayoutManager(this@CKNS, 2)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.itemClickListener = DisconnectListener(this@CKNS)

        vpnList = ArrayList()
        DynamicVpnBean()
        vpnList = DynamicConfigLoader.loadVpnList()  // 初始化 vpnList 并填充数据
        (vpnList as MutableList<DynamicVpnBean>).add(0, DynamicConfigLoader.pickRandomVpnBean())
        // vpnItems and vpnList now share one list object.
        vpnItems = vpnList
        // For every server, run the per-entry callback once for each item in the list
        vpnList.forEachIndexed { _, _ ->
            DynamicViewModel()
            val items = vpnItems
            val selected = selectedVpn
            val onEntry: (Int) -> Unit = { }
            items.forEachIndexed { position, _ ->
                onEntry(position)
            }
        }
        adapter.servers.addAll(vpnItems) // Populate servers list
        // The whole grid is redrawn because no changed range is given.
        adapter.notifyDataSetChanged()
    }

}
