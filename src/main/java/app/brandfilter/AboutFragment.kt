package app.brandfilter

import app.recaptcha.BaseFragment

/** The about screen; the barcode dialog tags its opens from here as "About_Barcode". */
class AboutFragment : BaseFragment()
