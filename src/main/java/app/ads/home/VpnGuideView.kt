/*
 * Declares the operations a guide view must provide; it holds no behavior or state.
 */
package app.ads.home

interface VpnGuideView {
    fun onStart()
    fun onStop()
    fun onConnected()
    fun onReset()
    fun onVpnStart()
    fun onRetry()
    fun hideGuide()
    fun showGuide()
    fun setPageState(page: Int, toggleOn: Boolean = false)
    fun onPermissionDenied()
    fun refreshState()
}
