// Stand-in for the obfuscated activity base Oo0.〇oO (androidx.appcompat's AppCompatActivity under
// another name): hands on to the served AppCompatActivity.
package Oo0

import androidx.appcompat.app.AppCompatActivity

open class u3007oO_2 : AppCompatActivity()
