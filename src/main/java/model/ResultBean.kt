package model

/** Outcome of a connection attempt: [code] 1 when it succeeded. */
data class ResultBean(val code: Int)
