package com.evtetor.followerbegirrubika.models.orders

import androidx.annotation.Keep

/**
 * The service an order was placed for; no field of it is read.
 */
@Keep
class Service
