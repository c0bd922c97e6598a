/*
 * Empty view model for the web screen, adding nothing to BaseViewModel.
 */
package app.web

import app.base.BaseViewModel

class WebViewModel() : BaseViewModel()
