package utils

import util.FailureChecks

/** The price with thousands separators, as FailureChecks.formatPrice. */
fun Int.formatPrice(): String = FailureChecks.formatPrice(this)
