/*
 * Common base type for the view models that activities take as their M parameter.
 */
package app.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
