package com.github.shadowsocks.database

/** A server the VPN connects to, as stored in the profile database. */
data class Profile(
    var id: Long = 0,
    var name: String? = "",
    var host: String = "",
    var remotePort: Int = 0,
    var password: String = "",
    var method: String = "",
    /** The proxy plugin and its options, e.g. `name;opt=value`; empty for none. */
    var providerSpec: String? = null,
    var tx: Long = 0,
    var rx: Long = 0
)
