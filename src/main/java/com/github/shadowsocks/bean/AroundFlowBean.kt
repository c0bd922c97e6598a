/*
 * Serializable holder for a flow mode and black and white string lists, which default to empty.
 */
package com.github.shadowsocks.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AroundFlowBean(
    val around_flow_mode: String? = null,
    val black_list: List<String> = arrayListOf(),
    val white_list: List<String> = arrayListOf()
) : Serializable
