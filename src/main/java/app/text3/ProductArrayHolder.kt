/*
 * size and values are computed once in init, so later assigning sources does not resize values.
 */
package app.text3

import app.strings.Strings

/*
 * 本類保存整數數組，並按其各元素之積分配浮點數組
 */
class ProductArrayHolder(
    var sources: IntArray
) {

    var size: Int

    var values: FloatArray

    init {
        size = product(sources)
        values = FloatArray(size)
    }

    companion object ArrayProduct {
        /**
         * Throws UnsupportedOperationException on an empty array and otherwise multiplies from
         * left to right. For example, [2, 3, 4] gives 2*3=6 and then 6*4=24. Int overflow wraps,
         * and a negative result makes the FloatArray allocation in init throw.
         */
        private fun product(ints: IntArray): Int {
            if (ints.size == 0) {
                throw UnsupportedOperationException(
                    Strings.XorCodec.decode(
                        "",
                        ""
                    )
                )
            }
            var current = ints[0]
            Strings.XorCodec.decode(
                "",
                ""
            )
            val lastIndex = ints.size - 1
            // A one-element array skips the loop and returns that element.
            if (1 <= lastIndex) {
                var index = 1
                while (true) {
                    current = current * ints[index]
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            return current
        }
    }
}
